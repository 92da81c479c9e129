/*
 * Declares the sealed base type ReserveItem, which carries no members of its own.
 */
package com.aldavex.android.mobile.auctionLaunch.view

sealed class ReserveItem
