/*
 * Shows one My ACV list of active auctions in a RecyclerView. Each row is an
 * AuctionListRowComponent with a Picasso-loaded thumbnail, and tapping a row opens CarViewActivity
 * for that item's id. createInstance stores the list name and type in the fragment arguments.
 * initializeProperties reads the list name back and builds the adapter that getListAdapter
 * returns, so it must run before either lateinit property is read. When the list is empty,
 * attachEmptyMessage fills a layout with the title and subtitle that getMYACVEmptyListMessage
 * builds for the fixed "active" type.
 */
package com.aldavex.android.mobile.fragments.myacv

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.fragments.myacv.activelist.ActiveListItem
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.viewmodels.auctionlist.ActiveAuctionListViewModel
import com.squareup.picasso.Picasso

class MyACVActiveListFragment : BaseAuctionListFragment<ActiveListItem, MyACVActiveListFragment.ActiveAuctionViewHolder, ActiveAuctionListViewModel, AbstractListAdapter<ActiveListItem, MyACVActiveListFragment.ActiveAuctionViewHolder>>() {

    /**
     * Assigned only when arguments exist, so the fragment depends on being built through
     * createInstance.
     */
    lateinit var list: String
    override fun getListName() = list
    lateinit var adapter: AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder>

    class ActiveAuctionViewHolder(val view: AuctionListRowComponent, private val clickListener: (data: ActiveListItem) -> Unit) :
        RecyclerView.ViewHolder(view) {

        fun render(item: ActiveListItem) {
            view.render(item)
            // Rebinding replaces the listener, so a recycled holder opens the item it currently
            // shows rather than an earlier one.
            view.setOnClickListener {
                clickListener(item)
            }
            Picasso.with(view.context).load(item.carImage)
                .placeholder(R.drawable.placeholder)
                .fit()
                .into(view.carThumbView)
            view.carThumbView.contentDescription = item.id.toString()
        }
    }
    
    override fun initializeProperties() {
        arguments?.let {
            // Falls back to "buying" when the bundle has no "list" key.
            list = it.getString("list", "buying")
        }

        adapter = object: AbstractListAdapter<ActiveListItem, ActiveAuctionViewHolder>(){
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveAuctionViewHolder {
                return ActiveAuctionViewHolder(AuctionListRowComponent(parent.context)){
                    CarViewActivity.launchFromMyACV(context, it.id)
                }
            }

            override fun getIdForItem(item: ActiveListItem): Long {
                return item.id.toLong()
            }

            override fun renderItem(holder: ActiveAuctionViewHolder, position: Int, item: ActiveListItem) {
                holder.render(item)
            }
        }
    }

    override fun getListAdapter() = adapter

    override fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater, query: String?) {
        val vg = inflater.inflate(R.layout.myacv_lists_empty_message, emptyMessageContainer, true)

        // No query is passed. For "active" the title takes the capitalized list name, so "buying"
        // gives "Buying", while the subtitle puts the raw name into the active-list template.
        getMYACVEmptyListMessage(getListType(), getListName(), resources).apply {
            vg.findViewById<TextView>(R.id.noAuctionTitle)?.text = first
            vg.findViewById<TextView>(R.id.noAuctionSubtitle)?.text = second
        }
    }

    override fun getListType() = "active"

    override fun getVmClass() = ActiveAuctionListViewModel::class.java

    companion object {
        fun createInstance(list: String, type: String) = MyACVActiveListFragment().apply {
            arguments = Bundle().apply {
                putString("list", list)
                putString("type", type)
            }
        }
    }
}
