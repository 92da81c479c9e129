/*
 * Gson model for one JSON object that carries a list of messages, their counts and pagination
 * data. Each field is bound by @SerializedName to a snake_case key and marked @Expose, and plain
 * getters and setters give access to it.
 */
package com.aldavex.android.mobile.activity.notificationstab.model.gsonV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("messages")
    @Expose
    private List<Message> messages = null;
    @SerializedName("message_counts")
    @Expose
    private MessageCounts messageCounts;
    @SerializedName("pagination")
    @Expose
    private Pagination pagination;

    public List<Message> getMessages() {
        return messages;
    }

    public void setMessages(List<Message> messages) {
        this.messages = messages;
    }

    public MessageCounts getMessageCounts() {
        return messageCounts;
    }

    public void setMessageCounts(MessageCounts messageCounts) {
        this.messageCounts = messageCounts;
    }

    public Pagination getPagination() {
        return pagination;
    }

    public void setPagination(Pagination pagination) {
        this.pagination = pagination;
    }

}
