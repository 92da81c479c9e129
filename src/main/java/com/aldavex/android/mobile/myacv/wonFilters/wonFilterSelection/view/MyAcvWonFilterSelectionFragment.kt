/*
 * Shows the options of one filter type and forwards the user's actions to
 * MyAcvWonFilterSelectionViewModel as WonFilterSelectionUIEvent values. Each emitted state is
 * drawn by updateView into the title bar, progress bar, option list and search box. Navigation
 * events are passed to a NavigationListener. Rows report taps back through
 * FilterOptionClickListener, which this fragment implements. The listener must be set before a
 * navigation event arrives: createInstance sets it directly, and otherwise onAttach looks for it
 * on the parent fragment, then on the hosting context.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view

import android.content.Context
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterSelectionBinding
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.NavigationListener
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.MyAcvWonFilterSelectionViewModel
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.WonFilterSelectionUIEvent
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.WonFilterSelectionViewState

class MyAcvWonFilterSelectionFragment :
    BaseViewModelFragment<WonFilterSelectionViewState, WonFilterSelectionUIEvent, MyAcvWonFilterSelectionViewModel, FragmentMyacvWonFilterSelectionBinding>(),
    FilterOptionClickListener {

    companion object {
        /**
         * The listener is set here and not in a constructor. A fragment created any other way,
         * such as one restored by the system, takes it from its host when attached.
         */
        fun createInstance(listener: NavigationListener): MyAcvWonFilterSelectionFragment {
            val myAcvWonFilterTypeFragment = MyAcvWonFilterSelectionFragment()
            myAcvWonFilterTypeFragment.navigationListener = listener
            return myAcvWonFilterTypeFragment
        }
    }

    /**
     * If neither createInstance nor onAttach supplies a listener, the first navigation event
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationListener: NavigationListener
    private lateinit var filterAdapter: WonFilterOptionsListAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The check keeps a listener given to createInstance from being replaced by the host. The
        // parent fragment is tried before the context.
        if (!::navigationListener.isInitialized) {
            (parentFragment as? NavigationListener ?: context as? NavigationListener)?.let {
                navigationListener = it
            }
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_myacv_won_filter_selection

    override fun getVmClass(): Class<MyAcvWonFilterSelectionViewModel> =
        MyAcvWonFilterSelectionViewModel::class.java

    override fun setUpView(view: FragmentMyacvWonFilterSelectionBinding) {
        view.titleBar.setOnBackPressedListener {
            viewModel.onUIEvent(WonFilterSelectionUIEvent.BackButtonClicked)
        }

        // The adapter is created here and receives this fragment as its click listener. updateView
        // uses it, so setUpView must run before the first state is drawn.
        filterAdapter = WonFilterOptionsListAdapter(this)
        view.rvFilterList.adapter = filterAdapter

        view.bDone.setOnClickListener {
            viewModel.onUIEvent(WonFilterSelectionUIEvent.DoneButtonClicked)
        }
        view.titleBar.setOnActionClicked {
            viewModel.onUIEvent(WonFilterSelectionUIEvent.ResetButtonClicked)
        }
        view.clSearchContainer.setOnClickListener {
            viewModel.onUIEvent(WonFilterSelectionUIEvent.SearchInputClicked)
        }
    }

    override fun updateView(viewState: WonFilterSelectionViewState) {
        binding.titleBar.setTitle(viewState.selectedFilterType)
        binding.pbFilterOptions.show(viewState.isLoading)
        filterAdapter.updateItems(viewState.filterOptionsList)
        // The search box is hidden when only one option may be selected.
        binding.clSearchContainer.show(!viewState.singleOptionSelection)
    }

    override fun effect(viewEvent: BaseViewEvent) {
        when(viewEvent){
            is Navigation -> {
                when(viewEvent){
                    is Navigation.Navigate ->{
                        navigationListener.navigateTo(viewEvent.page)
                    }
                    is Navigation.GoBack ->{
                        navigationListener.popBackStack()
                    }
                }
            }
            else ->{
                // Events other than Navigation fall through to the base fragment's handling.
                super.effect(viewEvent)
            }
        }
    }

    /**
     * A row tap becomes a FilterOptionSelected event, and the fragment changes no state itself.
     */
    override fun filterOptionClicked(filterOptionSelected: FilterOptionItem) {
        viewModel.onUIEvent(WonFilterSelectionUIEvent.FilterOptionSelected(filterOptionSelected))
    }
}
