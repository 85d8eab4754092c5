/*
 * Computes the scale and top-left offset at which an image sits inside a view for an
 * ImageView.ScaleType. computeScale resets the public fields and writes new ones that callers read
 * afterwards; they persist until the next call or reset.
 */
package app.geometry

import android.widget.ImageView

/**
 * Computes the scale and offset at which an image is drawn inside a view for a given scale type.
 */
class ImageScaleHelper {
  var offsetX = 0f
  var offsetY = 0f
  var scaleX = 1f
  var scaleY = 1f
  var heightFilled = false

  fun computeScale(
    viewWidth: Float,
    viewHeight: Float,
    imageWidth: Float,
    imageHeight: Float,
    scaleType: ImageView.ScaleType
  ) {
    // A zero size returns before reset, so the fields keep their earlier values, and no division
    // by zero follows.
    if (viewWidth == 0f || viewHeight == 0f || imageWidth == 0f || imageHeight == 0f) {
      return
    }
    reset()
    val dx = (viewWidth - imageWidth) / 2
    val dy = (viewHeight - imageHeight) / 2
    val imageAspect = imageWidth / imageHeight
    val viewAspect = viewWidth / viewHeight
    // vs fits the image height to the view and hs its width; every uniform branch that picks hs
    // also sets heightFilled.
    val vs = viewHeight / imageHeight
    val hs = viewWidth / imageWidth
    when (scaleType) {
      // Example: view 200x100, image 400x100 gives aspect 4 > 2, so scale hs = 0.5, drawn 200x50,
      // offsetY = (100 - 50) / 2 = 25.
      ImageView.ScaleType.FIT_CENTER -> if (imageAspect > viewAspect) {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
        offsetY = (viewHeight - imageHeight * scaleY) / 2
      } else {
        scaleX = vs
        scaleY = scaleX
        offsetX = (viewWidth - imageWidth * scaleX) / 2
      }
      ImageView.ScaleType.FIT_START -> if (imageAspect > viewAspect) {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
      } else {
        scaleX = vs
        scaleY = scaleX
      }
      ImageView.ScaleType.FIT_END -> if (imageAspect > viewAspect) {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
        offsetY = viewHeight - imageHeight * scaleY
      } else {
        scaleX = vs
        scaleY = scaleX
        offsetX = viewWidth - imageWidth * scaleX
      }
      ImageView.ScaleType.FIT_XY -> {
        maxOf(hs, vs)
        heightFilled = hs > vs
        scaleX = hs
        scaleY = vs
      }
      // Picks the covering factor instead: with view 200x100 and image 400x100, scale vs = 1 and
      // offsetX = (200 - 400) / 2 = -100.
      ImageView.ScaleType.CENTER_CROP -> if (imageAspect > viewAspect) {
        scaleX = vs
        scaleY = scaleX
        offsetX = (viewWidth - imageWidth * scaleX) / 2
      } else {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
        offsetY = (viewHeight - imageHeight * scaleX) / 2
      }
      // Comparisons are strict, so an image as wide or as tall as the view falls through to fit
      // scaling.
      ImageView.ScaleType.CENTER_INSIDE -> if (imageWidth < viewWidth && imageHeight < viewHeight) {
        offsetX = dx
        offsetY = dy
      } else if (imageAspect > viewAspect) {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
        offsetY = (viewHeight - imageHeight * scaleX) / 2
      } else {
        scaleX = vs
        scaleY = scaleX
        offsetX = (viewWidth - imageWidth * scaleX) / 2
      }
      ImageView.ScaleType.CENTER -> {
        offsetX = dx
        offsetY = dy
      }
      else -> {
        heightFilled = true
        scaleX = hs
        scaleY = scaleX
      }
    }
  }

  fun reset() {
    offsetX = 0f
    offsetY = 0f
    scaleX = 1f
    scaleY = 1f
    heightFilled = false
  }
}
