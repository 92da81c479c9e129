package com.aldavex.android.mobile.messaging.event;

/**
 * Message event received through a push channel.
 */
public class PushMessageEvent<T> extends MessageEvent<T> {
    /**
     * The type and payload pass straight to the parent event unchanged.
     */
    public PushMessageEvent(long type, T message) {
        super(type, message);
    }
}
