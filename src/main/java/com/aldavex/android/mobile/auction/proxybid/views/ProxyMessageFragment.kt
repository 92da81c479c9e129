/*
 * Shows a single message string in a fragment. createInstance stores the message in the arguments
 * under KEY_PROXY_MESSAGE, and onCreateView reads it back from that same key into the text view.
 */
package com.aldavex.android.mobile.auction.proxybid.views

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.aldavex.android.mobile.databinding.ProxyMessageFragmentBinding

/**
 * View Fragment, inflates the layout for when the user wants to see what a proxy message is
 */
class ProxyMessageFragment : Fragment() {
    companion object {
        const val KEY_PROXY_MESSAGE = "proxy_message"
        const val TAG = "proxy_message_fragment"
        @JvmStatic
        fun createInstance(message: String) = ProxyMessageFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_PROXY_MESSAGE, message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ProxyMessageFragmentBinding.inflate(inflater, container, false)
        // If the fragment was created without createInstance, arguments is null and the text view
        // is given null.
        binding.tvProxyMessage.text = arguments?.getString(KEY_PROXY_MESSAGE)
        return binding.root
    }
}
