/*
 * Mutable record of an Int dealership with documentId and creator strings.
 */
package com.aldavex.android.mobile.usecase.model

data class PostData (
    var  dealership: Int,
    var  documentId: String,
    var  creator: String)
