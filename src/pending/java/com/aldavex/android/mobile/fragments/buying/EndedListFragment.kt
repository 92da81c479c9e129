/*
 * A deprecated buying-tab fragment that lists ended auctions by plugging its own row adapter, view
 * model class and list identifiers into BaseAuctionListFragment. The adapter built in
 * initializeProperties creates EndedAuctionViewHolder rows, and each row binds an item, loads its
 * thumbnail with Picasso and opens the car view when tapped. On every resume, and after a
 * successful return from the filter screen, the fragment asks the view model for auctions with
 * overwriteItems true. The filter path also resets the scroll listener and stores the returned
 * filter count, which the observer in setupInterface shows on the refine-and-filter button.
 */
package com.aldavex.android.mobile.fragments.buying

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.Constants
import com.aldavex.android.mobile.activity.carview.CarViewActivity
import com.aldavex.android.mobile.activity.filtersV2.FilterListActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.components.filterlists.ACVRefineAndFilterComponent
import com.aldavex.android.mobile.fragments.SortBottomSheet
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.viewmodels.buying.EndedAuctionsViewModel
import com.squareup.picasso.Picasso

@Deprecated(message = "New Paging Architecture should be used", replaceWith = ReplaceWith("EndedAuctionPagingFragment"), level = DeprecationLevel.WARNING)
class EndedListFragment : BaseAuctionListFragment<EndedAuctionListItem, EndedListFragment.EndedAuctionViewHolder, EndedAuctionsViewModel, AbstractListAdapter<EndedAuctionListItem, EndedListFragment.EndedAuctionViewHolder>>(){

    companion object {

        /**
         * Request code for the filter activity; onActivityResult reacts only when this code comes
         * back together with RESULT_OK.
         */
        const val FILTER_RESULT = 1152
        /**
         * navigation is set only here; when it stays null, a tap on the explore button in the
         * empty state does nothing, because that call is null-safe.
         */
        fun createInstance(navigation: BuyingTabNavigation) : EndedListFragment = EndedListFragment().also { frag ->
            frag.navigation = navigation
        }

    }

    var navigation: BuyingTabNavigation? = null
    lateinit var adapter: AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder>
    /**
     * Built on the first refine tap and kept afterwards, so later taps show the same sheet
     * instance.
     */
    var sortDialog: SortBottomSheet? = null

    override fun initializeProperties() {
        // The factory is passed as a function reference, so every row the adapter creates gets a
        // click lambda that launches the car view.
        adapter = object : AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder>(viewHolderCreationFunc = ::createViewHolder) {
            override fun getIdForItem(item: EndedAuctionListItem): Long {
                // The item's id is converted to Long for the adapter's item ids.
                return item.getId().toLong()
            }

            override fun renderItem(holder: EndedAuctionViewHolder, position: Int, item: EndedAuctionListItem) {
                holder.render(item)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // overwriteItems true makes the request replace the current list rather than add to it, on
        // every resume.
        viewModel.requestAuctions(overwriteItems = true)
    }

    override fun setupInterface(view: View) {
        super.setupInterface(view)
        // The filter button is made visible and wired only while the fragment has a context.
        context?.let {
            view.findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).visibility = View.VISIBLE
            // A count above zero shows the active-filter badge with that number, so 3 displays 3;
            // zero or less hides the badge.
            viewModel.activeFilterCount.observe(this, Observer {
                if (it > 0) {
                    requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).displayActiveFilter(true)
                    requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).setActiveFilterCount(it)
                } else {
                    requireView().findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).displayActiveFilter(false)
                }
            })
            view.findViewById<ACVRefineAndFilterComponent>(R.id.refineFilterButton).setListener(object : ACVRefineAndFilterComponent.ACVRefineAndFilterListener{
                override fun onFiltersClicked() {
                    // The chosen filters come back through onActivityResult under FILTER_RESULT.
                    startActivityForResult(Intent(activity, FilterListActivity::class.java), FILTER_RESULT)
                }

                override fun onRefineClicked() {
                    if(sortDialog == null){
                        sortDialog = SortBottomSheet.createInstance(Constants.TAB_TYPE.BUYING)
                    }
                    // The sheet is shown in the child fragment manager under the tag "refine".
                    sortDialog?.show(childFragmentManager, "refine")

                }
            })
        }

    }

    private fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) : EndedAuctionViewHolder {
        return EndedAuctionViewHolder(
            AuctionListRowComponent(parent.context),
            {
                // The fragment's context is read when the row is tapped, and the tapped item's id
                // is passed on.
                CarViewActivity.launchFromMyACV(context, it.getId())
            }
        )
    }

    class EndedAuctionViewHolder(val view: AuctionListRowComponent, private val clickListener: (EndedAuctionListItem)-> Unit) : RecyclerView.ViewHolder(view) {

        fun render(item: EndedAuctionListItem) {
            view.render(item)
            // The listener is set again on each bind, so a recycled row opens the item it
            // currently shows.
            view.setOnClickListener {
                clickListener.invoke(item)
            }
            // Picasso shows the placeholder until the image loads, and fit() scales the image to
            // the ImageView's bounds.
            Picasso.with(view.context).load(item.carImage).placeholder(R.drawable.placeholder).fit().into(view.findViewById<ImageView>(R.id.carThumb))
            view.findViewById<ImageView>(R.id.carThumb).contentDescription = item.getId().toString()
        }

    }

    override fun getVmClass() = EndedAuctionsViewModel::class.java
    override fun getListAdapter(): AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder> = adapter
    override fun getListType() = Constants.LIST_TYPE.ENDED.type()
    override fun getListName() = Constants.TAB_TYPE.BUYING.type()

    override fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater) {
        inflater.inflate(R.layout.buying_lists_empty_message, emptyMessageContainer, true).also {
            it.findViewById<TextView>(R.id.noResultsDescriptionText)?.setText(R.string.ended_auction_placeholder)
            // This id comes from a different R class; because the lookups are null-safe, setup is
            // skipped if the inflated layout lacks the view.
            it.findViewById<Button>(com.aldavex.aldavex.R.id.exploreAuctionsButton)?.also {exploreButton ->
                exploreButton.setText(R.string.ended_auction_button_text)
                exploreButton.setOnClickListener {
                    navigation?.navigateToLiveList()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == FILTER_RESULT && resultCode == Activity.RESULT_OK) {
            viewModel.requestAuctions(overwriteItems = true)
            // The scroll listener is reset so its tracked state starts over with the overwritten
            // list.
            this.auctionScrollListener.resetState()
            // The filter screen's "count" extra falls back to 0 when data or the extra is missing,
            // and setting the value triggers the badge observer.
            viewModel.activeFilterCount.value = data?.getIntExtra("count", 0) ?: 0
        }
    }

}
