/*
 * Shows and edits a vehicle's basic auction details inside NewAuctionCreationActivity, using a
 * view model shared with that activity. User input flows from text watchers and selector click
 * handlers into viewModel.onUIEvent. The view model's basicInfoState flows back through updateUI,
 * which rewrites the fields and rebuilds every selector adapter on each emission. onCreateView
 * must run first because it assigns binding and viewModel; setupInterface then sets labels,
 * attaches watchers and applies the auction's read-only fields once. handleValidationMessage turns
 * a list of error keys into highlighted fields, a scroll and one error dialog.
 */
package com.aldavex.android.mobile.fragments.basicinfo

import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.aldavex.android.core.adapters.BasicColorAdapter
import com.aldavex.android.core.adapters.StringAdapter
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.SelectorDialogHandler
import com.aldavex.android.core.models.color.BasicColor
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.databinding.FragmentBasicInfoBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.BasicInfoState
import com.aldavex.android.mobile.viewmodels.newauctioncreation.BasicInfoUIEvent
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent

import timber.log.Timber

/**
 * Must be hosted by NewAuctionCreationActivity, because the activity is cast to that type without
 * a check in onCreateView and setupInterface.
 */
class BasicInfoFragment : BaseDaggerFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. The binding getter's !! throws if
     * it is read outside that window.
     */
    private var _binding: FragmentBasicInfoBinding? = null
    private val binding get() = _binding!!

    /**
     * Only afterTextChanged acts. Before sending, it compares against the current state, so typing
     * "12" while the state already holds 12 sends no event.
     */
    private val odoWatcher = object :TextWatcher{
        override fun afterTextChanged(odoText: Editable?) {
            val text = odoText.toString()
            // Blank text sends nothing, so clearing the field keeps the last odometer value in the
            // view model. A value too large for Int sends nothing.
            if(!text.isBlank())
            {
                // The state is null until the LiveData first holds a value, and then any parsed
                // number is sent.
                val state = viewModel.basicInfoState.value
                // toIntOrNull also gives null for text that is not a plain integer, and the
                // watcher then returns without an event.
                val odometer = text.toIntOrNull() ?: return
                if(state == null || odometer != state.odometer)
                    viewModel.onUIEvent(BasicInfoUIEvent.OdometerInput(odometer))
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    /**
     * Unlike odoWatcher this has no comparison with the state, so each parsed non-blank value is
     * sent, repeats included; oversized or non-numeric text sends nothing.
     */
    private val confirmWatcher = object :TextWatcher{
        override fun afterTextChanged(odometerConfirmText: Editable?) {
            val text = odometerConfirmText.toString()
            if(!text.isBlank()) text.toIntOrNull()?.let { viewModel.onUIEvent(BasicInfoUIEvent.ConfirmOdoInput(it)) }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * The text is sent exactly as typed, surrounding whitespace included. Clearing the field sends
     * nothing, so the view model keeps the last non-blank id.
     */
    private val internalIdWatcher = object :TextWatcher{
        override fun afterTextChanged(internalIdText: Editable?) {
            val text = internalIdText.toString()
            if(!text.isBlank()) viewModel.onUIEvent(BasicInfoUIEvent.InternalIdInput(text))
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    /**
     * updateUI replaces these adapters whenever their option list is non-empty. The dialogs are
     * re-created on each selector tap and are kept in fields so the adapters' item click handlers
     * can dismiss them.
     */
    private var mTransmissionAdapter:StringAdapter?=null
    private var mDrivetrainAdapter:StringAdapter?=null
    private var mConditionAdapter:StringAdapter?=null
    private var mColorAdapter:BasicColorAdapter?=null
    private var mTrimAdapter:StringAdapter?=null
    private var mColorDialog:DialogView?=null
    private var mTrimDialog:DialogView?=null
    private var mDrivetrainDialog:DialogView?=null
    private var mTransmissionDialog:DialogView?=null
    private var mConditionDialog:DialogView?=null
    /**
     * Set in setupInterface when the auction lists any read-only field. The state observer first
     * delivers once the view lifecycle is started, after onViewCreated, so setSelectionText sees
     * this value from the first update.
     */
    private var isReadOnly = false

    /**
     * Assigned in onCreateView. The watchers read it but are attached only in setupInterface,
     * after that assignment.
     */
    lateinit var viewModel:NewAuctionCreationViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBasicInfoBinding.inflate(inflater,container,false)

        // Scoped to the activity, so this fragment works on the same view model instance as the
        // activity and anything else that asks for it with this activity.
        viewModel = ViewModelProvider(activity as NewAuctionCreationActivity,viewModelFactory).get(NewAuctionCreationViewModel::class.java)

        TypeUtils.parseViewTree(binding.basicInfoFragment)

        // Tied to viewLifecycleOwner, so updates stop when the view is destroyed and a re-created
        // view gets a fresh observer. Every emission runs the whole of updateUI.
        viewModel.basicInfoState.observe(viewLifecycleOwner,{

            updateUI(it)
        })

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here rather than in onCreateView's caller because it needs both binding and
        // viewModel, which onCreateView has just set.
        setupInterface()
    }

    override fun onDestroyView() {
        // Cleared so the fragment holds no views once the view is gone; any later read of binding
        // throws.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Posted so the scroll runs after pending layout. view.top is measured within the view's own
     * parent.
     */
    private fun scrollToView(view: View) {
        binding.basicInfoScrollView.post {
            binding.basicInfoScrollView.scrollTo(
                0,
                view.top
            )
        }
    }

    /**
     * Runs once per created view. It sets static labels and content descriptions, attaches the
     * three watchers and size-block listeners, and then locks fields named by the auction's
     * read-only settings.
     */
    fun setupInterface(){
        val auctionActivity = activity as NewAuctionCreationActivity
        // The first callback runs validation and shows any errors, or saves and closes when there
        // are none; the second closes the fragment.
        auctionActivity.setupTitleBar("Basic Info", "DONE", false,{
            viewModel.validateBasicInfo(BasicInfoErrorsListener(this))
        },{
            auctionActivity.closeFragment()
            viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
        })
        // Only condition and transmission get their hint here; updateUI sets the hints for color,
        // drivetrain and trim based on whether options exist.
        binding.vehicleCondition.dropdownHint().text = resources.getString(R.string.select_option)
        binding.vehicleCondition.dropdownTitle().text = resources.getString(R.string.vehicle_cond)
        binding.vehicleCondition.dropdownSelector().contentDescription = resources.getString(R.string.vehicle_cond)
        binding.odometerInput.numberTitle().text = resources.getString(R.string.odometer)
        binding.odometerInput.numberInput().hint = resources.getString(R.string.type_odometer)
        binding.odometerInput.numberInput().contentDescription = resources.getString(R.string.odometer)
        binding.odometerInput.numberInput().addTextChangedListener(odoWatcher)
        binding.odometerConfirm.numberTitle().text = resources.getString(R.string.confirm_odometer)
        binding.odometerConfirm.numberInput().hint = resources.getString(R.string.retype_odometer)
        binding.odometerConfirm.numberInput().contentDescription = resources.getString(R.string.confirm_odometer)
        binding.odometerConfirm.numberInput().addTextChangedListener(confirmWatcher)
        binding.vehicleColor.dropdownTitle().text = resources.getString(R.string.color)
        binding.vehicleColor.dropdownSelector().contentDescription = resources.getString(R.string.color)
        binding.vehicleTrim.dropdownTitle().text = resources.getString(R.string.trim)
        binding.vehicleTrim.dropdownSelector().contentDescription = resources.getString(R.string.trim)
        binding.vehicleTransmission.dropdownTitle().text = resources.getString(R.string.transmission)
        binding.vehicleTransmission.dropdownHint().text = resources.getString(R.string.select)
        binding.vehicleTransmission.dropdownSelector().contentDescription = resources.getString(R.string.transmission)
        binding.vehicleDrivetrain.dropdownTitle().text = resources.getString(R.string.drivetrain)
        binding.vehicleDrivetrain.dropdownSelector().contentDescription = resources.getString(R.string.drivetrain)
        // Grey out the parenthesised part of the internal id title
        val internalId = resources.getString(R.string.internal_id_unformatted)
        val spannable = SpannableString(internalId)
        // The resource must contain '(' because the span starts at its first occurrence and runs
        // to the end of the string.
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(),R.color.gunmetal76)),
            internalId.indexOf('('),spannable.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.internalId.textTitle().text = spannable

        binding.internalId.textInput().hint = resources.getString(R.string.hint_internal_id)
        // The content description uses the plain string, so the colour span does not affect what
        // is read aloud.
        binding.internalId.textInput().contentDescription = internalId
        binding.internalId.textInput().addTextChangedListener(internalIdWatcher)

        binding.standardBlock.optionTitle().text = resources.getString(R.string.standard_size_title)
        binding.standardBlock.optionDesc().text = resources.getString(R.string.standard_size_exp)
        binding.standardBlock.contentDescription = resources.getString(R.string.standard_size_title)
        // The size blocks only send events. Their checked look comes from setIsOversize when the
        // resulting state arrives in updateUI.
        binding.standardBlock.setOnClickListener {
            viewModel.onUIEvent(BasicInfoUIEvent.VehicleSizeSelected(false))
        }
        binding.oversizeBlock.optionTitle().text = resources.getString(R.string.oversize_title)
        binding.oversizeBlock.optionDesc().text = resources.getString(R.string.oversize_exp)
        binding.oversizeBlock.contentDescription = resources.getString(R.string.oversize_title)
        binding.oversizeBlock.setOnClickListener {
            viewModel.onUIEvent(BasicInfoUIEvent.VehicleSizeSelected(true))
        }

        // Read once at setup. A null auction, or no basicInfo entry, skips all read-only handling,
        // and later changes to the auction are not applied here.
        val auction = viewModel.auction.value
        val readOnly = auction?.readOnlyFields
        readOnly?.basicInfo?.let {
            binding.readOnlyLayout.readOnlyLayoutContainer.visibility = View.VISIBLE
            // An empty list shows the editable message and leaves isReadOnly false. A non-empty
            // list sets isReadOnly; with read_only also set, the title bar is rebuilt with no
            // action text and no primary callback, leaving only the close callback, and no message
            // text is set.
            if (it.read_only_fields.isEmpty()){
                binding.readOnlyLayout.readOnlyMsg.setText(R.string.editable)
            } else {
                isReadOnly = true
                if(it.read_only){
                    auctionActivity.setupTitleBar(resources.getString(R.string.basic_info), null, false, null,{
                        auctionActivity.closeFragment()
                        viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
                    })
                } else {
                    binding.readOnlyLayout.readOnlyMsg.setText(R.string.partially_editable)
                }
            }
            // Each known key locks its widget and other keys are ignored. "odometer" locks both
            // the odometer and the confirmation inputs.
            it.read_only_fields.forEach { field ->
                when(field){
                    "basic_color" ->{ binding.vehicleColor.setReadOnly() }
                    "transmission" ->{ binding.vehicleTransmission.setReadOnly() }
                    "drivetrain" ->{ binding.vehicleDrivetrain.setReadOnly() }
                    "odometer" -> { binding.odometerInput.setReadOnly(); binding.odometerConfirm.setReadOnly() }
                    "trim" -> { binding.vehicleTrim.setReadOnly() }
                    "condition_rating" -> { binding.vehicleCondition.setReadOnly() }
                    "is_oversize" -> {
                        // Both size options are hidden and replaced by a plain TextView showing
                        // the auction's current size. A null size shows empty text.
                        binding.standardBlock.visibility = View.GONE
                        binding.oversizeBlock.visibility = View.GONE
                        binding.separator.visibility = View.VISIBLE

                        val text = TextView(context)
                        if(auction?.isOversize == null) {
                            text.text = ""
                        } else if(auction.isOversize == true){
                            text.text = resources.getString(R.string.oversize_title)
                        } else {
                            text.text = resources.getString(R.string.standard_size_title)
                        }
                        binding.oversizeContainer.addView(text)
                    }
                }
            }

        }

    }

    /**
     * Uppercases the value and colours it black2, so for example "automatic" shows as "AUTOMATIC".
     * The bold typeface is applied only when the form has no read-only fields.
     */
    private fun setSelectionText(view: TextView?, value:String){
        val v = view
        if(v != null){val formatText = value.uppercase(); v.text = formatText}
        if(v != null){v.setTextColor(ContextCompat.getColor(v.context,
            R.color.black2))}
        if(!isReadOnly) TypeUtils.with(activity).setType(view,"Roboto-Bold.ttf")
    }

    /**
     * Exactly one block shows the check and accent title. updateUI calls this with state.oversize
     * on every emission, so false highlights the standard block even before the user has chosen.
     */
    private fun setIsOversize(isOversize:Boolean){
        if(isOversize){
            binding.oversizeBlock.optionCheck().setImageResource(R.drawable.filter_check)
            binding.standardBlock.optionCheck().setImageResource(R.drawable.uncheck_bg)
            binding.oversizeBlock.optionTitle().setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
            binding.standardBlock.optionTitle().setTextColor(ContextCompat.getColor(requireContext(),R.color.gunmetal))
        } else {
            binding.standardBlock.optionCheck().setImageResource(R.drawable.filter_check)
            binding.oversizeBlock.optionCheck().setImageResource(R.drawable.uncheck_bg)
            binding.standardBlock.optionTitle().setTextColor(ContextCompat.getColor(requireContext(),R.color.colorAccent))
            binding.oversizeBlock.optionTitle().setTextColor(ContextCompat.getColor(requireContext(),R.color.gunmetal))
        }
    }

    /**
     * Rewrites every section from the state. Sections whose option list is empty either show the
     * n/a hint or, for transmission, are left as they were.
     */
    private fun updateUI(state:BasicInfoState) {
        // Only a positive odometer is written back, so 0 leaves the field as the user typed it.
        // The watcher is detached around setText so the written text is not sent back as a new
        // OdometerInput, and the cursor is placed after the last character.
        if(state.odometer > 0) {
            binding.odometerInput.numberInput().removeTextChangedListener(odoWatcher)
            binding.odometerInput.numberInput().setText(state.odometerText)
            binding.odometerInput.numberInput().setSelection(state.odometerText.length)
            binding.odometerInput.numberInput().addTextChangedListener(odoWatcher)
        }
        // Detaching matters more here, because confirmWatcher has no state comparison and would
        // re-send the same value as a new ConfirmOdoInput.
        if(state.confirmOdo > 0) {
            binding.odometerConfirm.numberInput().removeTextChangedListener(confirmWatcher)
            binding.odometerConfirm.numberInput().setText(state.confirmOdoText)
            binding.odometerConfirm.numberInput().setSelection(state.confirmOdoText.length)
            binding.odometerConfirm.numberInput().addTextChangedListener(confirmWatcher)
        }
        // A blank id in the state leaves the field untouched, which matches internalIdWatcher
        // never sending blank text.
        if(!state.internalId.isBlank()){
            binding.internalId.textInput().removeTextChangedListener(internalIdWatcher)
            binding.internalId.textInput().setText(state.internalId)
            binding.internalId.textInput().setSelection(state.internalId.length)
            binding.internalId.textInput().addTextChangedListener(internalIdWatcher)

        }

        // A new adapter is built on each emission, so selection marks held by the old adapter are
        // replaced by the state's color below.
        if (state.colors.isNotEmpty()) {
            binding.vehicleColor.dropdownHint().text =
                resources.getString(R.string.select)
            mColorAdapter = BasicColorAdapter(
                state.colors as MutableList<BasicColor>,
                View.OnClickListener { c ->
                    val currentColor = c.tag
                    // A tag-less item only dismisses the dialog. Otherwise the tag is the
                    // BasicColor, which is marked, redrawn and sent by id.
                    if (currentColor != null) {
                        val selectedColor = currentColor as BasicColor
                        Timber.d(selectedColor.toString())
                        mColorAdapter?.setCurrentSelection(selectedColor)
                        mColorAdapter?.notifyDataSetChanged()
                        viewModel.onUIEvent(BasicInfoUIEvent.ColorSelected(selectedColor.id))
                    }
                    mColorDialog?.dismiss()
                })
            // A new dialog is built on each tap around the current adapter, so the marked
            // selection carries over between openings.
            binding.vehicleColor.dropdownSelector().setOnClickListener {
                mColorDialog = SelectorDialogHandler.getColorSelector(
                    layoutInflater,
                    "color",
                    mColorAdapter
                )
                mColorDialog?.show(childFragmentManager, "color_selector")
            }

            // A negative color means none is chosen. If no option has that id, the hint stays as
            // "select" and nothing is marked.
            if (state.color > -1) {
                val selectedColor = state.colors.filter {
                    (it.id == state.color)
                }
                if (selectedColor.isNotEmpty()) {
                    setSelectionText(binding.vehicleColor.dropdownHint(), selectedColor.first().name)
                    mColorAdapter?.setCurrentSelection(selectedColor.first())
                }
            }
        } else {
            binding.vehicleColor.dropdownHint().text =
                resources.getString(R.string.n_a)
        }

        // There is no else branch here, so empty transmission options keep the hint from
        // setupInterface and any click listener set by an earlier state.
        if(state.transmissionOptions.isNotEmpty()){
            mTransmissionAdapter = StringAdapter(state.transmissionOptions,
                View.OnClickListener { c->
                    val currentTrans = c.tag
                    if(currentTrans != null){
                        val selectedTrans = currentTrans as String
                        mTransmissionAdapter?.setCurrentSelection(selectedTrans)
                        mTransmissionAdapter?.notifyDataSetChanged()
                        viewModel.onUIEvent(BasicInfoUIEvent.TransmissionSelected(selectedTrans))
                    }
                    mTransmissionDialog?.dismiss()
                })
            binding.vehicleTransmission.dropdownSelector().setOnClickListener {
                mTransmissionDialog = SelectorDialogHandler.getStringSelector(layoutInflater,"transmission",mTransmissionAdapter)
                mTransmissionDialog?.show(childFragmentManager,"transmission_selector")
            }
            // A blank transmission leaves the hint as it is and marks nothing in the new adapter.
            if(state.transmission.isNotBlank()){
                setSelectionText(binding.vehicleTransmission.dropdownHint(), state.transmission)
                mTransmissionAdapter?.setCurrentSelection(state.transmission)
            }
        }

        // Built the same way as the transmission selector, but with an n/a hint when no options
        // exist.
        if (state.driveTrainOptions.isNotEmpty()) {
            binding.vehicleDrivetrain.dropdownHint().text =
                resources.getString(R.string.select)
            mDrivetrainAdapter = StringAdapter(state.driveTrainOptions,
                View.OnClickListener { c->
                    val currentDrivetrain = c.tag
                    if(currentDrivetrain != null){
                        val selectedDrivetrain = currentDrivetrain as String
                        mDrivetrainAdapter?.setCurrentSelection(selectedDrivetrain)
                        mDrivetrainAdapter?.notifyDataSetChanged()
                        viewModel.onUIEvent(BasicInfoUIEvent.DriveTrainSelected(selectedDrivetrain))
                    }
                    mDrivetrainDialog?.dismiss()
                })
            binding.vehicleDrivetrain.dropdownSelector().setOnClickListener {
                mDrivetrainDialog = SelectorDialogHandler.getStringSelector(layoutInflater,"drivetrain",mDrivetrainAdapter)
                mDrivetrainDialog?.show(childFragmentManager,"drivetrain_selector")
            }

            // A blank drivetrain leaves the "select" hint set just above and marks nothing in the
            // new adapter.
            if (state.drivetrain.isNotBlank()) {
                setSelectionText(binding.vehicleDrivetrain.dropdownHint(), state.drivetrain)
                mDrivetrainAdapter?.setCurrentSelection(state.drivetrain)
            }
        } else {
            binding.vehicleDrivetrain.dropdownHint().text =
                resources.getString(R.string.n_a)
        }

        if(state.trimOptions.isNotEmpty()){
            mTrimAdapter = StringAdapter(state.trimOptions,
                View.OnClickListener { c ->
                    val currentTrim = c.tag
                    if(currentTrim != null){
                        val selectedTrim = currentTrim as String
                        mTrimAdapter?.setCurrentSelection(selectedTrim)
                        mTrimAdapter?.notifyDataSetChanged()
                        viewModel.onUIEvent(BasicInfoUIEvent.TrimSelected(selectedTrim))
                    }
                    mTrimDialog?.dismiss()
                })
            binding.vehicleTrim.dropdownHint().text = resources.getString(R.string.select)
            binding.vehicleTrim.dropdownSelector().setOnClickListener {
                // Trim and condition call resetData on their adapter before each opening; the
                // color, transmission and drivetrain selectors do not.
                mTrimAdapter?.resetData()
                mTrimDialog = SelectorDialogHandler.getStringSelector(layoutInflater, "trim", mTrimAdapter)
                mTrimDialog?.show(childFragmentManager, "trim_selector")
            }
            // A blank trim leaves the "select" hint set above and marks nothing in the new
            // adapter.
            if(state.trim.isNotBlank()){
                setSelectionText(binding.vehicleTrim.dropdownHint(), state.trim)
                mTrimAdapter?.setCurrentSelection(state.trim)
            }
        } else {
            binding.vehicleTrim.dropdownHint().text = resources.getString(R.string.n_a)
        }

        if(state.conditionOptions.isNotEmpty()){
            mConditionAdapter = StringAdapter(state.conditionOptions,
                View.OnClickListener { c ->
                   val currentCond = c.tag
                    if(currentCond != null){
                        val selectedCond = currentCond as String
                        mConditionAdapter?.setCurrentSelection(selectedCond)
                        mConditionAdapter?.notifyDataSetChanged()
                        // conditionMap maps the shown label to the value sent to the view model. A
                        // label with no entry is marked in the adapter but sends no event. The
                        // lambda uses the map from the state that built this adapter.
                        val condition = state.conditionMap[selectedCond]
                        if(condition != null) viewModel.onUIEvent(BasicInfoUIEvent.VehicleConditionSelected(condition))
                    }
                    mConditionDialog?.dismiss()
                })
            binding.vehicleCondition.dropdownSelector().setOnClickListener {
                mConditionAdapter?.resetData()
                mConditionDialog = SelectorDialogHandler.getStringSelector(layoutInflater,"condition",mConditionAdapter)
                mConditionDialog?.show(childFragmentManager,"condition_selector")
            }

            if(state.condition > -1) {
                // A condition of 3 sends VehicleConditionSelected(2) while rendering. The label
                // below is still matched against 3 for this pass; if the view model then emits a
                // state with 2, the next updateUI shows the label mapped to 2.
                if (state.condition == 3) viewModel.onUIEvent(
                    BasicInfoUIEvent.VehicleConditionSelected(2)
                )
                // Several labels may map to one value; the first key in the map's iteration order
                // is shown and marked.
                val selectedCondition =
                    state.conditionMap.filterValues { it == state.condition }

                if (selectedCondition.isNotEmpty()) {
                    setSelectionText(binding.vehicleCondition.dropdownHint(), selectedCondition.keys.first())
                    mConditionAdapter?.setCurrentSelection(selectedCondition.keys.first())
                }
            }
        }
        // Applied on every emission, regardless of read-only settings.
        setIsOversize(state.oversize)

    }

    /**
     * Each known key gives its field the error background, adds a line to the message and requests
     * a scroll, and unknown keys are skipped. Scrolls run in posting order, so the last matched
     * key decides the final position. Error backgrounds are not reset here when a later validation
     * passes.
     */
    fun handleValidationMessage(errors:List<String>){
        var errorString = StringBuilder("")
        errors.forEach {
            when(it){
                "condition" -> { binding.vehicleCondition.dropdownSelector().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    // Every message is preceded by a newline, so the dialog text starts with a
                    // blank line.
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_condition))
                    scrollToView(binding.vehicleCondition)
                }
                "odometer" -> { binding.odometerInput.numberInput().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    binding.odometerConfirm.numberInput().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_odometer))
                    scrollToView(binding.odometerInput)
                }
                "drivetrain" -> { binding.vehicleDrivetrain.dropdownSelector().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_drivetrain))
                    scrollToView(binding.vehicleDrivetrain)
                }
                "color" -> { binding.vehicleColor.dropdownSelector().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_color))
                    scrollToView(binding.vehicleColor)
                }
                "trim" -> { binding.vehicleTrim.dropdownSelector().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_trim))
                    scrollToView(binding.vehicleTrim)
                }
                "transmission" -> { binding.vehicleTransmission.dropdownSelector().background = ContextCompat.getDrawable(requireContext(),R.drawable.error_edittext_bg)
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_trans))
                    scrollToView(binding.vehicleTransmission)
                }
                "is_oversize" -> {
                    errorString.append("\n")
                    errorString.append(resources.getString(R.string.error_vehicle_size))
                    scrollToView(binding.oversizeBlock)
                }
            }
        }
        // One dialog holds all messages. An empty list, or one with only unknown keys, still shows
        // it with empty text.
        val errorDialog = DialogHandler.getDialogView(layoutInflater,errorString.toString())

        errorDialog.show(childFragmentManager,"Error")
    }
}
