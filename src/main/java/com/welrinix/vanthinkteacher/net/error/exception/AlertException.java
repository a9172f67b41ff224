/*
 * Checked exception that ResponseMapper throws for code 80; ErrorConsumer shows its message and
 * opens the update screen.
 */
package com.welrinix.vanthinkteacher.net.error.exception;

/**
 * {code = 80}
 */

public class AlertException extends Exception {


    private static final long serialVersionUID = 6860708632120780275L;

    public AlertException(String message) {
        super(message);
    }
}
