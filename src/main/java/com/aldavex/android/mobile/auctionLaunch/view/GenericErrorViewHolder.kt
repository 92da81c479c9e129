/*
 * Wraps a GenericErrorItem view as a RecyclerView row holder, with no binding logic.
 */
package com.aldavex.android.mobile.auctionLaunch.view

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.GenericErrorItem

class GenericErrorViewHolder(view: GenericErrorItem) : RecyclerView.ViewHolder(view)
