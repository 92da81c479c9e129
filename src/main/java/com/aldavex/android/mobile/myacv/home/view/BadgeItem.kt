/*
 * Holds a badge's optional title and style variant for BadgesAdapter.
 */
package com.aldavex.android.mobile.myacv.home.view

data class BadgeItem(val title: String?, val variant: String?)
