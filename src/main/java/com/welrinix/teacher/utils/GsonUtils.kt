/*
 * Holds one shared Gson instance whose int and primitive boolean handling is replaced by custom
 * adapters, so server JSON that mixes booleans and numbers still parses.
 */
package com.welrinix.teacher.utils

import app.network.BooleanTypeAdapter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

object GsonUtils {

    private val gson: Gson
    // 兼容布尔值：true/false 读取为 1/0
    private val integerAdapter = object : TypeAdapter<Int>() {
        @Throws(IOException::class)
        override fun read(reader: JsonReader): Int? {
            // true becomes 1 and false 0; numbers and numeric strings go through nextInt, which
            // throws on values like 1.5; JSON null is consumed and returned as null; any other
            // token fails.
            val jsonToken = reader.peek()
            when (jsonToken) {
                JsonToken.BOOLEAN -> return if (reader.nextBoolean()) 1 else 0
                JsonToken.NUMBER, JsonToken.STRING -> return reader.nextInt()
                JsonToken.NULL -> { reader.nextNull(); return null }
                else -> throw IllegalStateException("Expected BOOLEAN but was " + jsonToken)
            }
        }

        @Throws(IOException::class)
        override fun write(writer: JsonWriter?, value: Int?) {
            if (value != null) {
                writer?.value(value)
            } else {
                writer?.nullValue()
            }
        }

    }

    init {
        // Int::class.java is the primitive int class, so this adapter covers int fields.
        gson = GsonBuilder().registerTypeAdapter(Int::class.java, integerAdapter)
                .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter()).create()
    }

    fun getGson(): Gson {
        return gson
    }

}
