package com.aldavex.android.mobile.activity.auctionlists.model.gson;

/**
 * Gson model for the auction's condition report object ("condition_report"); the list reads none
 * of its fields, so Gson reads the object without error.
 */
public class ConditionReport {
}
