// Stand-in for com.iflytek.cloud.RecognizerResult (iFlytek MSC speech SDK, not served): one part of a recognition
// result, as the JSON text the SDK gives.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
