package com.aldavex.android.mobile.fragments.conditionreport.conditionreportv2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.adapter.CRV2QuestionAdapter
import com.aldavex.android.mobile.adapter.CarfaxAdapter
import com.aldavex.android.mobile.components.list.CRV2QuestionToggle
import com.aldavex.android.mobile.databinding.FragmentConditionReportV2QuestionBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel

import timber.log.Timber

class ConditionReportV2QuestionFragment : BaseDaggerFragment() {

    private var _binding: FragmentConditionReportV2QuestionBinding? = null
    private val binding get() = _binding!!

    private lateinit var viewModel: NewAuctionCreationViewModel
    private var mQuestionAdapter: CRV2QuestionAdapter? = null
    private var mCarfaxAdapter: CarfaxAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentConditionReportV2QuestionBinding.inflate(inflater, container, false)

        // The cast means this fragment only works inside NewAuctionCreationActivity. It gets the
        // shared ViewModel that holds the chosen section.
        viewModel = activity.let {
            ViewModelProvider(
                it as NewAuctionCreationActivity,
                viewModelFactory
            ).get(NewAuctionCreationViewModel::class.java)
        }

        binding.questionHeader.getCRHeaderTitle().text = getString(R.string.questions)

        // Carfax data goes in a separate section if available
        if (!viewModel.carfaxAlerts.value.isNullOrEmpty()) {
            binding.carfaxHeader.visibility = View.VISIBLE
            binding.carfaxContainer.visibility = View.VISIBLE
            binding.carfaxHeader.getCRHeaderTitle().text = getString(R.string.carfax)
        }

        // Sets up the Recycler view
        binding.questionContainer.layoutManager = LinearLayoutManager(binding.root.context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.questionContainer.isNestedScrollingEnabled = false

        (activity as NewAuctionCreationActivity).setupTitleBar(
            "Condition Details"
        ) {
            Timber.d("Back button clicked")
            // Re-emit the chosen section to its observers
            viewModel.chosenSection.value?.let {
                // The same value is set again only to notify observers, while
                // removeQuestionFragment saves it as it is.
                viewModel.chosenSection.value = it
            }

            (parentFragment as ConditionReportV2Fragment).removeQuestionFragment()
        }


        binding.doneButton.doneButton.setOnClickListener {
            //First check that all questions are answered
            var allQuestionsAnswered = true
            // Only the child views currently attached are checked. Rows scrolled off screen are
            // skipped, and every child must be a CRV2QuestionToggle or the cast throws.
            for (i in 0 until binding.questionContainer.childCount) {
                val toggle = binding.questionContainer.getChildAt(i) as CRV2QuestionToggle
                // Every toggle is validated with no early exit, so each unanswered question can
                // show its own error state.
                if (!toggle.validateQuestion()) {
                    allQuestionsAnswered = false
                }
            }
            //If all questions are answered, mark the section as confirmed and leave this section
            if (allQuestionsAnswered) {
                viewModel.chosenSection.value?.let {
                    // The section is changed in place and then set again, so observers see
                    // confirmedSection before removeQuestionFragment saves it.
                    it.confirmedSection = true
                    viewModel.chosenSection.value = it
                }
                (parentFragment as ConditionReportV2Fragment).removeQuestionFragment()
            }
            //If all questions are not answered, flag the user and let them know
            else {
                val dialog = DialogHandler
                    .getDialogView(layoutInflater, resources.getString(R.string.required_details))
                dialog.show(childFragmentManager, "required_fields")
            }
        }

        // Set dimensions based on device size
        TypeUtils.parseViewTree(binding.conditionReportQuestionFragment)

        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Grabs the selected section to display correct data
        viewModel.chosenSection.value?.let { section ->

            binding.readOnlyLayout.readOnlyLayoutContainer.visibility = View.VISIBLE

            // The message container is shown in every case. Only the text changes between
            // read-only, partially editable and editable.
            if (!section.readOnly) {
                // If some questions are read_only, display partially editable message
                if (section.questions.any { it.read_only })
                    binding.readOnlyLayout.readOnlyMsg.setText(R.string.partially_editable)
                // Otherwise it's fully editable
                else binding.readOnlyLayout.readOnlyMsg.setText(R.string.editable)

            } else {
                // If the section is readonly, lock out the done button completely and change the msg
                binding.readOnlyLayout.readOnlyMsg.setText(R.string.read_only_msg)
                // The done button is hidden for a read-only section, so it can never be marked
                // confirmed from here.
                binding.doneButton.visibility = View.GONE
            }

            // The adapters are created in onResume rather than onCreateView, so they are rebuilt
            // from the current chosenSection each time the fragment resumes.
            mQuestionAdapter = CRV2QuestionAdapter(section.questions)
        }

        // Grabs the carfax alerts for display
        viewModel.carfaxAlerts.value?.let {
            // The carfax list gets an adapter even when it is empty. Its container stays hidden
            // because onCreateView only shows it for a non-empty list.
            mCarfaxAdapter = CarfaxAdapter(it)
        }

        mQuestionAdapter?.let {
            binding.questionContainer.adapter = it
            it.notifyDataSetChanged()

            // Set dimensions based on device size
            TypeUtils.parseViewTree(binding.questionContainer)
        }

        mCarfaxAdapter?.let {
            binding.carfaxContainer.layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
            binding.carfaxContainer.isNestedScrollingEnabled = false
            binding.carfaxContainer.adapter = it

            it.notifyDataSetChanged()

            // Set dimensions based on device size
            TypeUtils.parseViewTree(binding.carfaxContainer)
        }
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
