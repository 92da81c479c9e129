package com.aldavex.android.mobile.interfaces;

/**
 * Interface to implement when dealing with listeners for input changes
 */
public interface InputChangeListener {
    /**
     * Method that is triggered when text input is changed
     */
    void onInputChanged(int inputId);
}
