package com.welrinix.vanthinkteacher.error;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.v2.base.BaseView;

/**
 * The account screens' name for the request error consumer; it handles errors as
 * {@link com.welrinix.vanthinkteacher.v2.net.ErrorHandler} does.
 */
public class ErrorHandler<T extends Throwable> extends com.welrinix.vanthinkteacher.v2.net.ErrorHandler<T> {

    public ErrorHandler(@NonNull BaseView view) {
        super(view);
    }
}
