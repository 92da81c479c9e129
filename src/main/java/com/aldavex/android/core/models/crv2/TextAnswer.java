/*
 * Adds the text answer's value, placeholder and required flag to Answer, each read by Gson from
 * its own key. Only value can be changed afterwards.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer of a TEXT question.
 */
public class TextAnswer extends Answer {

    @SerializedName("value")
    @Expose
    private String value;
    @SerializedName("placeholder")
    @Expose
    private String placeholder;
    /**
     * Null when the key is missing, so callers must not unbox it directly.
     */
    @SerializedName("required")
    @Expose
    private Boolean required;

    public String getValue() {
        return value;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public Boolean getRequired() {
        return required;
    }

    /**
     * This is the only mutator; the edited text replaces the value read from JSON.
     */
    public void setValue(String value) {
        this.value = value;
    }
}
