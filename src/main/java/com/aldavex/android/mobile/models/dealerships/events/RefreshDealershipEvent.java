/*
 * Declares a public event class with no fields or methods and no constructor arguments.
 */
package com.aldavex.android.mobile.models.dealerships.events;

public class RefreshDealershipEvent {
}
