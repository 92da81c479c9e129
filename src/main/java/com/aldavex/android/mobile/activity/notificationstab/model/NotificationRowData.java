package com.aldavex.android.mobile.activity.notificationstab.model;

import com.aldavex.android.mobile.activity.notificationstab.model.gson.NotificationMessageGson;
import com.aldavex.android.mobile.activity.notificationstab.model.gsonV2.Message;

/**
 * The constructors read server messages (old gson and gsonV2 shapes) or values already formatted
 * for display, and hold everything as strings.
 */
@Deprecated
public class NotificationRowData {

    String auctionId;
    String thumbnailUrl;
    String messageId;
    String title, message, time;
    boolean read;


    public NotificationRowData(NotificationMessageGson messageGson) {
        read = false;
        // Only messages tied to an auction get an auction id and thumbnail; otherwise both stay
        // null. The photo is read only in that case, so a message with an auction id but no photo
        // would throw.
        if (messageGson.getAuctionId() != null) { //we use this constructor when the data is from the server, later if we save the data in database, and we retrieve the data back we use another constructor
            auctionId = messageGson.getAuctionId().toString();
            thumbnailUrl = messageGson.getPhoto().getThumbnailUrl();
        }
        messageId = messageGson.getId().toString();
        title = messageGson.getTitle();
        message = messageGson.getBody();
        time = messageGson.getFormattedTime();
        // The old format sends read as a number; only 1 counts as read.
        read = messageGson.getRead().intValue() == 1;

    }

    public NotificationRowData(Message messageGson) {
        read = false;
        if (messageGson.getAuctionId() != null) { //we use this constructor when the data is from the server, later if we save the data in database, and we retrieve the data back we use another constructor
            auctionId = messageGson.getAuctionId().toString();
            thumbnailUrl = messageGson.getPhoto().getAcvThumbnail();
        }
        messageId = messageGson.getId().toString();
        title = messageGson.getTitle();
        message = messageGson.getBody();
        time = messageGson.getFormattedTime();
        read = messageGson.getRead();

    }


    /**
     * Used when rebuilding a row from stored data, where the time is already relative text.
     */
    public NotificationRowData(String auctionId, String messageId, String thumbnailUrl, String title, String message, String time, boolean read) {
        this.read = false;
        this.auctionId = auctionId;
        this.messageId = messageId;
        this.thumbnailUrl = thumbnailUrl;
        this.title = title;
        this.message = message;
        this.time = time;
        this.read = read;
    }




    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getHeader() {
        return title;
    }

    public String getMessage() {
        return message;
    }


    public String getTime() {
        return time;
    }


    public boolean read() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getAuctionId() {
        return auctionId;
    }

    public void setAuctionId(String auctionId) {
        this.auctionId = auctionId;
    }

    public String getMessageId() {
        return messageId;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }
}
