/*
 * Renders one auction card in two modes. bind(MyAuction) builds an AuctionLogic and lets updateUi
 * derive the status, price and alert row from its state. bind(RunListAuction) fills the card
 * directly and only records a start time. When registered on the default EventBus, the holder
 * redraws on each "auction_list_timer" TimerEvent, so a live countdown keeps ticking. Callers must
 * pair registerEventListener with unregisterEventListener.
 */
package com.aldavex.android.mobile.activity.myacv.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.activity.myacv.MyAcvConstants;
import com.aldavex.android.mobile.activity.myacv.model.AuctionLogic;
import com.aldavex.android.mobile.activity.myacv.model.MyAcvContract;
import com.aldavex.android.mobile.activity.myacv.model.myacvlist.gson.MyAuction;
import com.aldavex.android.mobile.activity.runlist.model.gson.auctionlist.RunListAuction;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.Bid;
import com.aldavex.android.mobile.refactor.AuctionHelper;
import com.aldavex.android.mobile.refactor.AuctionLogicBase;
import com.aldavex.android.mobile.refactor.TimerEvent;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.NetworkUtils;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class AuctionViewHolder extends BaseViewHolder {
    private static final String TAG = "AuctionViewHolder";

    @BindView(com.aldavex.aldavex.R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.tv_miles)
    @Nullable public TextView mTvOdometer;
    @BindView(R.id.tv_price)
    @Nullable public TextView mTvPrice;
    @BindView(R.id.card_image_view)
    @Nullable public ImageView mThumbnail;
    @BindView(R.id.cardview_small)
    @Nullable public View mBackground;
    @BindView(R.id.iv_clock)
    public ImageView mClockIcon;
    @BindView(R.id.tv_status)
    public TextView mTvStatus;
    @BindView(R.id.alert_icon)
    public ImageView mAlertIcon;
    @BindView(R.id.iv_bg)
    public ImageView mAlertIconBg;
    /**
     * Set only by bind(MyAuction); the run-list bind leaves it alone. updateUi branches on whether
     * it is null.
     */
    private AuctionLogic mAuctionLogic;
    /**
     * Holds the run-list start time in seconds; updateUi multiplies it by 1000 before comparing it
     * with System.currentTimeMillis().
     */
    private long mRunlistStartTime = 0;

    /**
     * Lowercased short texts of three Bid.TimerText values. A non-active auction whose display
     * status matches one of them, ignoring case, shows a blank status.
     */
    private static List<String> EXCLUDED_STATES = Arrays.asList(
            Bid.TimerText.auction_won.shortValue().toLowerCase(),
            Bid.TimerText.auction_complete.shortValue().toLowerCase(),
            Bid.TimerText.auction_sold.shortValue().toLowerCase()
    );


    public AuctionViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Creates the AuctionLogic before calling updateUi, because updateUi reads it to fill the
     * status, price and alert views. The click handler passes the auction id as a string.
     */
    public void bind(final MyAuction data, final MyAcvContract.AuctionClickListener listener) {
        mAuctionLogic = new AuctionLogic(data);
        NetworkUtils.loadImageResource(this.getContext(), data.getPrimaryImage().getAcvThumbnail(), mThumbnail);
        mTvTitle.setText(data.getVehicleName());

        updateUi();

        mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(data.getId().toString());
            }
        });

    }

    /**
     * Sets price and subtitle text directly from the run-list data, since no AuctionLogic drives
     * this mode; the stored start time is used later by updateUi.
     */
    public void bind(final RunListAuction data, final MyAcvContract.AuctionClickListener listener) {
        NetworkUtils.loadImageResource(this.getContext(), data.getThumbnail(), mThumbnail);
        mTvTitle.setText(data.getTitle());
        mTvPrice.setText(data.getPrice().getFormatted());
        mTvOdometer.setText(data.getSubtitle());
        mBackground.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(data.getId().toString());
            }
        });
        mRunlistStartTime = data.getStartTime();
    }

    public void registerEventListener() {
        EventBus.getDefault().register(this);
    }

    public void unregisterEventListener() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread; timer events with any other name are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public synchronized void onTimerEvent(TimerEvent event) {
        if (event.getName().equals("auction_list_timer")) {
            updateUi();

        }
    }

    /**
     * For an active auction, endTimeMillis is used as the remaining time and negative values are
     * clamped to 0. Under one minute the status turns red. For example, 45000 gives red text and
     * 120000 gives soot. Any other status hides the clock and shows the display status, unless
     * that status is excluded or the auction is a pending proxy.
     */
    public synchronized void updateUi() {
        if (mAuctionLogic != null) {
            AuctionLogicBase.AuctionState state = mAuctionLogic.getAuctionState();
            String priceText = Auction.formatCurrency(state.price);


            if(Bid.STATUS.active == state.auctionStatus) {
                long remainingTime = state.endTimeMillis;

                Timber.d("Updating time remaining: " + remainingTime);

                if (remainingTime < 0) {
                    remainingTime = 0;
                }

                if (remainingTime < 1000 * 60) {
                    mTvStatus.setTextColor(App.COLOR_RED);
                } else {
                    mTvStatus.setTextColor(App.COLOR_SOOT);
                }

                mTvStatus.setText(AuctionHelper.formatTime(remainingTime));
                mClockIcon.setVisibility(View.VISIBLE);

            } else {
                mTvStatus.setTextColor(App.COLOR_SOOT);
                String statusText = state.displayStatus;

                // String.valueOf turns a null status into "null", so the lowercase and lookup
                // never throw.
                if(EXCLUDED_STATES.contains(String.valueOf(statusText).toLowerCase())) {
                    statusText = "";
                }

                // A "PENDING PROXY" view type blanks the status and puts the awaiting-relaunch
                // label where the price goes.
                if (mAuctionLogic.getViewType() != null
                        && mAuctionLogic.getViewType().equalsIgnoreCase("PENDING PROXY")) {
                    statusText = "";
                    priceText = MyAcvConstants.SpecialStates.AWAITING_RELAUNCH.display();
                }

                mTvStatus.setText(statusText);
                mClockIcon.setVisibility(View.GONE);
            }

            mTvPrice.setText(priceText);
            // showAlerts may read mAuctionLogic, which is non-null only inside this branch.
            showAlerts(state.alertType);
        } else{

            // Converts the start time from seconds to milliseconds and subtracts now. If the
            // result is positive, the status is cleared; if it is zero or negative, the status
            // reads "Launching soon". A start time never set (0) always takes the second path.
            long runListStartTimeInMillis = (mRunlistStartTime * 1000) - System.currentTimeMillis();
            if (runListStartTimeInMillis > 0) {
                mClockIcon.setVisibility(View.GONE);
                mTvStatus.setText("");
            } else {
                mClockIcon.setVisibility(View.GONE);
                mTvStatus.setText("Launching soon");
            }
        }
    }


    /**
     * Each of the four alert types shows its icon with a matching background and replaces the
     * odometer line with an alert text, except PENDING_OFFER, which keeps the odometer reading.
     * The default case clears the icon's image and background and hides its backdrop, but does not
     * change the icon view's visibility.
     */
    private void showAlerts(AuctionLogicBase.ALERT_TYPE alertType) {
        switch (alertType) {
            case HIGH_BID:
                mAlertIcon.setBackgroundResource(R.drawable.shape_highbid);
                mAlertIcon.setImageResource(R.drawable.high_bid_icon);
                mAlertIcon.setVisibility(View.VISIBLE);
                mAlertIconBg.setVisibility(View.VISIBLE);
                mTvOdometer.setText(R.string.high_bidder);
                break;
            case OUT_BID:
                mAlertIcon.setBackgroundResource(R.drawable.shape_outbid);
                mAlertIcon.setImageResource(R.drawable.outbid_icon);
                mAlertIcon.setVisibility(View.VISIBLE);
                mAlertIconBg.setVisibility(View.VISIBLE);
                mTvOdometer.setText(R.string.outbid_alert);
                break;
            case COUNTER:
                mAlertIcon.setBackgroundResource(R.drawable.shape_circle_orange);
                mAlertIcon.setImageResource(R.drawable.counter_icon);
                mAlertIcon.setVisibility(View.VISIBLE);
                mAlertIconBg.setVisibility(View.VISIBLE);
                mTvOdometer.setText(R.string.counter_alert);
                break;
            case PENDING_OFFER:
                mAlertIcon.setBackgroundResource(R.drawable.shape_circle_orange);
                mAlertIcon.setImageResource(R.drawable.high_bid_icon);
                mAlertIcon.setVisibility(View.VISIBLE);
                mAlertIconBg.setVisibility(View.VISIBLE);
                mTvOdometer.setText(mAuctionLogic.getOdometerReading());
                break;
            default:
                mAlertIcon.setBackground(null);
                mAlertIcon.setImageDrawable(null);
                mAlertIconBg.setVisibility(View.GONE);
                mTvOdometer.setText(mAuctionLogic.getOdometerReading());
                break;
        }

    }
}
