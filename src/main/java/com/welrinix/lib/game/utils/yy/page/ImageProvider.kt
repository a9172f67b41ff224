package com.welrinix.lib.game.utils.yy.page

/**
 * An item that shows a picture: the path or address of its image.
 */
interface ImageProvider {
    fun getImage(): String
}
