/*
 * Shows the MyACV home screen: a header with the dealership name or a multi-dealer label, the user
 * email and an optional logo, then a list of entries and an account rep card. The view model
 * pushes MyAcvHomeViewState into updateView and BaseViewEvent effects into effect. Row taps are
 * dispatched on each row's view tag, either to a MyACVActivity list through handleListTransaction,
 * to an in-app web view, or to a UI event sent back to the view model. Offer deep links in the
 * fragment arguments are checked at setup and again on every resume.
 */
package com.aldavex.android.mobile.myacv.home.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.myacv.MyACVActivity
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.activity.myacv.account.AccountActivity
import com.aldavex.android.mobile.acvWebView.startAcvWebViewActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.databinding.ComponentMyacvListItemBinding
import com.aldavex.android.mobile.databinding.FragmentMyacvHomeV2Binding
import com.aldavex.android.mobile.deeplinks.isDeeplinkToOffer
import com.aldavex.android.mobile.fragments.runsheet.RunSheetActivity
import com.aldavex.android.mobile.myacv.home.viewModel.ListItem
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeUIEvent
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeViewEvent
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeViewModel
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeViewState
import com.squareup.picasso.Picasso

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

class MyACVHomeFragment : BaseViewModelFragment<
    MyAcvHomeViewState,
    MyAcvHomeUIEvent,
    MyAcvHomeViewModel,
    FragmentMyacvHomeV2Binding
    >() {

    companion object {

        /**
         * Extra keys that handleListTransaction writes into the intent that starts MyACVActivity.
         */
        const val KEY_TYPE = "type"
        const val KEY_LIST = "list"

        /**
         * Tag values compared against each row's view tag in the click handler. A tag that matches
         * none of them makes the tap do nothing.
         */
        const val MYACV_NONE = ""
        const val KEY_SELLING = "selling"
        const val MYACV_OFFERS = "offers"
        const val MYACV_SELLER_DASHBOARD = "performance_dashboard"
        const val MYACV_MARKET_REPORT = "market_report"

        const val KEY_BUYING = "buying"
        const val MYACV_ACTIVE = "active"
        const val MYACV_NEGOTIATION = "negotiation"
        const val MYACV_PENDING = "persistent_proxy"
        const val MYACV_SOLD = "sold"
        const val MYACV_WON = "won"
        const val MYACV_SAVED = "saved"

        const val MYACV_INVOICES = "invoices"
    }


    // Assigned in setUpView. updateView reads it, so a view state that arrived before setUpView
    // would throw UninitializedPropertyAccessException.
    private lateinit var listAdapter: AbstractListAdapter<ListItem, ListViewHolder>


    class ListViewHolder(private val binding: ComponentMyacvListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun render(item: ListItem) {
            // The click listener set up in setUpView switches on this tag to choose a destination.
            itemView.tag = item.tag
            binding.itemTitle.text = item.title
            binding.itemDescription.text = item.description
            // The title also serves as the row's accessibility description.
            itemView.contentDescription = item.title
        }
    }


    override fun getVmClass(): Class<MyAcvHomeViewModel> =
        MyAcvHomeViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_myacv_home_v2

    override fun setUpView(view: FragmentMyacvHomeV2Binding) {

        // The deep link is checked before anything else. Because onResume checks it again,
        // handleDeeplink removes the key so that it is handled only once.
        handleDeeplink(this.arguments)

        // The logo is only requested here. updateView displays one only when the view state holds
        // a non-null logoUri.
        viewModel.onUIEvent(MyAcvHomeUIEvent.RequestDealershipLogo)

        listAdapter = object : AbstractListAdapter<ListItem, ListViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ListViewHolder =
                ListViewHolder(
                    ComponentMyacvListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent, false
                    )
                )


            override fun renderItem(
                holder: ListViewHolder,
                position: Int,
                item: ListItem
            ) {
                holder.render(item)
                // The listener is reassigned on each bind because recycled holders show rows with
                // different tags.
                holder.itemView.setOnClickListener {
                    when (it.tag) {
                        MYACV_NONE -> {
                            startActivity(Intent(context, RunSheetActivity::class.java))
                        }
                        MYACV_OFFERS -> handleListTransaction(MYACV_OFFERS, KEY_SELLING)
                        // Nothing is opened here. The view model is notified, and the report page
                        // opens only when effect receives OpenMarketReportWebView.
                        MYACV_MARKET_REPORT -> viewModel.onUIEvent(
                            MyAcvHomeUIEvent.MarketReportClicked()
                        )
                        MYACV_SELLER_DASHBOARD -> {
                            // Appends the jwt-embed path segment and a name query parameter to the
                            // base URL, then opens the result in the in-app web view titled with
                            // the seller dashboard string.
                            val sellerDashboardUrl = "https://app.marketplace.example/".toHttpUrlOrNull()!!
                                .newBuilder()
                                .addPathSegment("jwt-embed")
                                .addQueryParameter("name", "MyAcvSellerPerformance")
                                .build()
                                .toString()

                            activity?.startAcvWebViewActivity(
                                sellerDashboardUrl,
                                getString(R.string.myacv_seller_dashboard)
                            )
                        }
                        // Pending, won and saved pass no list value, so MyACVActivity receives
                        // only KEY_TYPE for them.
                        MYACV_PENDING -> handleListTransaction(MYACV_PENDING)
                        MYACV_ACTIVE -> handleListTransaction(MYACV_ACTIVE, KEY_BUYING)
                        MYACV_NEGOTIATION -> handleListTransaction(MYACV_NEGOTIATION, KEY_BUYING)
                        MYACV_WON -> handleListTransaction(MYACV_WON)
                        MYACV_SOLD -> handleListTransaction(MYACV_SOLD, KEY_SELLING)
                        MYACV_SAVED -> handleListTransaction(MYACV_SAVED)
                        MYACV_INVOICES -> {
                            // Built the same way as the seller dashboard address, with a different
                            // name parameter and a different title.
                            val invoicesUrl = "https://app.marketplace.example/".toHttpUrlOrNull()!!
                                .newBuilder()
                                .addPathSegment("jwt-embed")
                                .addQueryParameter("name", "MyAcvInvoices")
                                .build()
                                .toString()

                            activity?.startAcvWebViewActivity(
                                invoicesUrl,
                                getString(R.string.myacv_invoices)
                            )
                        }
                    }
                }
            }
        }

        with(view.rvListItems) {
            adapter = listAdapter
        }


        view.headerButton.setOnClickListener {
            AccountActivity.launch(context)
        }
    }

    override fun onResume() {
        super.onResume()
        handleDeeplink(this.arguments)
    }

    override fun updateView(viewState: MyAcvHomeViewState) {

        // The settings button's visibility follows the view state on every update.
        binding.headerButton.show(viewState.showSettingsButton)
        // With several dealerships, a generic multi-dealer label replaces the current dealership's
        // name.
        if (viewState.hasMultipleDealerships) {
            binding.headerTitle.text = resources.getString(R.string.multi_dealer_account)
        } else {
            binding.headerTitle.text = viewState.currentDealershipName
        }
        binding.headerSubtitle.text = viewState.userEmail

        // Picasso loads the logo and makes the image visible only when a URI is present.
        viewState.logoUri?.let {
            binding.ivLogo.visibility = View.VISIBLE
            Picasso.with(context)
                .load(it)
                .into(binding.ivLogo)
        }

        listAdapter.updateItems(viewState.homePageList)

        with(viewState.accountRepList) {

            // The rep card is hidden when the list is empty. Two or more reps build a dropdown
            // from the whole list, while exactly one hides the dropdown and shows that rep
            // directly. For example, three reps go to initializeDropDown, and a single rep goes to
            // setData(this[0]).
            binding.ccAccountRep.show(this.isNotEmpty())
            if (this.isNotEmpty()) {
                if (this.count() > 1) {
                    binding.ccAccountRep.initializeDropDown(childFragmentManager, this)
                } else {
                    binding.ccAccountRep.showDropDown(false)
                    binding.ccAccountRep.setData(this[0])
                }
            }
        }
    }

    private fun handleDeeplink(bundle: Bundle?) {
        // No arguments means there is no deep link to handle.
        if (bundle == null) return

        // An offer deep link opens the offers list once, then is consumed
        if (requireContext().isDeeplinkToOffer(bundle.getString("key_deeplink"))) {
            handleListTransaction(MYACV_OFFERS, KEY_SELLING)

            // This removes the key from the fragment's own arguments bundle, so the later call
            // from onResume finds nothing and the offers list opens only once.
            bundle.remove("key_deeplink")
        }
    }

    // Sends the analytics event first, then starts MyACVActivity with listName under KEY_TYPE and,
    // when list is not null, list under KEY_LIST. For example, (MYACV_ACTIVE, KEY_BUYING) gives
    // extras type=active and list=buying, while (MYACV_WON) gives only type=won.
    private fun handleListTransaction(listName: String, list: String? = null) {

        viewModel.onUIEvent(MyAcvHomeUIEvent.SendAnalyticsEvent(listName, list))
        val bundle = Bundle()
        bundle.putString(KEY_TYPE, listName)
        list?.let {
            bundle.putString(KEY_LIST, it)
        }

        val listIntent = Intent(activity, MyACVActivity::class.java)
        listIntent.putExtras(bundle)
        startActivity(listIntent)
    }

    // Only OpenMarketReportWebView is handled here. It opens MarketReportActivity with the event's
    // URL, the market report title and the VIN scan button shown, and does nothing when the
    // fragment has no activity. Every other event goes to the base class.
    override fun effect(viewEvent: BaseViewEvent) {

        when (viewEvent) {
            is MyAcvHomeViewEvent.OpenMarketReportWebView -> {
                activity?.let {
                    startWebViewActivity(
                        context = it,
                        url = viewEvent.url,
                        title = resources.getString(R.string.market_report_title),
                        clazz = MarketReportActivity::class.java,
                        showVinScanBtn = true
                    )
                }
            }
            else -> {
                super.effect(viewEvent)
            }
        }
    }
}
