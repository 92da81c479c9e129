/*
 * Hosts one MyACV auction list under a shared search bar, choosing the list fragment from the type
 * argument and forwarding search input to it. onCreate reads type and list from the arguments,
 * onCreateView fetches MyAcvHomeViewModel and inflates the layout, and onViewCreated calls
 * setupView. setupView reuses or creates the list child and the SearchInputFragment child and
 * links them through a SearchTermListener that calls the list's SearchInterface.setQuery. It
 * commits both children in one transaction. It then reads the view model's current view state to
 * decide on the offer status chips and the floating filter button.
 */
package com.aldavex.android.mobile.fragments.myacv

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentMyacvListContainerBinding
import com.aldavex.android.mobile.fragments.auctionlist.SearchInterface
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.fragments.myacv.endedlist.MyACVEndedListFragment
import com.aldavex.android.mobile.fragments.myacv.savedlist.MyACVSavedListFragment
import com.aldavex.android.mobile.fragments.search.SearchInputFragment
import com.aldavex.android.mobile.listeners.search.SearchTermListener
import com.aldavex.android.mobile.myacv.home.viewModel.MyAcvHomeViewModel
import com.aldavex.android.mobile.myacv.offers.offersList.view.MyACVOffersListFragment
import com.aldavex.android.mobile.myacv.offers.offersList.view.StatusFilterAdapter
import com.aldavex.android.mobile.myacv.offers.offersList.view.StatusFilterChip
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.view.MyAcvWonFilterActivity
import com.aldavex.android.mobile.usecase.providers.search.SearchProvider

/**
 * A simple [Fragment] subclass.
 * Use the [BaseSearchContainer.createInstance] factory method to
 * create an instance of this fragment.
 */
class BaseSearchContainer : BaseDaggerFragment() {
    /**
     * Empty until onCreate. If arguments exist but lack a key, onCreate uses "won" for type and
     * "buying" for list. With no arguments at all, both stay empty, and setupView then routes the
     * empty type to the ended list.
     */
    private var type: String = ""
    private var list: String = ""
    private var _binding: FragmentMyacvListContainerBinding? = null
    private lateinit var searchManager: SearchTermListener
    private lateinit var handler: SearchInterface
    lateinit var viewModel: MyAcvHomeViewModel

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            type = it.getString("type", "won")
            list = it.getString("list", "buying")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewModel = ViewModelProvider(this, viewModelFactory).get(MyAcvHomeViewModel::class.java)
        _binding = FragmentMyacvListContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {
        // The child fragment manager may already hold a restored list, so it is looked up first
        // and only created when absent. "saved" is the one type built without list and type
        // arguments, and any other type, including "won", falls to the ended list.
        val fragment: BaseAuctionListFragment<*, *, *, *> =
            (childFragmentManager.findFragmentById(R.id.myAcvListContainer) as? BaseAuctionListFragment<*, *, *, *>) ?: when (type) {
            "active" -> MyACVActiveListFragment.createInstance(list = list, type = type)
            "saved" -> MyACVSavedListFragment()
            "offers" -> MyACVOffersListFragment.createInstance(list = list, type = type)
            else -> MyACVEndedListFragment.createInstance(list = list, type = type)
        }
        // The cast throws if the chosen list fragment does not implement SearchInterface.
        handler = fragment as SearchInterface
        // Both callbacks go to the same list: a typed term and a picked dealer each become a
        // setQuery call carrying only that one named argument.
        searchManager = object : SearchTermListener {
            override fun onSearchTermSelected(term: String) {
                handler.setQuery(term = term)
            }

            override fun onDealerSelected(dealer: Dealership?) {
                handler.setQuery(dealer = dealer)
            }
        }
        val searchInputFragment = (childFragmentManager.findFragmentById(R.id.searchContainer) as? SearchInputFragment)
            ?: SearchInputFragment()
        val arg = Bundle()
        arg.putString("listName", SearchProvider.formatToListName(list, type))

        // showDealer is set only for the won list and is true only when a view state already
        // exists and the new filter UI is off; a null view state at this moment passes false.
        if (type == "won") {
            val viewState = viewModel.viewState.value
            arg.putBoolean("showDealer", (viewState !== null) && !viewState.useNewFilterUI)
        }
        // Arguments are attached only to a fragment not yet added, since setting them after its
        // state is saved throws; a restored search fragment keeps the arguments it was first
        // given.
        if (!searchInputFragment.isAdded) searchInputFragment.arguments = arg
        searchInputFragment.searchEmitter = searchManager
        // Both children go in one transaction so the search bar and its list appear together; a
        // child already held by the child fragment manager is reused rather than added again.
        val transaction = childFragmentManager.beginTransaction()
        if (!searchInputFragment.isAdded) transaction.add(R.id.searchContainer, searchInputFragment)
        if (!fragment.isAdded) transaction.add(R.id.myAcvListContainer, fragment)
        transaction.commit()

        // Chips appear only for offers and only if the view state is already loaded with
        // showOffersStatusFilter set; the state is read once, so a later change does not add them.
        if (type == "offers") {
            val viewState = viewModel.viewState.value
            if (viewState != null && viewState.showOffersStatusFilter) {
                setStatusFilters()
            }
        }

        // The filter button shows only for the won list under the new filter UI, and its badge
        // number is reset to 0 every time the view is set up.
        binding.fabMyacvFilter.show(type == "won" && viewModel.viewState.value?.useNewFilterUI == true)
        binding.fabMyacvFilter.setNumber(0)

        binding.fabMyacvFilter.setClickListener {
            val intent = Intent(activity, MyAcvWonFilterActivity::class.java)
            startActivity(intent)
        }
    }

    private fun setStatusFilters() {
        // Each chip pairs a label, formatted with a count fixed here, with an optional icon; the
        // first chip has no icon.
        val statusFilterChips = arrayOf(
            StatusFilterChip(formatChipText(R.string.all_tag, 3), null),
            StatusFilterChip(formatChipText(R.string.new_tag, 2), R.drawable.icon_new),
            StatusFilterChip(formatChipText(R.string.offer_received, 1), R.drawable.icon_offer_received),
            StatusFilterChip(formatChipText(R.string.counter_received, 2), R.drawable.icon_offer_received),
            StatusFilterChip(formatChipText(R.string.counter_sent, 1), R.drawable.icon_offer_sent)
        ).toList()

        val adapter = StatusFilterAdapter(binding.rvFilter.context)
        binding.rvFilter.adapter = adapter
        adapter.updateItems(statusFilterChips)
    }

    private fun formatChipText(statusStringId: Int, count: Int): String {
        // The status label is resolved first, then passed with count as the two format arguments
        // of filter_chip_text, so the shown text is whatever that format string makes of the pair.
        return resources.getString(R.string.filter_chip_text, resources.getString(statusStringId), count)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param list Name of the list to show.
         * @param type Type of the auctions in the list.
         * @return A new instance of fragment BaseSearchContainer.
         */
        fun createInstance(list: String, type: String) =
            BaseSearchContainer().apply {
                // onCreate reads these same "list" and "type" keys, so renaming one side makes it
                // fall back to its defaults there.
                arguments = Bundle().apply {
                    putString("list", list)
                    putString("type", type)
                }
            }
    }
}
