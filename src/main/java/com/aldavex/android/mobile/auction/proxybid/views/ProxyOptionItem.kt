package com.aldavex.android.mobile.auction.proxybid.views

/**
 * View Class for the proxy type selection
 *
 * @param key used by the DiffUtil for comparing old and new list items, have this to be
 * distinguishable
 * @param title the option's title
 * @param description the option's description
 * @param isSelected used to know if this option should display as checked
 * @param isPersistent this is to know if the option will have to be saved to persistent storage
 */
data class ProxyOptionItem(
    val key: String = "",
    val title: String = "",
    val description: String = "",
    val isSelected: Boolean = false,
    val isPersistent: Boolean = false
)
