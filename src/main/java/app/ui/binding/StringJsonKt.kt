package app.ui.binding

import com.google.gson.Gson
import java.lang.reflect.Type

fun <T> String.fromJson(classOfT: Class<T>): T {
    return Gson().fromJson(this, classOfT)
}

/**
 * T is inferred at the call site and never checked against typeOfT.
 */
fun <T> String.fromJson(typeOfT: Type): T {
    return Gson().fromJson(this, typeOfT)
}
