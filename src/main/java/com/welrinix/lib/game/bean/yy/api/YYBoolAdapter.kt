/*
 * Gson adapter that reads a Boolean from a JSON boolean, number or string, and writes it back as a
 * JSON boolean or null.
 */
package com.welrinix.lib.game.bean.yy.api

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * desc : Reads a Boolean leniently from a JSON boolean, number or string
 *
 */
class YYBoolAdapter :TypeAdapter<Boolean>(){
    override fun read(reader: JsonReader): Boolean {
        var result: Boolean = false
        when (reader.peek()) {
            JsonToken.BOOLEAN -> result = reader.nextBoolean()
            // Any nonzero integer is true, e.g. 2 gives true and 0 gives false.
            JsonToken.NUMBER -> result = (reader.nextInt() != 0)
            // Kotlin's toBoolean is true only for "true" ignoring case, so "1" or "yes" give
            // false.
            JsonToken.STRING -> result = reader.nextString().toBoolean()
            // A JSON null is consumed and read as false, not null.
            JsonToken.NULL -> reader.nextNull()
            JsonToken.NAME, JsonToken.BEGIN_ARRAY, JsonToken.END_ARRAY,
            JsonToken.BEGIN_OBJECT, JsonToken.END_OBJECT, JsonToken.END_DOCUMENT -> {
            }
        }
        return result
    }

    override fun write(out: JsonWriter, value: Boolean?) {
        if (null == value) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }

}
