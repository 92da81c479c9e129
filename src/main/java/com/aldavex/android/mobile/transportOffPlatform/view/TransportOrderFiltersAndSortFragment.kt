/*
 * Shows a bottom-sheet dialog where the user ticks transport statuses and picks an order-date
 * sort, then reports the choice through callbacks. newInstance stores the starting selection in
 * the arguments Bundle and the two callbacks in fields. onViewCreated reads the Bundle back,
 * setViews marks the matching widgets, and setListeners wires the back, clear-all and apply
 * buttons. On apply, the selection is rebuilt from the widgets rather than from the fields.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldavex.android.core.arch.dagger.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentTransportOrderFilterSortBinding
import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.remote.model.transportmanagement.TransportSort
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class TransportOrderFiltersAndSortFragment : BaseDaggerBottomSheetDialogFragment() {
    private var selectedStatuses: ArrayList<Transport> = arrayListOf()

    private var selectedSort: TransportSort = TransportSort.CREATED_DATE_DESC
    /**
     * The callbacks are kept only in fields, not in the Bundle, so they are null on an instance
     * built without newInstance, and the ?.invoke calls then skip them.
     */
    private var onClearAllClicked: (() -> Unit)? = null
    private var onApplyClicked: ((selectedStatuses: ArrayList<Transport>, selectedSort: TransportSort) -> Unit)? =
        null

    private var _binding: FragmentTransportOrderFilterSortBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Because the lookup runs in the show listener, STATE_EXPANDED is set each time the dialog
        // appears; if no design_bottom_sheet view is found, nothing changes.
        dialog.setOnShowListener { dialog ->
            val bottomSheet =
                (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    companion object {
        private const val SELECTED_STATUSES = "selected_statuses"
        private const val SELECTED_SORT = "selected_sort"

        fun newInstance(
            selectedStatuses: ArrayList<Transport>,
            selectedSort: TransportSort,
            onClearAllClicked: () -> Unit,
            onApplyClicked: (selectedStatuses: ArrayList<Transport>, selectedSort: TransportSort) -> Unit
        ): TransportOrderFiltersAndSortFragment {
            val args = Bundle()
            args.putParcelableArrayList(SELECTED_STATUSES, selectedStatuses)
            args.putSerializable(SELECTED_SORT, selectedSort)
            val fragment = TransportOrderFiltersAndSortFragment()
            fragment.onClearAllClicked = onClearAllClicked
            fragment.onApplyClicked = onApplyClicked
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransportOrderFilterSortBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments, the field defaults stay. On API 34 and above the class-typed getter
        // is used, older levels use the deprecated one, and a missing list becomes an empty list.
        arguments?.let { args ->
            selectedStatuses = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                args.getParcelableArrayList(
                    SELECTED_STATUSES,
                    Transport::class.java
                ) ?: arrayListOf()
            } else {
                @Suppress("DEPRECATION")
                args.getParcelableArrayList(SELECTED_STATUSES) ?: arrayListOf()
            }
            // Throws if SELECTED_SORT is absent, because null cannot be cast to the non-null
            // TransportSort.
            selectedSort = args.getSerializable(SELECTED_SORT) as TransportSort
        }
        setViews()
        setListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setViews() {
        // Boxes are only ever set to true here, so a duplicate status has no further effect and
        // statuses not in the list leave their boxes untouched.
        for (status in selectedStatuses) {
            if (status == Transport.FINDING_CARRIER) {
                binding.cbFindingCarrier.isChecked = true
            }
            if (status == Transport.DISPATCHED) {
                binding.cbDispatched.isChecked = true
            }
            if (status == Transport.ON_ITS_WAY) {
                binding.cbOnItsWay.isChecked = true
            }
            if (status == Transport.DELIVERED) {
                binding.cbDelivered.isChecked = true
            }
        }

        // Only the two date sorts select a radio button; any other TransportSort leaves both
        // buttons as they are.
        if (selectedSort == TransportSort.CREATED_DATE_DESC) {
            binding.rdOrderDateNewest.isChecked = true
        } else if (selectedSort == TransportSort.CREATED_DATE_ASC) {
            binding.rdOrderDateOldest.isChecked = true
        }
    }

    private fun setListeners() {
        val fragment = this
        binding.ivBackButton.setOnClickListener {
            fragment.dialog?.dismiss()
        }

        binding.btnClearAll.setOnClickListener {
            fragment.onClearAllClicked?.invoke()
            fragment.dialog?.dismiss()
        }

        binding.btnApply.setOnClickListener {
            // Built in the fixed order FINDING_CARRIER, DISPATCHED, ON_ITS_WAY, DELIVERED,
            // whatever order the incoming list had; for example, ticking Delivered then Dispatched
            // yields [DISPATCHED, DELIVERED].
            val selectedStatuses = arrayListOf<Transport>()
            if (fragment.binding.cbFindingCarrier.isChecked) selectedStatuses.add(Transport.FINDING_CARRIER)
            if (fragment.binding.cbDispatched.isChecked) selectedStatuses.add(Transport.DISPATCHED)
            if (fragment.binding.cbOnItsWay.isChecked) selectedStatuses.add(Transport.ON_ITS_WAY)
            if (fragment.binding.cbDelivered.isChecked) selectedStatuses.add(Transport.DELIVERED)

            // If both were checked, Newest wins; with neither checked, the result falls back to
            // CREATED_DATE_DESC, the field's default.
            val selectedSort = when {
                fragment.binding.rdOrderDateNewest.isChecked -> TransportSort.CREATED_DATE_DESC
                fragment.binding.rdOrderDateOldest.isChecked -> TransportSort.CREATED_DATE_ASC
                else -> TransportSort.CREATED_DATE_DESC
            }

            fragment.onApplyClicked?.invoke(selectedStatuses, selectedSort)
            fragment.dialog?.dismiss()
        }
    }
}
