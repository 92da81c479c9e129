/*
 * Shows the user settings screen: a vertical list of setting rows, logout and reset-password
 * buttons, an app version label and a loading indicator. Row taps and button taps are not handled
 * here but sent to UserSettingsViewModel as UI events. The view model replies through its
 * navigation LiveData, and the fragment then opens the matching activity. New state arrives
 * through updateView, which fills in the loading indicator, the version text and the row list.
 * updateView uses the adapter that setUpView assigns, so setUpView has to run first.
 */
package com.aldavex.android.mobile.fragments.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.account.myAccount.view.MyAccountActivity
import com.aldavex.android.mobile.activity.settings.SettingsContainerActivity
import com.aldavex.android.mobile.databinding.UserSettingsFragmentBinding
import com.aldavex.android.mobile.databinding.UserSettingsRowItemBinding
import com.aldavex.android.mobile.viewmodels.NavEvent
import com.aldavex.android.mobile.viewmodels.UserSettingsListItem
import com.aldavex.android.mobile.viewmodels.UserSettingsViewModel
import com.aldavex.android.mobile.viewmodels.UserSettingsViewState
import com.aldavex.android.mobile.viewmodels.UserSettingsViewUiEvent

class UserSettingsFragment :
    BaseViewModelFragment<UserSettingsViewState, UserSettingsViewUiEvent, UserSettingsViewModel, UserSettingsFragmentBinding>() {

    override fun getVmClass(): Class<UserSettingsViewModel> = UserSettingsViewModel::class.java

    override fun layoutRes(): Int = R.layout.user_settings_fragment

    /**
     * Declared lateinit and assigned only in setUpView, so reading it before then throws.
     */
    lateinit var adapter: AbstractListAdapter<UserSettingsListItem, UserSettingsViewHolder>

    /**
     * Binds one row and passes taps to the callback it was given, without touching the view model
     * itself.
     */
    class UserSettingsViewHolder(
        private val viewBinding: UserSettingsRowItemBinding,
        private val clickListener: (UserSettingsListItem) -> Unit
    ) : RecyclerView.ViewHolder(viewBinding.root) {
        fun render(item: UserSettingsListItem) {
            viewBinding.tvSettingCategory.contentDescription = item.id
            viewBinding.tvSettingCategory.text = item.name
            // The icon is only shown on the privacy policy row
            viewBinding.ivIcon.show(item.id == "privacy_policy_id")
            // The listener is replaced on each render, so a recycled holder always reports the
            // item it was last bound to.
            viewBinding.clRowLayout.setOnClickListener {
                clickListener(item)
            }
        }

    }

    override fun setUpView(view: UserSettingsFragmentBinding) {

        adapter = object :
            AbstractListAdapter<UserSettingsListItem, UserSettingsViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): UserSettingsViewHolder {
                val binding =
                    UserSettingsRowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The bound method reference sends every row tap through onSettingSelect.
                return UserSettingsViewHolder(binding, this@UserSettingsFragment::onSettingSelect)
            }

            // The row id is the display name's Int hash widened to Long, so it depends only on the
            // name and not on item.id.
            override fun getIdForItem(item: UserSettingsListItem): Long = item.name.hashCode().toLong()

            override fun renderItem(holder: UserSettingsViewHolder, position: Int, item: UserSettingsListItem) =
                holder.render(item)
        }

        // Draws a line between rows, matching the vertical LinearLayoutManager set below.
        val decoration = DividerItemDecoration(
            this.context,
            DividerItemDecoration.VERTICAL
        )

        view.settingsList.addItemDecoration(decoration)
        view.settingsList.layoutManager = LinearLayoutManager(this.context)
        view.settingsList.adapter = adapter
        view.logout.setOnClickListener {
            viewModel.onUIEvent(UserSettingsViewUiEvent.Logout)
        }
        view.resetPassword.setOnClickListener {
            viewModel.onUIEvent(UserSettingsViewUiEvent.ResetPassword)
        }
        // Tied to viewLifecycleOwner, so the observer is removed when the fragment's view is
        // destroyed rather than the fragment itself.
        viewModel.navigation.observe(viewLifecycleOwner) { navEvent ->
            if (navEvent is NavEvent.SettingsGroup) {
                // context is null once the fragment is detached, and the event is then dropped
                // without navigating.
                context?.let {
                    // "my_account_id" opens its own activity, and any other group id is handed to
                    // SettingsContainerActivity.
                    when (navEvent.groupId) {
                        "my_account_id" -> MyAccountActivity.launch(it)
                        else -> SettingsContainerActivity.start(navEvent.groupId, it)
                    }
                }
            }
        }
    }

    override fun updateView(viewState: UserSettingsViewState) {
        binding.loading.show(viewState.loadingVisible)
        binding.appVersion.text = viewState.version
        // Passes the settings list from each new state to the adapter.
        adapter.updateItems(viewState.settings)
    }

    private fun onSettingSelect(setting: UserSettingsListItem) {
        viewModel.onUIEvent(UserSettingsViewUiEvent.UserSettingSelected(setting))
    }
}
