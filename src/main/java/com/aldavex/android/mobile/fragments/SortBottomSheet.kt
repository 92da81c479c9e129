/*
 * Shows sort options for an auction list tab as a bottom sheet with one radio row per option.
 * createInstance stores the tab in the fragment's arguments. onCreateView builds the list first,
 * then gets the view model, observes its state and initializes it with that tab. Each new state
 * replaces the adapter's items with its refineOptions. Row taps are sent back to the view model as
 * selection events.
 */
package com.aldavex.android.mobile.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.base.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.Constants
import com.aldavex.android.mobile.databinding.SortOptionsBottomSheetLayoutBinding
import com.aldavex.android.mobile.viewmodels.auctionlist.RefineItem
import com.aldavex.android.mobile.viewmodels.auctionlist.RefineUIEvent
import com.aldavex.android.mobile.viewmodels.auctionlist.RefineViewState
import com.aldavex.android.mobile.viewmodels.auctionlist.SortAuctionListViewModel

class SortBottomSheet : BaseDaggerBottomSheetDialogFragment() {

    /**
     * This holds the inflated binding, not an Android View, and it is set in onCreateView before
     * any other member uses it.
     */
    lateinit var view: SortOptionsBottomSheetLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        view = DataBindingUtil.inflate(inflater, R.layout.sort_options_bottom_sheet_layout, container, false)

        // The adapter must exist before the observer is registered, because every state the
        // observer delivers goes to updateView, which reads the lateinit adapter.
        setUpList()
        setupViewModel()

        return view.root
    }

    lateinit var viewModel: SortAuctionListViewModel
    lateinit var adapter: AbstractListAdapter<RefineItem, RefineItemViewHolder>

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[SortAuctionListViewModel::class.java]

        viewModel.viewState.observe(viewLifecycleOwner, object: Observer<RefineViewState> {
            override fun onChanged(state: RefineViewState) {
                updateView(state)
            }
        })

        // If the argument is missing or is not a TAB_TYPE, initialize is never called.
        arguments?.getSerializable(TAB_PARAMETER)?.let { type ->
            if (type is Constants.TAB_TYPE) {
                viewModel.initialize(type)
            }
        }
    }
    private fun setUpList() {
        val itemsDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        view.sortOptionsList.addItemDecoration(itemsDecoration)
        view.sortOptionsList.layoutManager = LinearLayoutManager(context)

        // Rows are created through createViewHolder, so every row's clicks go to this fragment's
        // view model.
        adapter = object : AbstractListAdapter<RefineItem, RefineItemViewHolder>(
            factory = ::createViewHolder
        ) {
            override fun renderItem(holder: RefineItemViewHolder, position: Int, item: RefineItem) {
                holder.render(item)
            }
        }

        view.sortOptionsList.adapter = adapter
    }

    private fun updateView(viewState: RefineViewState) {
        // The whole option list comes from each state, so the rows always mirror the latest state.
        adapter.updateItems(viewState.refineOptions)
    }

    private fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        position: Int
    ): RefineItemViewHolder {

        val view = layoutInflater.inflate(R.layout.sort_list_item, parent, false)
        // A tap only forwards the item as a RefineItemSelected event. The radio's checked state is
        // set from item.isSelected each time the row is rendered.
        val onItemSelected: (RefineItem) -> Unit = {
            viewModel.onUIEvent(
                RefineUIEvent.RefineItemSelected(
                    it
                )
            )
        }
        return RefineItemViewHolder(view, onItemSelected)
    }

    class RefineItemViewHolder(private val view: View, private val clickListener: (RefineItem) -> Unit): RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.option_title)
        private val checkbox: CheckBox = view.findViewById(R.id.checkbox)
        private val radio: RadioButton = view.findViewById(R.id.itemRadio)

        fun render(item: RefineItem) {
            title.text = item.title

            // The row layout holds both a checkbox and a radio button. This sheet hides the
            // checkbox and always shows the radio, so the rows look single-choice.
            checkbox.visibility = View.GONE
            radio.visibility = View.VISIBLE

            radio.isChecked = item.isSelected

            // The listener is rebound on every render, so a recycled row reports the item it
            // currently shows.
            view.setOnClickListener { clickListener.invoke(item) }
        }

    }

    companion object {

        const val TAB_PARAMETER = "tab"

        /**
         * The tab is stored as a Serializable under TAB_PARAMETER, and setupViewModel reads it
         * back with the same key.
         */
        fun createInstance(tab: Constants.TAB_TYPE): SortBottomSheet {
            val fragment = SortBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable(TAB_PARAMETER, tab)
            fragment.arguments = bundle
            return fragment
        }
    }
}
