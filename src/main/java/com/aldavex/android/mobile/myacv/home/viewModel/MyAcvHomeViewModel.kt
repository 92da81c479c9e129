/*
 * Builds and updates the MyACV home screen state. At construction, the first view state is
 * assembled from session data and feature flags, including a menu list whose rows depend on flags
 * and dealership roles. UI events then flow through handleUIEvent. Analytics events go straight to
 * the tracker, a logo request may fetch the logo before updating state, and a market report tap
 * posts a view event with a generated URL. Logo display reads the current _viewState and replaces
 * it with a modified copy.
 */
package com.aldavex.android.mobile.myacv.home.viewModel

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.mvvm.livedata.SingleViewStateBaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.myacv.MyAcvHomeUseCase
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MyAcvHomeViewModel(
        private val sessionInfoProvider: SessionInfoProvider,
        private val analytics: SendAnalyticsEventsUseCase,
        private val platformResources: PlatformResources,
        private val featureFlagProvider: FeatureFlagProvider,
        private val threadProvider: ThreadProvider,
        private val errorReporter: ErrorReportingProvider,
        private val myAcvHomeUseCase: MyAcvHomeUseCase
) : SingleViewStateBaseViewModel<MyAcvHomeViewState, MyAcvHomeUIEvent>() {


    init {
        // logoUri starts null and is set only through displayForCobranding after a
        // RequestDealershipLogo event; the settings button is shown only while the navigation
        // update flag is off.
        _viewState.value = MyAcvHomeViewState(
                sessionInfoProvider.hasMultipleDealerships(), sessionInfoProvider.currentDealershipName,
                sessionInfoProvider.userEmail,
                logoUri = null,
                accountRepList = sessionInfoProvider.accountRepList,
                homePageList = createList(),
                useNewFilterUI = featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_MY_ACV_NEW_FILTER_UI),
                showOffersStatusFilter = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_NEGOTIATIONS_OFFERS_DASHBOARD),
                showSettingsButton = !featureFlagProvider.isFeatureEnabled(FeatureFlags.ENABLE_MOBILE_NAVIGATION_UPDATE_UI_MOBILE)
        )
    }

    /**
     * Rows are added in a fixed display order, and each check only inserts its row in place. For
     * example, with no selling dealerships and every flag off, the list is active, negotiation,
     * persistent_proxy, won.
     */
    private fun createList(): MutableList<ListItem> {
        val listItems = mutableListOf<ListItem>()
        listItems.add(ListItem("active", platformResources.getString(R.string.myacv_active), platformResources.getString(R.string.myacv_active_desc)))

        if(featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_NATIVE_MARKET_REPORT)) {
            listItems.add(ListItem("market_report", platformResources.getString(R.string.market_report_title), platformResources.getString(R.string.find_selling_price)))
        }
        listItems.add(ListItem("negotiation", platformResources.getString(R.string.myacv_negotiation), platformResources.getString(R.string.myacv_negotiation_desc)))
        // The offers row appears when either of the two offer flags is on.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_ACTIONABLE_MAKE_OFFER) || featureFlagProvider.isFeatureEnabled(FeatureFlags.USE_OPEN_MARKETPLACE_OFFERS)) {
            listItems.add(ListItem("offers", platformResources.getString(R.string.myacv_offers), platformResources.getString(R.string.myacv_offers_desc)))
        }
        listItems.add(ListItem("persistent_proxy", platformResources.getString(R.string.myacv_pending_proxy), platformResources.getString(R.string.myacv_pending_proxy_desc)))
        listItems.add(ListItem("won", platformResources.getString(R.string.myacv_won), platformResources.getString(R.string.myacv_won_desc)))

        // Sold, saved and the untagged inspection row depend on selling dealerships; the seller
        // dashboard row also needs its own flag.
        if (sessionInfoProvider.hasSellingDealerships()) {
            listItems.add(ListItem("sold", platformResources.getString(R.string.myacv_sold), platformResources.getString(R.string.myacv_sold_desc)))
            listItems.add(ListItem("saved", platformResources.getString(R.string.myacv_saved), platformResources.getString(R.string.myacv_saved_desc)))
            // Untagged entry; removed from the list once a dealership logo is shown
            listItems.add(ListItem("", platformResources.getString(R.string.inspection), platformResources.getString(R.string.request_inspection)))

            if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_SELLER_DASHBOARD)) {
                listItems.add(ListItem("performance_dashboard", platformResources.getString(R.string.myacv_seller_dashboard), platformResources.getString(R.string.myacv_seller_dashboard_desc)))
            }
        }

        // Invoices need both the flag and a billing contact on the session.
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_INVOICES_TO_BILLING_CONTACT) && sessionInfoProvider.hasBillingContact()) {
            listItems.add(ListItem("invoices", platformResources.getString(R.string.myacv_invoices), platformResources.getString(R.string.myacv_invoices_desc)))
        }

        return listItems
    }



    /**
     * Dispatches on the event type; each branch either calls a dependency or writes to _viewState
     * or _viewEvent.
     */
    override fun handleUIEvent(event: MyAcvHomeUIEvent) {

        when (event){
            is MyAcvHomeUIEvent.SendAnalyticsEvent -> {
                // The list value is passed through unchanged, so a null list stays null in the
                // tracked event.
                analytics.trackEvent(AnalyticsEvent.MyACVTabViewed(event.listName, event.list, false))
            }

            is MyAcvHomeUIEvent.RequestDealershipLogo ->{
                // Without the cobranding flag nothing happens, so logoUri stays null and the
                // inspection row stays in the list.
                if (featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_COBRANDING)) {
                    val dealerShip = sessionInfoProvider.getCurrentDealerShipDetails()
                    // A null dealership, or one with a missing or empty logo, triggers a fetch;
                    // otherwise the stored logo is used directly.
                    if (dealerShip?.logoUri.isNullOrEmpty()) {
                        // The subscription is kept in compositeDisposable. The fetched info is
                        // stored in the session before display, and a fetched empty logo leaves
                        // the state unchanged. Errors are only reported.
                        compositeDisposable += myAcvHomeUseCase.getDealealershipLogo()
                                .applyIOtoUISchedulers(threadProvider)
                                .subscribeBy(onError = {errorReporter.reportError(it)},
                                        onSuccess = {dealerShipInfo ->
                                            sessionInfoProvider.setDealershipLogoUri(dealerShipInfo)
                                            if (!dealerShipInfo.logoUri.isNullOrEmpty()) {
                                                displayForCobranding(dealerShipInfo.logoUri)
                                            }
                                        })

                    } else {
                        // Reached only with a non-null dealership whose logo is non-empty, so this
                        // value is never null here.
                        displayForCobranding(dealerShip?.logoUri)
                    }
                }
            }

            is MyAcvHomeUIEvent.MarketReportClicked -> {
                // Posts a view event rather than changing the state; the view is left to open the
                // URL.
                _viewEvent.value = MyAcvHomeViewEvent.OpenMarketReportWebView(generateMarketReportURL(event.vin))
            }
        }
    }

    /**
     * Replaces the state with a copy carrying the logo and without untagged rows. With no current
     * state or list nothing changes, and a repeated call removes nothing more.
     */
    private fun displayForCobranding(logoUri: String?) {
        _viewState.value?.homePageList?.let { pageList ->
            _viewState.value = _viewState.value?.copy(
                logoUri = logoUri,
                homePageList = pageList.filter { it.tag != "" }
            )
        }
    }

    private fun generateMarketReportURL(vin: String?): String {
        // A null vin becomes an empty vin value. If the base URL fails to parse, the chain yields
        // null and the function returns the text "null".
        val buildUrl = "https://app.marketplace.example/".toHttpUrlOrNull()?.newBuilder()
                ?.addPathSegment("jwt-embed")
                ?.addQueryParameter("name", "MarketReport")
                ?.addQueryParameter("platform", "android")
                ?.addQueryParameter("user_id", sessionInfoProvider.userId)
                ?.addQueryParameter("dealerId", sessionInfoProvider.dealerId)
                ?.addQueryParameter("vin", vin.orEmpty())
                ?.build()

        // The result has the form
        // base/jwt-embed?name=MarketReport&platform=android&user_id=…&dealerId=…&vin=…, with
        // values percent-encoded by the builder.
        return buildUrl.toString()
    }

}
