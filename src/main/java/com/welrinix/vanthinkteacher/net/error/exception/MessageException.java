/*
 * Checked exception that ResponseMapper throws for code 50; ErrorConsumer shows its message and a
 * confirmation dialog.
 */
package com.welrinix.vanthinkteacher.net.error.exception;

/**
 * 返回异常{code=50}
 */

public class MessageException extends Exception {

    private static final long serialVersionUID = 8900355314801274878L;

    public MessageException(String message) {
        super(message);
    }
}
