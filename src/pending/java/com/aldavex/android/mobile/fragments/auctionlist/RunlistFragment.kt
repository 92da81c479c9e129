/*
 * Shows a RecyclerView list that mixes group titles with auction rows, and plugs into
 * BaseAuctionListFragment through overrides that give the list name, the list type and the view
 * model class. initializeProperties builds the adapter, which assigns each item a stable id and a
 * view type. createViewHolder turns that view type into a header holder or a row holder, and the
 * holder's render draws the item. initializeProperties must run before getListAdapter reads the
 * lateinit adapter, or that read throws.
 */
package com.aldavex.android.mobile.fragments.auctionlist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.carview.CarViewActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.components.header.RunlistHeader
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.viewmodels.auctionlist.RunlistViewModel
import com.aldavex.android.repo.model.auctionlist.RunlistItem
import com.squareup.picasso.Picasso

class RunlistFragment: BaseAuctionListFragment<RunlistItem, RunlistFragment.RunlistItemVH, RunlistViewModel, AbstractListAdapter<RunlistItem, RunlistFragment.RunlistItemVH>>() {

    companion object {
        const val RUN_LIST = "run_list"
        const val BUYING = "buying"
    }

    abstract class RunlistItemVH(view: View): RecyclerView.ViewHolder(view) {
        abstract fun render(item: RunlistItem)
    }

    enum class ViewType {
        TITLE,
        AUCTION
    }

    private lateinit var adapter: AbstractListAdapter<RunlistItem, RunlistItemVH>

    override fun getVmClass(): Class<RunlistViewModel> = RunlistViewModel::class.java

    override fun getListName(): String {
        return RUN_LIST
    }

    override fun getListType(): String {
        return BUYING
    }

    override fun getListAdapter(): AbstractListAdapter<RunlistItem, RunlistItemVH>? = adapter

    override fun initializeProperties() {
        adapter = object: AbstractListAdapter<RunlistItem, RunlistItemVH>(itemRenderer = ::createViewHolder) {
            // A title's id is its title's hash, so two groups with the same title get the same id.
            // An auction's id is its own id widened to Long.
            override fun getIdForItem(item: RunlistItem): Long = when (item) {
                is RunlistItem.GroupTitle -> item.title.hashCode().toLong()
                is RunlistItem.Runlist -> item.id.toLong()
            }

            // The ordinals are TITLE = 0 and AUCTION = 1, and createViewHolder branches on these
            // same values.
            override fun getViewType(item: RunlistItem, position: Int): Int = when (item) {
                is RunlistItem.GroupTitle -> ViewType.TITLE.ordinal
                is RunlistItem.Runlist -> ViewType.AUCTION.ordinal
            }

            override fun renderItem(holder: RunlistItemVH, position: Int, item: RunlistItem) {
                holder.render(item)
            }
        }
    }

    private fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): RunlistItemVH =
        when (viewType) {
            // Only AUCTION's ordinal gets a row holder; any other view type falls through to a
            // title holder. Tapping a row opens CarViewActivity for that item's id.
            ViewType.AUCTION.ordinal -> RunlistBodyVH(AuctionListRowComponent(parent.context)) { item ->
                CarViewActivity.launch(context, item.id)
            }
            else -> RunlistTitleVH(RunlistHeader(parent.context))
        }

    class RunlistTitleVH(val view: RunlistHeader): RunlistItemVH(view) {
        override fun render(item: RunlistItem) {
            // This cast relies on getViewType sending only GroupTitle items to this holder; a
            // Runlist item here would throw ClassCastException.
            view.render(item as RunlistItem.GroupTitle)
        }
    }

    class RunlistBodyVH(val view: AuctionListRowComponent,
        private val clickListener: (RunlistItem.Runlist) -> Unit): RunlistItemVH(view) {
        override fun render(item: RunlistItem) {
            (item as RunlistItem.Runlist).apply {
                view.render(this)

                // The listener is set again on every render, so a recycled holder opens the car it
                // currently shows.
                view.setOnClickListener {
                    clickListener(this)
                }

                // The thumbnail loads after the row has rendered. The placeholder shows until the
                // image arrives, and fit() scales it to the carThumb view.
                Picasso.with(view.context).load(carImage).fit().placeholder(R.drawable.placeholder).into(view.findViewById<ImageView>(
                    R.id.carThumb))
            }
        }
    }
}
