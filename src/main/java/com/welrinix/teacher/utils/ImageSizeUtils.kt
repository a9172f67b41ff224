/*
 * Chooses a display size for an image from its pixel size and the screen size, capping width at a
 * share of the screen width minus a fixed margin.
 */
package com.welrinix.teacher.utils

import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import app.account.getAppContext

object ImageSizeUtils {
private val MARGIN = UiUtils.dp2px(120)

fun calculateImageSize(width: Int, height: Int): Point {
  val point = Point()
  val size = getScreenSize()
  val screenWidth = size.x
  // Example at density 3 on a 1080-wide screen: margin 360, max width (1080-360)*0.56=403.2, so
  // maxWidthTrigger is 403 and screenMaxWidthTrigger 201; a small, tall 200x300 image gives
  // x=min(268, 201)=201 and y=403.
  val screenMaxWidth = (screenWidth - MARGIN) * 0.56

  val screenMaxWidthTrigger = (screenMaxWidth / 2).toInt()
  val maxWidthTrigger = screenMaxWidth.toInt()

  //图片宽高比值
  val imageRatio = height.toFloat() / width
  //屏幕宽高比值
  val screenRatio = size.y.toFloat() / screenWidth
  if (height < maxWidthTrigger && width < maxWidthTrigger) {
    if (imageRatio > 1f) {
      point.x = (maxWidthTrigger / height.toFloat() * width).toInt().coerceAtMost(screenMaxWidthTrigger)
      point.y = maxWidthTrigger

    } else if (imageRatio <= 1f) {
      point.x = maxWidthTrigger
      point.y = (maxWidthTrigger / width.toFloat() * height).toInt().coerceAtMost(screenMaxWidthTrigger)
    }
  } else {
    // Large images that are taller in proportion than the screen get a fixed box: a quarter of the
    // screen height by half the max width.
    if (imageRatio > screenRatio) {
      point.y = (size.y * 0.25).toInt()
      point.x = (screenMaxWidthTrigger)
    } else if (imageRatio >= 1.0) {
      point.y = maxWidthTrigger
      point.x = (maxWidthTrigger / height.toFloat() * width).toInt()
    } else {
      point.x = maxWidthTrigger
      point.y = (maxWidthTrigger / width.toFloat() * height).toInt().coerceAtMost(screenMaxWidthTrigger)
    }
  }
  return point
}


fun getScreenSize(): Point {
  val wm = getAppContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val point = Point()
  wm.defaultDisplay.getSize(point)
  return point
}
}
