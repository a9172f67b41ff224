// Stand-in for com.iflytek.cloud.InitListener (iFlytek MSC speech SDK, not served): told of an engine's start, code 0
// for success.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
