/*
 * Shows the account rep screen. The base fragment links AccountRepViewModel's view state to the
 * FragmentAccountRepBinding layout, and updateView redraws the title and the rep card from each
 * state it receives.
 */
package com.aldavex.android.mobile.fragments

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentAccountRepBinding
import com.aldavex.android.mobile.viewmodels.AccountRepUIEvent
import com.aldavex.android.mobile.viewmodels.AccountRepViewModel
import com.aldavex.android.mobile.viewmodels.AccountRepViewState

class AccountRepFragment :
    BaseViewModelFragment<AccountRepViewState, AccountRepUIEvent, AccountRepViewModel, FragmentAccountRepBinding>() {

    override fun getVmClass(): Class<AccountRepViewModel> = AccountRepViewModel::class.java

    override fun layoutRes(): Int {
        return R.layout.fragment_account_rep
    }

    override fun setUpView(view: FragmentAccountRepBinding) {
        // The back click runs the activity's back handling and then also finishes the activity.
        view.titleBar.setBackClick {
            activity?.onBackPressed()
            activity?.finish()
        }
    }

    override fun updateView(viewState: AccountRepViewState) {
        binding.titleBar.setTitle(title = viewState.title)
        val accountRepList = viewState.accountRepList
        // An empty list hides the card, and no data is set on it in that case.
        binding.ccAccountRep.show(accountRepList.isNotEmpty())
        if (accountRepList.isNotEmpty()) {
            // When the dropdown is wanted, every rep is handed to the dropdown. Otherwise the
            // dropdown is hidden and only the first rep is shown, so a list of three reps displays
            // just the first one.
            if (viewState.showDealershipDropdown) {
                binding.ccAccountRep.initializeDropDown(childFragmentManager, accountRepList)
            } else {
                binding.ccAccountRep.showDropDown(false)
                binding.ccAccountRep.setData(accountRepList.first())
            }
        }
    }
}
