/*
 * Gson model for one note, holding its creation text, its legacy user id and the note body, each
 * read from the JSON key named in its annotation.
 */
package com.aldavex.android.mobile.activity.reportissue.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Note {

    @SerializedName("created")
    @Expose
    private String created;
    /**
     * A boxed Integer, so a missing or null JSON value stays null here instead of becoming 0.
     */
    @SerializedName("legacy_user_id")
    @Expose
    private Integer legacyUserId;
    @SerializedName("note")
    @Expose
    private String note;

    public String getCreated() {
        return created;
    }

    public Integer getLegacyUserId() {
        return legacyUserId;
    }

    public String getNote() {
        return note;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setLegacyUserId(Integer legacyUserId) {
        this.legacyUserId = legacyUserId;
    }

    public void setNote(String note) {
        this.note = note;
    }

}
