/*
 * Watcher that keeps all of NumberTextWatcher's formatting and also forwards each
 * beforeTextChanged call to a listener that receives the parsed value as well.
 */
package com.aldavex.android.mobile.core.framework;

import com.aldavex.android.mobile.interfaces.InputChangeListenerV2;

import android.widget.EditText;

/**
 * {@link NumberTextWatcher} that also hands the listener each beforeTextChanged call, so it can
 * tell a deletion from a typed digit.
 */
public class NumberTextWatcherV2 extends NumberTextWatcher {
    private final InputChangeListenerV2 mListenerV2;

    public NumberTextWatcherV2(EditText editText, String pattern, InputChangeListenerV2 listener) {
        super(editText, pattern, listener);
        // Kept separately because the parent holds the listener only as an InputChangeListener;
        // with a null listener nothing is forwarded.
        mListenerV2 = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mListenerV2 != null) {
            mListenerV2.beforeTextChanged(s, start, count, after);
        }
    }
}
