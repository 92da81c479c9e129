/*
 * Declares RunlistAdapter as an empty class with no members or base type.
 */
package com.aldavex.android.mobile.adapter.auctionlist

class RunlistAdapter
