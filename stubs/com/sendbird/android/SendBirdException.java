// Stand-in for the chat SDK's error (com.sendbird.android.SendBirdException), not served: a
// message with the service's numeric code.
package com.sendbird.android;

public class SendBirdException extends Exception {
    private final int code;

    public SendBirdException(String message, int code) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
