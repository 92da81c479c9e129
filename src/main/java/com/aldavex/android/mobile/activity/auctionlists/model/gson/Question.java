/*
 * Binds one question record from JSON to fields by their @SerializedName keys and gives a getter
 * and setter for each.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Question {
    /**
     * Most fields are Strings, so Gson stores a JSON number under these keys as its literal text,
     * and an id of 42 becomes "42".
     */
    @Expose
    @SerializedName("example")
    private String example;
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("question_text")
    private String questionText;
    @Expose
    @SerializedName("seller_disclosure")
    private String sellerDisclosure;
    /**
     * Because sortOrder is a String, comparing values orders "10" before "9"; parse it to a number
     * before any numeric ordering.
     */
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;
    @Expose
    @SerializedName("subsection_id")
    private String subsectionId;
    @Expose
    @SerializedName("title")
    private String title;
    /**
     * yellowLight and yesNo are Integers, not Booleans, so a JSON true or false under these keys
     * fails the parse, and a missing key leaves null.
     */
    @Expose
    @SerializedName("yellow_light")
    private Integer yellowLight;
    @Expose
    @SerializedName("yes_no")
    private Integer yesNo;

    public String getExample() {
        return example;
    }

    public String getId() {
        return id;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getSellerDisclosure() {
        return sellerDisclosure;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getSubsectionId() {
        return subsectionId;
    }

    public String getTitle() {
        return title;
    }

    public Integer getYellowLight() {
        return yellowLight;
    }

    public Integer getYesNo() {
        return yesNo;
    }

    public void setExample(String example) {
        this.example = example;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setQuestionText(String questionText) {
        this.questionText = questionText;
    }

    public void setSellerDisclosure(String sellerDisclosure) {
        this.sellerDisclosure = sellerDisclosure;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setSubsectionId(String subsectionId) {
        this.subsectionId = subsectionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setYellowLight(Integer yellowLight) {
        this.yellowLight = yellowLight;
    }

    public void setYesNo(Integer yesNo) {
        this.yesNo = yesNo;
    }
}
