/*
 * Shows search results as SearchRowComponent rows and reports which term the user taps. The list
 * lives in searchTerms; updateItems swaps it and refreshes every row.
 */
package com.aldavex.android.mobile.adapter.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.components.search.SearchRowComponent
import com.aldavex.android.remote.model.search.SearchTerm

class SearchAdapter(
    var searchTerms: List<SearchTerm> = listOf(),
    val searchClick: SearchClickListener.SearchTermClick
    ) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    class SearchViewHolder(val genericView: SearchRowComponent): RecyclerView.ViewHolder(genericView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val newView = SearchRowComponent(parent.context)
        return SearchViewHolder(newView)
    }

    override fun getItemCount() = searchTerms.count()

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        val searchTerm = searchTerms[position]
        holder.genericView.render(searchTerm)

        // The listener is set again on every bind, so a recycled row reports its current term and
        // not the one it held before.
        holder.genericView.setOnClickListener {
            searchClick.onTermClicked(searchTerm)
        }
    }

    /**
     * Assigning searchTerms directly skips the refresh, so replace the list through this method.
     */
    fun updateItems(data: List<SearchTerm>) {
        this.searchTerms = data
        // Redraws every row with no diffing, so even a small change rebinds the whole list.
        notifyDataSetChanged()
    }
}
