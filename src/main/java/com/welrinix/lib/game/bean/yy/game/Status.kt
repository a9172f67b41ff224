package com.welrinix.lib.game.bean.yy.game

/**
 * Play state of an exercise or of one of its items, in the order an item passes through them: a
 * state above INIT means the item has been touched.
 */
enum class Status {
    INIT,
    PLAYING,
    RIGHT,
    ERROR
}
