/*
 * Shows seller notes as a vertical, full-width stack inside the component_seller_notes layout.
 * showSellerNotes turns the note strings into views through CrV2FormParser.getViewsForStringList
 * and puts them in the seller_notes_details_v2 container.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.design.crv2.CrV2FormParser

class SellerNotesComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.component_seller_notes, this, true)
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    fun showSellerNotes(notes: List<String>) {
        val inflater = LayoutInflater.from(context)
        // An empty list changes nothing, so notes shown by an earlier call stay on screen.
        if(notes.isNotEmpty()) {
            val viewList =
                CrV2FormParser.getViewsForStringList(inflater, notes.toTypedArray())
            val sellerNotesContainer = findViewById<LinearLayout>(R.id.seller_notes_details_v2)
            // Clears the container first, so repeated calls replace the notes instead of appending
            // to them.
            sellerNotesContainer.removeAllViews()
            for (view in viewList) {
                sellerNotesContainer.addView(view)
            }
        }
    }

}
