/*
 * Maps a JSON object of whole-number amounts, payment text and two nested transport objects onto
 * fields by their @SerializedName keys, with getters and setters for reading or replacing them
 * after Gson fills them.
 */
package com.aldavex.android.mobile.activity.auctionlists.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAuctionData {
    @Expose
    @SerializedName("acv_transport")
    private String acvTransport;
    /**
     * Integer fields take whole JSON numbers. A missing key or JSON null leaves null, so unboxing
     * to int needs a check first. A fractional value such as 12.5 makes Gson fail the whole parse.
     */
    @Expose
    @SerializedName("buyer_credit")
    private Integer buyerCredit;
    @Expose
    @SerializedName("buyer_fee")
    private Integer buyerFee;
    @Expose
    @SerializedName("buyer_total")
    private Integer buyerTotal;
    /**
     * finalized is an Integer here, unlike the Boolean under the same key in the listsv2 Auction,
     * so a JSON true or false under this key would make the parse fail.
     */
    @Expose
    @SerializedName("finalized")
    private Integer finalized;
    @Expose
    @SerializedName("payment_method")
    private String paymentMethod;
    @Expose
    @SerializedName("payment_status")
    private String paymentStatus;
    @Expose
    @SerializedName("transport_fee")
    private Integer transportFee;
    /**
     * Gson builds transportFrom and transportTo from their own nested JSON objects; either stays
     * null when its key is absent.
     */
    @Expose
    @SerializedName("transport_from")
    private TransportFrom transportFrom;
    @Expose
    @SerializedName("transport_to")
    private TransportTo transportTo;

    public Integer getBuyerCredit() {
        return buyerCredit;
    }

    public Integer getBuyerFee() {
        return buyerFee;
    }

    public Integer getBuyerTotal() {
        return buyerTotal;
    }

    public Integer getFinalized() {
        return finalized;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public Integer getTransportFee() {
        return transportFee;
    }

    public TransportFrom getTransportFrom() {
        return transportFrom;
    }

    public TransportTo getTransportTo() {
        return transportTo;
    }

    public void setBuyerCredit(Integer buyerCredit) {
        this.buyerCredit = buyerCredit;
    }

    public void setBuyerFee(Integer buyerFee) {
        this.buyerFee = buyerFee;
    }

    public void setBuyerTotal(Integer buyerTotal) {
        this.buyerTotal = buyerTotal;
    }

    public void setFinalized(Integer finalized) {
        this.finalized = finalized;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setTransportFee(Integer transportFee) {
        this.transportFee = transportFee;
    }

    public void setTransportFrom(TransportFrom transportFrom) {
        this.transportFrom = transportFrom;
    }

    public void setTransportTo(TransportTo transportTo) {
        this.transportTo = transportTo;
    }
}
