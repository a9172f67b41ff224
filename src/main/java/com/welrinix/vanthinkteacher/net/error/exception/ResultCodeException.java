/*
 * Checked exception that ResponseMapper throws for any nonzero code it does not map to another
 * exception; it keeps that code in the public field.
 */
package com.welrinix.vanthinkteacher.net.error.exception;

public class ResultCodeException extends Exception {


    private static final long serialVersionUID = -4778098838036153000L;

    public int code;

    public ResultCodeException(int code, String message) {
        super(message);
        this.code = code;
    }
}
