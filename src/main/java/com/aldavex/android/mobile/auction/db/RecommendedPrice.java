/*
 * Holds a recommended price band, a floor and a ceiling, together with its title, subtitle, seller
 * notes and recommended and required flags, as one object that Gson fills from JSON keys and Realm
 * stores as its own table. The table's columns take the Java field names, which is why the
 * migration that creates this class uses subTitle and sellerNotes rather than the JSON keys.
 */
package com.aldavex.android.mobile.auction.db;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class RecommendedPrice extends RealmObject {

    /**
     * When Gson is built to exclude unannotated fields, only fields marked Expose take part, and
     * SerializedName maps each snake_case key onto the Java field.
     */
    @Expose
    @SerializedName("ceiling")
    private Ceiling ceiling;
    @Expose
    @SerializedName("floor")
    private Floor floor;
    @Expose
    @SerializedName("recommended")
    private Boolean recommended;
    @Expose
    @SerializedName("required")
    private Boolean required;
    @Expose
    @SerializedName("seller_notes")
    private String sellerNotes;
    @Expose
    @SerializedName("subtitle")
    private String subTitle;
    @Expose
    @SerializedName("title")
    private String title;

    public Ceiling getCeiling() {
        return ceiling;
    }

    public void setCeiling(Ceiling ceiling) {
        this.ceiling = ceiling;
    }

    public Floor getFloor() {
        return floor;
    }

    public void setFloor(Floor floor) {
        this.floor = floor;
    }

    public String getSellerNotes() {
        return sellerNotes;
    }

    public void setSellerNotes(String sellerNotes) {
        this.sellerNotes = sellerNotes;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

}
