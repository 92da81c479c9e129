/*
 * Developer-tools screen that turns button taps into view-model events. Each of the four listeners
 * forwards one fixed UserManagementUIEvent to viewModel.onUIEvent, and the view model does the
 * credential work. getVmClass and layoutRes give the base fragment its view-model class and
 * layout.
 */
package com.aldavex.android.mobile.devtools.usermanagement.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentUserManagementBinding
import com.aldavex.android.mobile.devtools.usermanagement.viewmodel.UserManagementUIEvent
import com.aldavex.android.mobile.devtools.usermanagement.viewmodel.UserManagementViewModel
import com.aldavex.android.mobile.devtools.usermanagement.viewmodel.UserManagementViewState

class UserManagementFragment : BaseViewModelFragment<UserManagementViewState, UserManagementUIEvent,
        UserManagementViewModel, FragmentUserManagementBinding>() {

    /**
     * Runs with the binding, so every listener sends a singleton event object and keeps no state
     * of its own.
     */
    override fun setUpView(view: FragmentUserManagementBinding) {
        view.breakJwt.setOnClickListener {
            viewModel.onUIEvent(UserManagementUIEvent.BreakJWT)
        }
        view.refreshJwt.setOnClickListener {
            viewModel.onUIEvent(UserManagementUIEvent.RefreshJWT)
        }
        view.breakAuth.setOnClickListener {
            viewModel.onUIEvent(UserManagementUIEvent.BreakAuth)
        }
        view.testLegacy.setOnClickListener {
            viewModel.onUIEvent(UserManagementUIEvent.TestLegacyAuth)
        }
    }

    override fun getVmClass(): Class<UserManagementViewModel> {
        return UserManagementViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_user_management
    }

    /**
     * Left empty, so view states emitted by the view model change nothing on screen.
     */
    override fun updateView(viewState: UserManagementViewState) {
    }
}
