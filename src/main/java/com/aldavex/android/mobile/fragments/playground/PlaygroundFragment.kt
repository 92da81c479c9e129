/*
 * Debug screen built on BaseViewModelFragment: one button sends NewPhoneWhoDisEvent to the
 * PlaygroundViewModel, and a checkable control toggles the injected DebugLoggingInterface and then
 * shows its real state. updateView ignores every view state.
 */
package com.aldavex.android.mobile.fragments.playground

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentPlaygroundBinding
import com.aldavex.android.mobile.viewmodels.playground.PlaygroundUIEvent
import com.aldavex.android.mobile.viewmodels.playground.PlaygroundViewModel
import com.aldavex.android.mobile.viewmodels.playground.PlaygroundViewState
import com.aldavex.android.remote.interceptor.DebugLoggingInterface
import javax.inject.Inject

class PlaygroundFragment : BaseViewModelFragment<PlaygroundViewState,
        PlaygroundUIEvent,
        PlaygroundViewModel,
        FragmentPlaygroundBinding>() {
    override fun getVmClass(): Class<PlaygroundViewModel> = PlaygroundViewModel::class.java
    override fun layoutRes(): Int = R.layout.fragment_playground

    var active: Boolean = false

    @Inject
    lateinit var intercept: DebugLoggingInterface

    override fun setUpView(view: FragmentPlaygroundBinding) {
        // Ties data-binding observation to the view's lifecycle rather than the fragment's.
        view.lifecycleOwner = viewLifecycleOwner
        val binding = view
        binding.newPhoneWhoDis.setOnClickListener {
            viewModel.onUIEvent(PlaygroundUIEvent.NewPhoneWhoDisEvent)
        }
        // Starts checked only if logging is already active.
        binding.networkLogger.isChecked = intercept.isActive
        binding.networkLogger.setOnClickListener {
            intercept.toggleLogging()
            // Re-read after toggling so the checked state matches the interface's actual state,
            // not just the flip caused by the click.
            binding.networkLogger.isChecked = intercept.isActive
        }
    }

    override fun updateView(viewState: PlaygroundViewState) {

    }
}
