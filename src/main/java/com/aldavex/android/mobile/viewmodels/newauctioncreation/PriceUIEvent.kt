package com.aldavex.android.mobile.viewmodels.newauctioncreation

/**
 * Represents price events that come from the view to the view model
 */
sealed class PriceUIEvent {

    /**
     *  UI Event representing text input from the price field
     *  [price]: string representing user input
     */
    data class PriceInput(val price: String) : PriceUIEvent()

    /**
     * UI Event representing the user finishing price input
     */
    object PriceDone : PriceUIEvent()

}
