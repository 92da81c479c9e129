/*
 * Holds which payment fragment should currently be displayed.
 */
package com.aldavex.android.mobile.viewmodels.payment

data class FragmentNavigator(val currentFragment: PaymentFragmentType)
