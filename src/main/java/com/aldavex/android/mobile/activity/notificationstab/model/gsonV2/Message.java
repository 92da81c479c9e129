/*
 * Gson fills the private fields from the response, and the getters return them as parsed. The only
 * value that is transformed is the creation time, which goes through
 * NotificationMessageGson.formatRelative, so this format and the older one show times identically.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gsonV2;

import com.aldavex.android.mobile.activity.auctionlists.model.gson.listsv2.PrimaryImage;
import com.aldavex.android.mobile.activity.notificationstab.model.gson.NotificationMessageGson;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of one notification in the current messages payload; read is a boolean and the photo
 * carries the auction's image set.
 */
public class Message {

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("auction_id")
    @Expose
    private Long auctionId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * A boxed Boolean, so a missing flag is null; unboxing it directly would throw, while
     * Boolean.TRUE.equals would not.
     */
    @SerializedName("read")
    @Expose
    private Boolean read;
    /**
     * Stored in epoch seconds; formatRelative multiplies it by 1000 before formatting.
     */
    @SerializedName("created_timestamp")
    @Expose
    private Long createdTimestamp;
    /**
     * Uses the listsv2 image model, so a message photo parses the same way as an auction's primary
     * image.
     */
    @SerializedName("photo")
    @Expose
    private PrimaryImage photo;

    public Long getId() {
        return id;
    }

    /**
     * Null for a message that is not about an auction.
     */
    public Long getAuctionId() {
        return auctionId;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public Boolean getRead() {
        return read;
    }

    public PrimaryImage getPhoto() {
        return photo;
    }

    /**
     * The creation time relative to now (e.g. "5 minutes ago"); empty when the message has none.
     */
    public String getFormattedTime() {
        return NotificationMessageGson.formatRelative(createdTimestamp);
    }
}
