/*
 * Groups the auction vocabulary as nested enums whose only behaviour is fixed lookups. STATUS
 * wraps a string per bid state, while BidType and AuctionActions are plain tags. AuctionActionText
 * and TimerText pair a state with its text, and BidText pairs a label with the BidValueOptions
 * slot it takes its amount from. Each text enum keeps its string in a final field set by its
 * constructor. The abstract methods in TimerText and BidText force every constant to supply its
 * own body, so a new constant without them won't compile.
 */
package com.aldavex.android.mobile.auction;

public class Bid {
    /**
     * Every constant's string equals its own name, so get() returns the same text as name();
     * renaming a constant without changing its string would make the two differ.
     */
    public enum STATUS {
        active("active"),
        staging("staging"),
        awaiting_acceptance("awaiting_acceptance"),
        counter_sent("counter_sent"),
        ended_accepted("ended_accepted"),
        ended_declined("ended_declined"),
        ended_nobid("ended_nobid"),
        ended_killed("ended_killed"),
        ended_unwound("ended_unwound"),
        counter_accepted("counter_accepted"),
        counter_declined("counter_declined"),
        counter_original_accepted("counter_original_accepted"),
        counter_original_declined("counter_original_declined"),
        offer_pending("offer_pending"),
        run_list("run_list"),
        preview("preview");

        private final String state;

        STATUS(String state) {
            this.state = state;
        }

        public String get() {
            return this.state;
        }
    }

    public enum BidType {
        BID,
        PROXY_BID,
        PERSISTENT_PROXY
    }

    /**
     * These names aren't tied to AuctionActionText in code; bidding, counter_original,
     * email_notice and done have no constant of the same name there, so a lookup by name must
     * handle a miss.
     */
    public enum AuctionActions {
        soldAuction,
        none,
        bidding,
        continue_negotiating,
        counter_original,
        email_notice,
        ready_transit,
        relaunch,
        done,
        make_offer,
        awaiting,
        in_progress,
        offer_pending,
        buy_now
    }

    /**
     * Labels aren't unique: none and in_progress both give an empty string, so a label can't be
     * mapped back to a single constant.
     */
    public enum AuctionActionText {
        soldAuction("Sold Auction"),
        pendingAuction("Pending Auction"),
        none(""),
        no_action("No Action Needed"),
        continue_negotiating("Negotiate"),
        awaiting("Awaiting Response"),
        relaunch("Relaunch"),
        sold("Vehicle Sold"),
        unsold("Vehicle Unsold"),
        ready_transit("Finalize Auction"),
        make_offer("Make Offer"),
        in_progress(""),
        @SuppressWarnings({"RedundantSuppression", "unused"}) buy_now("Buy Now"),
        offer_pending("Offer Pending");

        private final String action;

        AuctionActionText(String action) {
            this.action = action;
        }

        public String get() {
            return this.action;
        }
    }

    /**
     * title() returns the constructor's string, while value() and shortValue() come from each
     * constant's own body; for auction_lost these are "Auction", "Lost" and "Auction Lost".
     */
    public enum TimerText {
        /**
         * remaining has the fixed value "0" and short value "Ended"; nothing in this enum computes
         * a live countdown.
         */
        remaining("Remaining") {
            @Override
            public String value() {
                return "0";
            }
            @Override
            public String shortValue() {
                return "Ended";
            }
        },
        offer_pending("Offer") {
            @Override
            public String value() {
                return "Offer Pending";
            }
            @Override
            public String shortValue() {
                return "Pending";
            }
        },
        /**
         * final_offer splits its words across title and value ("Final", "Offer") and joins them in
         * shortValue ("Final Offer").
         */
        final_offer("Final") {
            @Override
            public String value() {
                return "Offer";
            }
            @Override
            public String shortValue() {
                return "Final Offer";
            }
        },
        /**
         * won_complete and sold_complete both give value "Complete"; their shortValue differs,
         * "Won" versus "Complete".
         */
        won_complete("Won") {
            @Override
            public String value() {
                return "Complete";
            }
            @Override
            public String shortValue() {
                return "Won";
            }
        },
        sold_complete("Sold") {
            @Override
            public String value() {
                return "Complete";
            }
            @Override
            public String shortValue() {
                return "Complete";
            }
        },
        /**
         * action_needed, auction_sold, auction_unsold and auction_runlist_start return empty
         * strings from value() and shortValue(); all but auction_runlist_start, titled "Start
         * Time", also have an empty title.
         */
        action_needed("") {
            @Override
            public String value() {
                return "";
            }
            @Override
            public String shortValue() {
                return "";
            }
        },
        auction_sold("") {
            @Override
            public String value() {
                return "";
            }
            @Override
            public String shortValue() {
                return "";
            }
        },
        auction_lost("Auction") {
            @Override
            public String value() {
                return "Lost";
            }
            @Override
            public String shortValue() {
                return "Auction Lost";
            }
        },
        auction_pending("Auction") {
            @Override
            public String value() {
                return "Pending";
            }
            @Override
            public String shortValue() {
                return "Pending";
            }
        },
        auction_unsold("") {
            @Override
            public String value() {
                return "";
            }
            @Override
            public String shortValue() {
                return "";
            }
        },
        auction_ended("Auction") {
            @Override
            public String value() {
                return "Ended";
            }
            @Override
            public String shortValue() {
                return "Ended";
            }
        },
        make_offer("Make Offer") {
            @Override
            public String value() {
                return "Make Offer";
            }
            @Override
            public String shortValue() {
                return "Make Offer";
            }
        },
        auction_complete("Auction") {
            @Override
            public String value() {
                return "Complete";
            }
            @Override
            public String shortValue() {
                return "Complete";
            }
        },
        auction_won("Auction") {
            @Override
            public String value() {
                return "Won";
            }
            @Override
            public String shortValue() {
                return "Won";
            }
        },
        /**
         * auction_runlist carries the title "Auction Live In" with "0" for both value and
         * shortValue.
         */
        auction_runlist("Auction Live In") {
            @Override
            public String value() {
                return "0";
            }
            @Override
            public String shortValue() {
                return "0";
            }
        },
        auction_runlist_start("Start Time") {
            @Override
            public String value() {
                return "";
            }
            @Override
            public String shortValue() {
                return "";
            }
        };

        private final String option;

        TimerText(String option) {
            this.option = option;
        }

        public abstract String value();

        public abstract String shortValue();

        public String title() {
            return option;
        }
    }

    /**
     * value() names the BidValueOptions a label is paired with; only your_offer, their_offer and
     * reserve_price map to a slot of their own, and every other constant returns none.
     */
    public enum BidText {
        none("") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        current_bid("Current Bid") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        your_offer("Your Offer") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.your_offer;
            }
        },
        their_offer("Their Offer") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.their_offer;
            }
        },
        high_bid("High Bid") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        last_offer("Last Offer") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        purchased_for("Purchased For") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        sold_for("Sold For") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        },
        reserve_price("Reserve Price") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.reserve_price;
            }
        },
        starting_price("Starting Price") {
            @Override
            public BidValueOptions value() {
                return BidValueOptions.none;
            }
        };

        private final String option;

        BidText(String option) {
            this.option = option;
        }

        public abstract BidValueOptions value();

        public String title() {
            return option;
        }
    }

    /**
     * No BidText constant returns price or ending_price.
     */
    public enum BidValueOptions {
        none,
        price,
        your_offer,
        their_offer,
        reserve_price,
        ending_price
    }
}
