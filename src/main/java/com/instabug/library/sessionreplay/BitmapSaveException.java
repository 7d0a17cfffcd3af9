/*
 * Checked exception that wraps the underlying failure as its cause under one fixed message.
 */
package com.instabug.library.sessionreplay;

/**
 * A session replay screenshot could not be written.
 */
public class BitmapSaveException extends Exception {

    public BitmapSaveException(Throwable cause) {
        super("Screenshot could not be saved", cause);
    }
}
