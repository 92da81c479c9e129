/*
 * Shows the marketplace auction search results: a paged auction list, a placeholder list while
 * loading, an empty-results message, a lane EULA gate, a dealer-credit banner and floating buttons
 * for filter, saved searches and sort. setUpView wires adapters, click handlers and observers
 * once, turning user actions into AuctionSearchListUIEvent values sent to the view model. Data
 * comes back two ways: through the paged list LiveData into the adapter, and through updateView,
 * which applies each new view state. updateView calls its helpers in a fixed order, and
 * updateEulaState runs after updateAuctionListState, so the EULA gate decides the visibility of
 * the views both touch. While resumed, the fragment also gives the view model the first visible
 * list position, and a back-press callback closes a child fragment before letting the activity
 * handle back.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.setIsVisible
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.listdecorators.OptionalDividerItemDecoration
import com.aldavex.android.core.design.TooltipClickListener
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.databinding.FragmentAuctionSearchListBinding
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view.AuctionLanesBottomSheetFragment
import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionSearchListUIEvent
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionSearchListViewModel
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.AuctionSearchListViewState
import com.aldavex.android.mobile.marketplace.auctionList.viewmodel.CurrentAuctionVisiblePositionProvider
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.view.SavedSearchesFragment
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchActivity
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.viewmodels.DealerCreditUIEvent
import com.aldavex.android.mobile.viewmodels.DealerCreditViewModel
import com.aldavex.android.mobile.viewmodels.DealerCreditViewState
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import javax.inject.Inject

/**
 * Serves as the view model's CurrentAuctionVisiblePositionProvider and as the
 * SortTypeClickListener handed to the sort dialog opened from fabSort.
 */
class AuctionSearchListFragment : BaseViewModelFragment<AuctionSearchListViewState, AuctionSearchListUIEvent, AuctionSearchListViewModel, FragmentAuctionSearchListBinding>(), CurrentAuctionVisiblePositionProvider, SortTypeClickListener {
    override fun getVmClass(): Class<AuctionSearchListViewModel> =
        AuctionSearchListViewModel::class.java
    
    override fun layoutRes(): Int = R.layout.fragment_auction_search_list

    /**
     * Read only in setUpView, where it is passed in OnViewSetup, so it must be set before the view
     * is set up to affect that event.
     */
    var launchedFromTabs = false

    @Inject
    lateinit var platformResources: PlatformResources

    @Inject
    lateinit var serverOffsetProvider: ServerOffsetProvider

    @Inject
    lateinit var userPreferencesUseCase: UserPreferencesUseCase

    private lateinit var pagingAdapter: AuctionSearchListAdapter
    /**
     * Both bottom sheets are created on the first click and reused on later clicks.
     */
    private var auctionLanesBottomSheetFragment: AuctionLanesBottomSheetFragment? = null
    private var searchBottomSheet: SavedSearchesFragment? = null
    /**
     * Drives auctionListLoading with a fixed list of placeholder rows built in setUpView.
     */
    private lateinit var loadingAdapter: AbstractListAdapter<AuctionListItem.Loading, AuctionSearchListAdapter.AuctionListLoadingViewHolder>
    private lateinit var dealerCreditViewModel: DealerCreditViewModel

    override fun setUpView(view: FragmentAuctionSearchListBinding) {
        // OnViewSetup is sent before any observer or adapter is attached.
        viewModel.onUIEvent(AuctionSearchListUIEvent.OnViewSetup(launchedFromTabs))

        // Each emission of the paged list is merged with the cross-lane auctions the view model
        // holds at that moment, so a change to crossLaneAuctionList alone is not submitted here.
        viewModel.pagedList.observe(viewLifecycleOwner, Observer {
            pagingAdapter.submitCombinedList(
                it,
                viewModel.crossLaneAuctionList
            )
        })
        // Built from the same factory with this fragment as scope, so it lives as long as the
        // fragment rather than its view.
        dealerCreditViewModel = ViewModelProvider(this, viewModelFactory).get(
            DealerCreditViewModel::class.java)

        // Placeholder rows shown while the listing is loading
        val loadingList = arrayListOf<AuctionListItem.Loading>()
        // 1 until 21 adds 20 identical Loading entries, one per placeholder row.
        for (count in 1 until 21) {
            loadingList.add(AuctionListItem.Loading)
        }

        loadingAdapter = AuctionSearchListFragmentSetUpViewClosure2(
            loadingList, AuctionSearchListFragmentSetUpViewClosure3(this))
        pagingAdapter = AuctionSearchListAdapter(
            serverOffsetProvider = serverOffsetProvider,
            platformResources = platformResources,
            userPreferencesUseCase = userPreferencesUseCase,
            auctionClickedCallback = {
                if (it is AuctionListItem.Content) {
                    // Only Content rows open the vehicle page; clicks on any other AuctionListItem
                    // kind do nothing.
                    CarViewActivity.launch(context, it.auctionId)
                }
            },
            nearReserveSeenListener = {
                viewModel.onUIEvent(AuctionSearchListUIEvent.NearReserveBadgeSeen(it))
            },
            reserveMetSeenListener = {
                viewModel.onUIEvent(AuctionSearchListUIEvent.ReserveMetBadgeSeen(it))
            },
            onAuctionItemRendered = { content, uniqueId ->
                viewModel.onUIEvent(
                    AuctionSearchListUIEvent.OnAuctionItemRendered(
                        auctionId = content.auctionId,
                        auctionStatus = content.auctionStatus,
                        source = uniqueId
                    )
                )
            },
            onCrossLaneSectionToggled = {
                viewModel.onUIEvent(AuctionSearchListUIEvent.CrossLaneSectionToggled(it))
            }
        )
        // Vertical divider decoration
        val itemDecoration = OptionalDividerItemDecoration(requireContext(), 1, false)

        // One decoration instance is added to both the result list and the placeholder list, so
        // both show the same dividers.
        view.auctionList.addItemDecoration(itemDecoration)
        view.auctionList.adapter = pagingAdapter
        // With no item animator, updates from submitCombinedList redraw rows without change or
        // move animations.
        view.auctionList.itemAnimator = null
        view.auctionListLoading.addItemDecoration(itemDecoration)
        view.auctionListLoading.adapter = loadingAdapter
        with(view){
            tvMessageFirstAction.setOnClickListener {
                (viewModel::onUIEvent)(AuctionSearchListUIEvent.EmptyMessageFirstActionClicked)
            }
            tvMessageSecondAction.setOnClickListener {
                (viewModel::onUIEvent)(AuctionSearchListUIEvent.EmptyMessageSecondActionClicked)
            }
            srlAuctionListRefresh.setOnRefreshListener {
                viewModel.onUIEvent(AuctionSearchListUIEvent.RefreshCurrentListing)
            }
            srlAuctionListRefresh.setColorSchemeResources(R.color.primary_flat)
            tvListingType.setOnClickListener {
                if (auctionLanesBottomSheetFragment == null) {
                    auctionLanesBottomSheetFragment =
                        AuctionLanesBottomSheetFragment.createInstance()
                }
                // The isAdded check stops a second show while the sheet is still attached, for
                // example after a quick double tap. The list-types event is sent only when the
                // sheet actually opens.
                if (auctionLanesBottomSheetFragment?.isAdded == false) {
                    viewModel.onUIEvent(AuctionSearchListUIEvent.AuctionListTypesClicked)
                    auctionLanesBottomSheetFragment?.show(childFragmentManager,"auctionList")
                }
            }
            fabSavedSearch.setClickListener {
                if (searchBottomSheet == null) {
                    searchBottomSheet =
                        SavedSearchesFragment.createInstance()
                }
                // Same guard as the lanes sheet: an attached saved-search sheet is not shown
                // again.
                if (searchBottomSheet?.isAdded == false) {
                    searchBottomSheet?.show(childFragmentManager,"searchlist")
                }
            }
            fabFilter.setClickListener {
                viewModel.onUIEvent(AuctionSearchListUIEvent.QuickSearchClicked)
                MarketplaceSearchActivity.launch(requireContext(), MarketplaceSearchWorkflow.QuickSearch)
            }
            fabSort.setClickListener {
                // If there is no view state yet or no selected sort type, return@let leaves the
                // block and no dialog opens. The fragment is passed as the listener, so the picked
                // type comes back through sortOptionSelected.
                activity?.supportFragmentManager?.let { supportFragmentManager ->
                    EndedSortOptionsDialog.createInstance(
                        this@AuctionSearchListFragment,
                        viewModel.viewState.value?.selectedSortType ?: return@let
                    )
                        .show(supportFragmentManager, "EndedSortOptionsDialog")
                }
            }

            dealerCreditViewModel.viewState.observe(this@AuctionSearchListFragment, Observer { viewState ->
                viewState?.let {
                    handleDealerCreditViewState(it)
                }
            })

            pagingAdapter.crossLaneViewHeight.observe(
                this@AuctionSearchListFragment,
                Observer(AuctionSearchListFragmentSetUpViewClosure17(view))
            )

            btnRetryEula.setOnClickListener {
                viewModel.onUIEvent(AuctionSearchListUIEvent.RetryEulaClicked)
            }

            customEulaLayout.btnSubmit.setOnClickListener {
                viewModel.onUIEvent(AuctionSearchListUIEvent.EulaSubmitClicked)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dispatcher is given this fragment as lifecycle owner, so the callback applies only
        // while the fragment is at least started and is removed when it is destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // With a child fragment on the back stack, back hides the child container, shows
                // the filter and saved-search buttons again and pops that entry at once.
                if (childFragmentManager.backStackEntryCount > 0) {
                    with(binding) {
                        flFragmentContainer.visibility = View.GONE
                        fabFilter.showFab(true)
                        fabSavedSearch.showFab(true)
                    }
                    childFragmentManager.popBackStackImmediate()
                } else {
                    // Otherwise the callback disables itself before re-dispatching to the
                    // activity. If it stayed enabled, onBackPressed would route straight back to
                    // it and back would never leave this screen. Once disabled, it stays disabled.
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * Runs for each non-null dealer-credit state. The banner's visibility, HTML message and
     * tooltip are replaced each time, and a tooltip tap reports to DealerCreditViewModel with a
     * fixed source tag.
     */
    private fun handleDealerCreditViewState(viewState: DealerCreditViewState) {
        binding.ccDealerCredit.show(viewState.showDealerCredit)
        binding.ccDealerCredit.setData(viewState.bannerMessageHTMLText,
                viewState.tooltipMessage, object : TooltipClickListener {
            override fun onTooltipClick() {
                dealerCreditViewModel.onUIEvent(
                        DealerCreditUIEvent.CreditBannerTooltipClicked("SRP")
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The view model gets this provider only while the fragment is resumed. onPause clears it,
        // so position queries outside that window find no provider.
        viewModel.setPositionProvider(this)
    }

    override fun onPause() {
        super.onPause()
        viewModel.setPositionProvider(null)
    }


    /**
     * Builds a loading-row holder around a new AuctionListItemComponent made from the parent's
     * context, whatever the view type.
     */
    internal fun createHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): AuctionSearchListAdapter.AuctionListLoadingViewHolder {
        return AuctionSearchListAdapter.AuctionListLoadingViewHolder(
            AuctionListItemComponent(parent.context)
        )
    }

    override fun updateView(viewState: AuctionSearchListViewState) {
        with(binding) {
            tvListingType.text = viewState.title
            // The pull-to-refresh spinner follows isLoadingInitial, so the next state stops it,
            // not the refresh listener.
            srlAuctionListRefresh.isRefreshing = viewState.isLoadingInitial
            // These two lines make the loading and result lists opposites, but updateEulaState
            // below can override both when the state carries EULA data.
            auctionListLoading.show(viewState.showEulaLoading)
            auctionList.show(!viewState.showEulaLoading)
            fabFilter.setNumber(viewState.selectedFiltersCount)
            fabSavedSearch.setNumber(viewState.savedSearchCount)
            fabSort.show(viewState.showSortFAB)
            // The order matters: later helpers overwrite visibility set by earlier ones, and
            // updateEulaState has the final say over the list, message and count views.
            updateFabs(viewState)
            updateAuctionListState(viewState)
            updateEulaState(viewState)
            updatePrivateMarketplaceLogo(viewState)
        }
    }

    private fun updateFabs(viewState: AuctionSearchListViewState) {
        with(binding) {
            // Bottom padding on the list uses the three-button dimension when the sort button
            // shows and the two-button dimension otherwise.
            if (viewState.showSortFAB) {
                val paddingBottom = resources.getDimensionPixelOffset(
                    R.dimen.empty_list_item_height_3_fabs
                )
                auctionList.setPadding(0, 0, 0, paddingBottom)
            } else {
                val paddingBottom = resources.getDimensionPixelOffset(
                    R.dimen.empty_list_item_height_2_fabs
                )
                auctionList.setPadding(0, 0, 0, paddingBottom)
            }

            // While either loading flag is set, the count text is cleared and a loader takes its
            // place. INVISIBLE rather than GONE keeps the row's space, so the header layout does
            // not move.
            if (viewState.showEulaLoading || viewState.isLoadingInitial) {
                tvListingResultsCount.text = ""
                tvListingResultsCount.visibility = View.INVISIBLE
                dlResultsCountLoader.visibility = View.VISIBLE
            } else {
                dlResultsCountLoader.visibility = View.INVISIBLE
                tvListingResultsCount.text = viewState.screenResultsText
                tvListingResultsCount.visibility = View.VISIBLE
            }
        }
    }

    private fun updateAuctionListState(viewState: AuctionSearchListViewState) {
        with(binding) {
            if (viewState.showEulaLoading || viewState.isLoadingInitial) {
                tvListingResultsCount.text = ""
                tvListingResultsCount.visibility = View.INVISIBLE
                dlResultsCountLoader.visibility = View.VISIBLE
            } else {
                dlResultsCountLoader.visibility = View.INVISIBLE
                tvListingResultsCount.text = viewState.screenResultsText
                tvListingResultsCount.visibility = View.VISIBLE
            }
            // A non-null noAuctionsMessage fills the empty-state title, subtitle and action
            // labels. The list stays visible only if cross-lane auctions exist: no results in the
            // lane but three cross-lane auctions shows both the message and the list.
            viewState.noAuctionsMessage?.let {
                tvMessageTitle.text = viewState.errorStateTitle
                tvMessageSubtitle.text = viewState.errorStateSubTitle
                tvMessageFirstAction.text = it.firstActionNavigateString
                tvMessageSecondAction.text = it.secondActionNavigateString

                actionsGroup.setIsVisible(it.showSecondaryAction)
                messageGroup.setIsVisible(true)
                llMessageBg.setIsVisible(true)
                auctionList.setIsVisible(viewModel.crossLaneAuctionList.isNotEmpty())
            } ?: run {
                messageGroup.setIsVisible(false)
                llMessageBg.setIsVisible(false)
                actionsGroup.setIsVisible(false)
                auctionList.setIsVisible(true)
            }
        }
    }

    private fun updateEulaState(viewState: AuctionSearchListViewState) {
        with(binding) {
            // Runs only when the state carries EULA data. Otherwise the EULA panel and retry
            // button are hidden, and the other views keep what earlier helpers set.
            viewState.eulaAgreementViewState?.let {
                val isEULAAccepted = it.isEULAAccepted

                customEulaLayout.tvDesc.text = it.eulaText

                // Three cases follow. Not accepted with text shows the EULA panel. Not accepted
                // with empty text shows the message group and retry button instead. Accepted hides
                // both and shows the list and count, plus the message background and secondary
                // actions when noAuctionsMessage is set.
                customEulaLayout.llCustomEula.show(!isEULAAccepted &&
                        it.eulaText.isNotEmpty())
                auctionList.show(isEULAAccepted)
                messageGroup.show(!isEULAAccepted &&
                        it.eulaText.isEmpty())
                llMessageBg.show(isEULAAccepted && viewState.noAuctionsMessage != null)
                actionsGroup.show(isEULAAccepted &&
                        viewState.noAuctionsMessage?.showSecondaryAction == true)
                auctionListLoading.show(isEULAAccepted && viewState.showEulaLoading)
                auctionList.show(isEULAAccepted)
                tvListingResultsCount.show(isEULAAccepted)
                // Every call unchecks the box and disables Submit, so after any new view state the
                // user must meet both conditions again.
                customEulaLayout.btnSubmit.isEnabled = false
                customEulaLayout.cbSelect.isChecked = false
                btnRetryEula.show(!isEULAAccepted &&
                        it.eulaText.isEmpty())
                // The logo shows as soon as a URL exists and is hidden again by the callback if
                // Picasso fails to load it.
                customEulaLayout.laneLogo.show(it.logoUrl.isNotEmpty())
                if (it.logoUrl.isNotEmpty()) {
                    Picasso.with(context).load(it.logoUrl)
                        .into(customEulaLayout.laneLogo, object : Callback {
                            override fun onSuccess() {
                                binding.customEulaLayout.laneLogo.show(true)
                            }

                            override fun onError() {
                                binding.customEulaLayout.laneLogo.show(false)
                            }
                        })
                }
                // Submit becomes available once the text is scrolled to the end and the box is checked
                customEulaLayout.svDesc.viewTreeObserver.addOnScrollChangedListener {
                    // canScrollVertically(1) turns false once the text is scrolled to its end. For
                    // example, text shorter than the scroll view cannot scroll at all, so checking
                    // the box alone enables Submit. This listener only ever enables the button.
                    try {
                        if (!binding.customEulaLayout.svDesc.canScrollVertically(1)) {
                            val checked: Boolean = binding.customEulaLayout.cbSelect.isChecked
                            if (checked) {
                                binding.customEulaLayout.btnSubmit.isEnabled = true
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
                // Each toggle recomputes Submit from both conditions, so unchecking disables it
                // even after the text was scrolled to the end.
                customEulaLayout.cbSelect.setOnCheckedChangeListener { _, isChecked ->
                    binding.customEulaLayout.btnSubmit.isEnabled  =
                        !binding.customEulaLayout.svDesc.canScrollVertically(1) && isChecked
                }
            } ?: run {
                customEulaLayout.llCustomEula.show(false)
                btnRetryEula.show(false)
            }
        }
    }

    private fun updatePrivateMarketplaceLogo(viewState: AuctionSearchListViewState) {
        with(binding) {
            // A null or empty URL hides the header logo row; with a URL, the row is shown only
            // once the bitmap loads.
            viewState.privateMarketplaceLogoHeaderUrl?.takeIf {
                it.isNotEmpty()
            }?.let { logoUrl ->
                val target: Target = object : com.squareup.picasso.Target {
                    override fun onBitmapLoaded(bitmap: Bitmap?,
                                                from: Picasso.LoadedFrom?
                    ) {
                        binding.llLaneHeaderLogo.show(true)
                        binding.ivHeaderLogo.setImageBitmap(bitmap)
                    }

                    override fun onBitmapFailed(errorDrawable: Drawable?) {
                        binding.llLaneHeaderLogo.show(false)
                    }

                    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {}
                }
                // Picasso holds a Target only weakly, so keeping it in the view's tag stops it
                // from being collected before the load finishes.
                ivHeaderLogo.tag = target

                Picasso.with(requireContext()).load(logoUrl).into(target)
            } ?: run {
                llLaneHeaderLogo.show(false)
            }
        }
    }

    override val currentAuctionVisiblePosition: Int
        get() = with(binding) {
            // Gives -1 when the list has no LinearLayoutManager. findFirstVisibleItemPosition also
            // gives -1 (RecyclerView.NO_POSITION) when no row is visible.
            val layoutManager = auctionList.layoutManager
            val baseLayoutManager = if (layoutManager is LinearLayoutManager) {
                layoutManager
            } else null
            baseLayoutManager?.findFirstVisibleItemPosition() ?: -1
        }

    /**
     * Receives the sort type picked in the dialog opened from fabSort, which got this fragment as
     * its listener, and forwards it to the view model.
     */
    override fun sortOptionSelected(type: EndedLaneSortType) {
        (viewModel::onUIEvent)(AuctionSearchListUIEvent.SortOptionSelected(type))
    }

}
