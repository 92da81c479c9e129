/*
 * A LinearLayoutManager whose vertical scrolling stays off until setScrollingEnabled(true) is
 * called, because canScrollVertically needs both this flag and the base class check.
 */
package com.aldavex.android.core.design.layoutmanager

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ACVLinearLayoutManager(context: Context) :
    LinearLayoutManager(context) {

    /**
     * Starts false, so a new manager never scrolls vertically.
     */
    private var isScrollingEnabled : Boolean = false

    override fun canScrollVertically(): Boolean {
        //similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
        return isScrollingEnabled && super.canScrollVertically()
    }

    fun setScrollingEnabled(isEnabled: Boolean){
        isScrollingEnabled = isEnabled
    }
}
