package com.aldavex.android.mobile.usecase.model

//Used to get meta links
data class MetaLinks (
    var document: MetaLinkDocuments)
