package common.basic.core.util

import android.content.Context
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads an image url into an ImageView through Glide, with an optional placeholder.
 */
object ImageLoader {
    @JvmStatic
    fun getInstance(): ImageLoader = this

    @JvmOverloads
    fun loadImage(context: Context, url: Any?, imageView: ImageView, @DrawableRes placeholder: Int = 0) {
        imageView.loadImage(url, placeholder)
    }
}

/**
 * Shows an image url (or a drawable resource id) in this view.
 */
fun ImageView.loadImage(url: Any?, @DrawableRes placeholder: Int = 0) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).into(this)
}
