/*
 * Drives a press-and-hold bid button and the overlay that shows bidding progress. The constructor
 * finds the overlay views and installs a touch listener: pressing calls start, which shows the
 * overlay and plays the waiting animation, while leaving the button or releasing it calls cancel.
 * Once the progress bar fills, cancelling is blocked, the overlay swallows touches and the
 * BiddingInterface is told the wait ran out. The caller then reports the outcome through
 * bidSucceeded, which either plays the end animation or resets. mCancelBlocked, mStartTime and the
 * two animator sets carry state between these steps, and reset rewinds both sets.
 */
package com.aldavex.android.mobile.pojo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MotionEventCompat;

import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.auction.Auction;
import com.aldavex.android.mobile.auction.bid.BiddingInterface;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.view.DialogHandler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import timber.log.Timber;

public class BidViewHelper {

    private static final String TAG = BidViewHelper.class.getSimpleName();
    /**
     * Length in milliseconds of the progress fill; with its 200 ms start delay, holding about 1700
     * ms after the press completes the wait.
     */
    private final int mWaitTime = 1500;
    /**
     * Progress bar maximum; the fill animates from 0 to this, so halfway through mWaitTime (750
     * ms) the bar reads 250.
     */
    private final int mMaxSteps = 500;

    private final View mRoot;
    private final ProgressBar mProgressBar;
    private final TextView mBidLabel;
    private final TextView mBidLabel2;
    private final TextView mBidPrice;
    private final TextView mBidFooter;

    private ObjectAnimator mProgressAnimator;
    private ObjectAnimator mRootFadeOutAnimator;
    private ObjectAnimator mFooterTranslateAnimator;
    private ObjectAnimator mPriceScaleAnimator;

    private AnimatorSet mProgressAnimatorSet;
    private AnimatorSet mEndAnimatorSet;

    private final WeakReference<Context> mContextRef;
    private final BiddingInterface mBidInterface;
    private final Button mBidButton;
    private final int mDuration100 = 100;
    private final int mDuration200 = 200;
    private final int mDuration300 = 300;
    private final int mDuration400 = 400;
    private final int mDuration1000 = 1000;

    /**
     * Set true when the progress fill ends, so releasing the button afterwards does nothing. It is
     * cleared by reset, by the start of a new fill, and just before the end animation's own cancel
     * call.
     */
    private boolean mCancelBlocked = false;
    private DialogView mBidDialog;
    DialogView mErrorDialog;

    /**
     * A press released sooner than this many milliseconds after start counts as a plain tap and is
     * answered with the press-and-hold hint.
     */
    private static final int CLICK_THRESHOLD = 150;
    private long mStartTime;
    private long mEndTime;
    /**
     * Bid amount fetched when the press began; the timeout callback reports this value, matching
     * the price shown.
     */
    private int mCurrentBidAmount;

    private final boolean mParticlesEnabled = true;

    public BidViewHelper(Context context, Button bidButton, BiddingInterface biddingInterface) {

        mContextRef = new WeakReference<>(context);
        mBidInterface = biddingInterface;
        mBidButton = bidButton;

        // The overlay is looked up in the activity's layout, so context must be an Activity that
        // hosts bid_progress_container.
        mRoot = ((Activity)context).findViewById(R.id.bid_progress_container);
        mProgressBar = mRoot.findViewById(R.id.bid_progress_bar);
        mBidLabel = mRoot.findViewById(R.id.bid_view_label);
        mBidLabel2 = mRoot.findViewById(R.id.bid_view_label2);
        mBidPrice = mRoot.findViewById(R.id.bid_view_price);
        mBidFooter = mRoot.findViewById(R.id.bid_view_footer);

        mProgressBar.setMax(mMaxSteps);
        bidButton.getGlobalVisibleRect(new Rect());
        // Empty click listener. Avoid default actions.
        bidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {}
        });
        // All the action is here.
        bidButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Bounds in parent coordinates; event coordinates are relative to the view, so the
                // move check adds left and top to compare in the same space.
                Rect rect = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());

                switch (MotionEventCompat.getActionMasked(event)) {

                    case MotionEvent.ACTION_DOWN:
                        mBidInterface.onButtonDown();
                        start();
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // Cancel if user moves from boundaries.
                        if(!rect.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                            cancel();
                        }

                        break;
                    // Release, system cancel and any other action end the hold; cancel decides
                    // whether that still has any effect.
                    default:
                        cancel();
                        break;
                }
                // Consuming every event keeps the button's own touch handling, and with it the
                // click listener, from running.
                return true;
            }
        });
    }

    /**
     * Do not allow cancel action after <code>mWaitTime</code> time.
     */
    public void cancel() {

        // After the fill completes, the press is committed and this call does nothing.
        if (!mCancelBlocked) {

            reset();
            long duration = System.currentTimeMillis() - mStartTime;
            Timber.d("ADURATION: " + duration);
            // Example: a release 90 ms after start gives 90 < 150, so the hint shows and onCancel
            // fires. A release at 800 ms only resets, and onCancel is not called.
            if (duration < CLICK_THRESHOLD) {

                // It shows dialog on very first click
                if (!showFirstTimeDialog()) {

                    // Any earlier hint is dismissed so repeated quick taps leave a single dialog.
                    if (mErrorDialog != null) {
                        mErrorDialog.dismiss();
                    }
                    mErrorDialog = DialogHandler.getDialogView(
                            ((Activity) mContextRef.get()).getLayoutInflater(),
                            R.layout.dialog_error,
                            R.style.ErrorDialog1,
                            R.string.press_and_hold);
                    mErrorDialog.show(((AppCompatActivity) mContextRef.get()).getSupportFragmentManager(), "press to hold");
                }
                mBidInterface.onCancel();

            }
        }
    }

    /**
     * It cancels current processes and rewind view to initial state.
     */
    public void reset() {

        // Rewinding both sets returns views to their starting alpha, scale, translation and
        // progress. Either set may still be null before the first press or bid result.
        reverse(mProgressAnimatorSet);
        reverse(mEndAnimatorSet);

        mCancelBlocked = false;

        // Removes the touch-eating listener installed when the fill ended.
        mRoot.setOnTouchListener(null);
        mRoot.setEnabled(false);
        mRoot.setVisibility(View.GONE);

    }

    /**
     * Starts a process.
     */
    public void start() {

        mCurrentBidAmount = mBidInterface.getNextBiddingAmount();

        mBidPrice.setText(Auction.formatCurrency(mCurrentBidAmount));

        mRoot.setVisibility(View.VISIBLE);

        mProgressBar.setProgress(0);

        // A new animator set is built for every press and replaces mProgressAnimatorSet, so reset
        // always rewinds the latest one.
        AnimatorSet animationSet = getBidWaitingAnimation();
        animationSet.start();

        // Taken after the animation starts; cancel measures the tap length from here.
        mStartTime = System.currentTimeMillis();
    }

    /**
     * It shows bid result on view.
     * @param success true if bid succeeded
     */
    public void bidSucceeded(boolean success) {
        if(success) {
            AnimatorSet success_animation = getBidSucceededAnimation();
            success_animation.start();
        } else {
            // A failed bid just rewinds and hides the overlay, with no end animation.
            reset();
        }
    }

    /**
     * It waits until bid action finishes, and shows result animation.
     * @return animator
     */
    private AnimatorSet getBidSucceededAnimation() {

        // All six animators are played without ordering, so they start together and are staggered
        // only by their start delays. Label and footer fade out over 0–100 ms, progress fades over
        // 100–400 ms, label2 fades in over 200–300 ms, the price grows and shrinks over 0–400 ms,
        // and the overlay fades over 300–1300 ms.
        mEndAnimatorSet = new AnimatorSet();

        // Root Fade out
        mRootFadeOutAnimator = ObjectAnimator.ofFloat(mRoot, "alpha", 0);
        mRootFadeOutAnimator.setDuration(mDuration1000);
        mRootFadeOutAnimator.setStartDelay(mDuration300);
        mRootFadeOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // Notify BidViewHelper user the animations are finished.
                mBidInterface.onAnimationFinished();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The block is lifted first because cancel ignores calls while it is set; cancel
                // then resets and hides the overlay.
                mCancelBlocked = false;
                mRoot.setOnTouchListener(null);
                mRoot.setEnabled(false);
                BidViewHelper.this.cancel();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

        });

        // Bid Price scale
        mPriceScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(mBidPrice,
                PropertyValuesHolder.ofFloat("scaleX", 1.2f),
                PropertyValuesHolder.ofFloat("scaleY", 1.2f));
        mPriceScaleAnimator.setDuration(mDuration200);
        // One repeat in REVERSE mode scales to 1.2 and back to 1, taking 400 ms in all.
        mPriceScaleAnimator.setRepeatCount(1);
        mPriceScaleAnimator.setRepeatMode(ValueAnimator.REVERSE);

        // Bid Label fade out
        ObjectAnimator labelFadeOutAnimator = ObjectAnimator.ofFloat(mBidLabel, "alpha", 0);
        labelFadeOutAnimator.setDuration(mDuration100);

        // Footer fade out
        ObjectAnimator footerFadeOutAnimator = ObjectAnimator.ofFloat(mBidFooter, "alpha", 0);
        footerFadeOutAnimator.setDuration(mDuration100);

        // Progress fade out
        ObjectAnimator progressFadeOutAnimator = ObjectAnimator.ofFloat(mProgressBar, "alpha", 0);
        progressFadeOutAnimator.setDuration(mDuration300);
        progressFadeOutAnimator.setStartDelay(mDuration100);

        // Bid label 2 fade in
        ObjectAnimator label2FadeInAnimator = ObjectAnimator.ofFloat(mBidLabel2, "alpha", 1);
        label2FadeInAnimator.setDuration(mDuration100);
        label2FadeInAnimator.setStartDelay(mDuration200);

        mEndAnimatorSet.play(mRootFadeOutAnimator);
        mEndAnimatorSet.play(mPriceScaleAnimator);
        mEndAnimatorSet.play(labelFadeOutAnimator);
        mEndAnimatorSet.play(footerFadeOutAnimator);
        mEndAnimatorSet.play(progressFadeOutAnimator);
        mEndAnimatorSet.play(label2FadeInAnimator);

        return mEndAnimatorSet;

    }

    /**
     * it starts progress animation,
     * shows root view gradually on some spot,
     * and moves footer in order to change its background color.
     * @return animator
     */
    private AnimatorSet getBidWaitingAnimation() {

        // Start time of the progress animation, used for logging its duration.
        final ArrayList<Long> timeTuple = new ArrayList<>();

        // Played unordered, the overlay fades in over 0–200 ms. From 200 ms the footer slides up
        // and fades in, and the progress fill runs from 200 to 1700 ms.
        mProgressAnimatorSet = new AnimatorSet();

        // Progress bar drawing
        mProgressAnimator = ObjectAnimator.ofInt(mProgressBar, "progress", 0, mMaxSteps);
        mProgressAnimator.setDuration(mWaitTime);
        mProgressAnimator.setStartDelay(mDuration200);
        mProgressAnimator.setInterpolator(new LinearInterpolator());
        mProgressAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // A fresh fill reopens cancelling, so the hold can still be abandoned while the
                // bar is filling.
                mCancelBlocked = false;
                timeTuple.add(System.currentTimeMillis());
            }

            @Override
            public void onAnimationEnd(Animator animation) {

                // Allows no action on inner fields
                mCancelBlocked = true;

                // HACK: This eats all tap events.
                mRoot.setEnabled(true);
                mRoot.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return true;
                    }
                });

                // Reported with the amount captured in start; from here the press cannot be
                // cancelled until reset.
                mBidInterface.onBiddingTimeoutExpired(mCurrentBidAmount);
                Timber.d("Progress duration: %d", System.currentTimeMillis()-timeTuple.get(0));
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }

        });

        // Root Fade in
        ObjectAnimator rootFadeInAnimator = ObjectAnimator.ofFloat(mRoot, "alpha", 0, 1);
        rootFadeInAnimator.setDuration(mDuration200);
        rootFadeInAnimator.setInterpolator(new LinearInterpolator());
        rootFadeInAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

        });

        // Translate footer up to change background simultaneously
        Context context = mContextRef.get();
        // The footer rises by this dimension in pixels, moving from 0 to its negative.
        int deltaMarginField = context.getResources().getDimensionPixelSize(R.dimen.bid_view_margin_delta);

        mFooterTranslateAnimator =  ObjectAnimator.ofFloat(mBidFooter, "TranslationY",0, -deltaMarginField);
        mFooterTranslateAnimator.setDuration(mDuration300);
        mFooterTranslateAnimator.setStartDelay(mDuration200);
        mFooterTranslateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        // Footer Fade in
        ObjectAnimator footerFadeInAnimator = ObjectAnimator.ofFloat(mBidFooter, "alpha", 0, 1);
        footerFadeInAnimator.setDuration(mDuration400);
        footerFadeInAnimator.setStartDelay(mDuration200);
        footerFadeInAnimator.setInterpolator(new LinearInterpolator());

        mProgressAnimatorSet.play(mProgressAnimator);
        mProgressAnimatorSet.play(rootFadeInAnimator);
        mProgressAnimatorSet.play(mFooterTranslateAnimator);
        mProgressAnimatorSet.play(footerFadeInAnimator);

        return mProgressAnimatorSet;

    }

    /**
     * Rewinds given animation.
     * @param target animation set
     */
    private void reverse(AnimatorSet target) {
        // Rewind the animator set one by one.
        if (target == null) {
            return;
        }
        // Listeners are dropped first so the rewind does not fire end callbacks such as the
        // timeout report or the success teardown. Zero duration and delay make each child jump
        // straight back to its start values.
        ArrayList<Animator> reversedList = target.getChildAnimations();
        for (Animator animator : reversedList) {
            animator.removeAllListeners();
            animator.setDuration(0);
            animator.setStartDelay(0);
            ((ValueAnimator) animator).reverse();
        }
    }

    /**
     * Returns true only when the application says the one-time hint is due and it was shown, which
     * lets cancel skip the ordinary hint.
     */
    private boolean showFirstTimeDialog() {

        boolean shown = false;
        ACVApplication application = (ACVApplication) ((AppCompatActivity)mContextRef.get()).getApplication();
        if(application.showOneTimeBiddingDialog()) {

            // We should change the flag for ACVApplication.
            View.OnClickListener clickListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The application is told the hint was seen only when this button is pressed;
                    // dismissing the dialog another way records nothing here.
                    onShowFirstTimeDialog();
                }
            };
            if (mBidDialog != null) {
                mBidDialog.dismiss();
            }
            mBidDialog = DialogHandler.getBottomConfirmationDialog(
                    ((AppCompatActivity) mContextRef.get()).getLayoutInflater(),
                    R.layout.dialog_bottom1,
                    R.style.ErrorDialog3,
                    R.id.dialog_info,
                    R.string.press_and_hold,
                    R.id.dialog_button,
                    R.string.ok_got_it,
                    clickListener, null);

            mBidDialog.show(((AppCompatActivity) mContextRef.get()).getSupportFragmentManager(), "one time dialog");
            shown = true;
        }

        return shown;
    }

    private void onShowFirstTimeDialog() {

        // Should change application's one time dialog value
        ACVApplication application = (ACVApplication) ((AppCompatActivity)mContextRef.get()).getApplication();
        application.onOneTimeBiddingDialogShown();
        mBidDialog.dismiss();
    }
}
