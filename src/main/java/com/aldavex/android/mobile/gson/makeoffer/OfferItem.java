package com.aldavex.android.mobile.gson.makeoffer;

/**
 * One offer of the pending offers list.
 */
public class OfferItem extends MakeOfferData {
}
