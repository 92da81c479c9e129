/*
 * Lists seller detail rows as title and value pairs in a vertical RecyclerView. setData hands the
 * list to an AbstractListAdapter, whose view holders wrap a SellerDetailsRowComponent created in
 * code. Each bind picks the row background by position, so the first row gets the top shape and
 * later rows alternate between two middle shapes.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.R
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.databinding.ComponentSellerDetailsBinding

class SellerDetailsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        ComponentSellerDetailsBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Declared above the init block because Kotlin runs initializers in order, so the adapter must
     * already exist when init attaches it to the RecyclerView.
     */
    private val sellerDetailsAdapter =
        object : AbstractListAdapter<SellerDetails, SellerDetailsViewHolder>() {
            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int,
            ): SellerDetailsViewHolder {
                val sellerDetailRow = SellerDetailsRowComponent(parent.context)
                return SellerDetailsViewHolder(sellerDetailRow)
            }

            override fun renderItem(
                holder: SellerDetailsViewHolder,
                position: Int,
                item: SellerDetails,
            ) {
                holder.render(item, position)
            }

        }

    fun setData(sellerDetails: List<SellerDetails>) {
        sellerDetailsAdapter.updateItems(sellerDetails)
    }

    init {
        binding.rvSellerInfo.layoutManager = LinearLayoutManager(context)
        binding.rvSellerInfo.adapter = sellerDetailsAdapter
    }

    /**
     * [RecyclerView.ViewHolder] for holding the seller information for each row
     *
     * @property sellerRowView is the components that will show the seller information
     */
    class SellerDetailsViewHolder(
        private val sellerRowView: SellerDetailsRowComponent,
    ) : RecyclerView.ViewHolder(sellerRowView) {

        /**
         * Sets the data on the components row view
         */
        fun render(item: SellerDetails, position: Int) {
            // The background is reapplied on every bind, so recycled rows never keep a stale
            // shape. For example, positions 0, 1, 2 and 3 get top, middle1, middle2 and middle1.
            if (position == 0) {
                sellerRowView.setBackground(R.drawable.shape_vehicle_detail_top_v2)
            } else if (position % 2 == 0) {
                sellerRowView.setBackground(R.drawable.shape_vehicle_detail_middle2)
            } else {
                sellerRowView.setBackground(R.drawable.shape_vehicle_detail_middle1)
            }
            sellerRowView.setData(item)
        }

    }
}
