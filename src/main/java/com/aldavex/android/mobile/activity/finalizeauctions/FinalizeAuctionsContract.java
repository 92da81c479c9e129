/*
 * Declares one nested callback with a single boolean method; nothing else is shared.
 */
package com.aldavex.android.mobile.activity.finalizeauctions;

/**
 * Contract between the finalize-auctions modal and the screens that decide whether to open it.
 */
public interface FinalizeAuctionsContract {

    /**
     * Told whether the user has auctions waiting to be finalized, so the modal is opened only then.
     */
    interface IShowModalCallback {
        void showModal(boolean hasFinalizableAuctions);
    }
}
