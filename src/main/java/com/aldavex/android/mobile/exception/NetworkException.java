/*
 * Checked exception that only wraps an underlying cause throwable.
 */
package com.aldavex.android.mobile.exception;

public class NetworkException extends Exception {

    public NetworkException(Throwable throwable) {
        super(throwable);
    }

}
