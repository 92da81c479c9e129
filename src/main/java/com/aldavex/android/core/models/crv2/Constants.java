/*
 * String values matched against question JSON: DATA_TYPE_* for a range's data_type, TYPE_* for
 * question_type, and the question_type key itself.
 */
package com.aldavex.android.core.models.crv2;

public class Constants {
    public static final String DATA_TYPE_INTEGER = "integer";
    public static final String DATA_TYPE_DECIMAL = "decimal";
    public static final String DATA_TYPE_STRING = "string";
    /**
     * QuestionDeserializer's switch compares these exactly, so casing matters.
     */
    public static final String TYPE_TEXT = "TEXT";
    public static final String TYPE_RANGE = "RANGE";
    public static final String TYPE_MULTIVALUED = "MULTIVALUED";
    public static final String KEY_QUESTION_TYPE = "question_type";
}
