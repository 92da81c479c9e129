/*
 * Shows a list of ended auctions, with rows drawn in either a "won" layout or a standard layout
 * depending on the list and type arguments. initializeProperties reads those arguments, builds the
 * adapter whose view holders send row clicks and menu choices to EndedAuctionListViewModel or
 * CarViewActivity, and links DownloadBosViewModel to DownloadManager completion broadcasts.
 * Download results come back through the BOS view state and are shown as success or error
 * snackbars. The receiver registered in initializeProperties is unregistered in onDestroy, so the
 * two calls must stay paired.
 */
package com.aldavex.android.mobile.fragments.myacv.endedlist

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.util.SnackbarDirection
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.components.auctionlist.AuctionListRowComponent
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.fragments.myacv.getMYACVEmptyListMessage
import com.aldavex.android.mobile.postAuctionFinalization.home.view.PostAuctionFinalizationActivity
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.mobile.viewmodels.DownloadBosUIEvent
import com.aldavex.android.mobile.viewmodels.DownloadBosViewModel
import com.aldavex.android.mobile.viewmodels.DownloadBosViewState
import com.aldavex.android.mobile.viewmodels.auctionlist.EndedAuctionListViewModel
import com.aldavex.android.mobile.viewmodels.auctionlist.EndedAuctionUIEvent
import com.aldavex.android.mobile.viewmodels.auctionlist.Navigation
import com.squareup.picasso.Picasso
import javax.inject.Inject

class MyACVEndedListFragment :
    BaseAuctionListFragment<EndedAuctionListItem, MyACVEndedListFragment.EndedAuctionViewHolder, EndedAuctionListViewModel, AbstractListAdapter<EndedAuctionListItem, MyACVEndedListFragment.EndedAuctionViewHolder>>() {

    /**
     * Name of the list, read from the "list" argument and falling back to "buying" when that key
     * is absent; getListName returns it.
     */
    lateinit var list: String

    /**
     * List type read from the "type" argument, falling back to an empty string; only the value
     * "won" matters for choosing the row layout.
     */
    lateinit var type: String

    @Inject
    lateinit var serverOffsetProvider: ServerOffsetProvider

    /**
     * Obtained through ViewModelProvider with this fragment as owner, so it is retained across
     * configuration changes like any fragment-scoped view model.
     */
    lateinit var downloadBosViewModel: DownloadBosViewModel

    override fun getListAdapter(): AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder> = adapter

    // Forwards finished downloads from the system DownloadManager to the BOS download view model
    private val onDownloadComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The download id is passed on unchanged, including -1 when the broadcast carries no
            // id. The DownloadManager is fetched from the receiving context on each broadcast.
            val downloadIdReceived = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            downloadBosViewModel.onUIEvent(
                DownloadBosUIEvent.DownloadBroadcastReceived(downloadIdReceived, context.getSystemService(
                    Context.DOWNLOAD_SERVICE) as DownloadManager))
        }
    }

    lateinit var adapter: AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder>

    private fun handleDownloadBosState(viewState: DownloadBosViewState) {
        // A null showSuccessMessage means there is no message to show. True shows downloadMessage
        // in a success snackbar at the top, and false shows an error built from auctionId.
        if (viewState.showSuccessMessage != null) {
            if (viewState.showSuccessMessage == true) {
                SnackbarUtil.getSuccessSnackbar(viewState.downloadMessage,
                    binding.auctionList,
                    SnackbarDirection.TOP).show()
            } else {
                SnackbarUtil.getErrorSnackbar(getString(R.string.bos_download_error_message, viewState.auctionId),
                    binding.auctionList).show()
            }
        }
    }

    /**
     * The order of steps matters: the arguments must be read before isWonUI is derived, and
     * isWonUI must be set before the adapter creates holders. For example, list "buying" with type
     * "won" gives the won layout, while list "selling" with type "won" gives the standard one.
     */
    override fun initializeProperties() {
        arguments?.let {
            list = it.getString("list", "buying")
            type = it.getString("type", "")
        }

        val wonUI = (list == "buying") && (type == "won")
        isWonUI = wonUI

        downloadBosViewModel = ViewModelProvider(this, viewModelFactory).get(DownloadBosViewModel::class.java)
        // Registered on the activity rather than on the fragment, which is why onDestroy
        // unregisters from requireActivity().
        requireActivity().registerReceiver(onDownloadComplete, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        adapter =
            object : AbstractListAdapter<EndedAuctionListItem, EndedAuctionViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EndedAuctionViewHolder {
                    // The callbacks are passed in constructor order: row click, menu choice,
                    // option click and won click. isBadgesUI is read only when a holder is
                    // created, so a recycled holder keeps the badge setting it was built with.
                    return EndedAuctionViewHolder(
                        AuctionListRowComponent(parent.context, isWonUI = isWonUI, isBadgeUI = isBadgesUI),
                        serverOffsetProvider,
                        { it, finalized ->
                            if (finalized) {
                                viewModel.onUIEvent(EndedAuctionUIEvent.OnFinalizedClicked(it))
                            }
                            CarViewActivity.launchFromMyACV(context, it.id.toString(), false, finalized)
                        },
                        { menuText, listItem ->
                            viewModel.onUIEvent(EndedAuctionUIEvent.WonOptionSelected(listItem, option = menuText))
                            // Menu choices are matched by comparing the displayed text with
                            // localized strings, so menu labels must equal these resources
                            // exactly. Any text that does not match only sends the
                            // WonOptionSelected event.
                            when (menuText) {
                                getString(R.string.download_bos) -> {
                                    // The BOS download is requested only while the fragment is
                                    // attached to a context.
                                    if (context != null) {
                                        downloadBosViewModel.onUIEvent(DownloadBosUIEvent.DownloadBOS(listItem.auctionId))
                                    }
                                }
                                getString(R.string.view_details) -> {
                                    CarViewActivity.launchFromMyACV(context, listItem.id)
                                }
                                getString(R.string.report_an_issue) -> {
                                    CarViewActivity.launchFromMyACV(context, listItem.id.toString(), true, false)
                                }
                            }
                        },
                        { item ->
                            viewModel.onUIEvent(EndedAuctionUIEvent.WonOptionClicked(item))
                        },
                        MyACVEndedListFragmentInitializePropertiesOnCreateViewHolderClosure2x4(this@MyACVEndedListFragment)
                    )
                }

                // The stable item id is the auction id converted to Long.
                override fun getIdForItem(item: EndedAuctionListItem): Long {
                    return item.id.toLong()
                }

                override fun renderItem(holder: EndedAuctionViewHolder, position: Int, item: EndedAuctionListItem) {
                    holder.render(item, isWonUI)
                }
            }
        // Reading viewLifecycleOwner requires the fragment's view to exist, so
        // initializeProperties must run after the view is created.
        downloadBosViewModel.viewState.observe(
            viewLifecycleOwner,
            MyACVEndedListFragmentSamAndroidxLifecycleObserverClosure0 { state: DownloadBosViewState ->
                handleDownloadBosState(state)
            })
        // A change in badge status affects only view holders created after the update.
        viewModel.badgeStatus.observe(
            viewLifecycleOwner,
            MyACVEndedListFragmentSamAndroidxLifecycleObserverClosure0 { badges: Boolean ->
                isBadgesUI = badges
            })
    }

    override fun getListName(): String = list

    override fun getListType(): String = type

    override fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater, query: String?) {
        // Because attachToRoot is true, inflate returns the container, so the lookups below search
        // the whole container.
        val view = inflater.inflate(R.layout.myacv_lists_empty_message, emptyMessageContainer, true)
        // The title and subtitle depend on the list type, the list name and the optional search
        // query.
        val (title, subtitle) = getMYACVEmptyListMessage(getListType(), getListName(), resources, query)
        view.findViewById<TextView>(R.id.noAuctionTitle)?.text = title
        view.findViewById<TextView>(R.id.noAuctionSubtitle)?.text = subtitle
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy still works because requireActivity() is valid while
        // the fragment remains attached.
        requireActivity().unregisterReceiver(onDownloadComplete)
    }

    override fun effect(viewEvent: BaseViewEvent) {
        // Only navigation to the finalization screen is handled here; every other event goes to
        // the base class.
        when (viewEvent) {
            is Navigation.NavigateToPostAuctionFinalizationScreen -> {
                context?.let {
                    PostAuctionFinalizationActivity.launch(it)
                }
            }
            else -> {
                super.effect(viewEvent)
            }
        }
    }

    /**
     * Holds the callbacks supplied by the adapter, and render decides which of them get wired to
     * the row.
     */
    class EndedAuctionViewHolder(
        val view: AuctionListRowComponent,
        val serverOffsetProvider: ServerOffsetProvider,
        private val clickListener: (EndedAuctionListItem, Boolean) -> Unit,
        private val auctionMenuClickListener: (String, EndedAuctionListItem) -> Unit,
        private val optionClickedListener: (EndedAuctionListItem) -> Unit,
        private val wonClickedListener: (EndedAuctionListItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun render(auction: EndedAuctionListItem, isWonUI: Boolean) {

            // In the won layout, the menu callbacks go to renderNewUI and only the finalize button
            // fires clickListener, with true. Otherwise the whole row fires it with false.
            // Listeners are set again on every bind, so a recycled holder always points at its
            // current item.
            if (isWonUI) {
                view.renderNewUI(auction, auctionMenuClickListener, optionClickedListener, wonClickedListener)
                Picasso.with(view.context).load(auction.carImage).fit().into(view.carThumbnail)
                view.carThumbnail.contentDescription = auction.id.toString()
                view.btnFinalize.setOnClickListener {
                    clickListener(auction, isWonUI)
                }
            } else {
                view.render(auction, serverOffsetProvider)
                Picasso.with(view.context).load(auction.carImage).fit().into(view.carThumbView)
                view.carThumbView.contentDescription = auction.id.toString()
                view.setOnClickListener {
                    clickListener(auction, isWonUI)
                }
            }
        }
    }

    override fun getVmClass(): Class<EndedAuctionListViewModel> {
        return EndedAuctionListViewModel::class.java
    }

    companion object {
        /**
         * Both argument keys are always set here, so initializeProperties never falls back on its
         * defaults for fragments made this way.
         */
        fun createInstance(list: String, type: String): MyACVEndedListFragment {
            val fragment = MyACVEndedListFragment()
            val bundle = Bundle()
            bundle.putString("list", list)
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
