/*
 * A closed set of view events whose only case is a data-free singleton.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.viewModel

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent

sealed class MyAcvOffersViewEvent : BaseViewEvent {
    object OpenNegotiationsAndOffersActivity : MyAcvOffersViewEvent()
}
