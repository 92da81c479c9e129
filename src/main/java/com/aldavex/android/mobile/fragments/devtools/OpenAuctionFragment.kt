/*
 * Developer-tools screen that opens the vehicle view for a hand-typed auction ID. Tapping the
 * submit button passes the text field's current contents, unvalidated and possibly empty, to
 * CarViewActivity.launchFromMyACV.
 */
package com.aldavex.android.mobile.fragments.devtools

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.databinding.FragmentOpenAuctionBinding

class OpenAuctionFragment : Fragment(R.layout.fragment_open_auction) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val binding = FragmentOpenAuctionBinding.bind(view)

        binding.btnSubmitId.setOnClickListener {
            CarViewActivity.launchFromMyACV(
                context,
                binding.etAuctionId.text.toString()
            )
        }
    }
}
