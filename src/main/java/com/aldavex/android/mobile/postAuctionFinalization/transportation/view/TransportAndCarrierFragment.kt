/*
 * Renders the transport and carrier screen from states that TransportAndCarrierViewModel produces.
 * setUpView builds a timeline adapter and a subtitle adapter, attaches them to their
 * RecyclerViews, and then sends RequestTransportInfo to the view model. Each state that follows
 * reaches updateView, which writes the heading, addresses and order date. It passes any non-null
 * lists to the adapters and shows or hides the distance, delivery-date and banner blocks. Both
 * adapters are lateinit, so updateView depends on setUpView having run first.
 */
package com.aldavex.android.mobile.postAuctionFinalization.transportation.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.TimeLineViewAdapter
import com.aldavex.android.mobile.databinding.FragmentTransportAndCarrierBinding
import com.aldavex.android.mobile.databinding.RowTransportNotRequestedBinding
import com.aldavex.android.mobile.postAuctionFinalization.transportation.Transport
import com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel.TransportAndCarrierUIEvent
import com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel.TransportAndCarrierViewModel
import com.aldavex.android.mobile.postAuctionFinalization.transportation.viewModel.TransportAndCarrierViewState
import com.aldavex.android.remote.model.transportmanagement.TransportSubTitle

import java.util.Locale

class TransportAndCarrierFragment :
    BaseViewModelFragment<TransportAndCarrierViewState, TransportAndCarrierUIEvent, TransportAndCarrierViewModel, FragmentTransportAndCarrierBinding>() {

    companion object {

        fun newInstance(): TransportAndCarrierFragment = TransportAndCarrierFragment()
    }

    /**
     * Assigned in setUpView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var subTitleAdapter: AbstractListAdapter<TransportSubTitle, SubTitleViewHolder>

    var auctionId: Int = -1

    private lateinit var timeLineViewAdapter: TimeLineViewAdapter

    override fun layoutRes(): Int = R.layout.fragment_transport_and_carrier
    override fun getVmClass(): Class<TransportAndCarrierViewModel> =
        TransportAndCarrierViewModel::class.java

    override fun setUpView(view: FragmentTransportAndCarrierBinding) {

        // Anonymous adapter whose rows inflate RowTransportNotRequestedBinding and hand each
        // TransportSubTitle to SubTitleViewHolder.render.
        subTitleAdapter = object :
            AbstractListAdapter<TransportSubTitle, SubTitleViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): SubTitleViewHolder {
                // attachToRoot is false because RecyclerView attaches rows itself; parent is still
                // passed so the row's layout params resolve.
                val itemBinding = RowTransportNotRequestedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SubTitleViewHolder(itemBinding)
            }

            override fun renderItem(
                holder: SubTitleViewHolder,
                position: Int,
                item: TransportSubTitle
            ) = holder.render(item)
        }

        timeLineViewAdapter = TimeLineViewAdapter()

        view.rvTransportationStatus.adapter =
            timeLineViewAdapter

        view.rvTransportationNotRequested.adapter =
            subTitleAdapter

        // Sent last, after both adapters are attached, so the first state that arrives finds them
        // ready.
        viewModel.onUIEvent(TransportAndCarrierUIEvent.RequestTransportInfo)
    }

    /**
     * Most fields are overwritten on every call; the adapter contents and text alignment change
     * only when their lists are non-null.
     */
    override fun updateView(viewState: TransportAndCarrierViewState) {
        // Three separate switches: showTransportDetails controls the whole section, and isLoading
        // swaps the content for the progress bar.
        binding.clTransportManagementSection.show(viewState.showTransportDetails)
        binding.clTransportManagement.show(!viewState.isLoading)
        binding.pbTransport.show(viewState.isLoading)
        binding.tvTransportHeading.text = viewState.transportHeading
        binding.tvTransportDescription.text = viewState.firstDescription
        // A null list leaves the adapter's earlier items in place instead of clearing them.
        viewState.transportStatusList?.let {
            timeLineViewAdapter.updateItems(it)
        }
        binding.tvPickupAddressLine1.text = viewState.pickupAddressLine1
        binding.tvPickupAddressLine2.text = viewState.pickupAddressLine2
        binding.tvDeliveryAddressLine1.text = viewState.deliveryAddressLine1
        binding.tvDeliveryAddressLine2.text = viewState.deliveryAddressLine2
        binding.tvOrderDate.text = viewState.orderDate

        // Start alignment for the heading and description is applied only in this branch.
        viewState.transportNotRequestedSubTitleList?.let {
            subTitleAdapter.updateItems(it)
            binding.tvTransportHeading.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
            binding.tvTransportDescription.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START)
        }

        // For example, a distance of 12 shows "12" beside the unit text; a null distance hides the
        // whole distance block.
        if (viewState.distance != null) {
            binding.tvDistance.text = viewState.distance.toString()
            // Locale.ROOT makes the lowercasing ignore the device language, so rules such as the
            // Turkish dotless i do not apply.
            binding.tvDistanceUnit.text =
                resources.getString(R.string.miles).lowercase(Locale.ROOT)
            binding.clDistance.visibility = View.VISIBLE
        } else {
            binding.clDistance.visibility = View.GONE
        }

        if (viewState.deliveryDate != null) {
            // The ETA label hides only when the heading exactly equals "Delivered"; the comparison
            // is case-sensitive, so a heading of "delivered" still shows it.
            binding.tvDeliveryDateEta.visibility =
                if (viewState.transportHeading == Transport.DELIVERED.id) View.GONE else View.VISIBLE
            binding.tvDeliveryDate.text = viewState.deliveryDate
            binding.clDeliveryDate.visibility = View.VISIBLE
        } else binding.clDeliveryDate.visibility = View.GONE

        // The banner text and its top divider line are always shown or hidden together.
        if (viewState.banner != null) {
            binding.tvBanner.text = viewState.banner
            binding.tvBanner.visibility = View.VISIBLE
            binding.vBannerTopLine.visibility = View.VISIBLE
        } else {
            binding.tvBanner.visibility = View.GONE
            binding.vBannerTopLine.visibility = View.GONE
        }
    }


    /**
     * Wraps one row binding; render overwrites both text views, so a recycled row shows nothing
     * from its previous item.
     */
    class SubTitleViewHolder(private val viewBinding: RowTransportNotRequestedBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        fun render(item: TransportSubTitle) {
            viewBinding.tvTitle.text = item.title
            viewBinding.tvDescription.text = item.description
        }
    }
}
