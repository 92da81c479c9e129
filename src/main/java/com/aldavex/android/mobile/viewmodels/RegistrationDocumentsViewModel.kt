package com.aldavex.android.mobile.viewmodels

/**
 * Group id used to mark dealership verification questions.
 */
const val DEALERSHIP_VERIFICATION_GROUP_ID = "dealer_docs"

const val REGISTRATION_DOCUMENTS =
    "Registration Documents"
