/*
 * Supplies the second tab of NegotiationAndOffersActivity by giving BaseViewModelFragment the view
 * model class and the layout resource. Both view hooks are empty, so the tab neither wires views
 * nor reacts to state.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentNegotiationHistoryBinding
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersUIEvent
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewModel
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewState

/**
 * History tab of NegotiationAndOffersActivity, backed by NegotiationAndOffersViewModel like its
 * sibling NegotiationInfoFragment; its layout holds no views yet.
 */
class NegotiationHistoryFragment : BaseViewModelFragment<NegotiationAndOffersViewState, NegotiationAndOffersUIEvent, NegotiationAndOffersViewModel, FragmentNegotiationHistoryBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no bundle state; the activity calls it once
         * per onCreate.
         */
        fun newInstance() = NegotiationHistoryFragment()
    }

    override fun getVmClass(): Class<NegotiationAndOffersViewModel> {
        return NegotiationAndOffersViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_negotiation_history
    }

    /**
     * Nothing is bound here; any view added to the layout needs its wiring in this hook.
     */
    override fun setUpView(view: FragmentNegotiationHistoryBinding) {
    }

    /**
     * State updates are ignored here, and the activity sets the title itself.
     */
    override fun updateView(viewState: NegotiationAndOffersViewState) {
    }
}
