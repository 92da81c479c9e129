/*
 * Gson model for one image entry, mapping image_key, url, thumbnail and three acv_ sized variants
 * onto string fields with plain getters and setters; any key absent from the JSON leaves its field
 * null.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Photo {

  @SerializedName("image_key")
  @Expose
  private String imageKey;
  @SerializedName("url")
  @Expose
  private String url;
  /**
   * Separate from the plain thumbnail key further down; each field is filled only from its own
   * key.
   */
  @SerializedName("acv_thumbnail")
  @Expose
  private String acvThumbnail;
  @SerializedName("acv_medium")
  @Expose
  private String acvMedium;
  @SerializedName("acv_large")
  @Expose
  private String acvLarge;
  /**
   * The JSON key thumbnail maps to the field thumbnailUrl, so renaming the field must keep this
   * SerializedName value.
   */
  @SerializedName("thumbnail")
  @Expose
  private String thumbnailUrl;

  public String getImageKey() {
    return imageKey;
  }

  public void setImageKey(String imageKey) {
    this.imageKey = imageKey;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getAcvThumbnail() {
    return acvThumbnail;
  }

  public void setAcvThumbnail(String acvThumbnail) {
    this.acvThumbnail = acvThumbnail;
  }

  public String getAcvMedium() {
    return acvMedium;
  }

  public void setAcvMedium(String acvMedium) {
    this.acvMedium = acvMedium;
  }

  public String getAcvLarge() {
    return acvLarge;
  }

  public void setAcvLarge(String acvLarge) {
    this.acvLarge = acvLarge;
  }

  public String getThumbnailUrl() {
    return thumbnailUrl;
  }

  public void setThumbnailUrl(String thumbnailUrl) {
    this.thumbnailUrl = thumbnailUrl;
  }
}
