/*
 * Keeps the row's StatusFilterComponent typed so the adapter can render and select it.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.design.StatusFilterComponent

class StatusFilterViewHolder(
        val view: StatusFilterComponent
) : RecyclerView.ViewHolder(view)
