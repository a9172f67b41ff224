package com.welrinix.lib.core.upload.oss

/** Cancellation handler that does nothing with [cause]. */
internal object CancelIgnoringAction : (Throwable) -> Unit {
    /**
     * A successful task delivered to a cancelled coroutine holds nothing to release.
     */
    override fun invoke(cause: Throwable) {
    }
}
