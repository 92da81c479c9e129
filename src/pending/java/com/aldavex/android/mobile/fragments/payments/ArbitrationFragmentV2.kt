/*
 * Shows a selectable list of arbitration options on a payment step and forwards the user's actions
 * to ArbitrationViewModel as UI events. setUpView resets the view model, listens for navigation
 * and builds the adapter. updateView redraws the list, the policy text and any toast from each new
 * state. Selecting a row, tapping the policy text or pressing continue all go through onUIEvent.
 * The view model answers with navigation to the policy link or to the next payment step.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.ExtendedArbitrationDetailComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentExtendedArbsV2Binding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationNavigation
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationSelection
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationUIEvent
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationViewModel
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationViewState
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType

class ArbitrationFragmentV2() :
    BaseViewModelFragment<ArbitrationViewState,
            ArbitrationUIEvent,
            ArbitrationViewModel,
            FragmentPaymentExtendedArbsV2Binding>() {

    override fun getVmClass(): Class<ArbitrationViewModel> = ArbitrationViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_payment_extended_arbs_v2

    lateinit var listAdapter: AbstractListAdapter<ArbitrationSelection, ArbitrationViewHolder>
    /**
     * When this is null, a Continue navigation does nothing.
     */
    var onContinueListener: OnContinueListener? = null

    override fun setUpView(view: FragmentPaymentExtendedArbsV2Binding) {
        viewModel.resetViewModel()
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            // Continue passes control to the host with the ARBITRATION step type, and PolicyLink
            // opens the link with an ACTION_VIEW intent.
            when (it) {
                is ArbitrationNavigation.Continue ->
                    onContinueListener?.onContinue(PaymentFragmentType.ARBITRATION)
                is ArbitrationNavigation.PolicyLink -> {
                    startActivity(Intent(Intent.ACTION_VIEW).setData(it.link))
                }
            }
        })
        // Row views come from onCreateViewHolder, and binding only calls the holder's render.
        listAdapter = object : AbstractListAdapter<ArbitrationSelection, ArbitrationViewHolder>(viewHolderFactory = ::onCreateViewHolder) {
            override fun renderItem(holder: ArbitrationViewHolder, position: Int, item: ArbitrationSelection) {
                holder.render(item)
            }
        }
        view.rvExtendedArbsContainer.adapter = listAdapter
        view.rvExtendedArbsContainer.layoutManager = LinearLayoutManager(context)
        // getDimension returns pixels as a float, and toInt drops the fraction.
        val spacingPixel = resources.getDimension(R.dimen.arbitration_vertical_spacing).toInt()
        view.rvExtendedArbsContainer.addItemDecoration(VerticalSpaceItemDecoration(spacingPixel))
        view.tvArbitrationPolicy.setOnClickListener {
            viewModel.onUIEvent(ArbitrationUIEvent.PolicyLinkClicked)
        }
        view.btnContinue.setOnClickListener {
            viewModel.onUIEvent(ArbitrationUIEvent.ContinueButtonClicked)
        }
    }

    override fun updateView(viewState: ArbitrationViewState) {
        listAdapter.updateItems(viewState.arbitrationSelectionList)
        view.tvArbitrationPolicy.text = viewState.arbitrationPolicyText
        // The toast is shown on every state whose message is non-empty, so a repeated state with
        // the same message shows it again.
        if (viewState.toastMessage.isNotEmpty())
            Toast.makeText(context, viewState.toastMessage, Toast.LENGTH_LONG).show()
    }

    private fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ArbitrationViewHolder {
        // Rows are built in code as components, not inflated from a layout.
        val view = ExtendedArbitrationDetailComponent(parent.context)
        return ArbitrationViewHolder(view) {
            // Only the selected item's id reaches the view model, which decides the new selection
            // and sends it back through updateView.
            viewModel.onUIEvent(ArbitrationUIEvent.ArbitrationMethodSelected(it.id))
        }
    }

    class ArbitrationViewHolder(
        val view: ExtendedArbitrationDetailComponent,
        private val clickListener: (ArbitrationSelection) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun render(item: ArbitrationSelection) {
            view.title = item.title
            view.contentDescription = item.title
            view.description = item.description
            view.setIsSelected(item.isSelected)
            // The click listener is set again on every bind, so a recycled view always reports the
            // item it currently shows.
            view.setOnClickListener { clickListener(item) }
        }
    }
}
