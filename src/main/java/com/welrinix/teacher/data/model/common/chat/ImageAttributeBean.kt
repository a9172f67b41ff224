package com.welrinix.teacher.data.model.common.chat

/**
 * Size of an image as displayed (after its EXIF rotation) and the EXIF orientation it was read with.
 */
data class ImageAttributeBean(var width: Int, var height: Int, var rotate: Int)
