/*
 * Shows the list of won-filter types and turns user actions into view model events: back presses,
 * title bar back, row taps and the done button. Each new view state shows or hides the progress
 * bar and replaces the list contents. The view model's Navigation effects become calls on the
 * NavigationListener, which is set only by createInstance, so the fragment must be built through
 * that factory before any Navigation effect arrives.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentMyacvListItemBinding
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterTypesBinding
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.NavigationListener
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.FilterTypeListItem
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.MyAcvWonFilterTypesViewModel
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.WonFilterTypesUIEvent
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterTypes.viewModel.WonFilterTypesViewState

class MyAcvWonFilterTypesFragment :
    BaseViewModelFragment<
            WonFilterTypesViewState,
            WonFilterTypesUIEvent,
            MyAcvWonFilterTypesViewModel,
            FragmentMyacvWonFilterTypesBinding>() {

    override fun getVmClass() = MyAcvWonFilterTypesViewModel::class.java

    /**
     * Assigned in setUpView and read in updateView, so setUpView must have run before the first
     * state is rendered, or this lateinit throws.
     */
    private lateinit var listAdapter: AbstractListAdapter<FilterTypeListItem, ListViewHolder>
    /**
     * Set only in createInstance; effect dereferences it for every Navigation event.
     */
    private lateinit var navigationListener: NavigationListener

    override fun layoutRes(): Int = R.layout.fragment_myacv_won_filter_types

    /**
     * Enabled from construction, so while registered it takes system back presses instead of the
     * default behaviour and routes them through the view model.
     */
    private val onBackPressedCallBack = object : OnBackPressedCallback(
        true
    ) {
        override fun handleOnBackPressed() {
            viewModel.onUIEvent(WonFilterTypesUIEvent.BackButtonClicked)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing the fragment as lifecycle owner ties the callback to the fragment's lifecycle,
        // so it is removed when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallBack)
    }

    override fun setUpView(view: FragmentMyacvWonFilterTypesBinding) {
        view.titleBar.setTitle(resources.getString(R.string.filters))
        // The title bar back button sends the same event as system back, so both paths share one
        // handling in the view model.
        view.titleBar.setOnBackClickListener {
            viewModel.onUIEvent(WonFilterTypesUIEvent.BackButtonClicked)
        }

        listAdapter = object : AbstractListAdapter<FilterTypeListItem, ListViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): MyAcvWonFilterTypesFragment.ListViewHolder {
                return ListViewHolder(
                    ComponentMyacvListItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }

            override fun renderItem(
                holder: MyAcvWonFilterTypesFragment.ListViewHolder,
                position: Int,
                item: FilterTypeListItem
            ) {
                holder.render(item)
                // The listener is replaced on every bind, so a recycled holder always reports the
                // title of the item it currently shows.
                holder.itemView.setOnClickListener {
                    viewModel.onUIEvent(WonFilterTypesUIEvent.FilterTypeSelected(item.title))
                }
            }
        }
        view.rvListItems.adapter = listAdapter

        view.bDone.setOnClickListener {
            viewModel.onUIEvent(WonFilterTypesUIEvent.DoneButtonClicked)
        }
    }

    override fun updateView(viewState: WonFilterTypesViewState) {
        binding.pbFilterTypes.show(viewState.isLoading)
        // The whole list is replaced from the state each time rather than patched.
        listAdapter.updateItems(viewState.filterTypesList)
    }

    override fun effect(viewEvent: BaseViewEvent) {
        // Only Navigation effects are handled here; every other event falls through to the base
        // class handling.
        when (viewEvent) {
            is Navigation -> {
                when (viewEvent) {
                    is Navigation.Navigate -> {
                        navigationListener.navigateTo(viewEvent.page)
                    }
                    is Navigation.GoBack -> {
                        navigationListener.popBackStack()
                    }
                }
            }
            else -> super.effect(viewEvent)
        }
    }

    class ListViewHolder(private val binding: ComponentMyacvListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun render(item: FilterTypeListItem) {
            binding.itemTitle.text = item.title
            binding.itemDescription.text = item.description

            // Any description other than the localized "All" string gets the blue bordered
            // background; exactly "All" gets the white one with the grey border.
            if (item.description != itemView.resources.getString(R.string.all)) {
                binding.clListItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.selector_blue_rectangle_blue_border
                )
            } else {
                binding.clListItem.background = ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.selector_white_rectangle_grey_border
                )
            }
        }
    }

    companion object {
        /**
         * Sets the listener on the new instance before it is returned, since no other path assigns
         * it.
         */
        fun createInstance(listener: NavigationListener): MyAcvWonFilterTypesFragment {
            return MyAcvWonFilterTypesFragment().apply {
                navigationListener = listener
            }
        }
    }
}
