/*
 * Shows selected search terms as removable SearchTagComponent tags. When a tag's remove control is
 * used, the term's text is sent to the listener; the list changes only through updateItems.
 */
package com.aldavex.android.mobile.adapter.search

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.mobile.components.search.SearchTagComponent
import com.aldavex.android.remote.model.search.SearchTerm

class SearchTagAdapter(
    private var searchTerms: List<SearchTerm>,
    val removeListener: SearchClickListener.SearchTagClick
) : RecyclerView.Adapter<SearchTagAdapter.SearchTagViewHolder>() {

    class SearchTagViewHolder(val genericView: SearchTagComponent): RecyclerView.ViewHolder(genericView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTagViewHolder {
        val newView = SearchTagComponent(parent.context)
        return SearchTagViewHolder(newView)
    }

    override fun getItemCount() = searchTerms.count()

    override fun onBindViewHolder(holder: SearchTagViewHolder, position: Int) {
        val searchTerm = searchTerms[position]

        holder.genericView.render(searchTerm)
        // This is set again on each bind, so a recycled tag removes the term it now shows.
        holder.genericView.setRemoveListener {
            // Only the term's text is passed, so the receiver has to find the matching entry
            // itself.
            removeListener.onTagRemoveClicked(searchTerm.term)
        }
    }

    fun updateItems(terms: List<SearchTerm>) {
        this.searchTerms = terms
        // This redraws every tag at once, because the change between the old and new lists is not
        // worked out.
        notifyDataSetChanged()
    }
}
