/*
 * Shows a bottom sheet listing options with one checked, reports the option the user taps, then
 * closes itself. createInstance puts the listener on the instance and the optional title in
 * arguments, and onCreateView builds the list from the listener's items. originalSelectedItem
 * tracks the checked row: it starts from the isSelected flags and each tap replaces it. Every bind
 * compares rows to it by id. A tap updates the checks, calls the listener and posts a delayed
 * dismiss on dismissHandler, and onDestroy removes any dismiss still pending.
 */
package com.aldavex.android.mobile.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.SingleSelectBottomSheetBinding
import com.aldavex.android.mobile.databinding.SortListItemBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Subclasses can change the row button drawable, the item source, the tap handling and the
 * selection test through the open methods.
 */
open class SingleSelectBottomSheet<T : SingleSelectBottomSheetItem> : BottomSheetDialogFragment() {

    /**
     * Supplies the rows when the view is built and receives the tapped row; a null list is shown
     * as empty.
     */
    interface SingleSelectBottomSheetListener<T> {
        fun getItemsToDisplay(): List<T>?
        fun onItemSelected(item: T)
    }

    private var _binding: SingleSelectBottomSheetBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    val binding get() = _binding!!

    lateinit var itemsToDisplayList: List<T>

    /**
     * Set only by createInstance and not saved in arguments, so a sheet recreated by the system
     * has no listener; it closes itself in onCreateView.
     */
    private var listener: SingleSelectBottomSheetListener<T>? = null

    /**
     * Holds the checked row: the last item flagged isSelected when the list is built, then each
     * tapped item. Null leaves every row unchecked.
     */
    private var originalSelectedItem: T? = null

    lateinit var adapter: AbstractListAdapter<T, ItemViewHolder<T>>

    private lateinit var dismissHandler: Handler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SingleSelectBottomSheetBinding.inflate(inflater, container, false)
        // Created on the thread running onCreateView, and used to delay the dismiss after a tap.
        dismissHandler = Handler()
        // A sheet the system recreated has lost its listener, so it has nothing to show or report.
        if (savedInstanceState != null) dismiss()
        setUpList()
        // A title argument exists only when createInstance got a non-null title; without one the
        // title group is hidden.
        val state = arguments?.getString(PARAM_TITLE)
        state?.let { newTitle ->
            binding.title.text = newTitle
            binding.titleGroup.visibility = View.VISIBLE
        } ?: run {
            binding.titleGroup.visibility = View.GONE
        }

        return binding.root
    }

    private fun setUpList() {
        itemsToDisplayList = getItemsToDisplay()
        // If several items are flagged, the last one wins; if none is, no row starts checked.
        itemsToDisplayList.forEach {
            if (it.isSelected) {
                originalSelectedItem = it
            }
        }
        val dividerItemDecoration = DividerItemDecoration(
            context,
            DividerItemDecoration.VERTICAL
        )
        binding.optionsList.addItemDecoration(dividerItemDecoration)
        binding.optionsList.layoutManager = LinearLayoutManager(context)
        adapter = object : AbstractListAdapter<T, ItemViewHolder<T>>(itemsToDisplayList.toMutableList()) {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): ItemViewHolder<T> {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = SortListItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding) {
                    onItemClicked(it)
                }
            }

            override fun renderItem(holder: ItemViewHolder<T>, position: Int, item: T) {
                setButtonStyle(holder.checkbox)
                holder.render(item)
                // Runs after render, which checks the box from the item's own isSelected flag.
                // This line overrides that with the id match against originalSelectedItem, so
                // after a tap only the tapped row stays checked.
                holder.checkbox.isChecked = isItemSelected(item)
            }
        }
        binding.optionsList.adapter = adapter
    }

    open fun setButtonStyle(checkbox: CheckBox) {
        checkbox.setButtonDrawable(R.drawable.acv_radio_button_selector)
    }

    open fun getItemsToDisplay(): List<T> {
        // Returns a mutable copy of the listener's items, or an empty list when there is no
        // listener or it returns null.
        return listener?.getItemsToDisplay()?.toMutableList() ?: ArrayList()
    }

    open fun onItemClicked(selectedItem: T) {
        updateUIToShowNewSelectedItem(selectedItem)
        listener?.onItemSelected(selectedItem)

        // The sheet stays open for DISMISS_DELAY_MS (250 ms) while the new check is shown. The
        // state-loss variant lets the dismiss run even after the fragment's state has been saved.
        dismissHandler.postDelayed(
            {
                if (!isDetached) {
                    dismissAllowingStateLoss()
                }
            },
            DISMISS_DELAY_MS
        )
    }

    private fun updateUIToShowNewSelectedItem(selectedItem: T) {
        // Example: rows a and b with b flagged; tapping a stores a here, and the full rebind
        // checks a and unchecks b.
        originalSelectedItem = selectedItem
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Matches by id rather than by object identity, so an item with an equal id from a fresh list
     * still counts as selected.
     */
    open fun isItemSelected(item: T): Boolean {
        return originalSelectedItem?.let { originalSelectedItem ->
            originalSelectedItem.id == item.id
        } ?: false
    }

    class ItemViewHolder<T : SingleSelectBottomSheetItem>(
        private val viewBinding: SortListItemBinding,
        private val clickListener: (item: T) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        val title = viewBinding.optionTitle
        val checkbox = viewBinding.checkbox

        fun render(item: T) {
            viewBinding.optionTitle.text = item.title
            viewBinding.checkbox.isChecked = item.isSelected
            // The box is checked at once on tap; the rebind from notifyDataSetChanged then sets
            // every row from isItemSelected.
            viewBinding.root.setOnClickListener {
                clickListener.invoke(item)
                viewBinding.checkbox.isChecked = true
            }
            // Rows are reused, so the subtitle is hidden explicitly for items without one;
            // otherwise a previous row's subtitle could remain visible.
            if (item is SingleSelectItemWithSubtitle) {
                val subtitleText = item.subtitle
                subtitleText?.let {
                    viewBinding.tvItemSubtitle.visibility = View.VISIBLE
                    viewBinding.tvItemSubtitle.text = subtitleText
                } ?: run {
                    viewBinding.tvItemSubtitle.visibility = View.GONE
                }
            } else {
                viewBinding.tvItemSubtitle.visibility = View.GONE
            }
        }
    }

    companion object {

        const val PARAM_TITLE = "title"
        private const val DISMISS_DELAY_MS = 250L

        fun <T : SingleSelectBottomSheetItem> createInstance(
            title: String? = null,
            listener: SingleSelectBottomSheetListener<T>
        ): SingleSelectBottomSheet<T> {
            val bottomSheet =
                SingleSelectBottomSheet<T>()
            bottomSheet.listener = listener
            title?.let {
                val args = Bundle()
                args.putString(PARAM_TITLE, it)
                bottomSheet.arguments = args
            }
            return bottomSheet
        }
    }
}
