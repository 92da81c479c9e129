/*
 * Shows a payment confirmation screen with a list of pricing line items and a done button that
 * reports completion to a continue listener. The listener can be assigned from outside before the
 * fragment attaches. Otherwise onAttach takes it from the hosting context. setUpView builds the
 * adapter, the list and its divider. Each later updateView replaces the list contents with the
 * state's pricingItems, so setUpView has to run first.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.list.PaymentLineItemComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentConfirmationBinding
import com.aldavex.android.mobile.viewmodels.payment.PaymentConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.payment.PaymentConfirmationViewState

class PaymentConfirmationFragment :
    BaseViewModelFragment<PaymentConfirmationViewState, Unit, PaymentConfirmationViewModel, FragmentPaymentConfirmationBinding>() {

    /**
     * An assigned value is kept; when it is still null at attach time, onAttach tries to take it
     * from the host context.
     */
    var onContinueListener: OnContinueListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An explicitly set listener wins over the host. A host that does not implement
        // OnContinueListener leaves it null, and the done button then does nothing.
        if (onContinueListener == null) onContinueListener = context as? OnContinueListener
    }

    /**
     * Assigned only in setUpView. Reading it in updateView before that throws the
     * lateinit-not-initialized exception.
     */
    private lateinit var pricingItemsAdapter: AbstractListAdapter<PricingItem, PricingItemViewHolder>

    override fun layoutRes(): Int = R.layout.fragment_payment_confirmation

    override fun getVmClass(): Class<PaymentConfirmationViewModel> = PaymentConfirmationViewModel::class.java

    override fun setUpView(view: FragmentPaymentConfirmationBinding) {
        view.ccDoneButton.setOnClickListener { onContinueListener?.onComplete() }
        // Rows are created through the factory reference rather than an onCreateViewHolder
        // override, and binding is passed to the holder's render.
        pricingItemsAdapter = object : AbstractListAdapter<PricingItem, PricingItemViewHolder>(
            factory = ::onCreateFeeItemViewHolder
        ) {
            override fun renderItem(
                holder: PricingItemViewHolder,
                position: Int,
                item: PricingItem
            ) {
                holder.render(item)
            }
        }
        view.rvFeesList.apply {
            // The list sits inside a scrolling container, so it must not scroll on its own
            layoutManager = object : LinearLayoutManager(this@PaymentConfirmationFragment.context) {
                override fun canScrollVertically() = false
            }
            adapter = pricingItemsAdapter
        }
        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // The divider decoration is added only when the drawable resolves. If getDrawable returns
        // null, the list gets no divider at all, not the default one.
        AppCompatResources.getDrawable(requireContext(), R.drawable.standard_horizontal_divider_line)?.let { drawable ->
            dividerItemDecoration.setDrawable(drawable)
            view.rvFeesList.addItemDecoration(dividerItemDecoration)
        }
    }

    /**
     * Every row, whatever the view type, is a PaymentLineItemComponent built in code from the
     * parent's context rather than inflated from a layout.
     */
    private fun onCreateFeeItemViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): PricingItemViewHolder {
        return PricingItemViewHolder(PaymentLineItemComponent(parent.context))
    }

    override fun updateView(viewState: PaymentConfirmationViewState) {
        // Each new state replaces the whole list with its pricingItems; rows are not merged.
        pricingItemsAdapter.updateItems(viewState.pricingItems)
    }
}
