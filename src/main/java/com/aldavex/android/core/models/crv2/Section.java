/*
 * Gson reads each field from its snake_case key, and all of them carry @Expose so that
 * exposed-only Gson instances keep them. Callers read the id, name, confirmation and questions.
 * Only the confirmation flag and the question list can be replaced.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of one condition report section; its questions are built through QuestionDeserializer
 * when the Gson in use registers it.
 */
public class Section {

    @SerializedName("section_id")
    @Expose
    private Integer sectionId;
    @SerializedName("section_name")
    @Expose
    private String sectionName;
    @SerializedName("section_version")
    @Expose
    private Integer sectionVersion;
    /**
     * Null until the user confirms or leaves the section.
     */
    @SerializedName("confirmed_section")
    @Expose
    private Boolean confirmedSection;
    /**
     * read_only and section_version are kept only for the round trip; no accessor exposes them.
     */
    @SerializedName("read_only")
    @Expose
    private Boolean readOnly;
    @SerializedName("questions")
    @Expose
    private ArrayList<Question> questions;

    public Integer getSectionId() {
        return sectionId;
    }

    public String getSectionName() {
        return sectionName;
    }

    public Boolean getConfirmedSection() {
        return confirmedSection;
    }

    public ArrayList<Question> getQuestions() {
        return questions;
    }

    /**
     * Takes a boxed Boolean, so null can be set back.
     */
    public void setConfirmedSection(Boolean confirmedSection) {
        this.confirmedSection = confirmedSection;
    }

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up
     * here.
     */
    public void setQuestions(ArrayList<Question> questions) {
        this.questions = questions;
    }
}
