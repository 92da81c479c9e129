/*
 * Builds a bottom-anchored dialog that lists dealerships from the given adapter, with a search
 * field that refilters the list through the adapter's Filter on every edit. Adapter and click
 * listener may both be null; with a null adapter the safe calls make every reset and filter a
 * no-op.
 */
package com.aldavex.android.core.common.dialog

import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.AdapterView
import android.widget.EditText
import android.widget.ListView
import android.widget.RelativeLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.adapters.DealershipSelectAdapter
import com.aldavex.android.core.util.TypeUtils

object DealershipDialog {
    fun getFilteredDealershipSelector(
            inflater: LayoutInflater,
            adapter: DealershipSelectAdapter?,
            clickListener: AdapterView.OnItemClickListener?): DialogView {

        // The view is inflated without a parent because it is handed to the dialog builder rather
        // than attached here.
        val view = inflater.inflate(R.layout.layout_filtered_list, null, false) as RelativeLayout
        val dealershipsListView = view.findViewById<ListView>(R.id.listview_dealerships)
        dealershipsListView.adapter = adapter
        dealershipsListView.onItemClickListener = clickListener
        val searchBarET = view.findViewById<EditText>(R.id.et_filter)
        searchBarET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Text got shorter: restore the full list before filtering again
                if (count < before) {
                    adapter?.resetData()
                }
                // For example, deleting the last character of "abc" gives before 1 and count 0, so
                // the data is reset and then filtered by "ab". Typing a character instead gives
                // count 1 and before 0, so the already narrowed list is filtered further.
                adapter?.filter?.filter(charSequence)
            }

            override fun afterTextChanged(editable: Editable) {
            }
        })
        TypeUtils.parseViewTree(view)
        return DialogView.Builder()
                .setStyle(R.style.ErrorDialog4)
                .setView(view)
                .setGravity(Gravity.BOTTOM)
                .build()
    }
}
