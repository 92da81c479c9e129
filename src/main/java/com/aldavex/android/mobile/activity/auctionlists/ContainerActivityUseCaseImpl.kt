/*
 * Keeps the selected base fragment in a plain in-memory field that starts as NONE; the setter
 * overwrites it and the getter returns the last value set.
 */
package com.aldavex.android.mobile.activity.auctionlists

import com.aldavex.android.mobile.viewmodels.auctionlist.FragmentNames

class ContainerActivityUseCaseImpl : ContainerActivityUseCase {
    private var selectedBaseFragment: FragmentNames = FragmentNames.NONE

    override fun getSelectedBaseFragment() = selectedBaseFragment

    override fun setSelectedBaseFragment(name: FragmentNames) {
        selectedBaseFragment = name
    }
}
