/*
 * Sealed base for gallery rows: header and photo groups.
 */
package com.aldavex.android.mobile.auction.vehicleGroupedGallery.view.gallery

sealed class GroupedGalleryItem
