/*
 * Declares a public class with no fields or methods, so instances hold no state.
 */
package com.aldavex.android.mobile.models.dealerships.datarepo;

public class DataRepo {
}
