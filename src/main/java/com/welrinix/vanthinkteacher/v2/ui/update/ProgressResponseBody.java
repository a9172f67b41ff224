/*
 * Wraps an OkHttp ResponseBody so that each read from its byte stream reports cumulative progress
 * to a ProgressListener. Content type and length pass straight through to the wrapped body.
 * source() builds one buffered source over a counting ForwardingSource, and every read through it
 * calls onProgress with the running total, the delegate's length and whether the stream has ended.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {

    /**
     * 实际的待包装响应体
     */
    private final ResponseBody delegate;
    /**
     * 进度回调接口
     */
    private final ProgressListener listener;
    /** BufferedSource 是 okio 库中的输入流，这里就当作inputStream来使用 */
    private BufferedSource bufferedSource;

    /**
     * 构造函数，赋值
     * @param delegate 待包装的响应体
     * @param listener 回调接口
     */
    public ProgressResponseBody(ResponseBody delegate , ProgressListener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    /** 重写调用实际的响应体的contentType */
    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    /** 重写调用实际的响应体的contentLength */
    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    /** 重写进行包装 source */
    @Override
    public BufferedSource source() {
        // Built only on the first call and returned afterwards, so all callers share one counter;
        // a second wrapper would restart the count at zero.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(delegate.source()));
        }
        return bufferedSource;
    }


    private Source source(Source source) {

        return new ForwardingSource(source) {
            //当前读取字节数
            long totalBytesRead = 0L;

            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read()返回读取的原始字节数，如果已经读取完成则返回-1 。
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;

                // A -1 return marks end of stream and adds nothing. For example, a 100-byte body
                // read as 60 then 40 bytes reports 60, then 100, then 100 with done true.
                listener.onProgress(totalBytesRead, delegate.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

    /** 回调接口 */
    public interface ProgressListener {

        /**
         * contentLength is passed on as the wrapped body reports it, which OkHttp gives as -1 when
         * the length is unknown.
         */
        void onProgress(long totalBytesRead, long contentLength, boolean done);
    }


}
