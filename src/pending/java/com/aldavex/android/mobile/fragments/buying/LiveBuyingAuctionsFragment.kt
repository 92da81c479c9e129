/*
 * Shows the user's live buying auctions as a list on top of BaseAuctionListFragment, reloading
 * whenever the fragment resumes and after the filter screen returns a result. initializeProperties
 * builds the adapter, whose rows come from createViewHolder and are filled by
 * ActiveAuctionViewHolder, which opens the car view on tap. The view model's activeFilterCount
 * drives the filter badge: onActivityResult stores the count sent back by FilterListActivity, and
 * the observer set in setupInterface shows or hides the badge. The empty-state button hands off to
 * the optional BuyingTabNavigation given to createInstance.
 */
package com.aldavex.android.mobile.fragments.buying

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.analytics.BreadCrumbTrackingUseCase
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.Constants
import com.aldavex.android.mobile.activity.carview.CarViewActivity
import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.components.filterlists.ACVRefineAndFilterComponent
import com.aldavex.android.mobile.fragments.myacv.activelist.ActiveListItem
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.viewmodels.buying.LiveBuyingAuctionsViewModel
import com.squareup.picasso.Picasso

import javax.inject.Inject

class LiveBuyingAuctionsFragment :
    BaseAuctionListFragment<
        ActiveListItem,
        LiveBuyingAuctionsFragment.ActiveAuctionViewHolder,
        LiveBuyingAuctionsViewModel,
        AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder>
        >() {
    override fun getVmClass(): Class<LiveBuyingAuctionsViewModel> = LiveBuyingAuctionsViewModel::class.java
    override fun getListAdapter(): AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder> = adapter

    companion object {
        /**
         * Request code for the FilterListActivity launch; onActivityResult acts only when this
         * same code comes back with RESULT_OK.
         */
        const val FILTER_RESULT = 1152

        /**
         * The navigator is kept only in a plain field, so when it is null the empty-state button's
         * click does nothing.
         */
        fun createInstance(navigator: BuyingTabNavigation): LiveBuyingAuctionsFragment {
            return LiveBuyingAuctionsFragment().also { fragment ->
                fragment.navigation = navigator
            }
        }
    }

    /**
     * Assigned in initializeProperties; reading it through getListAdapter before that throws, as
     * with any unset lateinit.
     */
    lateinit var adapter: AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder>

    @Inject
    lateinit var breadCrumbs: BreadCrumbTrackingUseCase
    var navigation: BuyingTabNavigation? = null

    override fun initializeProperties() {
        adapter = object : AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder>(
            createViewHolder = this::createViewHolder) {
            // The item's id, widened to Long, is used as the row's adapter id.
            override fun getIdForItem(item: ActiveListItem) = item.id.toLong()
            override fun renderItem(holder: ActiveAuctionViewHolder, position: Int, item: ActiveListItem) =
                holder.render(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads each time the fragment becomes visible, including on return from the car view or
        // the filter screen.
        requestAuctions(pullToRefresh = true)
    }

    override fun getListType(): String = Constants.TAB_TYPE.BUYING.type()

    override fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater) {
        inflater.inflate(R.layout.buying_lists_empty_message, emptyMessageContainer, true)
            .findViewById<Button>(com.aldavex.aldavex.R.id.exploreAuctionsButton)
            .setOnClickListener {
                navigation?.navigateToEndedList()
            }
    }

    override fun getListName() = "active"

    override fun setupInterface(view: View) {
        super.setupInterface(view)

        // For example, a count of 3 shows the badge with 3, while 0 or any negative value hides
        // it.
        viewModel.activeFilterCount.observe(this, Observer { count ->
            if (count > 0) {
                requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton)
                    .displayActiveFilter(true)

                requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton)
                    .activeFilterCount = count
            } else {
                requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton)
                    .displayActiveFilter(false)
            }
        })

        // Setup runs only while the fragment has a context; refine is hidden and its callback left
        // empty, so only the filters action responds.
        context?.let {
            view.findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).visibility = View.VISIBLE
            view.findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).displayRefine(false)
            view.findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).setListener(object : ACVRefineAndFilterComponent.ACVRefineAndFilterListener {
                override fun onRefineClicked() {
                }

                override fun onFiltersClicked() {
                    // The result returns through onActivityResult under FILTER_RESULT.
                    startActivityForResult(
                        Intent(activity, FilterListActivity::class.java),
                        FILTER_RESULT
                    )
                }
            })
        }
    }

    private fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        ActiveAuctionViewHolder(
            AuctionListRowComponent(parent.context),
            { item -> CarViewActivity.launchFromMyACV(this@LiveBuyingAuctionsFragment.context, item.id) },
        )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == FILTER_RESULT && resultCode == Activity.RESULT_OK) {
            requestAuctions(true)
            // If the result has no data or no "count" extra, the count becomes 0, which hides the
            // badge.
            viewModel.activeFilterCount.value = data?.getIntExtra("count", 0) ?: 0
        }
    }

    class ActiveAuctionViewHolder(val view: AuctionListRowComponent, private val clickListener: (ActiveListItem) -> Unit) :
        RecyclerView.ViewHolder(view) {
        fun render(item: ActiveListItem) {
            view.render(item)
            // The listener is replaced on every bind, so a recycled row opens the item it is
            // showing now.
            view.setOnClickListener {
                clickListener(item)
            }

            // Shows the placeholder until the image loads; fit() scales the image to the thumbnail
            // view's measured size.
            Picasso.with(view.context)
                .load(item.carImage)
                .placeholder(R.drawable.placeholder)
                .fit()
                .into(view.findViewById<ImageView>(R.id.carThumb))

            // The thumbnail's content description is set to the item id.
            view.findViewById<ImageView>(R.id.carThumb).contentDescription = item.id.toString()
        }
    }
}
