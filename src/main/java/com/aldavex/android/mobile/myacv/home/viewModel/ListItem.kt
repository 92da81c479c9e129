/*
 * Holds one home page row: a tag key plus display title and description text.
 */
package com.aldavex.android.mobile.myacv.home.viewModel

data class ListItem(val tag: String, val title: String, val description: String )
