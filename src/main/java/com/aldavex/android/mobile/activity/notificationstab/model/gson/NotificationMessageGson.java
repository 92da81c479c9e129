/*
 * Gson fills the private fields from the JSON keys, and the getters return them unchanged. The one
 * exception is the timestamp, which only leaves this class as relative text. formatRelative is
 * public and static, and the newer message model calls it too, so both message formats render
 * times the same way.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gson;

import android.text.format.DateUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a notification in the older messages format, where read is sent as a number
 * (1 = read) and the photo carries a plain thumbnail URL.
 */
public class NotificationMessageGson {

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
     * Boxed, so a message without a read flag gives null rather than 0, and a caller has to tell
     * the two apart.
     */
    @SerializedName("read")
    @Expose
    private Integer read;
    /**
     * Stored in seconds since the epoch, not milliseconds; formatRelative scales it.
     */
    @SerializedName("created_timestamp")
    @Expose
    private Long createdTimestamp;
    @SerializedName("photo")
    @Expose
    private Photo photo;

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

    public Integer getRead() {
        return read;
    }

    public Photo getPhoto() {
        return photo;
    }

    /**
     * The creation time relative to now (e.g. "5 minutes ago"); empty when the message has none.
     */
    public String getFormattedTime() {
        return formatRelative(createdTimestamp);
    }

    /** Relative text for a time in epoch seconds, as the notifications list shows it. */
    public static String formatRelative(Long epochSeconds) {
        // A message with no timestamp shows no time text at all.
        if (epochSeconds == null) {
            return "";
        }
        // DateUtils works in milliseconds, so the seconds are multiplied by 1000 in long
        // arithmetic; for example, 90 becomes 90000. With MINUTE_IN_MILLIS as the minimum
        // resolution, spans shorter than a minute are not counted in seconds.
        return DateUtils.getRelativeTimeSpanString(epochSeconds * 1000L, System.currentTimeMillis(),
                DateUtils.MINUTE_IN_MILLIS).toString();
    }

    /**
     * Only the thumbnail URL is mapped, so Gson ignores any other keys of the photo object.
     */
    public static class Photo {
        @SerializedName("thumbnail_url")
        @Expose
        private String thumbnailUrl;

        public String getThumbnailUrl() {
            return thumbnailUrl;
        }
    }
}
