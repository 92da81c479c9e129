package com.aldavex.android.mobile.usecase.model

//Used to gather any errors from posting the form
data class PostErrors (
    var title: String,
    var details: String)
