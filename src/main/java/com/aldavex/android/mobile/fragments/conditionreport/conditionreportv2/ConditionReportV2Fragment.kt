/*
 * Lists the condition report sections and opens a question screen for one section in a child
 * container. Every emission of the shared view model's auction rebuilds the section adapter. A
 * tapped row's tag becomes chosenSection before ConditionReportV2QuestionFragment is pushed. When
 * the question screen calls removeQuestionFragment, the chosen section is written back into the
 * auction's report and auction is reassigned, which runs the observer again. Done and title-bar
 * back both close the whole report through ConditionReportParentFragment, which must be this
 * fragment's parent.
 */
package com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.design.layoutmanager.ACVLinearLayoutManager
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.adapter.CRV2SectionAdapter
import com.aldavex.android.mobile.databinding.FragmentConditionReportV2Binding
import com.aldavex.android.mobile.fragments.conditionreport.ConditionReportParentFragment
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section

class ConditionReportV2Fragment : BaseDaggerFragment() {

    private var _binding: FragmentConditionReportV2Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: NewAuctionCreationViewModel
    private var mSectionAdapter: CRV2SectionAdapter? = null
    private var sectionFragment: BaseDaggerFragment? = null
    /**
     * This starts true and is true for an empty section map. When an emission finds it true, the
     * done button is hidden, and nothing here shows the button again.
     */
    private var areAllSectionsReadOnly = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConditionReportV2Binding.inflate(inflater, container, false)

        viewModel = activity.let {
            ViewModelProvider(
                it as NewAuctionCreationActivity,
                viewModelFactory
            ).get(NewAuctionCreationViewModel::class.java)
        }

        // Initialize recycler view
        binding.sectionContainer.layoutManager = ACVLinearLayoutManager(binding.root.context).apply {
            setScrollingEnabled(true)
            orientation = LinearLayoutManager.VERTICAL
        }

        resetTitleBar()

        // Done button handles for closing the fragment
        binding.doneButton.doneButton.setOnClickListener {
            (parentFragment as ConditionReportParentFragment).closeConditionReport()
        }

        // Set dimensions based on device size
        TypeUtils.parseViewTree(binding.conditionReportV2Fragment)

        viewModel.auction.observe(viewLifecycleOwner, {
            val conditionReport = viewModel.conditionReport

            // A fresh adapter is built on each emission, and taps on its rows go to
            // sectionClickListener.
            mSectionAdapter = CRV2SectionAdapter(
                conditionReport.sections,
                sectionClickListener
            )
            binding.sectionContainer.adapter = mSectionAdapter
            mSectionAdapter?.notifyDataSetChanged()

            // Set dimensions based on device size
            TypeUtils.parseViewTree(binding.sectionContainer)

            // If every section is readonly, lock out the done button completely
            areAllSectionsReadOnly =
                if (conditionReport.sections.isNotEmpty()) {
                    // This is true only when no section is editable. For example, {A: readOnly, B:
                    // editable} makes any{} true, so the result is false and the button stays.
                    !conditionReport.sections.any { !it.value.readOnly }
                } else true
            if (areAllSectionsReadOnly) {
                binding.doneButton.visibility = View.GONE
            }
        })

        val auction = viewModel.auction.value
        val auctionConditionReport = auction?.auctionConditionReport
        auctionConditionReport?.sections

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Each row carries its CRV2Section in the view tag. A tap on a view without a tag does
     * nothing.
     */
    private val sectionClickListener = View.OnClickListener { view ->
        view.tag?.let {
            this@ConditionReportV2Fragment.viewModel.chosenSection.value = it as CRV2Section
            sectionFragment = ConditionReportV2QuestionFragment()
            handleFragmentTransition()
        }
    }

    /**
     * The question fragment calls this to go back. It saves first, then restores this screen's
     * title bar, which the question screen had replaced with its own back action.
     */
    fun removeQuestionFragment() {
        saveChosenSection()
        resetTitleBar()
        sectionFragment = null
        childFragmentManager.popBackStack()
    }

    private fun handleFragmentTransition() {
        // Does nothing if no section fragment is pending.
        sectionFragment?.let { post ->
            childFragmentManager.beginTransaction()
                // Pass animations as matching pairs of "new" & "old"
                .setCustomAnimations(
                    R.anim.animate_bottom_to_top, R.anim.animate_top_to_bottom,
                    R.anim.animate_bottom_to_top, R.anim.animate_top_to_bottom,
                )
                .replace(R.id.conditionReportQuestionFragmentContainer, post)
                .addToBackStack("CRV2Section")
                .commit()
        }
    }

    /**
     * If auction, its report or chosenSection is null, nothing is saved. Otherwise the section is
     * stored under its sectionId, and confirmed sections also get their id added to
     * confirmedSections.
     */
    private fun saveChosenSection() {
        viewModel.auction.value?.let {
            it.auctionConditionReport?.let { report ->
                viewModel.chosenSection.value?.let { section ->

                    if (section.confirmedSection)
                        report.confirmedSections.add(section.sectionId)

                    report.sections[section.sectionId] = section
                    // Reassigning the same auction object notifies observers, so the section list
                    // is rebuilt with the saved section.
                    viewModel.auction.value = it
                }
            }
        }
    }

    /**
     * Back from the title bar closes the whole condition report, not only this list.
     */
    private fun resetTitleBar() =
        (activity as NewAuctionCreationActivity).setupTitleBar(
            "Condition Details"
        ) {
            (parentFragment as ConditionReportParentFragment).closeConditionReport()
        }

}
