package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A vertical linear layout manager that refuses vertical scrolling, so the RecyclerView never
 * scrolls on its own.
 */
class PaymentFragmentSetUpViewClosure6(context: Context) : LinearLayoutManager(context) {
    override fun canScrollVertically() = false
}
