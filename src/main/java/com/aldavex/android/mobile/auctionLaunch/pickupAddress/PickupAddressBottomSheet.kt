/*
 * Shows a list of auction addresses in an expanded bottom sheet and reports the one the user taps.
 * The caller builds it through createInstance, which stores the address list before any view
 * exists. onViewCreated then turns that list into an adapter whose rows are bottom-sheet list
 * items. A tap sends the address to the constructor callback and closes the dialog. The view
 * binding exists only between onCreateView and onDestroyView.
 */
package com.aldavex.android.mobile.auctionLaunch.pickupAddress

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.design.mp2.ACVBottomSheetListItem
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.PickupAddressBottomSheetBinding
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class PickupAddressBottomSheet(private val optionClickedStream: (AuctionAddressItem) -> (Unit) = {}): BottomSheetDialogFragment() {

    companion object {
        /**
         * The list is assigned before the sheet is shown because onViewCreated copies it into the
         * adapter, so later changes to the field never reach the rows.
         */
        fun createInstance(addresses: List<AuctionAddressItem>, optionClickedStream: (AuctionAddressItem) -> (Unit)) =
            PickupAddressBottomSheet(optionClickedStream).apply {
                this.addresses = addresses
            }
    }

    private var _binding: PickupAddressBottomSheetBinding? = null
    // Throws a NullPointerException if read before onCreateView or after onDestroyView.
    private val binding: PickupAddressBottomSheetBinding get() = _binding!!

    private lateinit var pickupAddressAdapter: AbstractListAdapter<AuctionAddressItem, PickUpAddressVH>

    private var addresses: List<AuctionAddressItem> = emptyList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PickupAddressBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter holds a mutable copy of addresses, and each row view is a new
        // ACVBottomSheetListItem built from the parent's context.
        pickupAddressAdapter =
            object : AbstractListAdapter<AuctionAddressItem, PickUpAddressVH>(addresses.toMutableList(), { _, parent, _ ->
                PickUpAddressVH(
                    ACVBottomSheetListItem(
                        parent.context
                    )
                )
            }) {
                override fun renderItem(
                    holder: PickUpAddressVH,
                    position: Int,
                    item: AuctionAddressItem
                ) {
                    holder.bind(item) {
                        optionClickedStream(it)
                        // The callback runs first. The dialog is dismissed only when it exists and
                        // is still showing.
                        dialog?.takeIf { it.isShowing }?.dismiss()
                    }
                }
            }

        binding.list.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false)
        binding.list.adapter = pickupAddressAdapter
        binding.title.text = getString(R.string.pickup_title)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Once shown, the sheet container is looked up and forced to the expanded state, so the
        // list opens at full height.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the fragment holds no destroyed views.
        _binding = null
        super.onDestroyView()
    }

    // Applies the rounded bottom-sheet dialog style to this dialog.
    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    inner class PickUpAddressVH(val view: ACVBottomSheetListItem): RecyclerView.ViewHolder(view) {

        /**
         * The single-line address is used as both the visible title and the accessibility
         * description, and the item's isSelected flag drives the row's selected state.
         */
        fun bind(item: AuctionAddressItem, optionClickedSubject: (AuctionAddressItem) -> Unit) {
            view.setTitle(item.singleLineAddress)
            view.contentDescription = item.singleLineAddress
            view.isSelected(item.isSelected)

            view.setOnClickListener {
                optionClickedSubject.invoke(item)
            }
        }
    }
}
