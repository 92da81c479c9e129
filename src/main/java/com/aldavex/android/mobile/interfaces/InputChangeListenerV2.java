/*
 * Adds to InputChangeListener a beforeTextChanged callback taking the text and three offsets.
 */
package com.aldavex.android.mobile.interfaces;

public interface InputChangeListenerV2 extends InputChangeListener {
    void beforeTextChanged(CharSequence string, int start, int count, int after);
}
