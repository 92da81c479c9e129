/*
 * Shows the saved auction list inside the shared auction-list base fragment, supplying its view
 * model class, list adapter and empty-list message. initializeProperties builds the adapter.
 * Tapping a row opens the auction-creation screen for that saved item when the network is
 * connected, or shows a no-connection dialog otherwise. getListAdapter returns the lateinit
 * adapter, so it throws if called before initializeProperties has run. A result with request code
 * 111 and RESULT_OK makes the view model request auctions again.
 */
package com.aldavex.android.mobile.fragments.myacv.savedlist

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.util.NetworkStateUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.fragments.myacv.getMYACVEmptyListMessage
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.auctionlist.SavedAuctionListViewModel
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem
import com.squareup.picasso.Picasso

class MyACVSavedListFragment :
    BaseAuctionListFragment<SavedListItem, MyACVSavedListFragment.SavedViewHolder, SavedAuctionListViewModel,
            AbstractListAdapter<SavedListItem, MyACVSavedListFragment.SavedViewHolder>>() {

    override fun getListType(): String = "saved"

    override fun getListName(): String = ""

    /**
     * Reading this before initializeProperties assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AbstractListAdapter<SavedListItem, SavedViewHolder>

    override fun getVmClass(): Class<SavedAuctionListViewModel> = SavedAuctionListViewModel::class.java

    override fun initializeProperties() {
        adapter = object : AbstractListAdapter<SavedListItem, SavedViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedViewHolder {
                val component = AuctionListRowComponent(parent.context)
                return SavedViewHolder(component) {
                    // With no context, a click does nothing: no dialog appears and no screen
                    // opens.
                    val mContext = context
                    if (mContext != null) {
                        // When offline, the cant_connect dialog is shown under the tag no_inet
                        // instead of opening the creation screen.
                        if (!NetworkStateUtil.isNetworkConnected(mContext.applicationContext)) {
                            DialogHandler.getDialogView(
                                layoutInflater,
                                resources.getString(R.string.cant_connect)
                            )
                                .show(childFragmentManager, "no_inet")
                        } else {
                            NewAuctionCreationActivity.newResultInstance(
                                this@MyACVSavedListFragment,
                                it.id,
                                it.vin
                            )
                        }
                    }
                }
            }

            override fun getIdForItem(item: SavedListItem): Long {
                return item.id.toLong()
            }

            override fun renderItem(holder: SavedViewHolder, position: Int, item: SavedListItem) {
                holder.render(item)
            }
        }
    }

    override fun getListAdapter(): AbstractListAdapter<SavedListItem, SavedViewHolder> {
        return adapter
    }

    override fun attachEmptyMessage(
        emptyMessageContainer: ViewGroup,
        inflater: LayoutInflater,
        query: String?
    ) {
        // With attachToRoot true, inflate returns the container itself, so the title and subtitle
        // views are looked up inside the container.
        val view = inflater.inflate(
            R.layout.myacv_lists_empty_message,
            emptyMessageContainer, true
        )

        // The title and subtitle come from the shared helper, keyed by list type saved and an
        // empty list name.
        val (title, subtitle) = getMYACVEmptyListMessage(getListType(), getListName(), resources)
        view.findViewById<TextView>(R.id.noAuctionTitle)?.apply {
            text = title
        }
        view.findViewById<TextView>(R.id.noAuctionSubtitle)?.apply {
            text = subtitle
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, and results that are not RESULT_OK, leave the list as it is.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            viewModel.requestAuctions(true)
        }
    }

    /**
     * Holds a row component and the adapter's click callback. render runs on every bind, so the
     * text, click target and image always match the current item.
     */
    class SavedViewHolder(val view: AuctionListRowComponent, private val clickListener: (SavedListItem) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun render(item: SavedListItem) {
            view.render(item)
            // The description carries the VIN. For example, VIN X gives savedAuctionListCell_X, so
            // each row can be told apart.
            view.contentDescription = "savedAuctionListCell_" + item.vin
            // The listener is replaced on each bind, so a recycled row calls back with its current
            // item and not an earlier one.
            view.setOnClickListener {
                clickListener(item)
            }
            // A null or blank image URL skips the load, and the thumbnail shows the placeholder
            // instead.
            item.carImage?.takeIf { it.isNotBlank() }?.let {
                Picasso.with(view.context)
                    .load(item.carImage)
                    .placeholder(R.drawable.placeholder)
                    .fit()
                    .into(view.carThumbView)
            } ?: run {
                // Cancelling first stops an earlier load started for a recycled row from replacing
                // the placeholder later.
                Picasso.with(view.context).cancelRequest(view.carThumbView)
                view.carThumbView.setImageResource(R.drawable.placeholder)
            }
        }
    }
}
