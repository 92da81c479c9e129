/*
 * Runs the payment selection screen: it turns clicks on its views into PaymentSelectionUIEvent
 * values for the view model and draws each PaymentSelectionViewState into the binding and the list
 * adapters. setUpView builds the five adapters, attaches them and wires the listeners; it must run
 * before updateView, which reads the lateinit adapters. A Continue navigation from the view model
 * is passed on to onContinueListener. The selection LiveData opens a bottom sheet of payment
 * providers, and the pick goes back as an event. Nested view holders draw list rows, and
 * radio-style rows report a newly checked item through a callback.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.buttons.setButtonText
import com.aldavex.android.core.design.dropdown.setClickToSelectHint
import com.aldavex.android.core.design.dropdown.setClickToSelectText
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.input.ACVPositiveNegativeButtonInput
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FloorPlanOptionsV1Binding
import com.aldavex.android.mobile.databinding.FloorPlanOptionsV2Binding
import com.aldavex.android.mobile.databinding.FragmentPaymentSelectionBinding
import com.aldavex.android.mobile.databinding.LeadGenLearnMoreBinding
import com.aldavex.android.mobile.databinding.LeadGenMultiProductBinding
import com.aldavex.android.mobile.databinding.ListItemValuePropsBinding
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheetItem
import com.aldavex.android.mobile.viewmodels.payment.FloorPlanOption
import com.aldavex.android.mobile.viewmodels.payment.LeadGenAdvantage
import com.aldavex.android.mobile.viewmodels.payment.LeadGenProductItem
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionNavigation
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionUIEvent
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentSelectionViewState
import com.aldavex.android.mobile.viewmodels.payment.ProviderItem
import com.aldavex.android.mobile.viewmodels.payment.SelectionAction

class PaymentFragment :
    BaseViewModelFragment<PaymentSelectionViewState, PaymentSelectionUIEvent, PaymentSelectionViewModel, FragmentPaymentSelectionBinding>(),
ACVPositiveNegativeButtonInput.PositiveNegativeInputListener{
    /**
     * These lateinit adapters are assigned only in setUpView, and updateView and
     * updateSFPComponentViewState read them, so setUpView has to run before any state is drawn.
     */
    private lateinit var leadGenListAdapter : AbstractListAdapter<LeadGenAdvantage, LeadGenLearnMoreViewHolder>
    private lateinit var floorPlanAdapter: AbstractListAdapter<FloorPlanOption, FloorPlanOptionsViewHolder>
    private lateinit var leadGenProductAdapter : AbstractListAdapter<LeadGenProductItem, LeadGenViewHolder>
    private lateinit var sfpValuePropsAdapter: AbstractListAdapter<SpannableStringBuilder, SfpValueViewHolder>

    private lateinit var pricingItemsAdapter: AbstractListAdapter<PricingItem, PricingItemViewHolder>
    /**
     * A caller may set this before the fragment attaches. onAttach fills it from the host only
     * while it is still null. If it stays null, a Continue navigation does nothing.
     */
    var onContinueListener : OnContinueListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // as? gives null when the host Context does not implement OnContinueListener, so a host
        // that does not implement it leaves the field null.
        if (onContinueListener == null) onContinueListener = context as? OnContinueListener
    }

    override fun getVmClass(): Class<PaymentSelectionViewModel> = PaymentSelectionViewModel::class.java

    override fun layoutRes(): Int {
        return R.layout.fragment_payment_selection
    }

    /**
     * Creates and attaches the adapters, then sends every user action to viewModel.onUIEvent.
     * Observers use viewLifecycleOwner, so they stop when this view is destroyed.
     */
    override fun setUpView(view: FragmentPaymentSelectionBinding) {
        leadGenListAdapter = PaymentFragmentSetUpViewClosure()
        // Each item picks its row type from isSingleProductList. The enum ordinal is used as the
        // int view type, and onCreateViewHolder maps it back. For example, a single-product item
        // gives SINGLE_PRODUCT.ordinal, which is 0, and gets a LeadGenLearnMoreViewHolder.
        leadGenProductAdapter = object : AbstractListAdapter<LeadGenProductItem, LeadGenViewHolder>() {
            override fun getViewType(item: LeadGenProductItem, position: Int): Int {
                return if (item.isSingleProductList){
                    LeadGenViewType.SINGLE_PRODUCT.ordinal
                } else {
                    LeadGenViewType.MULTIPLE_PRODUCT.ordinal
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LeadGenViewHolder {
                // Any view type other than SINGLE_PRODUCT's ordinal builds the multi-product row.
                return if ((viewType == LeadGenViewType.SINGLE_PRODUCT.ordinal)) {
                    val binding = LeadGenLearnMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    LeadGenLearnMoreViewHolder(binding)
                } else {
                    val binding = LeadGenMultiProductBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    // The second argument is the callback that LeadGenProductViewHolder calls with
                    // its item when the radio button becomes checked.
                    LeadGenProductViewHolder(binding, PaymentFragmentSetUpViewOnCreateViewHolderClosure2x1(this@PaymentFragment))
                }
            }

            override fun renderItem(
                holder: LeadGenViewHolder,
                position: Int,
                item: LeadGenProductItem
            ) {
                // LeadGenViewHolder is sealed with these two subclasses, so each created holder
                // matches one branch and gets the matching render overload.
                when (val holderVH = holder) {
                    is LeadGenLearnMoreViewHolder -> {
                        holderVH.render(item)
                    }

                    is LeadGenProductViewHolder -> {
                        holderVH.render(item)
                    }
                }
            }

        }
        // A row's layout follows item.isNewUI. For example, true gives V2_UI.ordinal, which is 1,
        // and inflates FloorPlanOptionsV2Binding; false gives V1_UI and the V1 layout.
        floorPlanAdapter = object : AbstractListAdapter<FloorPlanOption, FloorPlanOptionsViewHolder>() {
            override fun getViewType(item: FloorPlanOption, position: Int): Int {
                return if (item.isNewUI){
                    FloorPlanViewType.V2_UI.ordinal
                } else {
                    FloorPlanViewType.V1_UI.ordinal
                }
            }

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FloorPlanOptionsViewHolder {
                return if ((viewType == FloorPlanViewType.V2_UI.ordinal)) {
                    val binding = FloorPlanOptionsV2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                    FloorPlanOptionsViewHolderV2(binding, PaymentFragmentSetUpViewOnCreateViewHolderClosure3x1(this@PaymentFragment))
                } else {
                    val binding = FloorPlanOptionsV1Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                    FloorPlanOptionsViewHolderV1(binding, PaymentFragmentSetUpViewOnCreateViewHolderClosure3x2(this@PaymentFragment))
                }
            }

            override fun renderItem(
                holder: FloorPlanOptionsViewHolder,
                position: Int,
                item: FloorPlanOption
            ) {
                // Both subclasses implement the abstract render, so the single branch dispatches
                // to the right layout's drawing.
                when (val holderVH = holder) {
                    is FloorPlanOptionsViewHolder -> {
                        holderVH.render(item)
                    }
                }
            }
        }

        sfpValuePropsAdapter = PaymentFragmentSetUpViewClosure4()
        pricingItemsAdapter = PaymentFragmentSetUpViewClosure5()
        // The advantages list starts with leadGenListAdapter. updateView may swap this
        // RecyclerView to leadGenProductAdapter when the phase-2 widget is on.
        view.rvLeadGenAdvantagesList.adapter = leadGenListAdapter
        view.rvFloorplan.adapter = floorPlanAdapter
        view.sfpComponent.setValuePropsAdapter(sfpValuePropsAdapter)
        view.rvFeesList.layoutManager = PaymentFragmentSetUpViewClosure6(requireContext())
        view.rvFeesList.adapter = pricingItemsAdapter
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // getDrawable can return null. In that case the fees list gets no divider decoration at
        // all.
        AppCompatResources.getDrawable(requireContext(), R.drawable.standard_horizontal_divider_line)?.let {
            dividerItemDecoration.setDrawable(it)
            view.rvFeesList.addItemDecoration(dividerItemDecoration)
        }
        // The positive and negative handlers update the component's selection right away and then
        // tell the view model, so the choice shows before any new state arrives.
        view.sfpComponent.setPositiveButtonOnClickListener {
            view.sfpComponent.setSelection(true)
            viewModel.onUIEvent(PaymentSelectionUIEvent.CapitalOptionClicked(true))
        }
        view.sfpComponent.setNegativeButtonOnClickListener {
            view.sfpComponent.setSelection(false)
            viewModel.onUIEvent(PaymentSelectionUIEvent.CapitalOptionClicked(false))
        }
        // The request-increase button and the one in the eligibility box send the same event.
        view.sfpComponent.setRequestIncreaseOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.RequestIncreaseClicked)
        }
        view.sfpComponent.setEligibilityBoxRequestIncreaseOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.RequestIncreaseClicked)
        }
        view.ccPaymentSelector.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.PaymentProviderQuestionSelected)
        }

        view.btnContinue.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.ContinueClicked)
        }

        // Each non-null selection action is treated as a provider selection and opens the provider
        // bottom sheet. A null value is ignored.
        viewModel.selection.observe(viewLifecycleOwner){ action ->
            action?.let {
                showPaymentProviders(action as SelectionAction.ProviderSelection)
            }
        }
        // Only PaymentSelectionNavigation.Continue is acted on. It tells the host that the
        // PAYMENT_SELECTION step is done.
        viewModel.navigation.observe(viewLifecycleOwner){ navigator ->
            if(navigator is PaymentSelectionNavigation.Continue){
                onContinueListener?.onContinue(PaymentFragmentType.PAYMENT_SELECTION)
            }
        }
        view.tvLeadGenDescription.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.LearnMoreClicked)
        }
        // The checkbox is reset before its listener is attached, so the reset itself sends no
        // LeadGenAgreementChecked event.
        view.cbLeadGenAgreement.setChecked(false)
        view.cbLeadGenAgreement.setCheckListener { _, isChecked ->
            viewModel.onUIEvent(PaymentSelectionUIEvent.LeadGenAgreementChecked(isChecked))
        }
        view.bLeadGenMoreDetails.setOnClickListener {
            viewModel.onUIEvent(PaymentSelectionUIEvent.LeadGenRequestDetailsClicked)
        }
        // The capital input calls back into onOptionSelected and
        // advantageTermsAndConditionsClicked on this fragment.
        view.ccCapital.listener = this
    }

    /**
     * Wraps each provider once. getItemsToDisplay returns that same list, and a pick sends the
     * underlying ProviderItem back to the view model. The sheet is shown in childFragmentManager
     * under a fixed tag.
     */
    private fun showPaymentProviders(paymentProviders: SelectionAction.ProviderSelection){
        val paymentProviderBottomSheetItems = paymentProviders.providers.map {
            PaymentProviderBottomSheetItem(it)
        }

        val paymentProviderBottomSheet = SingleSelectBottomSheet.createInstance(
            getString(R.string.select_payment_method),
            object : SingleSelectBottomSheet.SingleSelectBottomSheetListener<PaymentProviderBottomSheetItem> {
                override fun onItemSelected(item: PaymentProviderBottomSheetItem) {
                    viewModel.onUIEvent(PaymentSelectionUIEvent.PaymentProviderSelected(item.providerItem))
                }

                override fun getItemsToDisplay(): List<PaymentProviderBottomSheetItem> {
                    return paymentProviderBottomSheetItems
                }
            }
        )

        paymentProviderBottomSheet.show(
            childFragmentManager,
            "Payment Provider Bottom Sheet"
        )
    }

    /**
     * Redraws the whole screen from one state. isLoading hides the details and the Continue button
     * and shows the loading view and progress bar. Capital, floor-plan and message views are only
     * touched when showCapitalPhase2UI is true; the rest is updated on every call.
     */
    override fun updateView(viewState: PaymentSelectionViewState) {
        val question = viewState.paymentProviderQuestion
        binding.svPaymentDetails.show(!viewState.isLoading)
        binding.btnContinue.show(!viewState.isLoading)
        binding.vLoading.show(viewState.isLoading)
        binding.progressBar.show(viewState.isLoading)
        binding.tvFloorPlanDisclaimer.show(viewState.showFloorPlanOptions)
        binding.tvFloorPlanDisclaimer.setText(viewState.floorPlanDisclosure)
        if (viewState.showCapitalPhase2UI){
            binding.rvFloorplan.show(viewState.showFloorPlanOptions)
            // RecyclerView does not allow adapter changes while it is computing layout. In that
            // pass, or when floorPlanOptions is null, the floor-plan rows keep their previous
            // items.
            if(viewState.showFloorPlanOptions && !binding.rvFloorplan.isComputingLayout){
                viewState.floorPlanOptions?.let {
                    floorPlanAdapter.updateItems(it)
                }
            }
            binding.ccMessageComponent.show(viewState.showMessageComponent)
            binding.ccMessageComponent.setMessage(viewState.messageComponentTitle, viewState.messageComponentDescription, viewState.showMessageComponentErrorColor)
            binding.ccCapital.show(viewState.showCapitalUI)
            binding.ccCapital.setRequired(true)
            binding.ccCapital.setTitle(viewState.capitalTitle)
            binding.ccCapital.setDescription(viewState.capitalDescription)
            binding.ccCapital.setOptionsText(viewState.capitalPositiveOptionText,viewState.capitalNegativeOptionText)
            binding.ccCapital.setErrorText(viewState.capitalError)
            binding.ccPaymentSelector.show(viewState.showPaymentSelector)
            if(viewState.isAdvantageUI){
                binding.ccCapital.setToolTip()
                binding.ccCapital.setTermsOfService()
                // For the advantage UI, this second setDescription call overrides the unstyled
                // description set above with the StandardDisclaimerText style.
                binding.ccCapital.setDescription(viewState.capitalDescription,R.style.StandardDisclaimerText)
                binding.ccCapital.setBuyingPower(viewState.buyingPower,viewState.buyingPowerDisclaimer)
            }
            // isAdvantageDefault goes through onOptionSelected, which sends CapitalOptionClicked
            // and AddAcvCapitalFees on every render with that flag. capitalValue == true only
            // marks the selection and sends no event.
            if(viewState.isAdvantageDefault) {
                onOptionSelected(true)
            }else if(viewState.capitalValue == true) {
                binding.ccCapital.setSelection(true)
            }
            binding.tvFloorPlanError.show(viewState.showFloorPlanError)
        }
        // The payment selector's title, hint, text and error are set on every render. Its
        // visibility is set only inside the phase-2 block above.
        binding.ccPaymentSelector.setTitle(question.title)
        binding.ccPaymentSelector.setRequired(false)
        binding.ccPaymentSelector.setInputErrorText(question.error)

        binding.ccPaymentSelector.setClickToSelectHint(question.hint)
        binding.ccPaymentSelector.setClickToSelectText(question.text)

        binding.btnContinue.isEnabled = viewState.isContinueButtonEnabled

        binding.llLeadGeneration.show(viewState.showLeadGenUI)
        binding.llLeadGenerationSuccess.show(viewState.showLeadGenSuccessState)
        binding.tvLeadGenSuccess.text = viewState.leadGenSuccessText
        binding.tvLeadGenTitle.text = viewState.leadGenTitle
        // The description and expand text are formatted into a string resource, and the result is
        // parsed as HTML in legacy mode, so markup in the resource or the values is rendered.
        val leadGenBody = getString(
            R.string.lead_gen_description_phase2,
            viewState.leadGenDescription,
            viewState.expandText
        )
        binding.tvLeadGenDescription.text = HtmlCompat.fromHtml(leadGenBody, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.tvLeadGenAdvantages.text = viewState.leadGenSubTitle
        // With the phase-2 widget on, the product adapter is reattached on every render and given
        // productList. Otherwise the advantage list goes to leadGenListAdapter.
        if(viewState.showLeadGenWidgetPhase2){
            binding.rvLeadGenAdvantagesList.adapter = leadGenProductAdapter
            leadGenProductAdapter.updateItems(viewState.productList)
        } else {
            leadGenListAdapter.updateItems(viewState.leadGenAdvantageList)
        }

        // This runs after the capital block. When the floor-plan product is shown, its ccCapital
        // GONE and the Complete button text override what was set above.
        updateSFPComponentViewState(viewState)
        binding.tvErrorText.show(viewState.showErrorText)
        binding.tvErrorText.text = viewState.errorText

        binding.cbLeadGenAgreement.setTitle(viewState.leadGenCheckBoxTitle)
        binding.cbLeadGenAgreement.setDescription(viewState.leadGenCheckBoxDescription)

        binding.llLeadGenLearnMore.show(viewState.learnMoreExpanded)
        binding.bLeadGenMoreDetails.show(!viewState.showRequestMoreLoading)
        binding.pbRequestMore.show(viewState.showRequestMoreLoading)

        binding.tvLeadGenOfferText.text = viewState.leadGenAgreementOffer

        // The fees list and the total are refreshed on every render, whatever the other flags.
        pricingItemsAdapter.updateItems(viewState.pricingItems)

        binding.ccTotalPrice.setPrice(viewState.totalValue)
    }

    /**
     * When showSopraFloorPlanProduct is true, the component is shown and filled from
     * sfpProductDetails, and its value props go to their adapter. For example, with
     * showPaymentSelector false the component is preselected as true; with it true the current
     * selection is left alone. When the flag is false, only the component is hidden.
     */
    private fun updateSFPComponentViewState(viewState: PaymentSelectionViewState){
        if(viewState.showSopraFloorPlanProduct){
            binding.sfpComponent.visibility = View.VISIBLE
            binding.sfpComponent.updateProductDetails(viewState.sfpProductDetails)
            sfpValuePropsAdapter.updateItems(viewState.sfpProductDetails.valueProps)
            if(!viewState.showPaymentSelector){
                binding.sfpComponent.setSelection(true)
            }
            binding.btnContinue.setButtonText(R.string.complete)
            binding.ccCapital.visibility = View.GONE
        } else {
            binding.sfpComponent.visibility = View.GONE
        }
    }

    /**
     * Called by the capital input and by updateView. It marks the selection first and then sends
     * CapitalOptionClicked followed by AddAcvCapitalFees with the same value.
     */
    override fun onOptionSelected(newValue: Boolean) {
        binding.ccCapital.setSelection(newValue)
        viewModel.onUIEvent(PaymentSelectionUIEvent.CapitalOptionClicked(newValue))
        viewModel.onUIEvent(PaymentSelectionUIEvent.AddAcvCapitalFees(newValue))
    }

    override fun advantageTermsAndConditionsClicked() {
        viewModel.onUIEvent(PaymentSelectionUIEvent.AdvantageTermsAndConditionsClicked)
    }

    companion object {
        /**
         * Ordinals serve as RecyclerView view types. getViewType and onCreateViewHolder both use
         * ordinal, so reordering constants changes the ints on both sides together.
         */
        enum class LeadGenViewType { SINGLE_PRODUCT, MULTIPLE_PRODUCT }
        enum class FloorPlanViewType { V1_UI, V2_UI }
    }

    /**
     * Exposes a ProviderItem to the bottom sheet. The getters read providerItem on each access
     * rather than copying its fields.
     */
    class PaymentProviderBottomSheetItem(val providerItem: ProviderItem) : SingleSelectBottomSheetItem{
        override val id: String
            get() = providerItem.id
        override val title: String
            get() = providerItem.text
        override val isSelected: Boolean
            get() = providerItem.isSelected
    }

    /**
     * A multi-product lead-gen row: title, description and a radio button that reports when it
     * becomes checked.
     */
    class LeadGenProductViewHolder(
        private val view: LeadGenMultiProductBinding,
        private val checkedListener : (LeadGenProductItem) -> Unit
    ) : LeadGenViewHolder(view.root){
        /**
         * The radio is hidden for single-product lists. The old listener is cleared before
         * isChecked is set, so binding a recycled row does not fire the callback for the previous
         * item. Unchecking reports nothing.
         */
        fun render(item : LeadGenProductItem){
            view.tvLeadGenMultiProductTitle.text = item.title
            view.tvLeadGenMultiProductDescription.text = item.description
            view.rbMultiProduct.show(!item.isSingleProductList)
            view.rbMultiProduct.setOnCheckedChangeListener(null)
            view.rbMultiProduct.isChecked = item.isSelected
            view.rbMultiProduct.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    checkedListener(item)
                }
            }
        }
    }

    /**
     * Sealed so that renderItem's when covers exactly the two lead-gen holders.
     */
    sealed class LeadGenViewHolder(view: View) : RecyclerView.ViewHolder(view)


    /**
     * Serves both the advantage list and single-product lead-gen rows. The LeadGenProductItem
     * overload hides the description when it is null; the LeadGenAdvantage overload always leaves
     * its visibility unchanged.
     */
    class LeadGenLearnMoreViewHolder(private val viewBinding: LeadGenLearnMoreBinding) :
        LeadGenViewHolder(viewBinding.root) {
        fun render(item: LeadGenAdvantage) {
            viewBinding.tvLeadGenAdvantageTitle.text = item.title
            viewBinding.tvLeadGenAdvantageDescription.text = item.description
        }
        fun render(item: LeadGenProductItem) {
            viewBinding.tvLeadGenAdvantageDescription.show(item.description != null)
            viewBinding.tvLeadGenAdvantageTitle.text = item.title
            viewBinding.tvLeadGenAdvantageDescription.text = item.description
        }
    }

    /**
     * Shows one value-prop line, keeping any spans in the SpannableStringBuilder.
     */
    class SfpValueViewHolder(private val viewBinding: ListItemValuePropsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        fun render(item: SpannableStringBuilder) {
            viewBinding.tvTitle.text = item
        }
    }

    /**
     * Common base so that floorPlanAdapter can hold either layout and call render without knowing
     * which one.
     */
    sealed class FloorPlanOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view){
        abstract fun render(item: FloorPlanOption)
    }

    /**
     * The description is hidden when alternateName is empty. As in the other radio rows, the
     * listener is detached while isChecked is restored, and only a check reports the item.
     */
    class FloorPlanOptionsViewHolderV1(
        val view: FloorPlanOptionsV1Binding,
        private val checkedListener : (FloorPlanOption) -> Unit
    ) : FloorPlanOptionsViewHolder(view.root){
        override fun render(item: FloorPlanOption) {
            view.tvV1FloorPlanTitle.text = item.name
            view.tvV1FloorPlanDescription.show(item.alternateName.isNotEmpty())
            view.tvV1FloorPlanDescription.text = item.alternateName
            view.rbV1FloorPlanOption.setOnCheckedChangeListener(null)
            view.rbV1FloorPlanOption.isChecked = item.isSelected
            view.rbV1FloorPlanOption.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    checkedListener(item)
                }
            }
        }
    }

    /**
     * Same as V1, plus a flag label that is shown only when item.flag is non-empty. For example,
     * an empty flag leaves tvFlag hidden.
     */
    class FloorPlanOptionsViewHolderV2(
        val view: FloorPlanOptionsV2Binding,
        private val checkedListener : (FloorPlanOption) -> Unit
    ) : FloorPlanOptionsViewHolder(view.root){
        override fun render(item: FloorPlanOption) {
            view.tvFlag.show(item.flag.isNotEmpty())
            view.tvFlag.text = item.flag
            view.tvFloorPlanTitle.text = item.name
            view.tvFloorPlanDescription.show(item.alternateName.isNotEmpty())
            view.tvFloorPlanDescription.text = item.alternateName
            view.rbFloorPlanOption.setOnCheckedChangeListener(null)
            view.rbFloorPlanOption.isChecked = item.isSelected
            view.rbFloorPlanOption.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    checkedListener(item)
                }
            }
        }
    }
}
