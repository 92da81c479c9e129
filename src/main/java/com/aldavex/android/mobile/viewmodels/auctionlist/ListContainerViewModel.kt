/*
 * Publishes the container's fixed set of three auction list tabs when the view model is built, and
 * turns UI events into analytics calls. The initial state is set once from init, in the order
 * Live, RunList, Ended, with titles loaded from string resources. Events never change the view
 * state; they only call analytics.trackEvent.
 */
package com.aldavex.android.mobile.viewmodels.auctionlist

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.mobile.R

class ListContainerViewModel(
    private val analytics: SendAnalyticsEventsUseCase,
    private val platformResources: PlatformResources
) : SingleViewStateBaseViewModel<ListContainerViewState, ListContainerUIEvent>() {

    init {
        sendInitialViewState()
    }

    private fun sendInitialViewState() {
        val list = mutableListOf<ListContainerViewState.AuctionListView>()

        list.add(ListContainerViewState.AuctionListView.Live(platformResources.getString(R.string.live_list_title)))
        list.add(ListContainerViewState.AuctionListView.RunList(platformResources.getString(R.string.run_list_title)))
        list.add(ListContainerViewState.AuctionListView.Ended(platformResources.getString(R.string.ended_list_title)))

        _viewState.value = ListContainerViewState(list)
    }

    override fun handleUIEvent(event: ListContainerUIEvent) {
        when (event) {
            is ListContainerUIEvent.NavigateToList -> {
                // Only the exact strings "Buying" and "Selling" are tracked. Any other type,
                // including a different casing, sends nothing.
                when (event.type) {
                    "Buying" -> analytics.trackEvent(
                        AnalyticsEvent.BuyingTabViewed(
                            event.live,
                            event.ended,
                            event.runList
                        )
                    )
                    "Selling" -> analytics.trackEvent(
                        AnalyticsEvent.SellingTabViewed(
                            event.live,
                            event.ended,
                            event.runList
                        )
                    )
                }
            }
            is ListContainerUIEvent.OnAuctionListSelected -> {
                // Selecting a tab always reports a buying-tab view, with exactly one flag true
                // according to the tab's subclass. For example, an Ended tab gives live=false,
                // ended=true, runList=false.
                analytics.trackEvent(
                    AnalyticsEvent.BuyingTabViewed(
                        event.auctionListView is ListContainerViewState.AuctionListView.Live,
                        event.auctionListView is ListContainerViewState.AuctionListView.Ended,
                        event.auctionListView is ListContainerViewState.AuctionListView.RunList
                    )
                )
            }
        }
    }
}
