/*
 * Holds the settings of a RANGE question's answer: a label, placeholder, suffix and bound for both
 * the minimum and the maximum, plus data_type and required. QuestionDeserializer has Gson fill it
 * when question_type is RANGE. Placeholders, suffixes and bounds are typed Object, so their Java
 * class follows the JSON value and not data_type.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RangeAnswer extends Answer {

    @SerializedName("data_type")
    @Expose
    private String dataType;
    @SerializedName("max_label")
    @Expose
    private String maxLabel;
    @SerializedName("max_placeholder")
    @Expose
    private Object maxPlaceholder;
    @SerializedName("max_suffix")
    @Expose
    private Object maxSuffix;
    /**
     * As an Object field, a JSON number lands here as a Double even when data_type is "integer": 5
     * becomes 5.0, while a quoted "5" stays a String, so readers check the runtime class before
     * converting.
     */
    @SerializedName("max_value")
    @Expose
    private Object maxValue;
    @SerializedName("min_label")
    @Expose
    private String minLabel;
    @SerializedName("min_placeholder")
    @Expose
    private Object minPlaceholder;
    @SerializedName("min_suffix")
    @Expose
    private Object minSuffix;
    @SerializedName("min_value")
    @Expose
    private Object minValue;
    /**
     * Boxed Boolean, null when the key is missing; unboxing that null into boolean throws
     * NullPointerException.
     */
    @SerializedName("required")
    @Expose
    private Boolean required;

    /**
     * The type of data expected to be entered for this range.
     *
     * @see Constants#DATA_TYPE_STRING
     * @see Constants#DATA_TYPE_DECIMAL
     * @see Constants#DATA_TYPE_INTEGER
     *
     * @return String
     */
    public String getDataType() {
        return dataType;
    }

    public String getMaxLabel() {
        return maxLabel;
    }

    public Object getMaxPlaceholder() {
        return maxPlaceholder;
    }

    public Object getMaxSuffix() {
        return maxSuffix;
    }

    public Object getMaxValue() {
        return maxValue;
    }

    public String getMinLabel() {
        return minLabel;
    }

    public Object getMinPlaceholder() {
        return minPlaceholder;
    }

    public Object getMinSuffix() {
        return minSuffix;
    }

    public Object getMinValue() {
        return minValue;
    }

    public Boolean getRequired() {
        return required;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public void setMaxLabel(String maxLabel) {
        this.maxLabel = maxLabel;
    }

    public void setMaxPlaceholder(Object maxPlaceholder) {
        this.maxPlaceholder = maxPlaceholder;
    }

    public void setMaxSuffix(Object maxSuffix) {
        this.maxSuffix = maxSuffix;
    }

    /**
     * Accepts any object; nothing checks it against dataType or against minValue.
     */
    public void setMaxValue(Object maxValue) {
        this.maxValue = maxValue;
    }

    public void setMinLabel(String minLabel) {
        this.minLabel = minLabel;
    }

    public void setMinPlaceholder(Object minPlaceholder) {
        this.minPlaceholder = minPlaceholder;
    }

    public void setMinSuffix(Object minSuffix) {
        this.minSuffix = minSuffix;
    }

    public void setMinValue(Object minValue) {
        this.minValue = minValue;
    }

    public void setRequired(Boolean required) {
        this.required = required;
    }

}
