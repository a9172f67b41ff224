/*
 * Hashes a string's UTF-8 bytes with SHA-1 and returns lowercase hex, or an empty string if the
 * algorithm is unavailable.
 */
package com.welrinix.teacher.utils

import java.nio.charset.Charset
import java.security.MessageDigest

object Sha1Utils {
@JvmStatic
@Throws(Exception::class)
fun getSha1(inStr: String): String {
    val md: MessageDigest
    try {
        md = MessageDigest.getInstance("SHA")
    } catch (e: Exception) {
        System.out.println(e.toString())
        e.printStackTrace()
        return ""
    }

    val byteArray: ByteArray = inStr.toByteArray(Charset.forName("UTF-8"))
    val md5Bytes = md.digest(byteArray)
    val hexValue = StringBuffer()
    for (i in md5Bytes) {
        val `val` = i.toInt() and 0xff
        // Pads single-digit bytes so each byte yields two characters, e.g. 10 gives 0a, and the
        // 20-byte digest gives 40 characters.
        if (`val` < 16) {
            hexValue.append("0")
        }
        hexValue.append(Integer.toHexString(`val`))
    }
    val sha1: String = hexValue.toString()
    return sha1

}
}
