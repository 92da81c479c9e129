/*
 * Supplies one page per list name, each a BaseSearchContainer built from that name and the shared
 * type. Page titles come from the optional title map and become an empty string when the map or
 * the key is absent.
 */
package com.aldavex.android.mobile.fragments.myacv.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.aldavex.android.mobile.fragments.myacv.BaseSearchContainer

class MyACVTabAdapter(fragmentManager: FragmentManager, val lists: List<String>, val type: String, private val listTitleMap : Map<String,String>? = null) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = lists.size

    override fun getPageTitle(position: Int): CharSequence  {
        return listTitleMap?.get(lists[position]).orEmpty()
    }

    override fun getItem(position: Int): Fragment = BaseSearchContainer.createInstance(lists[position], type)
}
