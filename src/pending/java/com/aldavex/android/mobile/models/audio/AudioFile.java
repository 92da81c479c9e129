/*
 * Gson model of an audio file record. Each field is bound to a JSON key by SerializedName and
 * marked with Expose, and the class holds only getters and setters.
 */
package com.aldavex.android.mobile.models.audio;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AudioFile {

    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("guid")
    @Expose
    private Integer guid;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("owner_remote_uid")
    @Expose
    private Integer ownerRemoteUid;
    @SerializedName("owner_remote_uid_source")
    @Expose
    private String ownerRemoteUidSource;
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;
    @SerializedName("vin")
    @Expose
    private String vin;

    public String getCreated() {
        return created;
    }

    public Integer getGuid() {
        return guid;
    }

    public String getLink() {
        return link;
    }

    public Integer getOwnerRemoteUid() {
        return ownerRemoteUid;
    }

    public String getOwnerRemoteUidSource() {
        return ownerRemoteUidSource;
    }

    /**
     * Returns the stored list itself, so changes the caller makes show up in this object.
     */
    public List<Tag> getTags() {
        return tags;
    }

    public String getVin() {
        return vin;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setGuid(Integer guid) {
        this.guid = guid;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setOwnerRemoteUid(Integer ownerRemoteUid) {
        this.ownerRemoteUid = ownerRemoteUid;
    }

    public void setOwnerRemoteUidSource(String ownerRemoteUidSource) {
        this.ownerRemoteUidSource = ownerRemoteUidSource;
    }

    public void setTags(List<Tag> tags) {
        // Stores the given reference without copying it, so later changes to that list are seen
        // here.
        this.tags = tags;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

}
