/*
 * Shows a static screen with a tappable customer-service link and two ways to leave it. The view
 * model and view state drive nothing here, because updateView is empty. Both the title-bar back
 * arrow and the settings button call navigateBackToMyAccount. That method finds this fragment in
 * the activity's fragment manager by its simple class name tag and removes it, so it only works
 * when the fragment was added under that tag.
 */
package com.aldavex.android.mobile.account.offboarding.closeAccount.view

import android.text.method.LinkMovementMethod
import android.view.View
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.textwatcher.makeLinks
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel.CloseAccountUIEvent
import com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel.CloseAccountViewModel
import com.aldavex.android.mobile.account.offboarding.closeAccount.viewModel.CloseAccountViewState
import com.aldavex.android.mobile.account.offboarding.feedback.view.CustomerServiceFragment
import com.aldavex.android.mobile.databinding.FragmentCloseAccountBinding

class CloseAccountFragment :
    BaseViewModelFragment<CloseAccountViewState, CloseAccountUIEvent, CloseAccountViewModel, FragmentCloseAccountBinding>() {
    override fun layoutRes() = R.layout.fragment_close_account

    override fun setUpView(view: FragmentCloseAccountBinding) = with(view) {
        titleBar.setBackClick {
            navigateBackToMyAccount()
        }

        val fullText = resources.getString(R.string.contact_customer_service)
        val customerServiceLinkText = resources.getString(R.string.customer_service)
        view.layoutTextWithBullet.tvTitle.apply {
            // LinkMovementMethod lets taps on the link spans in tvTitle reach their click
            // listeners.
            movementMethod = LinkMovementMethod.getInstance()
            text = makeLinks(fullText, Pair(customerServiceLinkText, View.OnClickListener {
                // If the fragment is detached from its activity, tapping the link does nothing.
                activity?.supportFragmentManager?.let {
                    CustomerServiceFragment.createInstance()
                        .show(it, "CustomerServiceDialog")
                }
            }))
        }

        view.bGoToSettings.setOnClickListener {
            navigateBackToMyAccount()
        }
    }

    private fun navigateBackToMyAccount() {
        activity?.supportFragmentManager?.apply {
            this.findFragmentByTag(CloseAccountFragment::class.simpleName)?.let {
                // commitNow applies the removal synchronously; when no fragment carries the tag,
                // nothing is removed.
                beginTransaction().remove(it).commitNow()
            }
        }
    }

    override fun getVmClass(): Class<CloseAccountViewModel> = CloseAccountViewModel::class.java
    override fun updateView(viewState: CloseAccountViewState) {}
}
