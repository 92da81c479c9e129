/*
 * Shows a paginated auction list inside a pull-to-refresh container, with a skeleton list while
 * loading and an empty-message area when there are no results. Subclasses supply the row adapter,
 * the view model class, the list name and type, and a setup hook. onCreateView wires the views to
 * the view model's LiveData, so list state, new pages and errors arrive through observers instead
 * of direct calls. Any access to binding is only valid between onCreateView and onDestroyView.
 */
package com.aldavex.android.mobile.fragments.myacv.activelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.core.framework.EndlessRecyclerViewListener
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.databinding.FragmentMyacvAuctionListBinding
import com.aldavex.android.mobile.fragments.auctionlist.SearchInterface
import com.aldavex.android.mobile.listeners.auction.AuctionClickListener
import com.aldavex.android.mobile.viewmodels.AuctionListBaseViewModel
import com.aldavex.android.mobile.viewmodels.AuctionListViewState

/**
 * The adapter and the view model must agree on ListModelItem, so items from the auctions LiveData
 * can be passed to updateItems unchanged.
 */
abstract class BaseAuctionListFragment<ListModelItem,
        ListViewHolder: RecyclerView.ViewHolder,
        VM: AuctionListBaseViewModel<ListModelItem>,
        Adapter: AbstractListAdapter<ListModelItem, ListViewHolder>> : BaseDaggerFragment(), SearchInterface {
    private var _binding: FragmentMyacvAuctionListBinding? = null
    /**
     * Throws if read after onDestroyView has cleared _binding, including from a late observer or
     * listener callback.
     */
    protected val binding get() = _binding!!

    internal lateinit var viewModel: VM
    /**
     * Both flags are read after initializeProperties runs, by the white background check and by
     * the loading rows, so a subclass can set them in that hook.
     */
    var isWonUI = false
    var isBadgesUI = false

    private lateinit var adapter: Adapter
    private var auctionClickListener: AuctionClickListener? = null
    private lateinit var auctionScrollListener: EndlessRecyclerViewListener

    /**
     * Fixed skeleton list of ten placeholder rows; the Boolean items carry no data and only set
     * the row count.
     */
    private val loadingAdapter = object : AbstractListAdapter<Boolean, LoadingViewHolder>(
        (1..10).map { true }.toMutableList()
    ) {
        override fun renderItem(holder: LoadingViewHolder, position: Int, item: Boolean) {
            holder.render()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder {
            val component = AuctionListRowComponent(parent.context, isWonUI = isWonUI , isBadgeUI = isBadgesUI)
            return LoadingViewHolder(component)
        }

        override fun getIdForItem(item: Boolean): Long {
            return 1
        }
    }

    abstract fun getListAdapter(): Adapter
    abstract fun getVmClass(): Class<VM>
    abstract fun getListType(): String
    abstract fun getListName(): String
    /**
     * Runs after the view model exists and before setListInfo and the first request, so subclass
     * setup can rely on viewModel.
     */
    abstract fun initializeProperties()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyacvAuctionListBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance is returned when the view is
        // recreated.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getVmClass())
        initializeProperties()
        viewModel.setListInfo(getListName(), getListType())

        auctionClickListener = object : AuctionClickListener {
            override fun onClick(context: Context, auctionId: Int) {
                CarViewActivity.launchFromMyACV(context, auctionId.toString())
            }
        }

        // A swipe refresh goes through requestAuctions(true), which also restarts the
        // endless-scroll paging.
        binding.reloadAuctionSwipe.setOnRefreshListener {
            requestAuctions(true)
        }
        binding.reloadAuctionSwipe.setColorSchemeResources(R.color.colorAccent)

        adapter = getListAdapter()
        adapter.setHasStableIds(true)
        // Without an item animator, rows replaced by updateItems are redrawn in place instead of
        // animating.
        binding.auctionList.itemAnimator = null
        binding.auctionList.adapter = this.adapter
        binding.loadingList.adapter = loadingAdapter

        // The cast fails with ClassCastException unless auctionList already has a
        // LinearLayoutManager from the layout.
        auctionScrollListener = object : EndlessRecyclerViewListener(binding.auctionList.layoutManager as LinearLayoutManager) {
            override fun onLoadMore(page:Int, totalItemsCount: Int, view: RecyclerView) {
                // A next page is requested only once at least 30 items are loaded; a first result
                // of 12 rows never triggers paging.
                if (totalItemsCount >= 30) {
                    binding.loadingItems.visibility = View.VISIBLE
                    viewModel.getNextPage()
                }
            }
        }

        viewModel.requestAuctions()
        if (isWonUI){
            //won component UI changes here
            binding.clListView.setBackgroundColor(resources.getColor(R.color.white, null))
        }

        viewModel.listState.observe(viewLifecycleOwner) {
            renderListState(it)
        }

        viewModel.viewEvent.observe(viewLifecycleOwner) {
            effect(it)
        }

        viewModel.auctions.observe(viewLifecycleOwner) { auctionsList ->
            binding.auctionList.removeOnScrollListener(auctionScrollListener)
            binding.loadingItems.visibility = View.GONE

            // An empty result leaves the adapter's previous rows in place and only fills the
            // empty-message container.
            if(auctionsList.isEmpty()) {
                attachEmptyMessage(binding.emptyMessageContainer, inflater, viewModel.listState.value?.query)
            } else {
                adapter.updateItems(auctionsList)
            }

            binding.auctionList.addOnScrollListener(auctionScrollListener)
        }

        viewModel.error.observe(viewLifecycleOwner){
            it?.let {event ->
                    binding.loadingItems.visibility = View.GONE
                    binding.reloadAuctionSwipe.isRefreshing = false
                    showError(event.peekContent())
            }
        }
        // Runs once at creation with whatever query the current state holds, which is null before
        // any state has been emitted.
        attachEmptyMessage(binding.emptyMessageContainer, inflater, viewModel.listState.value?.query)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun resetScrollListener() {
        auctionScrollListener.resetState()
    }


    override fun setQuery(term: String?, dealer: Dealership?) {
        viewModel.queryList(term, dealer)
    }

    private fun toggleLoading(toggle: Boolean) {
        if (toggle) {
            binding.loadingList.visibility = View.VISIBLE
            binding.auctionList.visibility = View.GONE
        } else {
            binding.loadingList.visibility = View.GONE
            binding.auctionList.visibility = View.VISIBLE
        }
    }

    /**
     * The auction list is visible only when the state is neither loading nor empty; for listLoad
     * true and listEmpty false, the skeleton and the refresh spinner show and the list is hidden.
     */
    fun renderListState(viewState: AuctionListViewState) {
        binding.reloadAuctionSwipe.isRefreshing = viewState.listLoad
        binding.auctionList.show(!viewState.listEmpty && !viewState.listLoad)
        binding.loadingList.show(viewState.listLoad)
        binding.emptyMessageContainer.show(viewState.listEmpty)
    }

    open fun effect(viewEvent: BaseViewEvent){ }

    /**
     * On refresh the scroll listener's page state is reset, so paging starts again from the first
     * page.
     */
    protected open fun requestAuctions(refresh: Boolean){
        viewModel.requestAuctions(refresh)
        if(refresh)
            resetScrollListener()
    }

    /**
     * No-op by default; subclasses that override it receive the container and the current query.
     */
    protected open fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater, query: String? = null){}
    class LoadingViewHolder(val view: AuctionListRowComponent) : RecyclerView.ViewHolder(view) {
        /**
         * Puts the row component into its loading appearance.
         */
        fun render() {
            view.renderLoading()
            view.toggleLoading(true)
        }
    }

    fun showError(message: String) {
    }
}
