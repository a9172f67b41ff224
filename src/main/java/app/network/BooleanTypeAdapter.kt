/*
 * Gson adapter that reads booleans from numbers, booleans or strings and writes them back as JSON
 * booleans or null.
 */
package app.network

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.IOException

/**
 * 修正在解析boolean类型时, 可能会出现[解析格式异常].
 */
class BooleanTypeAdapter : TypeAdapter<Boolean>() {
    @Throws(IOException::class)
    override fun read(reader: JsonReader): Boolean {
        return when (reader.peek()) {
            JsonToken.NUMBER -> reader.nextInt() != 0
            JsonToken.BOOLEAN -> reader.nextBoolean()
            // parseBoolean is true only for "true" in any letter case, so the string "1" reads as
            // false, while the number 1 above reads as true.
            JsonToken.STRING -> java.lang.Boolean.parseBoolean(reader.nextString())
            // A JSON null is consumed and read as false; any other token also gives false.
            JsonToken.NULL -> {
                reader.nextNull()
                false
            }
            else -> false
        }
    }

    @Throws(IOException::class)
    override fun write(out: JsonWriter, value: Boolean?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value)
        }
    }
}
