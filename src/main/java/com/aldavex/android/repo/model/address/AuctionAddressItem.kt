/*
 * Selectable address row tagged with an address type and flattened to one display line.
 */
package com.aldavex.android.repo.model.address

import com.aldavex.android.repo.repositories.savedauction.ADDRESS_TYPE

data class AuctionAddressItem(
  val id: Int = -1,
  var isSelected: Boolean = false,
  val type: ADDRESS_TYPE = ADDRESS_TYPE.PICKUP,
  val street: String = "",
  val city: String = "",
  val region: String = "",
  val zipCode: String = ""
) {
  /**
   * For example, "1 Elm St", "Reno", "NV", "89501" gives "1 Elm St Reno, NV 89501".
   */
  val singleLineAddress: String
    get() = "$street $city, $region $zipCode"
}
