/*
 * Shows a list of CRV2Question items, each in a CRV2QuestionToggle built in code rather than
 * inflated; binding hands the question to the toggle and then runs TypeUtils.parseViewTree over
 * it.
 */
package com.aldavex.android.mobile.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.components.list.CRV2QuestionToggle
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Question

class CRV2QuestionAdapter(private val data: List<CRV2Question>) :
    RecyclerView.Adapter<CRV2QuestionAdapter.CRV2QuestionViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: CRV2QuestionViewHolder, position: Int) {
        val item = data[position]
        holder.genericView.setQuestion(item)
        // Runs on each bind after setQuestion, so a recycled toggle is processed again with its
        // new question.
        TypeUtils.parseViewTree(holder.genericView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CRV2QuestionViewHolder {
        // There is one view type, so any holder can bind any position.
        val view = CRV2QuestionToggle(parent.context)
        return CRV2QuestionViewHolder(view)
    }

    class CRV2QuestionViewHolder(val genericView: CRV2QuestionToggle) :
        RecyclerView.ViewHolder(genericView)
}
