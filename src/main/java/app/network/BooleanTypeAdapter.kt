package app.network

import b.h.b.v
import b.h.b.z.a
import b.h.b.z.b_2
import b.h.b.z.c_2
import java.io.IOException

/**
 * 修正在解析boolean类型时, 可能会出现[解析格式异常].
 */
class BooleanTypeAdapter : v<Boolean>() {
    @Throws(IOException::class)
    override fun read(reader: a): Boolean {
        return when (reader.A()) {
            b_2.NUMBER -> reader.t() != 0
            b_2.BOOLEAN -> reader.p()
            b_2.STRING -> java.lang.Boolean.parseBoolean(reader.y())
            b_2.NULL -> {
                reader.x()
                false
            }
            else -> false
        }
    }

    @Throws(IOException::class)
    override fun write(out: c_2, value: Boolean?) {
        if (value == null) {
            out.n()
        } else {
            out.d(value)
        }
    }
}
