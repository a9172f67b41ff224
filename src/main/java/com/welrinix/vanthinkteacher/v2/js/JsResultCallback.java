package com.welrinix.vanthinkteacher.v2.js;

/**
 * js回调监听
 */
public interface JsResultCallback {

    /**
     * 回调结果
     *
     * @param result json String
     */
    void onResult(String result);
}
