/*
 * Hosts the condition report inside the new-auction creation flow. When its view is created, it
 * gets the NewAuctionCreationViewModel shared through the hosting activity and loads
 * ConditionReportV2Fragment into its own container. Closing pops that child back stack entry and
 * reports the close to the shared view model.
 */
package com.aldavex.android.mobile.fragments.conditionreport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2.ConditionReportV2Fragment
import com.aldavex.android.mobile.viewmodels.newauctioncreation.ConditionReportUIEvent
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel

class ConditionReportParentFragment : BaseDaggerFragment() {

    private lateinit var viewModel: NewAuctionCreationViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_condition_report_parent, container, false)

        // The view model is scoped to the activity, so child fragments asking the same provider
        // get this same instance. The cast requires the host to be NewAuctionCreationActivity.
        viewModel = activity.let {
            ViewModelProvider(
                it as NewAuctionCreationActivity,
                viewModelFactory
            ).get(NewAuctionCreationViewModel::class.java)
        }

        setupView()

        return view
    }

    fun setupView() {
        val fragment = ConditionReportV2Fragment()
        // The enter slots are 0 (no animation), so only the child's exit and pop-exit slide top to
        // bottom.
        childFragmentManager.beginTransaction()
            .setCustomAnimations(
                0,
                R.anim.animate_top_to_bottom,
                0,
                R.anim.animate_top_to_bottom
            )
            .replace(R.id.conditionReportFragmentContainer, fragment)
            .addToBackStack("condition_report_v2")
            .commit()
    }

    /**
     * popBackStack is asynchronous, so the close event reaches the view model before the child is
     * actually removed.
     */
    fun closeConditionReport() {
        childFragmentManager.popBackStack()
        viewModel.onUIEvent(
            ConditionReportUIEvent.CloseConditionReport
        )
    }
}
