/*
 * Shows a list of arbitration choices with a policy link and a continue button, sending every tap
 * to ArbitrationViewModel as an ArbitrationUIEvent and redrawing from each ArbitrationViewState.
 * setUpView wires the list, the click handlers and a navigation observer, and updateView then
 * replaces the rows, the policy text and any toast. A row tap does not change the highlight
 * itself: it sends the row's id, and the highlight moves only when a state arrives with new
 * isSelected flags. Results leave the fragment either through the host's OnContinueListener or
 * through a view intent for the policy link.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.ExtendedArbitrationDetailComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentExtendedArbsBinding
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationNavigation
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationSelection
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationUIEvent
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationViewModel
import com.aldavex.android.mobile.viewmodels.payment.ArbitrationViewState
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType

class ArbitrationFragment :
    BaseViewModelFragment<ArbitrationViewState, ArbitrationUIEvent, ArbitrationViewModel, FragmentPaymentExtendedArbsBinding>() {

    /**
     * Created in setUpView, so updateView depends on setUpView having run first.
     */
    lateinit var listAdapter: AbstractListAdapter<ArbitrationSelection, ArbitrationViewHolder>

    var onContinueListener: OnContinueListener ? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener assigned from outside before attach is kept; otherwise the host is used only
        // if it implements OnContinueListener, and if it does not, the field stays null and
        // Continue does nothing.
        if (onContinueListener == null) onContinueListener = context as? OnContinueListener
    }

    override fun setUpView(view: FragmentPaymentExtendedArbsBinding) {
        // The reset is requested on every view setup, before the navigation observer is attached.
        viewModel.resetViewModel()
        viewModel.navigation.observe(viewLifecycleOwner) {
            when (it) {
                is ArbitrationNavigation.Continue -> {
                    onContinueListener?.onContinue(PaymentFragmentType.ARBITRATION)
                }
                is ArbitrationNavigation.PolicyLink -> {
                    // The PolicyLink event's link becomes the data of an ACTION_VIEW intent, so
                    // the system chooses an app to open it.
                    val link = Intent(Intent.ACTION_VIEW).setData(it.link)
                    startActivity(link)
                }
                else -> Unit
            }
        }
        // Starts empty; rows arrive only through updateItems in updateView.
        listAdapter = object : AbstractListAdapter<ArbitrationSelection, ArbitrationViewHolder>(
            mutableListOf(),
            ::onCreateViewHolder
        ) {
            override fun renderItem(
                holder: ArbitrationViewHolder,
                position: Int,
                item: ArbitrationSelection
            ) {
                holder.render(item)
            }
        }
        view.rvExtendedArbsContainer.adapter = listAdapter
        view.rvExtendedArbsContainer.layoutManager =  LinearLayoutManager(context)
        // getDimension returns pixels as a float and toInt truncates, so for example 12.75px
        // becomes 12px of space between rows.
        val decoration = VerticalSpaceItemDecoration(resources.getDimension(R.dimen.arbitration_vertical_spacing).toInt())
        view.rvExtendedArbsContainer.addItemDecoration(decoration)
        view.tvArbitrationPolicy.setOnClickListener {
            viewModel.onUIEvent(ArbitrationUIEvent.PolicyLinkClicked)
        }
        view.btnContinue.setOnClickListener {
            viewModel.onUIEvent(ArbitrationUIEvent.ContinueButtonClicked)
        }
    }

    override fun updateView(viewState: ArbitrationViewState) {
        listAdapter.updateItems(viewState.arbitrationSelectionList)
        binding.tvArbitrationPolicy.text = viewState.arbitrationPolicyText
        // An empty message means no toast, and every state update that carries a non-empty message
        // shows the toast again.
        if (viewState.toastMessage.isNotEmpty()) {
            Toast.makeText(context, viewState.toastMessage, Toast.LENGTH_LONG).show()
        }
    }

    private fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ArbitrationViewHolder {
        val context = parent.context
        // The row view is built in code, so the inflater and view type are not used.
        val view = ExtendedArbitrationDetailComponent(context)
        return ArbitrationViewHolder(view) {
            // Only the tapped row's id is sent; the view model decides the new selection.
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
            // The listener is rebound on every render because holders are recycled across
            // positions, so a tap always reports the item currently shown.
            view.setOnClickListener { clickListener(item) }
        }
    }

    override fun getVmClass(): Class<ArbitrationViewModel> = ArbitrationViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_payment_extended_arbs
}
