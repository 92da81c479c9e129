/*
 * Gson maps each field from its snake_case key. Because placeholder, suffix and value are Object,
 * Gson's default handling gives a Double for a JSON number, a String for a string, and null when
 * the key is absent. Callers therefore check type before casting. Only value has a setter.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a MULTIVALUED question; value, placeholder and suffix are kept as Object because
 * their JSON type follows type (see {@link Constants#DATA_TYPE_INTEGER}).
 */
public class MultiValuedAnswerOption {

    @SerializedName("display_name")
    @Expose
    private String displayName;
    @SerializedName("placeholder")
    @Expose
    private Object placeholder;
    @SerializedName("required")
    @Expose
    private Boolean required;
    @SerializedName("suffix")
    @Expose
    private Object suffix;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("value")
    @Expose
    private Object value;

    public String getDisplayName() {
        return displayName;
    }

    public Object getPlaceholder() {
        return placeholder;
    }

    /**
     * Boxed, so it is null when the key is missing.
     */
    public Boolean getRequired() {
        return required;
    }

    public Object getSuffix() {
        return suffix;
    }

    public String getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Accepts any Object, and it is written back as whatever JSON type it holds.
     */
    public void setValue(Object value) {
        this.value = value;
    }
}
