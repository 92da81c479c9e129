/*
 * Gson maps the server's notification list response onto this object under the keys
 * message_counts, pagination, messages and status. The @Expose marks matter only when Gson is
 * built to skip fields that lack them.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NotificationsResponse {

    @SerializedName("message_counts")
    @Expose
    private MessageCountsGson messageCounts;
    @SerializedName("pagination")
    @Expose
    private PaginationGson pagination;
    /**
     * If the messages key is missing from the JSON, this field stays null, so callers should check
     * getMessages for null before iterating.
     */
    @SerializedName("messages")
    @Expose
    private ArrayList<NotificationMessageGson> messages = null;
    @SerializedName("status")
    @Expose
    private String status;

    public MessageCountsGson getMessageCounts() {
        return messageCounts;
    }

    public void setMessageCounts(MessageCountsGson messageCounts) {
        this.messageCounts = messageCounts;
    }

    public PaginationGson getPagination() {
        return pagination;
    }

    public void setPagination(PaginationGson pagination) {
        this.pagination = pagination;
    }

    public ArrayList<NotificationMessageGson> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<NotificationMessageGson> messages) {
        this.messages = messages;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The nested counts, pagination and message objects appear through their own toString.
     */
    @Override
    public String toString() {
        return "NotificationsResponse{" +
                "messageCounts=" + messageCounts +
                ", pagination=" + pagination +
                ", messages=" + messages +
                ", status='" + status + '\'' +
                '}';
    }
}
