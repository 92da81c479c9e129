/*
 * MessagingManager creates each event with a session number and the parsed message, both fixed at
 * construction, and then labels it through the setters for action and auction id.
 */
package com.aldavex.android.mobile.messaging.event;

/**
 * Event posted through the Event Bus and to the live auction listeners when a realtime message
 * arrives: the parsed payload, the broadcast action it maps to and the auction it concerns.
 */
public class MessageEvent<T> {
    private final long session;
    private final T message;
    /**
     * Both are null until they are set, and subscribers read them to match the event to a
     * broadcast action and an auction.
     */
    private String action;
    private String auctionId;

    public MessageEvent(long session, T message) {
        this.session = session;
        this.message = message;
    }

    public T getMessage() {
        return message;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }
}
