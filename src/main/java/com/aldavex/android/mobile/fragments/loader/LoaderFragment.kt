package com.aldavex.android.mobile.fragments.loader

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aldavex.android.mobile.databinding.FragmentLoaderBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LoaderFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoaderFragment : Fragment() {
    /**
     * Kept in a field because the view is built later in onCreateView, after arguments are read
     * here.
     */
    private var loadingMessage: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key falls back to an empty message, so the loader then shows no text.
            loadingMessage = it.getString(KEY_LOADING_MESSAGE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentLoaderBinding.inflate(inflater, container, false)
        binding.progressText.text = loadingMessage
        return binding.root
    }

    companion object {

        /**
         * Shared key between newInstance and onCreate; both must use the same string or the
         * message is lost.
         */
        const val KEY_LOADING_MESSAGE = "loading_message"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param loadingMessage Message shown under the progress indicator.
         * @return A new instance of fragment LoaderFragment.
         */
        @JvmStatic
        fun newInstance(loadingMessage: String = "") =
            LoaderFragment().apply {
                // Storing the message in arguments rather than a constructor lets it survive the
                // fragment being recreated by the system.
                arguments = Bundle().apply {
                    putString(KEY_LOADING_MESSAGE, loadingMessage)
                }
            }
    }
}
