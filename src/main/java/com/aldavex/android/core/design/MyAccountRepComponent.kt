/*
 * Shows one account rep's name, dealer ID, phone and email in a boxed card, and can switch between
 * reps through a dealership dropdown. Styling is set once in the init block, and the dropdown
 * attribute can switch the card to the flatter V2 look. setData fills the text views and wires
 * phone and email taps. initializeDropDown must run before the dropdown is usable: it builds a
 * StringAdapter of dealership labels and, on each selector tap, a fresh DialogView. A pick in that
 * dialog feeds the matching entry back into setData.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.aldavex.android.core.R
import com.aldavex.android.core.adapters.StringAdapter
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.SelectorDialogHandler
import com.aldavex.android.core.databinding.MyAccountRepComponentBinding
import com.aldavex.android.core.design.dropdown.setDropdownHint
import com.aldavex.android.core.design.dropdown.setDropdownText
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.isEmailValid
import com.aldavex.android.core.models.business.dealership.AccountRepInformation
import com.aldavex.android.core.openDialPad

class MyAccountRepComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        const val EMAIL_MIME_TYPE = "text/plain"
        /**
         * Used both as the length above which a phone string is trimmed and as the number of
         * digits kept after trimming.
         */
        const val ACCOUNT_REP_PHONE_COUNTRY_CODE_SIZE = 10
    }

    /**
     * The two-argument inflate adds the layout's views straight into this component, with no extra
     * wrapper view.
     */
    private val binding =
        MyAccountRepComponentBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Replaced by a new dialog on every selector tap; the adapter's click listener dismisses
     * whichever dialog is current.
     */
    private var mDealershipNameDialog: DialogView? = null
    /**
     * Stays null until initializeDropDown runs, so the null-safe calls on it do nothing before
     * then.
     */
    private var mAccountRepAdapter: StringAdapter? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val margin = resources.getDimensionPixelSize(R.dimen.margin_16dp)
        background = AppCompatResources.getDrawable(context, R.drawable.gray_box_white_background)
        setPadding(margin, margin, margin, margin)

        binding.ccDealershipDropdown.dropdownTitle().show(false)

        // resets the component layout from attributes.
        attrs?.let {
            // Reads the same ACVDropdown styleable as the dropdown widget, and recycles it in the
            // finally block even if reading throws.
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.ACVDropdown, defStyleAttr, 0
            )
            try {
                // The V2 layout changes below apply whenever the attribute is present, whether it
                // is true or false; only showDropDownStyleV2 receives its actual value.
                if (typedArray.hasValue(
                        R.styleable.ACVDropdown_dropDownV2
                    )
                ) {
                    binding.ccDealershipDropdown.showDropDownStyleV2(
                        typedArray.getBoolean(
                            R.styleable.ACVDropdown_dropDownV2, false
                        )
                    )
                    background = null
                    // Keeps the vertical padding but drops the horizontal padding, because the
                    // gray box background is removed.
                    setPadding(0, margin, 0, margin)
                    binding.ccAccountRepTitle.visibility = GONE
                    binding.ccPhoneIcon.setImageResource(R.drawable.ic_phone)
                    binding.ccEmailIcon.setImageResource(R.drawable.ic_email)
                    binding.ccDivider.visibility = GONE
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Also called from the dropdown's click listener, so picking a dealership re-renders these
     * same views with the chosen rep's details.
     */
    fun setData(data: AccountRepInformation) {

        binding.tvAccountRepName.text = data.accountRepName

        binding.tvDealerId.text =
            resources.getString(R.string.dealer_id, data.dealershipID)

        binding.ccAccountRepPhone.text = data.accountRepPhone
        binding.ccAccountRepEmail.text = data.accountRepEmail


        // Longer phone numbers are reduced to their last ten digits.
        val phoneNumber = data.accountRepPhone
        // Numbers over ten characters keep their last ten digits, e.g. "+1 (555) 123-4567"
        // becomes "5551234567", the leading country digit dropped. Ten or fewer characters pass
        // through unchanged, separators included.
        val number =
            if (!phoneNumber.isNullOrEmpty() && phoneNumber.length > ACCOUNT_REP_PHONE_COUNTRY_CODE_SIZE) {
                phoneNumber.filter { it.isDigit() }
                    .takeLast(ACCOUNT_REP_PHONE_COUNTRY_CODE_SIZE)
            } else {
                phoneNumber
            }
        // The result is null only when the phone is null, in which case the phone view's click
        // handling is left as it is.
        if (number != null) {
            // Only an all-digit string is dialable, so "5551234567" gets a listener, while a short
            // "555-1234" passes through untrimmed, fails toLongOrNull and is made unclickable.
            if (number.toLongOrNull() != null) {
                binding.ccAccountRepPhone.setOnClickListener {
                    context.openDialPad(
                        number
                    )
                }
            } else {
                binding.ccAccountRepPhone.isClickable = false
            }
        }

        data.accountRepEmail?.let {
            if (it.isEmailValid()) binding.ccAccountRepEmail.setOnClickListener {
                // Sends a plain-text ACTION_SEND with the address in EXTRA_EMAIL, wrapped in a
                // chooser so the user picks the mail app.
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = EMAIL_MIME_TYPE
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(data.accountRepEmail))
                context.startActivity(
                    Intent.createChooser(
                        intent, resources.getString(R.string.select_email_client)
                    )
                )
            } else binding.ccAccountRepEmail.isClickable = false
        }
    }

    fun showDropDown(show: Boolean) {
        binding.ccDealershipDropdown.show(show)
    }

    fun initializeDropDown(
        childFragmentManager: FragmentManager, accountRepList: List<AccountRepInformation>
    ) {

        // Placeholder text until a dealership is chosen
        binding.ccDealershipDropdown.setDropdownText(resources.getString(R.string.select_dealership_drop_down))


        // Each label is built from dealer_name_id with the dealership name and ID. The click
        // listener rebuilds the same label for every entry and compares it to the selected item's
        // tag. Every entry whose label matches updates the hint, the adapter's selection and the
        // shown rep. The dialog is dismissed even if nothing matched.
        mAccountRepAdapter = StringAdapter(accountRepList.map {
            resources.getString(
                R.string.dealer_name_id, it.dealershipName, it.dealershipID
            )
        }, clickListener = { selectedString ->
            selectedString.tag?.let { tag ->
                (tag as String).let { selectedItem ->
                    // Show the account rep of the selected dealership
                    accountRepList.forEach { accountRepDetails ->
                        if (resources.getString(
                                R.string.dealer_name_id,
                                accountRepDetails.dealershipName,
                                accountRepDetails.dealershipID
                            ) == selectedItem
                        ) {
                            binding.ccDealershipDropdown.setDropdownHint(selectedItem)
                            mAccountRepAdapter?.setCurrentSelection(selectedItem)
                            mAccountRepAdapter?.notifyDataSetChanged()
                            setData(accountRepDetails)
                        }
                    }
                }
            }
            mDealershipNameDialog?.dismiss()
        }
        )
        // Resets the adapter before building a new selector dialog, which is shown with the
        // caller's child FragmentManager.
        binding.ccDealershipDropdown.dropdownSelector().setOnClickListener {
            mAccountRepAdapter?.resetData()
            mDealershipNameDialog = (SelectorDialogHandler.getStringSelector(
                LayoutInflater.from(context),
                resources.getString(R.string.dealership_selector_type),
                mAccountRepAdapter
            ))
            mDealershipNameDialog?.show(
                childFragmentManager,
                resources.getString(R.string.select_dealership_drop_down)
            )
        }
    }
}
