/*
 * Shows merchandising packages in a RecyclerView with one AuctionMerchandisingPackageComponent per
 * row. New lists go through setItems to ListAdapter.submitList, which diffs them against the
 * current list with DIFF_CALLBACK. Rows are matched by package name and are redrawn only when the
 * old and new packages are not equal.
 */
package com.aldavex.android.mobile.auction.merchandising.view

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.auctionmerchandising.packagedetails.AuctionMerchandisingPackageComponent
import com.aldavex.android.core.design.auctionmerchandising.packagedetails.MerchandisingPackage

class AuctionMerchandisingAdapter: ListAdapter<MerchandisingPackage, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AuctionMerchandisingPackageViewHolder(
            AuctionMerchandisingPackageComponent(parent.context)
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Only the holder type created in onCreateViewHolder is bound; any other holder is left
        // untouched.
        when(holder) {
            is AuctionMerchandisingPackageViewHolder -> holder.render(item)
        }
    }

    fun setItems(items: List<MerchandisingPackage>) {
        submitList(items)
    }

    class AuctionMerchandisingPackageViewHolder(private val view: AuctionMerchandisingPackageComponent): RecyclerView.ViewHolder(view) {
        fun render(item: MerchandisingPackage) {
            view.setDetails(item)
        }
    }

    companion object {
        val DIFF_CALLBACK = object: DiffUtil.ItemCallback<MerchandisingPackage>() {
            // Row identity is the name alone, so a package that keeps its name but changes code or
            // price is updated in place rather than removed and re-inserted.
            override fun areItemsTheSame(oldItem: MerchandisingPackage, newItem: MerchandisingPackage) = oldItem.name == newItem.name

            override fun areContentsTheSame(oldItem: MerchandisingPackage, newItem: MerchandisingPackage) = oldItem == newItem
        }
    }
}
