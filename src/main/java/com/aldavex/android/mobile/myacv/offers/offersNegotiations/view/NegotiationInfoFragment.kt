/*
 * Screen fragment backed by NegotiationAndOffersViewModel and the fragment_negotiation_info
 * layout; it supplies the base class with the view-model class, the layout resource and the setup
 * and state-update hooks.
 */
package com.aldavex.android.mobile.myacv.offers.offersNegotiations.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentNegotiationInfoBinding
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersUIEvent
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewModel
import com.aldavex.android.mobile.myacv.offers.offersNegotiations.viewModel.NegotiationAndOffersViewState

class NegotiationInfoFragment : BaseViewModelFragment<NegotiationAndOffersViewState, NegotiationAndOffersUIEvent, NegotiationAndOffersViewModel, FragmentNegotiationInfoBinding>() {

    companion object {
        /**
         * Takes no arguments, so the fragment carries no Bundle data of its own.
         */
        fun newInstance() = NegotiationInfoFragment()
    }

    /**
     * Gives the base class the view-model type it binds to this fragment.
     */
    override fun getVmClass(): Class<NegotiationAndOffersViewModel> {
        return NegotiationAndOffersViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_negotiation_info
    }

    override fun setUpView(view: FragmentNegotiationInfoBinding) {

    }

    override fun updateView(viewState: NegotiationAndOffersViewState) {

    }

}
