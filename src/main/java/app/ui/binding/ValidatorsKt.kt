/*
 * Validates text input by trimming it and testing a length or a fixed pattern; null input always
 * fails.
 */
package app.ui.binding

/**
 * True only if something remains after trimming, so null or all whitespace gives false.
 */
fun CharSequence?.isNotEmpty(): Boolean {
    return !this?.trim().isNullOrEmpty()
}

fun CharSequence?.isAtLeastThreeChars(): Boolean {
    // Length is counted after trimming, so " ab " has length 2 and fails.
    val len = this?.trim()?.length ?: 0
    return len >= 3
}

private val phonePattern by lazy {
    // Eleven digits with a leading 1: 10000000000 passes, while 20000000000 and 1000000000 fail.
    Regex("^1\\d{10}$")
}

private val passwordPattern by lazy {
    // There are no anchors, but matches tests the whole trimmed string, so it needs 6 to 20
    // letters or digits.
    Regex("[a-zA-Z0-9]{6,20}")
}

private val codePattern by lazy {
    Regex("^\\d{4}$")
}

private val nicknamePattern by lazy {
    Regex("^[a-zA-Z\\s*\\u4E00-\\u9FA5][a-zA-Z0-9\\s*\\u4E00-\\u9FA5]{0,19}$")
}

fun CharSequence?.isPhone(): Boolean {
    return this?.trim()?.matches(phonePattern) ?: false
}

fun CharSequence?.isCode(): Boolean {
    return this?.trim()?.matches(codePattern) ?: false
}

fun CharSequence?.isPassword(): Boolean {
    return this?.trim()?.matches(passwordPattern) ?: false
}

fun CharSequence?.isNickname(): Boolean {
    return this?.trim()?.matches(nicknamePattern) ?: false
}
