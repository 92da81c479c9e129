/*
 * Holds payment data: arbitration details, a nullable transport quote, providers and fee and
 * credit strings, plus labelled string renderings of an address and a quote. Every field has a
 * default, so Payment() gives an empty payment with a default quote.
 */
package com.aldavex.android.repo.model.payments

data class Payment(
        val arbitrationList: List<ExtendedArbitrationDetail> = emptyList(),
        val transportationQuote: TransportationQuote? = TransportationQuote(),
        val providers: Providers = Providers(emptyList()),
        val buyerFee: String = "",
        val buyerCredit: String = ""
)

/**
 * Only postal_code is wrapped in single quotes; the other fields are appended as they are.
 */
fun DestinationAddress.toAddressString() =
        "Address{" +
                "postal_code='" + postalCode + '\''.toString() +
                ", address_one_line=" + addressLineOne +
                ", city=" + city +
                ", region=" + region + '}'.toString()

/**
 * Only accept_url is quoted; destinationAddress is appended through its own toString, not
 * toAddressString.
 */
fun TransportationQuote.toTransportString() =
        "TransportQuote{" +
                "provider=" + provider +
                ", amount=" + amount +
                ", accept_url='" + acceptUrl + '\''.toString() +
                ", origin_address=" + originPostalCode +
                ", destination_address=" + destinationAddress +
                ", cs_phone=" + csPhone +
                '}'.toString()
