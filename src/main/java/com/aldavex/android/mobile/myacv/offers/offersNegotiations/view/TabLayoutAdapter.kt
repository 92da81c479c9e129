/*
 * ViewPager2 adapter that serves pages from a fixed, caller-supplied list of fragments.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabLayoutAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val fragmentList : List<Fragment>) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int {
        return fragmentList.size
    }

    /**
     * Returns the instance already held in the list, not a new one; a position outside the list's
     * range throws.
     */
    override fun createFragment(position: Int): Fragment {
        return fragmentList[position]
    }

}
