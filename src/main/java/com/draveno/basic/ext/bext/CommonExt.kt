/*
 * Helpers for building view backgrounds, converting dp and sp to pixels, launching coroutines,
 * posting to the main thread, serializing to JSON with Gson, and reading resources without
 * throwing. createRoundedBackground passes the result of createGradientDrawable into
 * wrapWithRipple. The View variants only delegate to their Context counterparts. launch pairs its
 * own try/catch with ExceptionHandler, so failures of both kinds reach one optional callback.
 */
package com.draveno.basic.ext.bext

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.draveno.basic.base.appContext

import com.google.gson.GsonBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

fun Context.createRoundedBackground(
    color: Int,
    radius: Float,
    strokeColor: Int,
    strokeWidth: Int,
    useRipple: Boolean,
    rippleColor: Int,
    startBgColor: Int,
    endBgColor: Int,
    gradientOrientation: GradientDrawable.Orientation
): Drawable {
    // The solid or gradient shape is built first, then optionally wrapped so the ripple draws over
    // it.
    val gradientDrawable = createGradientDrawable(color, radius, strokeColor, strokeWidth,startBgColor,endBgColor,gradientOrientation)
    return wrapWithRipple(useRipple, rippleColor, gradientDrawable)
}

fun View.createRoundedBackgroundForView(
    color: Int,
    radius: Float,
    strokeColor: Int,
    strokeWidth: Int,
    useRipple: Boolean,
    rippleColor: Int,
    startBgColor: Int,
    endBgColor: Int,
    gradientOrientation: GradientDrawable.Orientation
): Drawable {
    return this.context.createRoundedBackground(color, radius, strokeColor, strokeWidth,
        useRipple, rippleColor,startBgColor,endBgColor,gradientOrientation
    )
}

fun Context.createGradientDrawable(
    color: Int,
    radius: Float,
    strokeColor: Int,
    strokeWidth: Int,
    startBgColor: Int,
    endBgColor: Int,
    gradientOrientation: GradientDrawable.Orientation
): Drawable {
    return GradientDrawable().apply {
        cornerRadius = radius
        setStroke(strokeWidth, strokeColor)
        gradientType = GradientDrawable.LINEAR_GRADIENT
        // Both ends transparent means no gradient, so the solid color is used. Any other pair,
        // such as red to transparent, sets colors and orientation, and color is ignored.
        if (startBgColor == Color.TRANSPARENT && endBgColor == Color.TRANSPARENT){
            setColor(color)
        }else{
            this.orientation = gradientOrientation
            colors = intArrayOf(
                startBgColor,
                endBgColor
            )
        }

    }
}

fun Context.wrapWithRipple(useRipple: Boolean, rippleColor: Int, content: Drawable): Drawable {
    // With the ripple off, or below API 21, the shape is returned unwrapped. With the ripple on,
    // the null mask leaves content as the ripple's only layer.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && useRipple) {
        RippleDrawable(
            ColorStateList.valueOf(rippleColor),
            content,
            null
        )
    } else {
        content
    }
}

fun Context.dpToPx(dp: Float): Int {
    val density = resources.displayMetrics.density
    // Adding 0.5f before truncation rounds to the nearest pixel: 10dp at density 2.75 gives 27.5 +
    // 0.5 = 28px.
    return (dp * density + 0.5f).toInt()
}

fun View.dpToPxForView(dp: Float): Int {
    return this.context.dpToPx(dp)
}

// 直接返回Int的版本
fun dpToPxApp(dp: Float): Int {
    // Same rounding as dpToPx, but it reads the application context's density, so callers need no
    // Context.
    val density = appContext.resources.displayMetrics.density
    return (dp * density + 0.5f).toInt()
}

fun launch(block: suspend CoroutineScope.() -> Unit,
           error: ((Throwable) -> Unit)? = null,
           context: CoroutineContext = Dispatchers.Main
): Job {
    // GlobalScope ties the job to no lifecycle. The handler receives throwables that escape the
    // catch below, such as Errors, so error sees both caught exceptions and those.
    return GlobalScope.launch(context + ExceptionHandler(error)) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
            error?.invoke(e)
        }
    }
}

fun Any.runOnMainThread(action: () -> Unit) {
    // The action is always posted, even from the main thread, so it runs on a later pass of the
    // message loop.
    Handler(Looper.getMainLooper()).post(Runnable {
        action()
    })
}

fun Context.spToPx(sp: Float): Int {
    // scaledDensity includes the user's font scale, so the result grows with the system text size.
    val density = resources.displayMetrics.scaledDensity
    return (sp * density + 0.5f).toInt()
}

fun View.spToPxForView(dp: Float): Int {
    return this.context.spToPx(dp)
}

/**
 * 扩展函数：将任意类型对象转为 JSON 字符串
 * @param dateFormat 日期格式（可选，默认 yyyy-MM-dd HH:mm:ss）
 */
fun Any.toJsonString(dateFormat: String = "yyyy-MM-dd HH:mm:ss"): String {
    // 自定义日期格式
    val builder = GsonBuilder()
    // A new Gson is built on every call. The pattern applies to Date values in the object.
    builder.setDateFormat(dateFormat)
    val gson = builder.create()
    // 序列化对象
    return gson.toJson(this)
}

fun getColorSafe(@ColorRes colorRes: Int, context: Context? = null):Int {
    return try {
        // Falls back to the application context. A null context, or any failure such as a missing
        // resource, yields 0.
        val context = context ?: appContext.applicationContext ?: return 0
        context.resources.getColor(colorRes)
    }catch (_:Exception){
        0
    }
}

fun getStringSafe(@StringRes stringRes: Int, context: Context? = null):String {
    return try {
        // On any exception the function returns an empty string instead.
        val context = context ?: appContext.applicationContext
        context.resources.getString(stringRes)
    }catch (_:Exception){
        ""
    }
}

/**
 * JvmName keeps these extensions from clashing with the top-level functions above, which compile
 * to the same JVM signature.
 */
@JvmName("getColorSafeOf")
fun @receiver:ColorRes Int.getColorSafe(context: Context? = null): Int = getColorSafe(this, context)

@JvmName("getStringSafeOf")
fun @receiver:StringRes Int.getStringSafe(context: Context? = null): String = getStringSafe(this, context)
