/*
 * Offers descending and ascending sort orders by creation date.
 */
package com.aldavex.android.remote.model.transportmanagement

enum class TransportSort(val order: String) {
    /**
     * Each order string joins field and direction with a comma.
     */
    CREATED_DATE_DESC("createdDate,desc"), CREATED_DATE_ASC("createdDate,asc");
}
