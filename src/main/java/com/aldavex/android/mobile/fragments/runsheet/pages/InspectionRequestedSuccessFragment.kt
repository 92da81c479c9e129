/*
 * Shows the final confirmation page of the inspection request flow, labelled as step FIVE. Its
 * start-new-request button calls the host's startOver, and the navigation bar's back click uses
 * the activity's back handling.
 */
package com.aldavex.android.mobile.fragments.runsheet.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.InspectionRequestedLayoutBinding
import com.aldavex.android.mobile.usecase.repositories.InspectionRequestStep

class InspectionRequestedSuccessFragment : Fragment() {

  private var _binding: InspectionRequestedLayoutBinding? = null
  /**
   * Throws if read before onCreateView assigns _binding.
   */
  private val binding get() = _binding!!
  /**
   * Set by the host activity after construction; while it is null, the start-new-request click
   * does nothing.
   */
  var navigationHandler: RequestInspectionBaseFragment.RequestInspectionNavigationHandler? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = InspectionRequestedLayoutBinding.inflate(inflater, container, false)
    binding.startNewRequest.setOnClickListener { navigationHandler?.startOver() }
    binding.navigationBar.setBackClick {
      activity?.onBackPressed()
    }
    binding.step.text = getString(R.string.run_sheet_page_step, InspectionRequestStep.FIVE.value)
    return binding.root
  }
}
