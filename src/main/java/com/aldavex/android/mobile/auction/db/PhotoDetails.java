package com.aldavex.android.mobile.auction.db;

import com.aldavex.android.core.util.JSONUtils;

import io.realm.RealmObject;

import org.json.JSONObject;

/**
 * Realm model for one photo. Fields are package-private and named in snake_case, which are the
 * names the Realm schema and migrations refer to.
 */
public class PhotoDetails extends RealmObject {
    String name;
    String file_path;
    String image_key;
    String url;
    int deleted;

    // region Constructors
    public PhotoDetails() {
        // New photos start as not deleted; deleted is an int flag where 1 marks a photo removed in
        // the app.
        this.setDeleted(0);
    }

    public PhotoDetails(String name, String file_path, String image_key, String url) {
        this.setDeleted(0);
        this.setName(name);
        this.setFilePath(file_path);
        this.setImageKey(image_key);
        this.setUrl(url);
    }
    // endregion

    //region Public Methods
    /**
     * @return the file path
     */
    public String getFilePath() {
        return file_path;
    }

    /**
     * @param file_path sets the file path as {@param file_path}
     */
    public void setFilePath(String file_path) {
        this.file_path = file_path;
    }

    /**
     * @return the image key
     */
    public String getImageKey() {
        return image_key;
    }

    /**
     * @param image_key set the image key for the image
     */
    public void setImageKey(String image_key) {
        this.image_key = image_key;
    }

    /**
     * @return the URL for the image
     */
    public String getUrl() {
        return url;
    }

    /**
     * @param url set the URL for the image
     */
    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * @return whether or not the photo was deleted inside the app
     */
    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getName() {
        return name;
    }

    /**
     * @param name sets the image's name
     */
    public void setName(String name) {
        this.name = name;
    }
    // endregion

    //region Format helpers
    public JSONObject toJson() {
        // A photo with no URL has nothing to send, so callers get null instead of an object and
        // must handle that.
        if (null == this.url) {
            return null;
        }
        JSONUtils.Builder builder = new JSONUtils.Builder()
                .add("url", url)
                .add("image_key", image_key);
        // The deleted key is only written when the flag is exactly 1, so a not-deleted photo
        // serializes as just url and image_key.
        if (1 == this.deleted) {
            builder.add("deleted", deleted);
        }
        return builder.buildObject();
    }

    @Override
    public String toString() {
        // Unlike toJson, this always includes the file path and deleted flag, and does not return
        // null when url is missing.
        return new JSONUtils.Builder()
                .add("url", url)
                .add("file", file_path)
                .add("image_key", image_key)
                .add("deleted", deleted)
                .buildObject().toString();
    }
    // endregion
}
