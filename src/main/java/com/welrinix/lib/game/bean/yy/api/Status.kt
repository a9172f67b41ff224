package com.welrinix.lib.game.bean.yy.api

/**
 * State of a request held by a [VTResult].
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
