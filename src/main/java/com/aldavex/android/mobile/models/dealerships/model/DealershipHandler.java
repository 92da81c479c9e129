/*
 * Declares a public class with no members, so it carries no state or behavior.
 */
package com.aldavex.android.mobile.models.dealerships.model;

public class DealershipHandler {
}
