/*
 * Wraps an OkHttp response body so that reading it reports download progress as a whole percentage
 * to an optional listener. Length and type pass straight through to the wrapped body.
 */
package com.welrinix.lib.game.utils.voice

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource
import okio.Okio
import okio.Source

class ProgressResponseBody(
    private val responseBody: ResponseBody,
    private val progressListener: ((Int) -> Unit)?
) : ResponseBody() {

    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        // Built once and cached, so every caller shares one source and one running byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(responseBody.source().source())
        }
        return bufferedSource!!
    }

    private fun Source.source(): Source {
        return object : ForwardingSource(this) {
            private var totalBytesRead = 0L
            private var lastProgress = 0

            override fun read(sink: Buffer, byteCount: Long): Long {
                val bytesRead = super.read(sink, byteCount)
                // At the end of the stream read returns -1, which adds nothing to the total.
                totalBytesRead += if (bytesRead != -1L) bytesRead else 0

                if (progressListener != null) {
                    // Example: 500 of 2000 bytes read gives 25. An unknown length of -1 makes the
                    // value negative, so no callback fires.
                    val progress = (totalBytesRead * 1.0F / responseBody.contentLength() * 100).toInt()
                    // Only a rise in the whole percentage notifies the listener, so it runs at
                    // most once per percent.
                    if (progress > lastProgress) {
                        lastProgress = progress
                        progressListener.invoke(progress)
                    }
                }
                return bytesRead
            }
        }
    }
}
