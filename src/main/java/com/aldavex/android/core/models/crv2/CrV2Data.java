/*
 * Every field carries @Expose, so it is still read and written by a Gson set to handle only
 * exposed fields. Only the toggle flag and the sections have accessors. The template id, name and
 * version are kept only for the round trip.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a condition report template with its sections; the template fields are kept so
 * the report written back with toJson still names its template.
 */
public class CrV2Data {

    @SerializedName("template_id")
    @Expose
    private Integer templateId;
    @SerializedName("template_name")
    @Expose
    private String templateName;
    @SerializedName("template_version")
    @Expose
    private Integer templateVersion;
    @SerializedName("use_toggle_switch")
    @Expose
    private Boolean useToggleSwitch;
    @SerializedName("sections")
    @Expose
    private ArrayList<Section> sections;

    /**
     * Boxed, so it is null when the key is absent.
     */
    public Boolean getUseToggleSwitch() {
        return useToggleSwitch;
    }

    public ArrayList<Section> getSections() {
        return sections;
    }

    /**
     * The given list is stored as it is, not copied.
     */
    public void setSections(ArrayList<Section> sections) {
        this.sections = sections;
    }
}
