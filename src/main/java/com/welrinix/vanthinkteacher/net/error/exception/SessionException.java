/*
 * Checked exception that ResponseMapper throws for code 44; ErrorConsumer toasts its message and
 * opens login.
 */
package com.welrinix.vanthinkteacher.net.error.exception;

/**
 * session异常{code=44}
 */

public class SessionException extends Exception {
    private static final long serialVersionUID = -8949197787490190000L;

    public SessionException(String message) {
        super(message);
    }
}
