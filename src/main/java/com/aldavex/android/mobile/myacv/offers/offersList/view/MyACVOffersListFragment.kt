/*
 * Shows the user's offers in a list screen built on BaseAuctionListFragment, with the list name
 * and type taken from fragment arguments. Each row reports clicks as an Action. The adapter maps
 * that Action to a view-model UI event, the accept confirmation dialog, the decline dialog or the
 * vehicle details screen. Accepting is confirmed in an AlertDialog built here, while declining
 * goes through DeclineOfferFragment with this fragment as its listener, so both paths end in
 * events sent to the view model. View events coming back through effect open the negotiations
 * screen.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.fragments.myacv.activelist.BaseAuctionListFragment
import com.aldavex.android.mobile.fragments.myacv.getMYACVEmptyListMessage
import com.aldavex.android.mobile.myacv.offers.Action
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListItem
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListViewModel
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyAcvOffersUIEvent
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyAcvOffersViewEvent
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.view.NegotiationAndOffersActivity
import com.squareup.picasso.Picasso

class MyACVOffersListFragment : BaseAuctionListFragment<MyACVOffersListItem,
        MyACVOffersListFragment.OffersListItemVH,
        MyACVOffersListViewModel,
        AbstractListAdapter<MyACVOffersListItem, MyACVOffersListFragment.OffersListItemVH>>(), DeclineOfferClickListener {

    /**
     * Read from arguments in initializeProperties. With null arguments both stay unassigned and
     * getListName or getListType would throw, so the fragment needs the arguments that
     * createInstance sets.
     */
    lateinit var list: String
    lateinit var type: String
    /**
     * Assigned only in initializeProperties, so getListAdapter throws if it is called before that.
     */
    lateinit var adapter: AbstractListAdapter<MyACVOffersListItem, OffersListItemVH>

    override fun getListAdapter(): AbstractListAdapter<MyACVOffersListItem, OffersListItemVH> {
        return adapter
    }

    override fun initializeProperties() {
        arguments?.let {
            // Missing keys fall back to "selling" for the list and to an empty type.
            list = it.getString("list", "selling")
            type = it.getString("type", "")
        }

        adapter = object : AbstractListAdapter<MyACVOffersListItem, OffersListItemVH>() {

            // Each view holder is built with the click lambda, which closes over this fragment's
            // viewModel and context.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OffersListItemVH {
                return OffersListItemVH(
                        OffersListRowComponent(parent.context),
                        clickListener = { item, action ->
                            when (action) {
                                // The click is reported first, then the confirmation dialog opens;
                                // the AcceptOffer event itself is sent only from that dialog's
                                // positive button.
                                Action.ACCEPT -> {
                                    viewModel.handleUIEvent(MyAcvOffersUIEvent.OfferAcceptClicked(item))
                                    showOfferAcceptDialog(item)
                                }
                                Action.REJECT -> {
                                    viewModel.handleUIEvent(MyAcvOffersUIEvent.OfferDeclineClicked(item))
                                    // The decline dialog is given this fragment as its listener,
                                    // so its result comes back through declineOfferClicked or
                                    // declineOfferCancelClicked below.
                                    DeclineOfferFragment.createInstance(item, this@MyACVOffersListFragment)
                                            .show(childFragmentManager, DeclineOfferFragment.TAG)
                                }
                                Action.NAVIGATE_TO_VEHICLE_DETAILS_PAGE -> {
                                    CarViewActivity.launchFromMyACV(context, item.auctionId)
                                }
                                // These actions are forwarded unchanged inside
                                // ActionButtonClicked, which leaves their handling to the view
                                // model; any other Action is ignored.
                                Action.ACCEPT_OFFER, Action.COUNTER_OFFER, Action.DECLINE_OFFER -> {
                                    viewModel.handleUIEvent(MyAcvOffersUIEvent.ActionButtonClicked(item, action))
                                }
                                else -> {
                                }
                            }
                        }
                )
            }

            override fun renderItem(holder: OffersListItemVH, position: Int, item: MyACVOffersListItem) {
                holder.render(item)
            }
        }
    }

    override fun getListName(): String {
        return list
    }

    override fun getListType(): String {
        return type
    }

    override fun attachEmptyMessage(emptyMessageContainer: ViewGroup, inflater: LayoutInflater, query: String?) {
        // With attachToRoot true, inflate returns the container itself, so the lookups below
        // search the whole container, and the safe calls skip a missing view.
        val view = inflater.inflate(com.aldavex.android.mobile.R.layout.myacv_lists_empty_message, emptyMessageContainer, true)
        // Title and subtitle are chosen by list type and name, so they depend on the arguments
        // read in initializeProperties.
        val (emptyTitle, emptySubtitle) = getMYACVEmptyListMessage(getListType(), getListName(), resources)
        view.findViewById<TextView>(com.aldavex.android.mobile.R.id.noAuctionTitle)?.text = emptyTitle
        view.findViewById<TextView>(com.aldavex.android.mobile.R.id.noAuctionSubtitle)?.text = emptySubtitle
    }

    override fun getVmClass(): Class<MyACVOffersListViewModel> {
        return MyACVOffersListViewModel::class.java
    }

    companion object {
        /**
         * Stores list and type in the arguments bundle, which Android keeps when it recreates the
         * fragment, unlike the fields that DeclineOfferFragment sets directly.
         */
        fun createInstance(list: String, type: String): MyACVOffersListFragment {
            return MyACVOffersListFragment().apply {
                arguments = Bundle().apply {
                    putString("list", list)
                    putString("type", type)
                }
            }
        }
    }

    private fun showOfferAcceptDialog(item: MyACVOffersListItem) {

        val alertDialogBuilder: AlertDialog.Builder = AlertDialog.Builder(context, R.style.ErrorDialogCenter)
        val dialog = alertDialogBuilder.create()
        // Inflated without a parent because the view is attached through setView below.
        val dialogView = layoutInflater.inflate(R.layout.dialog_offer_action, null)

        val tvTitle = dialogView.findViewById<TextView>(R.id.tv_title)
        val tvDialogInfo = dialogView.findViewById<TextView>(R.id.tv_dialog_info)
        val ivCarThumbnail = dialogView.findViewById<ImageView>(R.id.iv_car_thumbnail)
        val bDialogPositive = dialogView.findViewById<Button>(R.id.b_dialog_pos)
        val bDialogNegative = dialogView.findViewById<Button>(R.id.b_dialog_neg)
        val ibCloseButton = dialogView.findViewById<ImageButton>(R.id.ib_close_button)

        // The title and the positive button use the same offer_accept string, formatted with "?"
        // for the title and an empty string for the button.
        tvTitle.text = getString(R.string.offer_accept, "?")

        // The description is parsed as HTML, with bestOffer and vehicleName as its format
        // arguments.
        tvDialogInfo.text = HtmlCompat.fromHtml(getString(R.string.offer_accept_description, item.bestOffer, item.vehicleName), HtmlCompat.FROM_HTML_MODE_LEGACY)

        bDialogPositive.text = getString(R.string.offer_accept, "")

        bDialogNegative.text = getString(R.string.cancel)

        Picasso.with(context)
                .load(item.thumbnail)
                .placeholder(R.drawable.placeholder)
                .fit()
                .into(ivCarThumbnail)

        // Positive sends AcceptOffer and negative sends OfferAcceptCancelClicked before
        // dismissing; the close button dismisses without sending any event.
        with(dialog) {
            setView(dialogView)
            bDialogPositive.setOnClickListener {
                viewModel.handleUIEvent(MyAcvOffersUIEvent.AcceptOffer(item))
                dismiss()
            }
            bDialogNegative.setOnClickListener {
                viewModel.handleUIEvent(MyAcvOffersUIEvent.OfferAcceptCancelClicked(item))
                dismiss()
            }
            ibCloseButton.setOnClickListener {
                dismiss()
            }
        }
        // Taps outside do not close the dialog, but the back key can still cancel it without
        // sending any event.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Keeps the click lambda from construction and hands it to the row on every render.
     */
    class OffersListItemVH(val view: OffersListRowComponent, private val clickListener: (MyACVOffersListItem, action: Action) -> Unit) : RecyclerView.ViewHolder(view) {
        fun render(item: MyACVOffersListItem) {
            view.render(item, clickListener)
        }
    }

    /**
     * Forwards the dialog's reason flag and minimum amount unchanged as a DeclineOffer event.
     */
    override fun declineOfferClicked(offerDetails: MyACVOffersListItem, noLongerAvailable: Boolean, minAmount: Int) {
        viewModel.handleUIEvent(MyAcvOffersUIEvent.DeclineOffer(offerDetails, noLongerAvailable, minAmount))
    }

    /**
     * Called from the decline dialog's negative button, not from its back arrow.
     */
    override fun declineOfferCancelClicked(offerDetails: MyACVOffersListItem) {
        viewModel.handleUIEvent(MyAcvOffersUIEvent.OfferDeclineCancelClicked(offerDetails))
    }

    /**
     * Only OpenNegotiationsAndOffersActivity is handled; other events are ignored, and the launch
     * is skipped when the fragment has no context.
     */
    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is MyAcvOffersViewEvent.OpenNegotiationsAndOffersActivity -> {
                context?.let {
                    NegotiationAndOffersActivity.launch(it)
                }
            }
        }
    }
}
