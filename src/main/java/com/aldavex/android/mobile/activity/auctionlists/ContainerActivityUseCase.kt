/*
 * Declares a getter and setter pair for the currently selected base fragment name.
 */
package com.aldavex.android.mobile.activity.auctionlists

import com.aldavex.android.mobile.viewmodels.auctionlist.FragmentNames

interface ContainerActivityUseCase {
    fun getSelectedBaseFragment(): FragmentNames
    fun setSelectedBaseFragment(name: FragmentNames)
}
