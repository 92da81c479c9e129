/*
 * Stores one notification per auction in the Realm database and turns the stored rows back into
 * NotificationRowData for display. Each field has a plain getter and setter that Realm uses. The
 * static getSavedNotifications reads every row, formats the stored time as relative text and
 * treats a missing read flag as unread.
 */
package com.aldavex.android.mobile.activity.notificationstab.model;

import com.aldavex.android.mobile.util.TimeFormatter;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Persists data for the Notifications feature
 */
public class NotificationDb extends RealmObject {
    @Ignore private static final String TAG = "NotificationDb";

    /**
     * This is the primary key, so the table holds at most one row per auction id, and rows are
     * told apart by auction rather than by messageId.
     */
    @PrimaryKey private String auctionId;
    private String messageId;
    private String thumbnailUrl;
    private String header;
    private String message;
    /**
     * The boxed Long and Boolean let time and read be stored as null, which is what the
     * no-argument constructor leaves them as.
     */
    private Long time;
    private Boolean read;

    /**
     * Realm needs a public no-argument constructor to build its instances, and every field stays
     * null until a setter runs.
     */
    public NotificationDb() {
        this.auctionId = null;
        this.messageId = null;
        this.thumbnailUrl = null;
        this.header = null;
        this.message = null;
        this.time = null;
        this.read = null;
    }

    /**
     * Reads every row with no sort, so the list follows the order of the query results. An empty
     * table gives an empty list, never null. The realm must be open on the calling thread, because
     * RealmResults loads rows lazily while the loop iterates.
     */
    public static ArrayList<NotificationRowData> getSavedNotifications(Realm realm) {
        /*getting all the Saved RealmObjects from the Realm database*/
        RealmResults<NotificationDb> dbObjects = realm.where(NotificationDb.class).findAll();
        /*the list of NotificationRowData to be returned*/
        ArrayList<NotificationRowData> notificationRowDataList = new ArrayList<>();

        // Each row becomes a new plain object, so the returned list does not depend on the realm
        // after this method returns.
        Iterator<NotificationDb> dbIterator = dbObjects.iterator();

        while (dbIterator.hasNext()) {
            /*getting the next saved NotificationDb object*/
            NotificationDb db = dbIterator.next();
            /*using the NotificationDb object to create a NotificationRowData object*/
            NotificationRowData notification = new NotificationRowData(
                    db.getAuctionId(),
                    db.getMessageId(),
                    db.getThumbnailUrl(),
                    db.getHeader(),
                    db.getMessage(),
                    TimeFormatter.toRelative(db.getTime(), 1),
                    Boolean.TRUE.equals(db.getRead()));

            // getRead() returns a Boolean that may be null; a stored null read flag is taken as
            // unread.
            notificationRowDataList.add(notification);

        }
        // The callers own this list outright, and changing it does not touch the stored rows.
        return notificationRowDataList;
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

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    /**
     * The output includes every field except messageId, and time is printed inside quotes even
     * though it is a number.
     */
    @Override
    public String toString() {
        return "NotificationDb{" +
                "auctionId='" + auctionId + '\'' +
                ", thumbnailUrl='" + thumbnailUrl + '\'' +
                ", header='" + header + '\'' +
                ", message='" + message + '\'' +
                ", time='" + time + '\'' +
                ", read=" + read +
                '}';
    }
}
