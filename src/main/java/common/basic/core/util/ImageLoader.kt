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
    fun loadImage(context: Context, url: String?, imageView: ImageView, @DrawableRes placeholder: Int = 0) {
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView)
    }
}
