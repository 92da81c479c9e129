/*
 * Mutable pair of href and rel strings, held by MetaLinks as document.
 */
package com.aldavex.android.mobile.usecase.model

data class MetaLinkDocuments (
    var href: String,
    var rel: String
)
