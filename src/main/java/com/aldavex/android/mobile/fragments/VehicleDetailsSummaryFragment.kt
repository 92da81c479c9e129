/*
 * Shows the view state's vehicle detail summary as a vertical list of title and value rows.
 * setUpView creates the list adapter and attaches it to the bound RecyclerView, and each later
 * updateView hands the state's item list to that adapter, so setUpView must run first. The view
 * model is fetched from the hosting activity's scope, so the fragment shares that instance with
 * the activity rather than owning its own. Each row is a VehicleDetailsViewHolder that fills two
 * text views, sets their fonts and paints the item's background.
 */
package com.aldavex.android.mobile.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.util.TypeUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.VehicleDetailsSummaryFragmentBinding
import com.aldavex.android.mobile.fragments.base.BaseViewModelFragment
import com.aldavex.android.mobile.viewmodels.VehicleDetailSummaryItem
import com.aldavex.android.mobile.viewmodels.VehicleDetailsSummaryViewModel
import com.aldavex.android.mobile.viewmodels.VehicleDetailsSummaryViewState
import com.aldavex.android.mobile.viewmodels.VehicleDetailsUIEvent

class VehicleDetailsSummaryFragment : BaseViewModelFragment<VehicleDetailsSummaryViewState, VehicleDetailsUIEvent, VehicleDetailsSummaryViewModel, VehicleDetailsSummaryFragmentBinding>() {

    /**
     * Assigned in setUpView; any read before that, such as from updateView, throws because the
     * field is lateinit.
     */
    lateinit var adapter: AbstractListAdapter<VehicleDetailSummaryItem, VehicleDetailsViewHolder>

    override fun setUpView(view: VehicleDetailsSummaryFragmentBinding) {
        adapter = object : AbstractListAdapter<VehicleDetailSummaryItem, VehicleDetailsViewHolder>(factory = this@VehicleDetailsSummaryFragment::createViewHolder) {
            override fun getIdForItem(item: VehicleDetailSummaryItem): Long {
                // The id comes from the name alone, so rows are matched across updates by name,
                // and two items with equal names share one id.
                return item.name.hashCode().toLong()
            }

            override fun renderItem(holder: VehicleDetailsViewHolder, position: Int, item: VehicleDetailSummaryItem) {
                holder.render(item)
            }

        }

        view.vehicleDetailsSummaryList.layoutManager = LinearLayoutManager(context)
        view.vehicleDetailsSummaryList.adapter = adapter
    }

    override fun updateView(viewState: VehicleDetailsSummaryViewState) {
        adapter.updateItems(viewState.vehicleDetailSummary)
    }

    override fun getVmClass(): Class<VehicleDetailsSummaryViewModel> = VehicleDetailsSummaryViewModel::class.java

    private fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VehicleDetailsViewHolder {
        val view = inflater.inflate(R.layout.layout_vehicle_detail, parent, false)
        // isTMU is read from whatever state exists when the holder is created, and it is null if
        // no state has been published yet.
        return VehicleDetailsViewHolder(view, viewModel.viewState.value?.isTMU)
    }

    class VehicleDetailsViewHolder(view: View, private val isTMU: Boolean?) : RecyclerView.ViewHolder(view) {
        val name: TextView = itemView.findViewById(R.id.tv_detail_title)
        val value: TextView = itemView.findViewById(R.id.tv_detail_value)

        fun render(item: VehicleDetailSummaryItem) {
            name.text = item.name
            value.text = item.value
            // Fonts are reapplied on every bind: the regular font file for the title and the bold
            // one for the value.
            TypeUtils.with(itemView.context).setType(name, "Roboto-Regular.ttf")
            TypeUtils.with(itemView.context).setType(value, "Roboto-Bold.ttf")

            itemView.setBackgroundResource(item.backgroundRes)
        }
    }

    override fun setupViewModel() {
        // Scoping to the activity returns the same instance for every request made through that
        // activity; the cast throws if the fragment is not attached to a FragmentActivity.
        val viewModelTemp = ViewModelProviders.of(activity as FragmentActivity, viewModelFactory).get(VehicleDetailsSummaryViewModel::class.java)
        viewModel = viewModelTemp
    }

    override fun layoutRes(): Int = R.layout.vehicle_details_summary_fragment
}
