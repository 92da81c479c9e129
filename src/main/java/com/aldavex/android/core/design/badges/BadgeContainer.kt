/*
 * A vertical badge list: init gives the view full width and wrap-content height, sets a vertical
 * LinearLayoutManager, inflates R.layout.component_badge into itself and installs an adapter. The
 * adapter builds rows with createViewHolder and fills each one through
 * BadgeDetailsViewHolder.render. Callers pass the current badges to showBadges, which forwards
 * them to the adapter.
 */
package com.aldavex.android.core.design.badges

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R
import com.aldavex.android.core.adapters.AbstractListAdapter

class BadgeContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Set once in init and used by showBadges, so showBadges always reaches the adapter attached
     * to this view.
     */
    private val customAdapter: AbstractListAdapter<BadgeDetails, BadgeDetailsViewHolder>

    init {
        this.layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        LayoutInflater.from(context).inflate(R.layout.component_badge, this, true)
        // The adapter's row factory is this view's own createViewHolder, and renderItem only
        // passes the item at each position to the holder.
        customAdapter = object : AbstractListAdapter<BadgeDetails, BadgeDetailsViewHolder>(
            factory = this::createViewHolder
        ) {
            override fun renderItem(
                holder: BadgeDetailsViewHolder,
                position: Int,
                item: BadgeDetails
            ) {
                holder.render(item)
            }
        }
        this.adapter = customAdapter
    }

    fun showBadges(badges: List<BadgeDetails>) {
        customAdapter.updateItems(badges)
    }

    /**
     * Inflates the row with attachToRoot false because RecyclerView attaches rows itself. The
     * parent's context goes to the holder so it can start activities from link taps.
     */
    private fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BadgeDetailsViewHolder {
        val view =
            layoutInflater.inflate(R.layout.component_badge_row, parent, false)
        val context = parent.context
        return BadgeDetailsViewHolder(
            view,
            context
        )
    }
}
