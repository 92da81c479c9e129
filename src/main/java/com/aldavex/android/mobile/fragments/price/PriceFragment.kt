/*
 * Edits the reserve price of an auction being created, inside a host activity whose shared view
 * model owns the price state. The reserve field forwards each edit to the view model and saves it,
 * and the view model's price state is observed back into that field. The confirmation field is
 * reformatted locally and parsed into a number that the done action compares with the auction's
 * floor price. Listeners are detached while their own field is rewritten so that a programmatic
 * edit does not re-enter them.
 */
package com.aldavex.android.mobile.fragments.price

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.newauctioncreation.NewAuctionCreationActivity
import com.aldavex.android.mobile.activity.MarketReportActivity
import com.aldavex.android.mobile.acvWebView.startWebViewActivity
import com.aldavex.android.mobile.databinding.FragmentPriceBinding
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.newauctioncreation.NewAuctionCreationViewModel
import com.aldavex.android.mobile.viewmodels.newauctioncreation.PriceState
import com.aldavex.android.mobile.viewmodels.newauctioncreation.PriceUIEvent
import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionUIEvent
import java.text.NumberFormat

class PriceFragment : BaseDaggerFragment() {

    private var _binding: FragmentPriceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: NewAuctionCreationViewModel

    /**
     * The -1 default means no earlier reserve, and the previous-reserve label is filled only when
     * this is above zero.
     */
    private var previousReserve = -1
    private val currencyFormatter = NumberFormat.getCurrencyInstance()
    /**
     * The parsed confirmation amount; -1 marks an empty confirmation, and validatePrice can never
     * pass while it holds that value.
     */
    private var confirm = -1L

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPriceBinding.inflate(inflater, container, false)

        // Scoped to the host activity, so this fragment shares price and auction state with that
        // activity; a different host activity makes the cast fail.
        viewModel = ViewModelProvider(activity as NewAuctionCreationActivity, viewModelFactory)[NewAuctionCreationViewModel::class.java]

        handleIntentData()
        setupView()
        // The guard in the reserve watcher drops this text because it already equals the state's
        // string, so the observer and the watcher do not loop.
        viewModel.priceState.observe(viewLifecycleOwner) {
            it?.let {
                binding.reserveInput.setText(it.priceString)
                binding.reserveInput.setSelection(it.priceString.length)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    private fun handleIntentData() {
        // Whole currency units only, so the previous reserve and other amounts from this formatter
        // show no cents.
        currencyFormatter.maximumFractionDigits = 0
        previousReserve = viewModel.previousReserve
    }

    private fun setupView() {
        val navActivity = activity as NewAuctionCreationActivity
        navActivity.setupTitleBar(
            "Price",
            "DONE",
            false,
            {
                // Done closes the fragment only when the auction's floor price matches the
                // confirmation; otherwise it shows an error dialog and stays open.
                if (validatePrice()) {
                    viewModel.onUIEvent(PriceUIEvent.PriceDone)
                    viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
                } else {
                    val errorMsg = resources.getString(R.string.error_price)
                    val dialog = DialogHandler.getDialogView(layoutInflater, errorMsg)
                    dialog.show(navActivity.supportFragmentManager, "error_price")
                }
            },
            {
                // This second callback sends the same events without any validation.
                viewModel.onUIEvent(PriceUIEvent.PriceDone)
                viewModel.onUIEvent(SavedAuctionUIEvent.CloseFragment)
            },
        )

        binding.reserveInput.addTextChangedListener(reserveInputTextChangedListener)
        binding.reserveConfirmInput.addTextChangedListener(reserveConfirmInputTextChangedListener)
        // The confirmation watcher is already attached, so this prefill also sets confirm from the
        // saved price string.
        binding.reserveConfirmInput.setText(viewModel.priceState.value?.priceString)
        if (previousReserve > 0) {
            currencyFormatter.format(previousReserve).let {
                binding.previousReserve.text = it
                // The reserve field is prefilled with the formatted previous reserve only when the
                // state's price is below zero.
                if (viewModel.priceState.value?.let {  0L > it.price } == true) {
                    binding.reserveInput.setText(it)
                    binding.reserveInput.setText(it)
                }
            }
        }

        binding.marketReport.setOnClickListener {
            val url = viewModel.generateMarketReportURL(true, "carview")

            // A blank URL opens nothing.
            if (url.isNotBlank()) {
                requireContext().startWebViewActivity(url, resources.getString(R.string.market_report_title), MarketReportActivity::class.java)
            }
        }
    }

    private fun validatePrice(): Boolean {
        val auction = viewModel.auction.value
        // For example, a floor price of 1500 with a confirmation of 1500 passes, while a missing
        // auction or a negative floor fails.
        return auction != null && auction.floorPrice >= 0L && auction.floorPrice == confirm
    }

    private val reserveInputTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val priceString = s.toString()
            if (!priceString.isBlank() && priceString != viewModel.priceState.value?.priceString) {
                // A lone currency sign is cleared; the resulting empty text is blank, so the next
                // callback returns at the guard above.
                if (priceString == "$") {
                    binding.reserveInput.setText("")
                    binding.reserveInput.setSelection(0)
                    return
                }

                // Detached while the view model updates, so the resulting text change does not re-enter here
                binding.reserveInput.also {
                    it.removeTextChangedListener(this)
                    viewModel.onUIEvent(PriceUIEvent.PriceInput(priceString))
                    viewModel.savePrice()
                    it.addTextChangedListener(this)
                }
            }
        }
    }

    private val reserveConfirmInputTextChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        // The confirm value is parsed from the raw text before that text is rewritten into
        // human-readable currency.
        override fun afterTextChanged(s: Editable?) {
            val priceString = s.toString()
            if (priceString.isBlank()) {
                return
            }

            // Clearing a lone currency sign resets confirm to -1, so Done fails until a new amount
            // is typed.
            if (priceString == "$") {
                confirm = -1L
                binding.reserveInput.addTextChangedListener(this)
                binding.reserveConfirmInput.setText("")
                binding.reserveConfirmInput.setSelection(0)
                return
            }

            binding.reserveConfirmInput.also {
                // Detached while the field is rewritten, so setText does not call this watcher
                // again; the cursor is then moved to the end of the formatted text.
                it.removeTextChangedListener(this)
                confirm = NumberTextUtil.convertCurrencyToInt(priceString)
                val newPriceString = NumberTextUtil.convertToHumanCurrency(priceString)
                it.setText(newPriceString)
                it.setSelection(newPriceString.length)
                it.addTextChangedListener(this)
            }
        }
    }
}
