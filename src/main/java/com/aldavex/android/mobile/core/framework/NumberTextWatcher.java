/*
 * Watcher that strips a field's text to digits after each edit, parses them with parse and formats
 * the value with the pattern. If the result differs from the text, it writes it back and restores
 * the cursor with positionBefore. The value is then stored as the field's tag and sent to the
 * listener.
 */
package com.aldavex.android.mobile.core.framework;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.aldavex.android.mobile.interfaces.InputChangeListener;

import java.text.DecimalFormat;

/**
 * Formats a whole-number field as the user types it, with the given {@link DecimalFormat} pattern
 * (e.g. "#,###" shows 12500 as 12,500). The plain number is stored in the field's tag and handed to
 * the listener; an emptied field reports 0 and leaves the tag as it was. The cursor keeps its place
 * among the digits when separators are added or removed. The watcher is not attached by its
 * constructor: callers add it with addTextChangedListener.
 */
public class NumberTextWatcher implements TextWatcher {
    protected final EditText mEditText;
    private final DecimalFormat mFormat;
    private final InputChangeListener mListener;

    public NumberTextWatcher(EditText editText, String pattern, InputChangeListener listener) {
        mEditText = editText;
        mFormat = new DecimalFormat(pattern);
        mListener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        // Drops separators and any other non-digit, so "12,5a00" reads as 12500.
        String digits = text.replaceAll("[^\\d]", "");
        if (digits.isEmpty()) {
            if (mListener != null) {
                mListener.onInputChanged(0);
            }
            return;
        }
        int value = parse(digits);
        String formatted = mFormat.format(value);
        if (!formatted.equals(text)) {
            // getSelectionEnd can be -1 when there is no selection; clamping keeps substring
            // inside the text.
            int cursor = Math.max(0, Math.min(mEditText.getSelectionEnd(), text.length()));
            // The cursor is remembered as a count of digits to its right, which stays the same
            // when separators move.
            int digitsAfterCursor = text.substring(cursor).replaceAll("[^\\d]", "").length();
            // Detached while rewriting; otherwise setText would call afterTextChanged again on its
            // own output.
            mEditText.removeTextChangedListener(this);
            mEditText.setText(formatted);
            mEditText.setSelection(positionBefore(formatted, digitsAfterCursor));
            mEditText.addTextChangedListener(this);
        }
        mEditText.setTag(value);
        if (mListener != null) {
            mListener.onInputChanged(value);
        }
    }

    /** The digits as an int; a number too long for an int is held at Integer.MAX_VALUE. */
    static int parse(String digits) {
        // Strips leading zeros but keeps the last digit: "0012500" becomes "12500", and "000"
        // becomes "0".
        String trimmed = digits.replaceFirst("^0+(?=\\d)", "");
        // Eleven or more digits are always above Integer.MAX_VALUE; this also keeps Long.parseLong
        // from overflowing on very long input.
        if (trimmed.length() > 10) {
            return Integer.MAX_VALUE;
        }
        long value = Long.parseLong(trimmed);
        // Ten-digit values such as 9999999999 fit in a long and are capped here.
        return (int) Math.min(value, Integer.MAX_VALUE);
    }

    /** The position in text that has the given number of digits after it. */
    static int positionBefore(String text, int digitsAfter) {
        int seen = 0;
        // Scans from the end. For "12,500" with 3 digits after, it passes 0, 0 and 5 and returns
        // 3, just after the comma; with 0 digits it returns the text length.
        for (int i = text.length(); i > 0; i--) {
            if (seen == digitsAfter) {
                return i;
            }
            if (Character.isDigit(text.charAt(i - 1))) {
                seen++;
            }
        }
        return 0;
    }
}
