/*
 * Gson adapter for loosely typed booleans. Strings go through Boolean.parseBoolean, so "TRUE"
 * gives true and "yes" gives false. Numbers are true when nonzero, and booleans pass as they are.
 * JSON null is consumed and read as false. Writes emit a JSON boolean or null.
 */
package net.ellazo

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class BooleanTypeAdapter : TypeAdapter<Boolean?>() {
    override fun read(reader: JsonReader): Boolean? {
        when (reader.peek()) {
            JsonToken.STRING -> reader.nextString()?.let {
                return java.lang.Boolean.parseBoolean(it)
            }
            JsonToken.NUMBER -> return reader.nextInt() != 0
            JsonToken.BOOLEAN -> return reader.nextBoolean()
            JsonToken.NULL -> {
                reader.nextNull()
            }
            else -> {
            }
        }
        return false
    }

    override fun write(writer: JsonWriter, value: Boolean?) {
        value?.let {
            writer.value(it)
        } ?: writer.nullValue()
    }
}
