/*
 * Events the container activity sends to its view model: back presses, an offers deep link, tab
 * selection by fragment name, and push registration.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

sealed class ContainerActivityUIEvent {
    object OnBackPressed : ContainerActivityUIEvent()
    object OffersDeepLinkClicked : ContainerActivityUIEvent()
    data class FragmentTabClicked(val fragmentName: FragmentNames) : ContainerActivityUIEvent()
    data class RegisterWithPushServices(val isPlayServicesAvailable: Boolean) : ContainerActivityUIEvent()
}
