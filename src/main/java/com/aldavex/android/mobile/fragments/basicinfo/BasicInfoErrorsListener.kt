/*
 * Acts as a callback for validation results: an empty list closes the basic-info screen through
 * the view model, and any messages go back to the fragment instead.
 */
package com.aldavex.android.mobile.fragments.basicinfo

import com.aldavex.android.mobile.viewmodels.newauctioncreation.BasicInfoUIEvent

class BasicInfoErrorsListener(private val fragment: BasicInfoFragment) :
    Function1<List<String>, Unit>
{
    override fun invoke(validationMessagesList: List<String>) {
        if (validationMessagesList.isEmpty()) {
            fragment.viewModel.onUIEvent(BasicInfoUIEvent.CloseBasicInfo)
        } else {
            fragment.handleValidationMessage(validationMessagesList)
        }
    }
}
