/*
 * Defines two constants, NEAREST_NEIGHBOUR and BILINEAR, for choosing an interpolation mode.
 */
package com.welrinix.teacher.utils

enum class ScaleType{
    NEAREST_NEIGHBOUR,BILINEAR
}
