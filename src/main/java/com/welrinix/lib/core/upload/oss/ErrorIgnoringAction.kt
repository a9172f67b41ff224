package com.welrinix.lib.core.upload.oss

/** Cancellation handler that does nothing with [cause]. */
internal object ErrorIgnoringAction : (Throwable) -> Unit {
    /**
     * A failed task holds nothing to release, so the cause is dropped.
     */
    override fun invoke(cause: Throwable) {
    }
}
