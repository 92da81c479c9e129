/*
 * String constants that name analytics events, plus one property name. Each value is the label an
 * event is recorded under. They are grouped by feature: bids, proxies and My ACV clicks; payments
 * and arbitration; saved auctions and interstitials; condition report views; auction issue
 * screens. They are compile-time constants, so callers inline the literal, and changing a value
 * takes effect only once those callers are rebuilt.
 */
package com.aldavex.android.analytics;

public class LogTags {
	public static final String TAG_BID_FROM_MYACV = "My ACV - Bids placed";
	public static final String TAG_BID_PLACED = "Bid placed";
    public static final String TAG_PROXY_SET = "Proxy Set";
	public static final String TAG_MY_ACV_CLICKED = "My ACV - Clicks";

	public static final String TAG_ARBITRATION = "Arbitrations";
	public static final String TAG_PAYMENT_SERVICE = "Payment Service";
	public static final String TAG_FAILED_TO_LOAD_SAVED_AUCTION = "Failed to load saved auction";
	public static final String TAG_PERSISTENT_PROXY_CANCELED = "Persistent Proxy Canceled";
	public static final String TAG_BLOCKING_INTERSTITIAL_SHOWN ="Blocking interstitial shown";

	public static final String TAG_CONDITION_REPORT_SECTIONS_OPENED = "Condition Report Sections opened";
	/**
	 * This is an alias with the same text as the sections tag, so events logged under either
	 * constant cannot be told apart by their tag.
	 */
	public static final String TAG_CONDITION_REPORT_HEADER_OPENED = TAG_CONDITION_REPORT_SECTIONS_OPENED;

	public static final String TAG_AUCTION_ISSUE_SCREEN_LOADED = "Auction Issue Screen Loaded";
	public static final String TAG_AUCTION_ISSUE_SCREEN_LOAD_ERROR = "Auction Issue Screen Load Error";
	public static final String TAG_AUCTION_ISSUE_DETAIL_SCREEN_LOADED = "Auction Issue Detail Screen Loaded";
	public static final String TAG_AUCTION_ISSUE_SUBMITTED = "Auction Issue Submitted";
	public static final String TAG_AUCTION_ISSUE_SUBMIT_ERROR = "Auction Issue Submit Error";

	/**
	 * This text differs from TAG_BID_FROM_MYACV's, so code keyed on the string cannot confuse the
	 * property with that event.
	 */
	public static final String PROPERTY_BID_FROM_MYACV = "Bid from My ACV";
	
	/**
	 * To Add new tags do the following:
	 * 
	 * private static final String TAG_YOUR_TAG_NAME = "Name of your tag in the analytics platform";
	 *
	 * 	to use do
	 *     Log.i(TAG_YOUR_TAG_NAME, yourcustommessage + message);
	 */
}
