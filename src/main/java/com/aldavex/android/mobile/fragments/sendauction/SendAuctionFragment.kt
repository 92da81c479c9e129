/*
 * Builds the send-to-auction screen of the auction creation flow, where the user picks a sale
 * type, a pickup address, lanes, a duration and a green or red light, enters a reserve price
 * twice, and submits. The view model is scoped to the host activity, so this fragment shares its
 * state with the activity. Each emitted SendAuctionState is observed for the view's lifetime, and
 * renderViewState redraws the whole screen from one state. User taps go back to the view model as
 * SendAuctionUIEvent values rather than changing the views directly. In onCreateView the four list
 * adapters must exist before setupView attaches them, and the binding is only usable between
 * onCreateView and onDestroyView.
 */
package com.aldavex.android.mobile.fragments.sendauction

import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.design.MarketWithSweetSpotData
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.selectable.ACVOptionSelection
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.acvWebView.AcvWebViewFragment
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.components.selectable.ACVAddressSelectable
import com.aldavex.android.mobile.databinding.FragmentSendAuctionBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionState
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SendAuctionUIEvent
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.repositories.savedauction.ADDRESS_TYPE
import com.aldavex.android.repo.repositories.savedauction.AUCTION_LIGHT

class SendAuctionFragment : BaseDaggerFragment() {

    /**
     * Assigned in onCreateView from the activity's ViewModelProvider, so every fragment of the
     * same NewAuctionCreationActivity gets the same instance and its state survives this
     * fragment's view being recreated.
     */
    internal lateinit var viewModel: NewAuctionCreationViewModel
    /**
     * Set in setupView by casting the host activity; the cast throws if the fragment is hosted by
     * any other activity.
     */
    private lateinit var parent: NewAuctionCreationActivity

    /**
     * Non-null only from onCreateView until onDestroyView; reading binding outside that window
     * throws a NullPointerException through the !! in the getter below.
     */
    private var _binding: FragmentSendAuctionBinding? = null
    private val binding get() = _binding!!

    /**
     * Three of the four adapters share AuctionLaneViewHolder and differ only in item type and the
     * click callback each passes in; all are lateinit and must be assigned before setupView
     * attaches them.
     */
    private lateinit var laneAdapter: AbstractListAdapter<AuctionLaneItem, AuctionLaneViewHolder>
    private lateinit var laneChoiceAdapter: AbstractListAdapter<LaneItem, AuctionLaneViewHolder>
    private lateinit var auctionDurationAdapter: AbstractListAdapter<AuctionDurationItem, AuctionLaneViewHolder>
    private lateinit var addressAdapter: AbstractListAdapter<AuctionAddressItem, AuctionAddressViewHolder>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSendAuctionBinding.inflate(inflater, container, false)

        // The activity, not the fragment, is the owner, which is what makes the instance shared; a
        // null or differently typed activity makes the cast throw.
        viewModel = ViewModelProvider(
            activity as NewAuctionCreationActivity,
            viewModelFactory
        )[NewAuctionCreationViewModel::class.java]

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so no
        // update reaches the binding after onDestroyView has nulled it.
        viewModel.sendAuctionState.observe(
            viewLifecycleOwner,
            SendAuctionFragmentSamAndroidxLifecycleObserverClosure0(
                SendAuctionFragmentOnCreateViewClosure(this)
            )
        )

        // renderItem picks the render overload by the item's static type, here the AuctionLaneItem
        // one.
        laneAdapter = object : AbstractListAdapter<AuctionLaneItem, AuctionLaneViewHolder>() {
            override fun renderItem(
                holder: AuctionLaneViewHolder,
                position: Int,
                item: AuctionLaneItem
            ) {
                holder.render(item)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AuctionLaneViewHolder {
                // Each holder wraps a fresh ACVOptionSelection built from the RecyclerView's
                // context, plus a callback bound to this fragment that receives the clicked item's
                // key.
                return AuctionLaneViewHolder(
                    ACVOptionSelection(parent.context),
                    SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure2x1(this@SendAuctionFragment)
                )
            }
        }

        laneChoiceAdapter = object : AbstractListAdapter<LaneItem, AuctionLaneViewHolder>() {
            override fun renderItem(
                holder: AuctionLaneViewHolder,
                position: Int,
                item: LaneItem
            ) {
                holder.render(item)
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AuctionLaneViewHolder {
                return AuctionLaneViewHolder(
                    ACVOptionSelection(parent.context),
                    SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure3x1(this@SendAuctionFragment)
                )
            }
        }

        // Durations reuse the lane holder, so they get the same option-selection row with an HTML
        // description.
        auctionDurationAdapter =
            object : AbstractListAdapter<AuctionDurationItem, AuctionLaneViewHolder>() {
                override fun renderItem(
                    holder: AuctionLaneViewHolder,
                    position: Int,
                    item: AuctionDurationItem
                ) {
                    holder.render(item)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): AuctionLaneViewHolder {
                    return AuctionLaneViewHolder(
                        ACVOptionSelection(parent.context),
                        SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure4x1(this@SendAuctionFragment)
                    )
                }
            }

        addressAdapter =
            object : AbstractListAdapter<AuctionAddressItem, AuctionAddressViewHolder>() {
                override fun renderItem(
                    holder: AuctionAddressViewHolder,
                    position: Int,
                    item: AuctionAddressItem
                ) {
                    holder.render(item)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): AuctionAddressViewHolder {
                    // Addresses use their own holder with an ACVAddressSelectable row, and the
                    // callback receives an Int id instead of a String key.
                    return AuctionAddressViewHolder(
                        ACVAddressSelectable(parent.context),
                        SendAuctionFragmentOnCreateViewOnCreateViewHolderClosure5x1(this@SendAuctionFragment)
                    )
                }
            }

        // Must run after the four adapters above are assigned, otherwise setAdapter inside
        // setupView would throw UninitializedPropertyAccessException.
        setupView()

        TypeUtils.parseViewTree(binding.sendAuctionFragment)
        return binding.root
    }

    override fun onDestroyView() {
        // Dropped before the super call so the fragment holds no views once its view hierarchy is
        // gone.
        _binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        parent = activity as NewAuctionCreationActivity
        // The title bar's close action ends this screen through the activity's closeFragment.
        parent.setupTitleBar(resources.getString(R.string.send_to_auction), "", interactClick = null) {
            parent.closeFragment()
        }

        binding.reservePriceInput.numberTitle()
            .setText(getString(R.string.reserve_price))
        binding.reservePriceConfirm.numberTitle()
            .setText(getString(R.string.confirm_reserve_msg))

        binding.laneOptionContainer.setAdapter(laneAdapter)
        binding.sendAuctionAddressContainer.setAdapter(addressAdapter)
        binding.rvLaneChoiceList.setAdapter(laneChoiceAdapter)
        binding.auctionDurationList.setAdapter(auctionDurationAdapter)

        // Hidden until a state arrives; updateAuctionDurations then shows or hides it from
        // isAuctionDurationsVisible.
        binding.auctionDurationContainer.visibility = View.GONE

        binding.readySellBlock.optionTitle().setText(getString(R.string.ready_to_sell))
        binding.readySellBlock.optionDesc().setText(getString(R.string.na_ready_exp))
        binding.liveAppraisalBlock.optionTitle().setText(getString(R.string.live_appraisal))
        // Nested scrolling is turned off on the outer scroll view.
        binding.sendAuctionScrollView.isNestedScrollingEnabled = false

        binding.ccRedLightDisclaimer.text =
            "*" + resources.getString(R.string.error_red_light_odometer_inop)

        // Both requests run on every view creation, so recreating the view repeats them.
        viewModel.fetchDealerAddresses()
        viewModel.checkAutoRedLight()

        // When the view is recreated, both price inputs are refilled from the current state. If no
        // state has been emitted yet, or it holds no reserve (-1), they keep their defaults.
        viewModel.sendAuctionState.value?.takeIf { it.reservePrice >= 0 }?.also { state ->
            binding.reservePriceInput.setCurrencyValue(state.reservePrice)
            // The confirmation field is filled from confirmReserve whenever reservePrice passes
            // the check, whatever confirmReserve itself holds.
            binding.reservePriceConfirm.setCurrencyValue(state.confirmReserve)
        }

        binding.sendToAuctionButton.findViewById<Button>(R.id.done)
            .setText(getString(R.string.send_to_auction))
        // Focus is cleared first so a field being edited loses focus before both amounts are read;
        // the raw values go to the view model, and the fields' error state later follows
        // priceValid in renderViewState.
        binding.sendToAuctionButton.setOnClickListener {
            binding.root.clearFocus()
            viewModel.onUIEvent(
                SendAuctionUIEvent.SendToAuctionEvent(
                    binding.reservePriceInput.getCurrencyValue(),
                    binding.reservePriceConfirm.getCurrencyValue()
                )
            )
        }
    }

    /**
     * Every call redraws the whole screen from one state, reassigning click listeners and
     * replacing adapter items each time. Because updateSweetSpot sends RecommendedPriceShown on
     * each call, every render also sends one event back to the view model.
     */
    internal fun renderViewState(viewState: SendAuctionState) {
        updateAuctionType(viewState)
        updateAddresses(viewState.addresses)
        updateLanesChoice(
            viewState.eventLanesVisible,
            viewState.eventLanes,
            viewState.privateLanesVisible,
            viewState.privateLanes
        )
        updateAuctionLanes(viewState.auctionLanesVisible, viewState.lanes)
        updateAuctionDurations(
            viewState.isAuctionDurationsVisible,
            viewState.auctionDurations
        )
        updateLights(
            viewState.light,
            viewState.autoRedLight,
            viewState.autoRedLightError
        )
        updateTextFields(viewState.priceValid)
        updateAuctionOptions(
            viewState.liveAppraisalBlocked,
            viewState.recommendedPriceRequired,
            viewState.liveAppraisalVisible,
            viewState.liveAppraisalDescriptionText,
            viewState.isLiveAppraisalLinkVisible,
            viewState.liveAppraisalLink,
            viewState.liveAppraisalLinkText
        )
        updateSweetSpot(viewState)
        updateSendAuction(viewState.light)
    }

    /**
     * The ready-to-sell listener is set again on each render. The live appraisal block then takes
     * one of three behaviours: blocked shows a permission error on tap, a required recommended
     * price disables the option, and otherwise a tap selects live appraisal.
     */
    private fun updateAuctionOptions(
        liveAppraisalBlocked: Boolean,
        recommendedPriceRequired: Boolean,
        liveAppraisalVisible: Boolean,
        liveAppraisalDescriptionText: String,
        isLiveAppraisalLinkVisible: Boolean,
        liveAppraisalLink: String,
        liveAppraisalLinkText: String,
    ) {
        binding.readySellBlock.setOnClickListener {
            viewModel.onUIEvent(SendAuctionUIEvent.SelectAuctionType(true))
        }

        binding.liveAppraisalBlock.isVisible = liveAppraisalVisible
        binding.liveAppraisalBlock.optionDesc().text = liveAppraisalDescriptionText
        binding.liveAppraisalBlock.optionDesc().contentDescription = liveAppraisalDescriptionText

        // setLink is only called when the link is meant to be visible, and its callback receives
        // the URL to open.
        if (isLiveAppraisalLinkVisible) {
            binding.liveAppraisalBlock.setLink(
                link = liveAppraisalLink,
                text = liveAppraisalLinkText
            ) { url ->
                val newFragment = AcvWebViewFragment.newInstance(url)
                // The web view replaces the content of fragmentContainer and is added to the back
                // stack, so Back returns here; with no activity the chain short-circuits and
                // nothing happens.
                activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentContainer, newFragment)?.addToBackStack(null)?.commit()
            }
        }

        if (liveAppraisalBlocked) {
            binding.liveAppraisalBlock.setOnClickListener {
                showError(resources.getString(R.string.live_appraisal_permission_revoked))
            }
        } else if (recommendedPriceRequired && !liveAppraisalBlocked) {
            binding.liveAppraisalBlock.disableOption()
        } else
            binding.liveAppraisalBlock.setOnClickListener {
                viewModel.onUIEvent(SendAuctionUIEvent.SelectAuctionType(false))
            }
    }

    /**
     * Exactly one of the two blocks ends up selected: autoSell true selects ready to sell, false
     * selects live appraisal.
     */
    private fun setAuctionAutosell(autoSell: Boolean) {
        if (autoSell) {
            binding.readySellBlock.selectOption()
            binding.liveAppraisalBlock.unselectOption()
        } else {
            binding.liveAppraisalBlock.selectOption()
            binding.readySellBlock.unselectOption()
        }
    }

    /**
     * The recommended-price row is always hidden, and the sweet spot card shows the state's title,
     * subtitle and value without high or low values.
     */
    private fun updateSweetSpot(state: SendAuctionState) {
        binding.rlRecPrice.show(false)
        binding.ccAcvSweetSpot.setData(
            MarketWithSweetSpotData(
                title = state.sweetSpotTitle,
                subtitle = state.sweetSpotSubtitle,
                sweetSpot = state.sweetSpotValue,
                showHighLowValue = false
            )
        )
        binding.ccAcvSweetSpot.setSweetSpotActionEstimate(state.sweetSpotActionEstimate)
        // Blank notes leave the notes area untouched rather than clearing it.
        if (state.recommendedPriceNotes.isNotBlank()) {
            binding.ccAcvSweetSpot.setAndShowNotes(state.recommendedPriceNotes)
        }
        // A tap opens the state's market report URL in MarketReportActivity through the web view
        // launcher.
        binding.ccAcvSweetSpot.setOnClickListener {
            requireContext().startWebViewActivity(
                state.marketReportUrl,
                resources.getString(R.string.market_report_title),
                MarketReportActivity::class.java
            )
        }
        binding.ccAcvSweetSpot.setPriceTitle(state.priceTitle)
        // Sent on every render, not only the first one.
        viewModel.onUIEvent(SendAuctionUIEvent.RecommendedPriceShown(true))
    }

    private fun updateAuctionType(state: SendAuctionState) {
        setAuctionAutosell(state.autosell)
    }

    /**
     * With autoRedLight set, a green tap shows redLightError in a dialog and the red button's
     * listener is removed; otherwise each button sends its own LightSelected event.
     */
    private fun updateLights(
        light: AUCTION_LIGHT,
        autoRedLight: Boolean,
        redLightError: String
    ) {
        if (autoRedLight) {
            binding.greenLightButton.setOnClickListener {
                errorDialog =
                    DialogHandler.getDialogView(layoutInflater, redLightError) as DialogFragment
                errorDialog?.show(
                    childFragmentManager,
                    resources.getString(R.string.error)
                )
            }
            binding.redLightButton.setOnClickListener(null)
        } else {
            binding.greenLightButton.setOnClickListener {
                viewModel.onUIEvent(SendAuctionUIEvent.LightSelected(AUCTION_LIGHT.GREEN))
            }
            binding.redLightButton.setOnClickListener {
                viewModel.onUIEvent(SendAuctionUIEvent.LightSelected(AUCTION_LIGHT.RED))
            }
        }

        // Both buttons are first reset to the neutral look, then only the one matching light is
        // restyled as selected. For example, GREEN gives the green button the green ripple
        // background, a white circle and white title. Any other value leaves both neutral, and
        // their isSelected flags keep whatever the last render set.
        context?.also {
            val btnBackground = ContextCompat.getDrawable(it, R.drawable.shape_white_ripple_bg)
            val redBackground = ContextCompat.getDrawable(it, R.drawable.shape_circle_red)
            val greenBackground = ContextCompat.getDrawable(it, R.drawable.shape_circle_green)
            val primaryColor = ContextCompat.getColor(it, R.color.gunmetal)

            binding.greenLightButton.background = btnBackground
            binding.greenLightImage.background = greenBackground
            binding.greenLightTitle.setTextColor(primaryColor)

            binding.redLightButton.background = btnBackground
            binding.redLightImage.background = redBackground
            binding.redLightTitle.setTextColor(primaryColor)

            when (light) {
                AUCTION_LIGHT.GREEN -> {
                    binding.greenLightButton.background =
                        ContextCompat.getDrawable(it, R.drawable.ripple_drawable_green_button_corner0)
                    binding.greenLightImage.background =
                        ContextCompat.getDrawable(it, R.drawable.shape_circle_white)
                    binding.greenLightTitle.setTextColor(Color.WHITE)

                    binding.greenLightButton.isSelected = true
                    binding.redLightButton.isSelected = false
                }
                AUCTION_LIGHT.RED -> {
                    binding.redLightButton.background =
                        ContextCompat.getDrawable(it, R.drawable.ripple_drawable_red_button_corner0)
                    binding.redLightImage.background = ContextCompat.getDrawable(it, R.drawable.shape_circle_white)
                    binding.redLightTitle.setTextColor(Color.WHITE)

                    binding.greenLightButton.isSelected = false
                    binding.redLightButton.isSelected = true
                }
                else -> {
                }
            }
        }
    }

    /**
     * One flag drives both fields, so an invalid price marks the entry and the confirmation
     * together.
     */
    private fun updateTextFields(valid: Boolean) {
        binding.reservePriceInput.setError(!valid)
        binding.reservePriceConfirm.setError(!valid)
    }

    private fun updateAddresses(addresses: List<AuctionAddressItem>) {
        addressAdapter.updateItems(addresses)
    }

    /**
     * Event lanes win over private lanes: with both visible, only eventLanes are listed under the
     * branded title. With only private lanes visible, those are listed under the private title.
     * The container shows if either flag is true.
     */
    private fun updateLanesChoice(
        isEventLaneVisible: Boolean,
        eventLanes: List<LaneItem>,
        isVisible: Boolean,
        lanes: List<LaneItem>
    ) {
        binding.llLaneChoiceOption.show(isVisible || isEventLaneVisible)

        if (isEventLaneVisible) {
            binding.tvLaneChoiceTitle.text =
                resources.getString(R.string.branded_auction_lane)
            laneChoiceAdapter.updateItems(eventLanes)
        } else {
            binding.tvLaneChoiceTitle.text =
                resources.getString(R.string.private_auction_lane)
            laneChoiceAdapter.updateItems(lanes)
        }
    }

    private fun updateAuctionLanes(isVisible: Boolean, lanes: List<AuctionLaneItem>) {
        binding.laneOptionsContainer.show(isVisible)
        // Only items whose visible flag is true reach the adapter, independent of whether the
        // container itself is shown.
        laneAdapter.updateItems(lanes.filter { it.visible })
    }

    private fun updateAuctionDurations(
        isVisible: Boolean,
        durations: List<AuctionDurationItem>
    ) {
        binding.auctionDurationContainer.show(isVisible)
        auctionDurationAdapter.updateItems(durations)
    }


    /**
     * The submit button exists only once a light is chosen: NONE hides it, GREEN or RED shows it.
     */
    private fun updateSendAuction(light: AUCTION_LIGHT) {
        binding.sendToAuctionButton.visibility =
            if (light != AUCTION_LIGHT.NONE) View.VISIBLE else View.GONE
    }


    /**
     * Builds a new dialog on each call and shows it under the "Error" tag in the child fragment
     * manager.
     */
    private fun showError(error: String) {
        DialogHandler.getDialogView(layoutInflater, error).show(childFragmentManager, "Error")
    }

    /**
     * Shared by lane, lane-choice and duration rows. The listener is reassigned on every bind, so
     * a recycled view reports the key of the item it currently shows.
     */
    class AuctionLaneViewHolder(
        val view: ACVOptionSelection,
        private val clickListener: (key: String) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun render(item: AuctionLaneItem) {
            with(view) {
                optionTitle().text = item.title
                optionDesc().text = item.description
                contentDescription = item.title

                if (item.selected) selectOption()
                else unselectOption()

                setOnClickListener {
                    // AuctionLaneItem reports its key, while LaneItem and AuctionDurationItem
                    // below report their id.
                    clickListener(item.key)
                }
            }
        }

        fun render(item: LaneItem) {
            with(view) {
                optionTitle().text = item.displayName
                optionDesc().text = item.description
                contentDescription = item.displayName

                if (item.selected) selectOption()
                else unselectOption()

                setOnClickListener {
                    clickListener(item.id)
                }
            }
        }

        fun render(item: AuctionDurationItem) {
            with(view) {
                optionTitle().text = item.title
                // The description is parsed as HTML so its markup shows as styled text.
                optionDesc().text =
                    Html.fromHtml(item.htmlDescription)
                contentDescription = item.title

                if (item.isSelected) selectOption()
                else unselectOption()

                setOnClickListener {
                    clickListener(item.id)
                }
            }
        }
    }

    /**
     * Binds an address row and reports the address's Int id when it is tapped.
     */
    class AuctionAddressViewHolder(
        val view: ACVAddressSelectable,
        private val clickListener: (id: Int) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun render(item: AuctionAddressItem) {
            with(view) {
                if (item.isSelected) selectOption()
                else unselectOption()
                // Only dealership and pickup types set a title; any other type leaves the title
                // view as it was.
                when (item.type) {
                    ADDRESS_TYPE.DEALERSHIP ->
                        getAddressTitle().text = context.resources.getString(R.string.dealership)
                    ADDRESS_TYPE.PICKUP ->
                        getAddressTitle().text = context.resources.getString(R.string.alternative)
                    else -> {
                    }
                }
                getAddressStreet().text = item.street
                getAddressCity().text = item.city

                setOnClickListener {
                    clickListener(item.id)
                }
            }
        }
    }
}
