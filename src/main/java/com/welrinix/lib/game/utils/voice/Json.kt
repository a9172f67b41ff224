/*
 * Parses this JSON string into the given class using a new Gson instance.
 */
package com.welrinix.lib.game.utils.voice

import com.google.gson.Gson

fun <T> String.fromJson(classOfT: Class<T>): T? {
    return Gson().fromJson(this, classOfT)
}
