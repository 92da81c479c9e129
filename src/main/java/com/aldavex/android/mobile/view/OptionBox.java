/*
 * Declares an empty class that holds no state and defines no methods.
 */
package com.aldavex.android.mobile.view;

public class OptionBox {
}
