/*
 * A full-width header row that inflates its own layout into itself and shows a group's title and
 * total in two text views. Callers build it once, then call render with each group title it should
 * show.
 */
package com.aldavex.android.mobile.components.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.mobile.R
import com.aldavex.android.repo.model.auctionlist.RunlistItem

class RunlistHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    init {
        LayoutInflater.from(context).inflate(R.layout.component_runlist_header, this, true)
        // The header fills its parent's width, and its height follows the content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun render(item: RunlistItem.GroupTitle) {
        findViewById<TextView>(R.id.tv_title).text = item.title
        findViewById<TextView>(R.id.tv_info).text = item.total
    }
}
