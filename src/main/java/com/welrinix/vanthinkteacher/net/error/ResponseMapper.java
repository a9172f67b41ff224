/*
 * Unwraps a BaseResponse inside an Rx map step. Code 0 yields the data; codes 44, 50 and 80 become
 * the exceptions ErrorConsumer handles by type; any other code becomes a ResultCodeException.
 */
package com.welrinix.vanthinkteacher.net.error;

import com.welrinix.vanthinkteacher.net.error.exception.AlertException;
import com.welrinix.vanthinkteacher.net.error.exception.MessageException;
import com.welrinix.vanthinkteacher.net.error.exception.ResultCodeException;
import com.welrinix.vanthinkteacher.net.error.exception.SessionException;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;

import io.reactivex.functions.Function;

/**
 * 基础响应结果转化器{@link n},如果{code == 0}返回data，否则抛出异常
 */

public class ResponseMapper<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) throws Exception {
        if (response.code == 0) {
            return response.data;
        } else if (response.code == 44) {
            throw new SessionException(response.error);
        } else if (response.code == 50) {
            throw new MessageException(response.error);
        } else if (response.code == 80) {
            throw new AlertException(response.error);
        }
        // Any other code falls through to here; for example, code 7 becomes a ResultCodeException
        // holding 7 and the server's error text.
        throw new ResultCodeException(response.code, response.error);
    }

}
