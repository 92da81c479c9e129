/*
 * Deactivation reason and extra details, both defaulting to empty strings.
 */
package com.aldavex.android.mobile.account.offboarding

data class Feedback (val deactivationReason: String = "", val additionalInfo: String = "")
