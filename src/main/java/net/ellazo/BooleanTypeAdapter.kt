package net.ellazo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean?>() {
    override fun read(reader: JsonReader): Boolean? {
        when (reader.peek()) {
            JsonToken.STRING -> reader.A()?.let {
                return java.lang.Boolean.parseBoolean(it)
            }
            JsonToken.NUMBER -> return reader.nextInt() != 0
            JsonToken.BOOLEAN -> return reader.q()
            JsonToken.NULL -> {
                reader.y()
            }
            else -> {
            }
        }
        return false
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        value?.let {
            writer.d(it)
        } ?: writer.n()
    }
}
