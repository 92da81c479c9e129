package com.aldavex.android.mobile.usecase.model

//Used to get a list of states
data class DealerDocuments (
    var states: List<StateDetails>,
    var instructions: String)
