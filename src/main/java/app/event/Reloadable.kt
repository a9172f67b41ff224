/*
 * Single-method contract for objects that can reload their content on request.
 */
package app.event

interface Reloadable {
    fun reload()
}
