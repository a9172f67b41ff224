// Stand-in for com.iflytek.cloud.SpeechError (iFlytek MSC speech SDK, not served): an error code with its description.
package com.iflytek.cloud;

public class SpeechError extends Exception {
    private final int errorCode;

    public SpeechError(int errorCode, String description) {
        super(description);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getPlainDescription(boolean withCode) {
        String description = getMessage() == null ? "" : getMessage();
        return withCode ? description + " (错误码:" + errorCode + ")" : description;
    }
}
