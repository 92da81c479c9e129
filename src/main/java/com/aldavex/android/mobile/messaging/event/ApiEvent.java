/*
 * Wraps the outcome of an API call as an event: a numeric request code, a message, a success flag
 * and an optional error message, plus a map of extra properties exposed through IExtraProperties.
 * The extras map is created only when it is first touched. Every method that reads or writes the
 * extras is synchronized on the event, while the plain field getters and setters are not.
 */
package com.aldavex.android.mobile.messaging.event;

import com.aldavex.android.mobile.refactor.IExtraProperties;

import java.util.HashMap;

/**
 * Event wrapper for API calls through the Event Bus
 */
public class ApiEvent implements IExtraProperties {
    /**
     * Not set by the constructor, so it stays null until setErrorMessage is called.
     */
    String errorMessage;
    String message;
    long requestCode;
    boolean success;
    HashMap<String, Object> extraMap;

    public ApiEvent(long requestCode, String message, boolean success) {
        this.requestCode = requestCode;
        this.message = message;
        this.success = success;
    }

    /**
     * Builds the map on first use, so events without extras carry none; all callers hold the same
     * lock, so two threads cannot build two maps.
     */
    private synchronized HashMap<String, Object> getMap() {
        if (extraMap == null) {
            extraMap = new HashMap<>();
        }
        return extraMap;
    }

    @Override
    public synchronized void addExtra(String key, Object value) {
        getMap().put(key, value);
    }

    @Override
    public synchronized void addProperties(HashMap<String, Object> map) {
        // Copies each entry into the extras, so a key that is already present takes its value from
        // map.
        for (String k : map.keySet()) {
            getMap().put(k, map.get(k));
        }
    }

    @Override
    public synchronized boolean hasProperty(String propertyKey) {
        return getMap().containsKey(propertyKey);
    }

    @Override
    public synchronized String getStringProperty(String propertyKey) {
        Object o = getMap().get(propertyKey);
        // Returns null both for a missing key and for a value of another type; for example, an
        // Integer stored under a key makes this return null.
        if (o != null && o instanceof String) {
            return (String) o;
        }
        return null;
    }

    @Override
    public synchronized Integer getIntProperty(String propertyKey) {
        Object o = getMap().get(propertyKey);
        if (o != null && o instanceof Integer) {
            return (Integer) o;
        }
        return null;
    }

    @Override
    public synchronized Boolean getBooleanProperty(String propertyKey) {
        Object o = getMap().get(propertyKey);
        if (o != null && o instanceof Boolean) {
            return (Boolean) o;
        }
        return null;
    }

    /**
     * Returns this event itself, not a copy, so changes made through the result change the event.
     */
    public synchronized IExtraProperties getProperties() {
        return this;
    }

    @Override
    public synchronized String toString() {
        // Leaves out errorMessage and the extras.
        return "ApiEvent{" +
                "requestCode=" + requestCode +
                ", message='" + message + '\'' +
                ", success=" + success +
                '}';
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getMessage() {
        return message;
    }

    public long getRequestCode() {
        return requestCode;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestCode(long requestCode) {
        this.requestCode = requestCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
