/*
 * Builds a filter page as a column of rows from a JSON page description and reports the user's
 * choices to the host activity. onCreate parses the JSON argument into a PagesItem, and
 * onCreateView creates one shared click listener before adding header, radio, multi-select and
 * numeric rows to the list container. Each row stores a controller in its view tag, and later
 * passes over the container read those tags back. Radio rows are tracked per key so that only one
 * per key stays selected. Multi-select rows sharing an inputLabel are kept in step with their
 * optional select-all row, and numeric inputs are saved only when onDoneClicked runs.
 */
package com.aldavex.android.mobile.activity.filtersV2

import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.filtersV2.controller.InputRowController
import com.aldavex.android.mobile.activity.filtersV2.controller.MultiSelectRowController
import com.aldavex.android.mobile.activity.filtersV2.controller.RadioRowController
import com.aldavex.android.mobile.activity.filtersV2.controller.SelectableFilterRowController
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.remote.model.filters.InputsItem
import com.aldavex.android.remote.model.filters.PagesItem
import com.squareup.moshi.Moshi

import dagger.android.support.AndroidSupportInjection
import dagger.android.support.DaggerFragment

import java.lang.ref.WeakReference

import javax.inject.Inject

import timber.log.Timber

/**
 * A simple [Fragment] subclass.
 * Use the [FilterFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class FilterFragment : DaggerFragment(), FiltersContract.View {

    /**
     * Injected in onAttach before super.onAttach, so it is ready when onCreate parses the page
     * JSON.
     */
    @Inject
    lateinit var mMoshi: Moshi
    /**
     * Stays null until onCreate finds arguments; while it is null, renderViews adds no rows.
     */
    private var mPageData: PagesItem? = null
    /**
     * Shared by every radio and multi-select row controller, so it must be assigned before
     * renderViews runs.
     */
    private lateinit var mFilterClickListener: FiltersContract.OnFilterClickListener
    /**
     * Weak reference to the list container, used to find row controllers through each child view's
     * tag.
     */
    private lateinit var mContainerRef: WeakReference<ViewGroup>
    /**
     * While true, single option clicks skip saveBooleanValue, so a select-all pass reports its
     * changes only through one saveMap call.
     */
    private var mDisableFilterUpdate: Boolean = false

    private var mListener: OnFragmentInteractionListener? = null

    /**
     * Callbacks that the host activity must implement; onAttach throws if it does not.
     */
    interface OnFragmentInteractionListener {
        fun saveStringValue(selectedFilters: String?, selected: String)
        fun saveBooleanValue(selectedFilters: String?, selected: Boolean)
        /**
         * Receives a batch of key-to-value changes; select-all sends true for shouldCacheData only
         * when unchecking, and numeric inputs always send false.
         */
        fun saveMap(map: HashMap<String, Any>, shouldCacheData: Boolean)
    }

    /**
     * Restores the page description written by newInstance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The cast needs ARG_PAGE_DATA to be present whenever arguments exist, as newInstance
            // always provides it.
            val pageJson = it.getString(ARG_PAGE_DATA) as String
            val adapter = mMoshi.adapter(PagesItem::class.java)
            mPageData = adapter.fromJson(pageJson)
        }
    }

    /**
     * Builds the listener, records the container, renders all rows and then applies TypeUtils over
     * the whole tree so the new rows are covered too.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val v = inflater.inflate(R.layout.fragment_filter, container, false)
        // Routes a click by controller type: a select-all row starts a bulk update, and plain
        // multi-select and radio rows save a single value.
        mFilterClickListener = object : FiltersContract.OnFilterClickListener {
            override fun onOptionClicked(rowController: SelectableFilterRowController?) {
                if (rowController is MultiSelectRowController) {
                    if (rowController.variantSelectAll) {
                        onSelectAllButtonClicked(rowController)
                    } else {
                        onMultiSelectFilterOptionClicked(rowController)
                    }
                }
                if (rowController is RadioRowController) {
                    onRadioFilterOptionClicked(rowController)
                }
            }
        }
        val container = v.findViewById<LinearLayout>(R.id.list_container)
        mContainerRef = WeakReference(container)

        /**
         * Populate the views based on type
         */
        renderViews()
        /**
         * Parse the view and update font styles
         */
        TypeUtils.parseViewTree(v as ViewGroup)
        return v
    }

    /**
     * Adds rows in the order of the page's inputs, each appended after the rows of the input
     * before it.
     */
    private fun renderViews() {
        mPageData?.inputs?.forEach {
            inflateViewForType(mContainerRef.get() as ViewGroup, it)
        }
    }

    /**
     * Types other than the three handled here are skipped without adding any rows.
     */
    private fun inflateViewForType(container: ViewGroup, inputItem: InputsItem) {
        when (inputItem.type) {
            "multi_select" -> {
                inflateMultiSelectItem(container, inputItem)
                // Runs straight after the rows are added so that the select-all checkbox shows the
                // options' starting values.
                updateSelectAllButton(inputItem.inputLabel)
            }
            "radio" -> {
                inflateRadioItem(container, inputItem)
            }
            "numeric" -> {
                inflateNumericInput(container, inputItem)
                mInputType = "numeric"
                // Makes onDoneClicked flush numeric fields; nothing resets it, so it stays true
                // for the life of the fragment.
                mHasInputType = true
            }
        }
    }

    private var mInputType: String? = null
    private var mHasInputType: Boolean = false

    /**
     * Adds an optional header, then one selector row per option, each tied by key to the group's
     * selected value.
     */
    private fun inflateRadioItem(container: ViewGroup, inputItem: InputsItem) {

        val items = inputItem.options
        val key = inputItem.key
        val selectedValue = inputItem.selectedValue
        val inputLabel = inputItem.inputLabel

        // in case we have a header
        inputLabel?.let { title ->
            /**
             * Removes horizontal margins from last item to gain full width for HR line
             */
            container.getChildAt(container.childCount - 1)?.findViewById<View?>(R.id.hr)?.let {
                // The last row's hr divider loses its side margins so it spans the full width
                // above the new header.
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.leftMargin = 0
                lp.rightMargin = 0
                it.layoutParams = lp
            }
            val headerV = layoutInflater.inflate(R.layout.layout_filterv2_group_header, null)
            headerV.findViewById<TextView>(R.id.tv_title).text = title
            container.addView(headerV)
        }
        if(items==null)
            // With no options, only the header is added.
            return;
        items.forEach {
            val itemV = layoutInflater.inflate(R.layout.layout_filterv2_selector_item, null)
            itemV.findViewById<TextView>(R.id.tv_title).text = it.display
            // Option values must be Strings here; the controller compares them with selectedValue
            // to set the starting state.
            RadioRowController.initialize(key, it.value as String, itemV, selectedValue, mFilterClickListener)
            container.addView(itemV)
        }
    }

    /**
     * Adds an optional label header, an optional select-all row, then option rows with a group
     * header whenever group_by changes.
     */
    private fun inflateMultiSelectItem(container: ViewGroup, inputItem: InputsItem) {

        val items = inputItem.options
        // A missing canSelectAll counts as false, so no select-all row is added.
        val allowsSelectAll = inputItem.canSelectAll ?: false
        var currentGroup: String? = null
        val inputLabel = inputItem.inputLabel

        // in case we have a header
        inputLabel?.let { title ->
            /**
             * Removes horizontal margins from last item to gain full width for HR line
             */
            container.getChildAt(container.childCount - 1)?.findViewById<View?>(R.id.hr)?.let {
                val lp = it.layoutParams as ConstraintLayout.LayoutParams
                lp.leftMargin = 0
                lp.rightMargin = 0
                it.layoutParams = lp
            }
            val headerV = layoutInflater.inflate(R.layout.layout_filterv2_group_header, null)
            headerV.findViewById<TextView>(R.id.tv_title).text = title
            container.addView(headerV)
        }
        if(items==null)
            return;
        if (allowsSelectAll) {
            // The select-all row comes before its options, which updateSelectAllButton depends on,
            // because options are matched only to a select-all entry already in its map.
            val itemV = layoutInflater.inflate(R.layout.layout_filterv2_group_header, null)
            itemV.findViewById<CheckBox>(R.id.icon_check).visibility = View.VISIBLE
            itemV.findViewById<TextView>(R.id.tv_title).text = resources.getString(R.string.select_all)
            val controller = MultiSelectRowController.initialize(resources.getString(R.string.select_all),itemV, isEnabled = false, mClickListener = mFilterClickListener, isSelectAll = true)
            controller.canSelectAll = allowsSelectAll
            controller.inputLabel = inputItem.inputLabel
            // minSelected is kept on the select-all controller because onSelectAllButtonClicked
            // reads it from the row that was tapped.
            controller.minSelected = inputItem.minSelected ?: 0
            container.addView(itemV)
        }

        items.forEach {
            // Example: group_by values A, A, B add header A before the first option and header B
            // before the third; empty group_by never adds a header.
            if (it.group_by != "" && it.group_by != currentGroup) {
                // only add if more than 1 item added
                if (container.childCount > 0) {
                    /**
                     * Removes horizontal margins from last item to gain full width for HR line
                     */
                   container.getChildAt(container.childCount - 1).findViewById<View?>(R.id.hr)?.let {
                        val lp = it.layoutParams as ConstraintLayout.LayoutParams
                        lp.leftMargin = 0
                        lp.rightMargin = 0
                        it.layoutParams = lp
                    }
                }
                currentGroup = it.group_by
                val headerV = layoutInflater.inflate(R.layout.layout_filterv2_group_header, null)
                headerV.findViewById<TextView>(R.id.tv_title).text = currentGroup
                container.addView(headerV)
            }
            val itemV = layoutInflater.inflate(R.layout.layout_filterv2_selector_item, null)
            itemV.findViewById<TextView>(R.id.tv_title).text = it.display
            // we know for multiselect value is always a boolean
            val controller = MultiSelectRowController.initialize(it.key, itemV, it.value as Boolean, mFilterClickListener)
            controller.inputLabel = inputItem.inputLabel
            controller.canSelectAll = allowsSelectAll
            controller.minSelected = inputItem.minSelected ?: 0
            container.addView(itemV)
        }
    }

    /**
     * Builds a numeric entry row whose controller holds the key and the length and value limits.
     */
    private fun inflateNumericInput(container: ViewGroup, inputItem: InputsItem) {

        val rowItem = layoutInflater.inflate(R.layout.layout_filterv2_input_item, null)
        rowItem.findViewById<TextView>(R.id.title).text = inputItem.inputLabel
        rowItem.findViewById<TextView>(R.id.rowSuffix).text = inputItem.inLineLabel
        rowItem.findViewById<EditText>(R.id.row_input).inputType = InputType.TYPE_CLASS_NUMBER
        // set default as empty
        val value = inputItem.value
        // A null value shows an empty field.
        rowItem.findViewById<EditText>(R.id.row_input).setText(value?.toString() ?: "")
        // set a tag to the value field to identify when the value is flushed
        val controller = InputRowController.initialize(inputItem.key, rowItem)
        controller.minLength = inputItem.minLength
        controller.maxLength = inputItem.maxLength
        controller.minValue = inputItem.minValue
        controller.maxValue = inputItem.maxValue
        container.addView(rowItem)
    }

    /**
     * Saves one option unless a select-all pass is running, then syncs the select-all row for that
     * label.
     */
    fun onMultiSelectFilterOptionClicked(selectedFilter: MultiSelectRowController) {
        if (!mDisableFilterUpdate) mListener?.saveBooleanValue(selectedFilter.key, selectedFilter.value)
        updateSelectAllButton(selectedFilter.inputLabel)
    }

    /**
     * Enforces one selection per radio key: the previous controller is cleared with its listeners
     * off, so clearing it does not fire another click.
     */
    fun onRadioFilterOptionClicked(radioRowFilter: RadioRowController) {
        // disable listeners, change value to false
        val hasController = RadioRowController.getCurrentSelectedControllerForKey(radioRowFilter.key)
        if (hasController != null) {
            hasController.disableListeners()
            hasController.selected = false
            hasController.enableListeners()
        }
        // Registers the clicked controller as the current one, so the next click on this key
        // clears it.
        RadioRowController.setCurrentSelectedControllerForKey(radioRowFilter)
        mListener?.saveStringValue(radioRowFilter.key, radioRowFilter.value)
    }

    /**
     * Each call sends a one-entry map with caching off.
     */
    private fun saveFilterInput(key: String, value: String) {
        mListener?.saveMap(hashMapOf(key to value), false)
    }

    /**
     * Counts checked option rows for a label, leaving out select-all rows; returns 0 if the
     * fragment has no view.
     */
    private fun numberOfFiltersSelected(label: String?): Int {
        var num = 0
        val container = view?.findViewById<LinearLayout>(R.id.list_container)
        container?.let {
            val children = it.childCount
            for (i in 0 until children) {
                val v = it.getChildAt(i)
                val controller = v.tag
                if (controller is MultiSelectRowController) {
                    if (!controller.variantSelectAll) {
                        if (controller.value && controller.inputLabel == label) {
                            num++
                        }
                    }
                }
            }
        }
        Timber.d("num selected $num")

        return num
    }

    /**
     * Sets each select-all row for the label to true only when every option of that label is
     * checked.
     */
    private fun updateSelectAllButton(inputLabel: String? = null) {
        val container = mContainerRef.get()
        container?.let {
            val children = it.childCount
            val selectAllMap = hashMapOf<MultiSelectRowController, Boolean>()
            for (i in 0 until children) {
                val v = it.getChildAt(i)
                val controller = v.tag
                if (controller is MultiSelectRowController) {
                    if (controller.inputLabel == inputLabel) {
                        if (controller.variantSelectAll) {
                            selectAllMap[controller] = true
                        } else {
                            val value = controller.value
                            val multiSelectControllerForInput = getMultiSelectControllerForLabel(selectAllMap, controller.inputLabel)
                            multiSelectControllerForInput?.let { mc ->
                                val selectAllValue = value && selectAllMap[mc] ?: true
                                selectAllMap[mc] = selectAllValue
                            }
                        }
                    }
                }
            }
            // Listeners are off while assigning, so this sync does not register as a select-all
            // click.
            for ((filterController, newValue) in selectAllMap) {
                filterController.disableListeners()
                filterController.value = newValue
                filterController.enableListeners()
            }
        }
    }

    /**
     * Returns the first controller in the map with the label, or null if none has it.
     */
    private fun getMultiSelectControllerForLabel(map: HashMap<MultiSelectRowController, Boolean>, label: String?): MultiSelectRowController? {
        for ((filterController, _) in map) {
            if (filterController.inputLabel == label) return filterController
        }
        return null
    }

    /**
     * Function that does all the things for handling the click of select all which is,
     * Check / Uncheck All filters in our map,
     * notify the mListener for saving them and corresponding Mlisteners
     *
     * @param selectedFilter the select All menu item tapped
     */
    fun onSelectAllButtonClicked(selectedFilter: MultiSelectRowController) {
        // Falls back to the fragment view when the weak reference has been cleared.
        var container = mContainerRef.get()
        if (null == container) {
            container = view!!.findViewById<LinearLayout>(R.id.list_container)
        }
        val value = selectedFilter.value
        // Set before any checkbox changes so that option rows reached during this pass do not each
        // save their own value.
        mDisableFilterUpdate = true
        val map = hashMapOf<String, Any>()
        container.childCount.also {
            (0 until it).forEach { index ->
                val row = container.getChildAt(index)
                val checkIcon = row.findViewById<CheckBox>(R.id.icon_check)
                row.tag.also { c ->
                    if (c is MultiSelectRowController) {
                        if(c.inputLabel==selectedFilter.inputLabel){
                            // When checking, only rows not yet checked go into the map; when
                            // unchecking, every row with this label goes in, the select-all row
                            // included.
                            if (value) {
                                if (!checkIcon.isChecked) {
                                    checkIcon.isChecked = true
                                    map[c.key] = true
                                }
                            } else {
                                checkIcon.isChecked = false
                                map[c.key] = false
                            }
                        }
                    }
                }
            }
        }
        val minSelected = selectedFilter.minSelected
        // Example: minSelected 1 and all options unchecked gives 0 < 1, so the dialog is shown
        // with the singular option string.
        if (numberOfFiltersSelected(selectedFilter.inputLabel) < minSelected) {
            val rawString = resources.getString(R.string.min_required_filter_selection)
            val optionString = resources.getString(if (minSelected == 1) R.string.str_option else R.string.str_options)
            val errorMessage = String.format(rawString, minSelected, optionString)
            showErrorDialog(errorMessage)
        }
        // Cleared before the batch is saved so that later single clicks save again.
        mDisableFilterUpdate = false
        mListener?.saveMap(map, !value)
    }

    /** Flush the input data with fragment layout to save data in EditView
     *
     */
    override fun onDoneClicked() {
        // Only pages that rendered a numeric input have fields to flush.
        if (mHasInputType) {
            flushNumericInputValues()
        }
    }

    /**
     * Saves each numeric field with a non-empty value, one saveMap call per field; empty fields
     * are not sent.
     */
    private fun flushNumericInputValues() {
        val count = mContainerRef.get()?.childCount ?: 0
        (0 until count)
            .forEach {
                mContainerRef.get()?.getChildAt(it)?.let { v ->
                    val controller: Any? = v.tag
                    // get edit text value
                    if (controller is InputRowController //Check if editable is updated with latest value
                        && controller.value != "" // ignore empty
                    ) {
                        //save value in fragment Item Hashmap
                        saveFilterInput(controller.key, controller.value)
                    }
                }
            }
    }

    /**
     * Shows the message in a dialog tagged error_required_minimum.
     */
    private fun showErrorDialog(errorMessage: String) {
        DialogHandler.getDialogView(layoutInflater, errorMessage)
            .showAllowStateLoss(fragmentManager, "error_required_minimum")
    }

    /**
     * Injection must come before super.onAttach for Dagger support fragments; the host context
     * must implement OnFragmentInteractionListener.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            mListener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the host means later callbacks through mListener do nothing.
        mListener = null
    }


    fun getProgressBar(): View {
        TODO("not implemented")
    }

    /**
     * ARG_PAGE_DATA is the argument key shared by newInstance and onCreate.
     */
    companion object {
        private const val ARG_PAGE_DATA = "data"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @param pageData Parameter 1.
         * @return A new instance of fragment FilterFragment.
         */
        @JvmStatic
        fun newInstance(pageData: String): FilterFragment {
            // pageData must be JSON that Moshi can parse into PagesItem, since onCreate decodes it
            // with that adapter.
            return FilterFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PAGE_DATA, pageData)
                }
            }
        }
    }
}
