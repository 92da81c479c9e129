/*
 * Shows one settings list. The title and option key from the arguments go to the view model as
 * OnViewSetup during setUpView. Each view state the model then publishes sets the title bar and
 * replaces the adapter's list. Tapping a row forwards its settingsType to the NavigationListener.
 * The title bar's back button goes through the activity's back dispatcher, so the host treats it
 * like system back.
 */
package com.aldavex.android.mobile.menu.view.settings

import android.content.Context
import android.os.Bundle
import androidx.annotation.LayoutRes
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.MenuSettingsFragmentsBinding
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsUIEvent
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsViewModel
import com.aldavex.android.mobile.menu.viewmodel.settings.MenuSettingsViewState

class MenuSettingsFragment :
    BaseViewModelFragment<MenuSettingsViewState, MenuSettingsUIEvent, MenuSettingsViewModel, MenuSettingsFragmentsBinding>() {

    /**
     * Assigned in createInstance, or taken from the parent fragment or host when the fragment is
     * recreated; clicks are ignored while it is unassigned.
     */
    private lateinit var navigationListener: NavigationListener
    /**
     * The adapter is built at field initialisation, before any listener can be known, so the check
     * guards taps that happen while it is unset.
     */
    private val settingsAdapter = MenuSettingsAdapter {
        if (::navigationListener.isInitialized) {
            navigationListener.navigateTo(it.settingsType)
        }
    }

    /**
     * A listener set by createInstance is kept; otherwise a parent fragment takes precedence over
     * the host. If neither implements NavigationListener, the field stays unassigned.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::navigationListener.isInitialized) {
            (parentFragment as? NavigationListener ?: context as? NavigationListener)?.let {
                navigationListener = it
            }
        }
    }

    /**
     * Runs for each published state, and submitOptions lets DiffUtil update only the rows that
     * changed.
     */
    override fun updateView(viewState: MenuSettingsViewState) {
        binding.ccTitleBar.setTitle(viewState.title)
        settingsAdapter.submitOptions(viewState.settingsItems)
    }

    override fun setUpView(view: MenuSettingsFragmentsBinding) {
        setUpRecyclerView()
        // Missing keys become empty strings. The event takes the option key first and the title
        // second, the reverse of createInstance's parameter order.
        arguments?.let {
            viewModel.onUIEvent(
                MenuSettingsUIEvent.OnViewSetup(
                    it.getString(KEY_SETTINGS_OPTION) ?: "",
                    it.getString(KEY_TITLE) ?: ""
                )
            )
        }

        view.ccTitleBar.setOnBackClickListener {
            // This reaches the activity's back callback, so the same stack-popping rule applies.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun getVmClass(): Class<MenuSettingsViewModel> = MenuSettingsViewModel::class.java

    @LayoutRes
    override fun layoutRes(): Int = R.layout.menu_settings_fragments

    /**
     * getDimension returns pixels as a float, and toInt truncates them.
     */
    private fun setUpRecyclerView() {
        val dividerItemDecoration = VerticalSpaceItemDecoration(
            resources.getDimension(R.dimen.settingsListItemVerticalSpacing).toInt()
        )
        binding.rvSettingsList.addItemDecoration(dividerItemDecoration)
        binding.rvSettingsList.adapter = settingsAdapter
    }

    companion object {
        const val KEY_TITLE = "key_title"
        const val KEY_SETTINGS_OPTION = "key_settings_option"

        /**
         * Only the arguments survive recreation; the listener assigned here must be found again in
         * onAttach.
         */
        @JvmStatic
        fun createInstance(
            title: String,
            settingOption: String,
            listener: NavigationListener
        ): MenuSettingsFragment {
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_SETTINGS_OPTION, settingOption)
            val menuSettingsFragment = MenuSettingsFragment()
            menuSettingsFragment.arguments = args
            menuSettingsFragment.navigationListener = listener
            return menuSettingsFragment
        }
    }
}
