/*
 * Holds the shared types for auction display logic: ALERT_TYPE pairs each alert with the pill key
 * matched against server status pills, and AuctionState is the mutable result that the subclass's
 * state methods fill and return.
 */
package com.aldavex.android.mobile.refactor;

import com.aldavex.android.mobile.auction.Bid;

import java.text.NumberFormat;

public abstract class AuctionLogicBase {
    public static NumberFormat DISTANCE_FORMATTER = NumberFormat.getInstance();

    /**
     * Keys are compared by string equality against status pill entries.
     */
    public enum ALERT_TYPE {
        NONE("none"),
        HIGH_BID("high_bidder"),
        OUT_BID("out_bid"),
        COUNTER("counter"),
        PENDING_OFFER("pending_offer"),
        RESERVE_MET("reserve_met"),
        NO_RESERVE("no_reserve");

        ALERT_TYPE(String type) {
            this.key = type;
        }

        private String key;
        public String getKey() {
            return this.key;
        }
    }


    /**
     * The non-active path leaves endTimeMillis, isParticipant, bidCount and viewCount at their
     * defaults.
     */
    public static class AuctionState {
        public Bid.STATUS auctionStatus;
        public ALERT_TYPE alertType;
        public int price;
        public String displayStatus;
        public long endTimeMillis;
        public boolean isParticipant;
        public Integer bidCount;
        public Integer viewCount;
        /**
         * alertType and auctionStatus must be set before this is called, since name() is invoked
         * on both.
         */
        @Override
        public String toString() {
            return "AuctionState{" +
                    "price=" + price +
                    ", displayStatus='" + displayStatus + '\'' +
                    ", endTimeMillis=" + endTimeMillis +
                    ", alertType=" + alertType.name() +
                    ", auctionStatus=" + auctionStatus.name() +
                    '}';
        }
    }
}
