/*
 * Declares a single-method functional interface, so a lambda can supply refresh2.
 */
package app.account

fun interface Refreshable {
    fun refresh2()
}
