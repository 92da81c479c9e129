/*
 * Builds a SearchAdapter over two terms with a listener that records clicks, and creates a row in
 * a plain FrameLayout parent. It binds position 1 and checks the title text, the row's tag (the
 * term's first field) and the click callback. Then it replaces the items and checks the new count.
 */
package com.aldavex.android.mobile.adapter.search

import android.widget.FrameLayout
import android.widget.TextView
import com.aldavex.android.mobile.R
import com.aldavex.android.remote.model.search.SearchTerm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The autocomplete list: each row shows its term's display text and reports that term when clicked. */
@RunWith(RobolectricTestRunner::class)
class SearchAdapterTest {

    private val year = SearchTerm("2019", "Year 2019", type = "Year")
    private val make = SearchTerm("honda", "Honda", type = "Make")

    @Test
    fun rowShowsItsTermAndReportsItOnClick() {
        val clicked = mutableListOf<SearchTerm>()
        // Position 1 is the Honda term, so the bound row must show "Honda", carry the tag "honda"
        // and report exactly that term on click, not the first one.
        val adapter = SearchAdapter(listOf(year, make), object : SearchClickListener.SearchTermClick {
            override fun onTermClicked(term: SearchTerm) { clicked.add(term) }
        })
        val holder = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(holder, 1)

        assertEquals("Honda", holder.genericView.findViewById<TextView>(R.id.itemTitle).text.toString())
        assertEquals("honda", holder.genericView.tag)
        holder.genericView.performClick()
        assertEquals(listOf(make), clicked)

        // updateItems replaces the list rather than appending to it, so two items become one.
        adapter.updateItems(listOf(year))
        assertEquals(1, adapter.itemCount)
    }
}
