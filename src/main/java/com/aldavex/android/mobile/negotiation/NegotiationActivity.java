/*
 * Shows the negotiation thread for one auction and lets the user accept the other side's last
 * offer, send a counter offer or, as seller, end the deal. onCreate reads the auction, dealer and
 * title from the intent, wires the counter field and builds a Negotiator whose refresh-finished
 * callback rebuilds the screen through setupView on the UI thread. While the activity is resumed,
 * a local broadcast receiver drives further refreshes. One of its actions is the same one doPoll
 * passes to a 15-second one-time timer, and doPoll re-arms that timer each time the action
 * arrives. Every accept, counter and decline goes through a bottom confirmation dialog kept in one
 * shared field. Finished outcomes close the screen with RESULT_OK.
 */
package com.aldavex.android.mobile.negotiation;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aldavex.android.analytics.Analytics;
import com.aldavex.android.analytics.CustomProperties;
import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.TouchDelegateUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.auction.Negotiator;
import com.aldavex.android.mobile.core.framework.NumberTextWatcher;
import com.aldavex.android.mobile.interfaces.InputChangeListener;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.receivers.PollingReceiver;
import com.aldavex.android.mobile.util.network.NetworkWrapper;
import com.aldavex.android.mobile.view.DialogHandler;

import javax.inject.Inject;

import okhttp3.Call;

import org.json.JSONObject;

import timber.log.Timber;

public class NegotiationActivity extends BaseActivity {

    private String mAuctionId;
    private LinearLayout mChatContainer;
    private Negotiator mNegotiator;
    /**
     * Main-looper handler for mRefreshRunnable, so refreshes requested from broadcasts always run
     * on the main thread.
     */
    private Handler       mUiHandler;
    private Runnable      mRefreshRunnable;
    /**
     * Non-null only between onResume and onPause; null tells onResume to build and register a new
     * receiver.
     */
    private BroadcastReceiver mAuctionReceiver;

    @Inject NetworkWrapper network;
    @Inject Analytics analytics;

    private EditText  mEtCounter;
    private ScrollView mScrollView;

    private Button mSendButton;
    private Button mAcceptButton;
    private Button mDeclineButton;

    private TextView mCurrentOfferTitle;
    private TextView mCurrentOffer;

    /**
     * Last counter value the input listener found valid; starts at 0 and is not cleared by later
     * invalid input, so the Send handler checks it again.
     */
    private int mCurrentBidAmount;
    /**
     * Single slot for whichever confirmation dialog is current; each button dismisses the old one
     * before storing a new one.
     */
    private DialogView mConfirmationDialog;
    /**
     * Taken from the seller_dealer_id extra, null if absent; setupView passes it to isSeller to
     * choose the seller or buyer layout.
     */
    private String mDealerId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_negotiation);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        TypeUtils.setup(this);

        mUiHandler = new Handler(Looper.getMainLooper());
        // Uses refresh(true), while the first load in onCreate and the refresh after a sent
        // counter use refresh(false).
        mRefreshRunnable = new Runnable() {
            @Override
            public void run() {
                mNegotiator.refresh(true);
            }
        };

        Intent intent = getIntent();
        mDealerId = intent.getStringExtra("seller_dealer_id");

        TextView title = findViewById(R.id.neg_title_text);
        title.setText(intent.getStringExtra("title"));
        mChatContainer = findViewById(R.id.negotiation_container);
        mAuctionId = intent.getStringExtra("auction_id");
        mCurrentOffer = findViewById(R.id.neg_header_val);
        mCurrentOfferTitle = findViewById(R.id.neg_header_title);
        mSendButton = findViewById(R.id.button_send);
        mAcceptButton = findViewById(R.id.button_accept);
        mDeclineButton = findViewById(R.id.button_end_deal);
        mScrollView = findViewById(R.id.scrollview_container);

        final LinearLayout container = findViewById(R.id.negotiation_container);
        mEtCounter = findViewById(R.id.et_counter_val);

        // The watcher gets the "#,###" pattern and reports each integer value. A valid counter
        // shows Send and switches Accept to the ghost drawable and dark text. An invalid one hides
        // Send and restores Accept's filled white-text style.
        NumberTextWatcher ntw = new NumberTextWatcher(mEtCounter, "#,###", new InputChangeListener() {
            @Override
            public void onInputChanged(int value) {
                Timber.d("Input changed: " + value);
                if(mNegotiator.isValidCounter(value)) {
                    mCurrentBidAmount = value;
                    mSendButton.setVisibility(View.VISIBLE);
                    mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_ghost_button_right));
                    mAcceptButton.setTextColor(getResources().getColor(R.color.carviewTextColor1));

                } else {
                    mSendButton.setVisibility(View.GONE);
                    mAcceptButton.setTextColor(getResources().getColor(R.color.white));
                    mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_button));
                }

            }
        });

        mEtCounter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls to the end 600 ms after the tap, using a handler bound to the calling
                // thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        scrollToEnd();
                    }
                }, 600);
            }
        });

        findViewById(R.id.neg_back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        TouchDelegateUtils.setup(this, findViewById(R.id.neg_back_button));

        mEtCounter.addTextChangedListener(ntw);
        // Runs on every layout pass and sets the chat container's bottom padding to twice the
        // counter field's height. For example, a 48 px field gives 96 px, so the last messages can
        // scroll clear of the input area.
        mEtCounter.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                container.setPadding(container.getPaddingLeft(), container.getPaddingTop(),
                        container.getPaddingRight(), mEtCounter.getHeight() * 2);
            }
        });

        // Only onRefreshFinished does anything. It hands setupView to runOnUiThread, so the
        // rebuild happens on the main thread whichever thread reports completion.
        mNegotiator = new Negotiator(this, mAuctionId, new NegotiationListener() {
            @Override
            public void onBidTextChanged(Bid.BidText text, String amount) {

            }

            @Override
            public void onTimerTextChanged(Bid.TimerText text) {

            }

            @Override
            public void onNegotiation(boolean isMine, int bid, int theirBid) {

            }

            @Override
            public void onActionButtonChanged(Bid.AuctionActionText text, Bid.AuctionActions action) {

            }

            @Override
            public void onRefreshFinished() {
                NegotiationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setupView();
                    }
                });
            }
        }, network);

        // Initial load; the screen is first filled when this refresh reports finished.
        mNegotiator.refresh(false);
    }

    /**
     * Rebuilds the screen from the Negotiator's current auction after each refresh. It clears the
     * chat views and sets every click listener again, replacing the old ones. The status string
     * must name a Bid.STATUS constant, because valueOf throws IllegalArgumentException otherwise.
     */
    private void setupView() {

        mChatContainer.removeAllViews();

        Bid.STATUS status = Bid.STATUS.valueOf(mNegotiator.getAuction().getStatus());

        // Only counter_declined changes the input row, hiding the counter field and Send; no
        // branch here shows them again.
        switch (status) {
            case counter_declined:
                mEtCounter.setVisibility(View.GONE);
                mSendButton.setVisibility(View.GONE);
                break;
        }

        mAcceptButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissConfirmationDialog(mConfirmationDialog);
                // A buyer whose auction is not ready to sell accepts by countering at the seller's
                // last offer and sees the live-appraisal wording. For example, with a last offer
                // of 10000 the confirm button calls counterOffer(10000) rather than
                // acceptOffer(10000).
                final boolean isBuyerAndLiveAppraisal = !mNegotiator.isSeller() && !mNegotiator.isReadyToSell();
                // The chosen string is filled with the formatted last offer, and Html.fromHtml
                // turns any markup into plain text for the dialog body.
                String message = String.format(isBuyerAndLiveAppraisal ? getResources().getString(R.string.accept_live_appraisal)
                                : getResources().getString(R.string.accept_msg),
                        Auction.formatCurrency(mNegotiator.getTheirLastOffer()));

                mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(),
                        R.layout.dialog_bottom_with_title,
                        R.style.ErrorDialog3,
                        R.id.tv_title,
                        getResources().getString(R.string.accept_offer_title),
                        R.id.dialog_info,
                        Html.fromHtml(message).toString(),
                        R.id.dialog_button_pos,
                        R.string.yes,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dismissConfirmationDialog(mConfirmationDialog);
                                Call response;
                                if (isBuyerAndLiveAppraisal){
                                    response = mNegotiator.counterOffer(mNegotiator.getTheirLastOffer(), new NetworkResponseListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            onAcceptSuccess(response);

                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            Timber.e(e);
                                            onAcceptFailure();
                                        }
                                    });
                                } else {
                                    response = mNegotiator.acceptOffer(mNegotiator.getTheirLastOffer(), new NetworkResponseListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            onAcceptSuccess(response);

                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            Timber.e(e);
                                            onAcceptFailure();
                                        }
                                    });
                                }

                                // A null Call is treated as the request not having been sent, so
                                // an error is shown on the spot.
                                if (response == null) {
                                    showError("Accept offer call failed, please try again");
                                }
                            }
                        },
                        R.id.dialog_button_neg,
                        R.string.cancel,
                        view -> dismissConfirmationDialog(mConfirmationDialog));

                        mConfirmationDialog.show(getSupportFragmentManager(), "send_confirmation");
            }
        });

        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the stored amount again, since it is only updated by input that was valid
                // when typed and starts at 0.
                if (!mNegotiator.isValidCounter(mCurrentBidAmount)) {

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            DialogView dialog = DialogHandler.getDialogView(getLayoutInflater(),
                                                            getResources().getString(R.string.invalid_counter));
                            dialog.show(getSupportFragmentManager(), "invalid_counter");
                        }
                    });

                } else {
                    dismissConfirmationDialog(mConfirmationDialog);
                    String message = String.format(getResources().getString(R.string.counter_msg),
                                                    Auction.formatCurrency(mCurrentBidAmount));

                    mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(), R.layout.dialog_bottom_with_title, R.style.ErrorDialog3, R.id.tv_title, getResources().getString(R.string.counter_title), R.id.dialog_info, Html.fromHtml(message).toString(), R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // Dismissal is posted to the UI thread; the counter request
                                    // below is started right away without waiting for it.
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            dismissConfirmationDialog(mConfirmationDialog);
                                        }
                                    });

                                    Call response = mNegotiator.counterOffer(mCurrentBidAmount, new NetworkResponseListener() {
                                        @Override
                                        public void onSuccess(JSONObject response) {
                                            Timber.d(response.toString());

                                            // A response without a status is ignored. Only "ok"
                                            // records analytics and updates the screen.
                                            String status = JSONUtils.getStringFromJSON(response, "status");

                                            if (status == null) {
                                                return;
                                            }

                                            if (status.equals("ok")) {
                                                NegotiationActivity.this.analytics.track(new CustomProperties("Counter offer sent")
                                                        .add("auction_id", NegotiationActivity.this.mAuctionId)
                                                        .add("counter_offer", NegotiationActivity.this.mCurrentBidAmount));

                                                // After a successful counter, Accept returns to its
                                                // filled style, the thread is reloaded, the field is
                                                // emptied and Send is hidden.
                                                NegotiationActivity.this.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mAcceptButton.setBackground(getResources().getDrawable(R.drawable.ripple_drawable_button));
                                                        mAcceptButton.setTextColor(getResources().getColor(R.color.white));
                                                        mNegotiator.refresh(false);
                                                        mEtCounter.setText("");
                                                        mSendButton.setVisibility(View.GONE);
                                                    }
                                                });

                                            } else if (status.equals("error")) {

                                            }

                                        }

                                        @Override
                                        public void onFailure(Exception e) {
                                            Timber.e(e);
                                        }
                                    });

                                    // A null Call means the counter was not sent; the user is told
                                    // to retry.
                                    if (response == null) {
                                        showError("Counter offer call failed. Please try again");
                                    }
                                }
                            },
                            R.id.dialog_button_neg,
                            R.string.cancel,
                            new View.OnClickListener() {
                                @Override public void onClick(View view) {
                                    dismissConfirmationDialog(mConfirmationDialog);
                                }
                            });
                    mConfirmationDialog.show(getSupportFragmentManager(), "send_confirmation");
                    }

            }
        });

        // Seller status comes from the intent's dealer id. A seller sees the buyer's offer and the
        // end-deal button, and a buyer sees the seller's offer with that button hidden.
        if (mNegotiator.getAuction().isSeller(mDealerId)) {
            Timber.d("user is seller: "+mDealerId);
            mCurrentOfferTitle.setText(R.string.buyers_offer);
            int offer = mNegotiator.getTheirLastOffer();
            mCurrentOffer.setText(Auction.formatCurrency(offer));
            mDeclineButton.setVisibility(View.VISIBLE);
            // Dismisses any earlier dialog inline, with the same null check as
            // dismissConfirmationDialog.
            mDeclineButton.setOnClickListener(view -> {
                    if (mConfirmationDialog != null) {
                        mConfirmationDialog.dismiss();
                    }

                    mConfirmationDialog = DialogHandler.getBottomConfirmationDialogWithTitle(getLayoutInflater(),
                            R.layout.dialog_bottom_with_title,
                            R.style.ErrorDialog3,
                            R.id.tv_title,
                            getResources().getString(R.string.end_deal_title),
                            R.id.dialog_info,
                            getResources().getString(R.string.end_deal_msg),
                            R.id.dialog_button_pos, R.string.yes, new View.OnClickListener() {
                                @Override public void onClick(View view) {
                                    // Starts the decline request before closing the dialog; its
                                    // outcome is handled in declineOffer.
                                    declineOffer();
                                    dismissConfirmationDialog(mConfirmationDialog);
                                }
                            },
                            R.id.dialog_button_neg, R.string.cancel, new View.OnClickListener() {
                                @Override public void onClick(View view) {
                                    dismissConfirmationDialog(mConfirmationDialog);
                                }
                            });
                    mConfirmationDialog.show(getSupportFragmentManager(), "reset confirmation");
            });
        } else {
            mDeclineButton.setVisibility(View.GONE);
            mCurrentOfferTitle.setText(R.string.sellers_offer);
            mCurrentOffer.setText(Auction.formatCurrency(mNegotiator.getTheirLastOffer()));
        }

        // The views were removed at the start of this method. addView throws IllegalStateException
        // for a child that still has a parent, so each element must be detached or new on every
        // rebuild.
        for (ViewGroup element : mNegotiator.getChatElements()) {
            mChatContainer.addView(element);
        }

        scrollToEnd();
    }

    /**
     * Handles the response to an accept, or to a buyer's counter at the seller's price. A null or
     * "error" status records "Accept failed" and shows the failure dialog. "ok" records an
     * audit-trail event with accepted=true, closes the dialog and finishes with RESULT_OK. Any
     * other status does nothing. All of this runs inside runOnUiThread because it touches dialogs.
     */
    private void onAcceptSuccess(JSONObject response){
        Timber.d(response.toString());

        String status = JSONUtils.getStringFromJSON(response, "status");

        if (status == null) {
            NegotiationActivity.this.runOnUiThread(() -> {
                NegotiationActivity.this.analytics.track(new CustomProperties("Accept failed")
                        .add("auction_id", NegotiationActivity.this.mAuctionId)
                        .add("amount", NegotiationActivity.this.mNegotiator.getTheirLastOffer()));
                DialogView dialog = DialogHandler.getDialogView(NegotiationActivity.this.getLayoutInflater(),
                        NegotiationActivity.this.getResources().getString(R.string.failure_accept));
                dialog.show(getSupportFragmentManager(), "failure_accept");
            });
            return;
        }
        if (status.equals("ok")) {
            NegotiationActivity.this.runOnUiThread(() -> {
                NegotiationActivity.this.analytics.track(new CustomProperties("Audit Trail")
                        .add("auction_id", NegotiationActivity.this.mAuctionId)
                        .add("accepted", true)
                        .add("amount", NegotiationActivity.this.mNegotiator.getTheirLastOffer()));
                NegotiationActivity.this.dismissConfirmationDialog(mConfirmationDialog);
                NegotiationActivity.this.setResultAndFinish();
            });
        } else if (status.equals("error")) {
            NegotiationActivity.this.runOnUiThread(() -> {
                NegotiationActivity.this.analytics.track(new CustomProperties("Accept failed")
                        .add("auction_id", NegotiationActivity.this.mAuctionId)
                        .add("amount", NegotiationActivity.this.mNegotiator.getTheirLastOffer()));
                DialogHandler.getDialogView(NegotiationActivity.this.getLayoutInflater(),
                        NegotiationActivity.this.getResources().getString(R.string.failure_accept))
                        .show(getSupportFragmentManager(), "failure_accept");
            });
        }
    }

    /**
     * Path for a failed request; records the same event and shows the same dialog as a null or
     * "error" status.
     */
    private void onAcceptFailure(){
        NegotiationActivity.this.runOnUiThread(() -> {
            NegotiationActivity.this.analytics.track(new CustomProperties("Accept failed")
                    .add("auction_id", NegotiationActivity.this.mAuctionId)
                    .add("amount", NegotiationActivity.this.mNegotiator.getTheirLastOffer()));
            DialogHandler.getDialogView(NegotiationActivity.this.getLayoutInflater(),
                    NegotiationActivity.this.getResources().getString(R.string.failure_accept))
                    .show(getSupportFragmentManager(), "failure_accept");
        });
    }

    /**
     * Posting defers fullScroll until after the pending layout pass, so newly added chat views
     * count toward the scroll height.
     */
    private void scrollToEnd() {
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * Tolerates null, because the dialog field stays null until a first dialog is created.
     */
    private void dismissConfirmationDialog(DialogView confirmationDialog) {
        if(confirmationDialog != null) {
            confirmationDialog.dismiss();
        }
    }


    /**
     * Seller's end-deal request. On success it records an audit-trail event with accepted=false
     * and finishes with RESULT_OK, whatever the response body says. On failure it only records
     * "Decline failed" and the screen stays open. A null Call shows a retry message.
     */
    private void declineOffer() {

            Call response = mNegotiator.declineOffer(new NetworkResponseListener() {
                @Override
                public void onSuccess(JSONObject response) {
                    Timber.d(response.toString());
                    NegotiationActivity.this.analytics.track(new CustomProperties("Audit Trail")
                            .add("auction_id", NegotiationActivity.this.mAuctionId)
                            .add("accepted", false)
                            .add("amount", NegotiationActivity.this.mNegotiator.getTheirLastOffer()));
                    NegotiationActivity.this.setResultAndFinish();
                }

                @Override
                public void onFailure(Exception e) {

                    NegotiationActivity.this.analytics.track(new CustomProperties("Decline failed")
                            .add("auction_id", NegotiationActivity.this.mAuctionId));
                }
            });
            if (response == null) {
                showError("Decline call failed. Please try again");
            }
        }

    /**
     * Stops updates while paused; clearing the field lets onResume register a new receiver.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mAuctionReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mAuctionReceiver);
            mAuctionReceiver = null;
        }
    }

    /**
     * Registers the receiver once per resume, then always posts a refresh and arms the poll timer,
     * including on the first resume after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAuctionReceiver == null) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.aldavex.ended_update");
            // Update current bid when alarm is fired
            filter.addAction("com.aldavex.android.mobile.service.one_time");
            mAuctionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // Timer action: drops any pending refresh and posts one now, then re-arms the
                    // timer, so the thread reloads about every 15 seconds while resumed.
                    if (intent.getAction().equals("com.aldavex.android.mobile.service.one_time")) {
                        mUiHandler.removeCallbacks(mRefreshRunnable);
                        mUiHandler.post(mRefreshRunnable);

                        NegotiationActivity.this.doPoll();

                    } else {
                        // Update action: acts only when the id matches this auction and matches
                        // the data by substring against status strings. An accepted status or
                        // counter_original_declined finishes the screen. counter_declined
                        // refreshes after 1500 ms without removing earlier posts. Anything else
                        // refreshes at once.
                        String id = intent.getStringExtra("id");
                        Timber.d("Received broadcast: " + intent.getStringExtra("data"));
                        if (id.equals(mAuctionId)) {
                            String data = intent.getStringExtra("data");
                            if (data.contains(Bid.STATUS.counter_accepted.get()) || data.contains(Bid.STATUS.counter_original_accepted.get()) || data.contains(Bid.STATUS.counter_original_declined.get())) {
                                setResultAndFinish();
                            } else if (data.contains(Bid.STATUS.counter_declined.get())) {
                                mUiHandler.postDelayed(mRefreshRunnable, 1500);
                            } else {
                                mUiHandler.post(mRefreshRunnable);
                            }
                        }
                    }
                }
            };
            // Registered through the application context but unregistered through the activity.
            // LocalBroadcastManager.getInstance resolves both to the same process-wide instance.
            LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(mAuctionReceiver, filter);
        }
        mUiHandler.post(mRefreshRunnable);
        doPoll();
    }

    private void doPoll() {
        // 15000 ms, which is 15 seconds until the timer's broadcast.
        PollingReceiver.setOnetimeTimer(this, "com.aldavex.android.mobile.service.one_time", 15000L);
    }

    /**
     * Used when the negotiation reaches an outcome, through accept, decline or a finishing status
     * update.
     */
    private void setResultAndFinish() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back reports result code 100 rather than RESULT_OK, so the caller can tell a plain exit
        // from a finished negotiation.
        setResult(100);
        super.onBackPressed();
    }

    /**
     * Returns null, because this screen supplies no progress bar view.
     */
    @Override
    public View getProgressBar() {
        return null;
    }
}
