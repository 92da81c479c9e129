/*
 * Shows a vehicle's summary details as a vertical list of name and value rows. The view model is
 * taken from the host activity, so any other screen in that activity that asks for the same view
 * model class gets the same state. setUpView builds the adapter and attaches it to the list. Each
 * view state passed to updateView then replaces the rows with its summary items, which
 * createViewHolder inflates and the nested holder fills with texts, typefaces and a background.
 */
package com.aldavex.android.mobile.auction.vehicleDetail.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailSummaryItem
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsSummaryViewModel
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsSummaryViewState
import com.aldavex.android.mobile.auction.vehicleDetail.viewmodel.VehicleDetailsUIEvent
import com.aldavex.android.mobile.databinding.VehicleDetailsSummaryFragmentBinding

class VehicleDetailsSummaryFragment : BaseViewModelFragment<VehicleDetailsSummaryViewState, VehicleDetailsUIEvent, VehicleDetailsSummaryViewModel, VehicleDetailsSummaryFragmentBinding>() {

    override fun getVmClass() = VehicleDetailsSummaryViewModel::class.java

    override fun layoutRes() = R.layout.vehicle_details_summary_fragment

    /**
     * Created in setUpView, which has to run before updateView, or reading this lateinit field
     * throws.
     */
    lateinit var adapter: AbstractListAdapter<VehicleDetailSummaryItem, VehicleDetailsViewHolder>

    override fun setUpView(view: VehicleDetailsSummaryFragmentBinding) {
        adapter = object : AbstractListAdapter<VehicleDetailSummaryItem, VehicleDetailsViewHolder>(factory = ::createViewHolder) {
            override fun renderItem(holder: VehicleDetailsViewHolder, position: Int, item: VehicleDetailSummaryItem) {
                holder.render(item)
            }

            override fun getIdForItem(item: VehicleDetailSummaryItem): Long {
                // Row ids come from the hash of the item's name, so two items with equal names get
                // the same id.
                return item.name.hashCode().toLong()
            }
        }
        view.vehicleDetailsSummaryList.layoutManager = LinearLayoutManager(context)
        view.vehicleDetailsSummaryList.adapter = adapter
    }

    override fun updateView(viewState: VehicleDetailsSummaryViewState) {
        // Hands the whole summary list to the adapter on each state, not just the rows that
        // changed.
        adapter.updateItems(viewState.vehicleDetailSummary)
    }

    private fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int): VehicleDetailsViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_vehicle_detail, parent, false)
        // The TMU flag is read once, when the holder is created. It is null if no view state has
        // been posted yet, and holders made earlier don't see later changes.
        return VehicleDetailsViewHolder(view, viewModel.viewState.value?.isTMU)
    }

    override fun setupViewModel() {
        // Scoped to the activity, not the fragment. The cast throws if the fragment is not
        // attached to an activity.
        viewModel = ViewModelProviders.of(activity as FragmentActivity, viewModelFactory).get(getVmClass())
    }

    class VehicleDetailsViewHolder(view: View, private val isTMU: Boolean?) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.tv_detail_title)
        val value: TextView = itemView.findViewById(R.id.tv_detail_value)

        fun render(item: VehicleDetailSummaryItem) {
            name.text = item.name
            value.text = item.value
            TypeUtils.with(itemView.context)
                .setType(name, "Roboto-Regular.ttf")
            TypeUtils.with(itemView.context)
                .setType(value, "Roboto-Bold.ttf")

            // The background resource comes from each item, so rows can be shaded one by one.
            itemView.setBackgroundResource(item.backgroundRes)
        }
    }
}
