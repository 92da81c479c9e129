/*
 * Declares a key-value store of extra properties, with typed getters for string, integer and
 * boolean values.
 */
package com.aldavex.android.mobile.refactor;

import java.util.HashMap;

public interface IExtraProperties {
    void addExtra(String key, Object value);
    void addProperties(HashMap<String, Object> extras);
    boolean hasProperty(String key);
    String getStringProperty(String key);
    Integer getIntProperty(String key);
    Boolean getBooleanProperty(String key);
}
