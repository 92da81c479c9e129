/*
 * Bottom sheet that lists dealerships during checkout. It binds to the same activity-scoped
 * CheckoutViewModel as the checkout fragment, observes its view state and pushes state.dealerships
 * into a list adapter. Tapping a row sends DealershipSelected for that dealer and closes the
 * sheet, so the choice reaches the checkout screen through the shared view model.
 */
package com.aldavex.android.mobile.fragments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.dagger.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.core.design.list.GenericListElementComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentDealershipBottomSheetBinding
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewModel
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewState
import com.aldavex.android.mobile.viewmodels.checkout.CheckoutViewUIEvent
import com.aldavex.android.repo.model.dealership.DealerItem

class DealerSelectionBottomSheet : BaseDaggerBottomSheetDialogFragment() {
    private var _binding: FragmentDealershipBottomSheetBinding? = null
    /**
     * Non-null accessor that works only after onCreateView has inflated the binding, because the
     * !! throws if it is read earlier.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDealershipBottomSheetBinding.inflate(inflater, container, false)

        // The adapter must exist before the observer is registered, because updateView writes to
        // the lateinit adapter.
        setupList()

        setupViewModel()

        return binding.root
    }

    lateinit var adapter: AbstractListAdapter<DealerItem, DealershipViewHolder>
    private fun setupList() {
        adapter = object : AbstractListAdapter<DealerItem, DealershipViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealershipViewHolder {
                return DealershipViewHolder(
                    GenericListElementComponent(parent.context)
                ) {
                    // Reports the tapped dealer to the shared view model, then closes the sheet.
                    viewModel.onUIEvent(CheckoutViewUIEvent.DealershipSelected(it))
                    dismiss()
                }
            }

            override fun renderItem(holder: DealershipViewHolder, position: Int, item: DealerItem) {
                holder.render(item)
            }
        }

        binding.dealershipList.adapter = adapter
    }

    lateinit var viewModel: CheckoutViewModel

    fun setupViewModel() {
        // Scoped to the activity rather than this sheet, so it is the same CheckoutViewModel the
        // checkout fragment uses.
        viewModel = ViewModelProvider(activity as FragmentActivity, viewModelFactory).get(CheckoutViewModel::class.java)

        // Tied to the view lifecycle, so updates stop once the sheet's view is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner, Observer {
            updateView(it)
        })
    }

    private fun updateView(viewState: CheckoutViewState) {
        adapter.updateItems(viewState.dealerships)
    }

    class DealershipViewHolder(private val view: GenericListElementComponent, private val clickListener: (dealer: DealerItem) -> Unit) : RecyclerView.ViewHolder(view) {

        fun render(item: DealerItem) {
            view.setTitle(item.name)

            // The selected dealer gets the accent title and the selected toggle, and every other
            // row is reset to gunmetal, which matters because holders are recycled.
            if (item.isSelected) {
                view.setTitleColor(R.color.colorAccent)
            } else {
                view.setTitleColor(R.color.gunmetal)
            }

            view.toggleSelected(item.isSelected)

            // Rebound on each render so a recycled holder reports the item it now shows.
            view.setOnClickListener {
                clickListener.invoke(item)
            }

            view.setAddressSubtextVisible(true)
            view.setAddressSubtext(item.address)
        }
    }
}
