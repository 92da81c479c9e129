/*
 * Lists fifteen bid statuses, each carrying a string in type.
 */
package com.aldavex.android.repo.model.enums

/**
 * Each type string equals its constant's name, so type and name give the same text; renaming a
 * constant without changing its string breaks that match.
 */
enum class BidStatus(val type: String) {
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
    run_list("run_list")
}
