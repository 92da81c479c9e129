/*
 * Drives a floating bar of sort and filter buttons in an Activity. The constructor looks up the
 * container and its child views by id. The other methods slide the bar in and out with YoYo
 * animations, attach click listeners, toggle clickability, adjust each button's centering rule and
 * insert extra views into the window's root. Every method acts on the views captured at
 * construction, so the activity's layout must be in place before this helper is created.
 */
package com.aldavex.android.mobile.pojo;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.TouchDelegateComposite;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import timber.log.Timber;

public class FloatingButtonHelper {
    private static final String TAG = "FloatingButtonHelper";
    private Activity mActivity;
    private RelativeLayout mFloatingButtonContainer;

    private LinearLayout mSortButtonContainer;
    private LinearLayout mFilterButtonContainer;

    private View mSeparator;
    private TextView mSortTv;
    private TextView mFilterTv;
    private ImageView mSortIcon;
    private ImageView mFilterIcon;


    /**
     * The id selects only the container; the other views are found across the whole activity by
     * fixed ids, not searched for inside that container.
     */
    public FloatingButtonHelper(Activity act, int id) {
        mActivity = act;
        mFloatingButtonContainer = (RelativeLayout) mActivity.findViewById(id);
        mSortButtonContainer = (LinearLayout) mActivity.findViewById(R.id.sort_container);
        mFilterButtonContainer = (LinearLayout) mActivity.findViewById(R.id.filter_container);

        mSeparator = mActivity.findViewById(com.aldavex.aldavex.R.id.separator);

        mSortTv = (TextView) mActivity.findViewById(R.id.tv_sort);
        mFilterTv = (TextView) mActivity.findViewById(R.id.tv_filter);

        mSortIcon = (ImageView) mActivity.findViewById(R.id.iv_sort);
        mFilterIcon = (ImageView) mActivity.findViewById(R.id.iv_filter);

        setupTouchDelegate();
    }

    private void setupTouchDelegate() {
        TouchDelegateComposite touchDelegateComposite = new TouchDelegateComposite(mFloatingButtonContainer);

        float padding_left = mActivity.getResources().getDimension(R.dimen.fb_padding_left);
        float padding_right = mActivity.getResources().getDimension(R.dimen.fb_padding_right);
        float internal_margin_left = mActivity.getResources().getDimension(R.dimen.fb_internal_margin_left);
    }

    public void hide() {
        // The container is set to GONE only when the 200 ms slide-out ends, so it stays laid out
        // and visible while it moves.
        YoYo.with(Techniques.SlideOutDown)
                .duration(200)
                .repeat(0)
                .onEnd(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        mFloatingButtonContainer.setVisibility(View.GONE);
                    }
                })
                .playOn(mFloatingButtonContainer);
    }

    /**
     * The delay is in milliseconds and also postpones the onStart callback that makes the
     * container visible, so the bar stays hidden until the delay has passed.
     */
    public void show(long delay) {
        Timber.d("Show floating button");
        YoYo.with(Techniques.SlideInUp)
                .delay(delay)
                .duration(200)
                .repeat(0)
                .onStart(new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // Instantly move the container out of view, then make it visible before sliding in
                        YoYo.with(Techniques.SlideOutDown)
                                .duration(0)
                                .repeat(0)
                                .onEnd(new YoYo.AnimatorCallback() {
                                    @Override
                                    public void call(Animator animator) {
                                        mFloatingButtonContainer.setVisibility(View.VISIBLE);

                                    }
                                })
                                .playOn(mFloatingButtonContainer);
                    }
                })
                .playOn(mFloatingButtonContainer);
    }

    public void show() {
        show(250);
    }

    /**
     * Sets the same listener on the icon and on its container, so a tap on either one runs it.
     */
    public void setSortOnClickListener(View.OnClickListener listener) {
        mSortIcon.setOnClickListener(listener);
        mSortButtonContainer.setOnClickListener(listener);
    }

    public void setFilterOnClickListener(View.OnClickListener listener) {
        mFilterIcon.setOnClickListener(listener);
        mFilterButtonContainer.setOnClickListener(listener);
    }

    /**
     * Runs the filter container's listener directly, without a touch event.
     */
    public void performFilterClick() {
        mFilterButtonContainer.performClick();
    }

    /**
     * Only the container's clickability changes; the icon keeps its own listener and stays
     * tappable.
     */
    public void setFilterButtonClickable(boolean clickable) {
        mFilterButtonContainer.setClickable(clickable);
    }

    public void setSortButtonClickable(boolean clickable) {
        mSortButtonContainer.setClickable(clickable);
    }

    /**
     * Edits the existing layout params in place and requests no layout itself, so the change shows
     * on the next layout pass. The params must be PercentRelativeLayout.LayoutParams, or the cast
     * throws. A value of true adds CENTER_IN_PARENT and false removes it.
     */
    public void centerSortButton(boolean collapse) {
        PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) mSortButtonContainer.getLayoutParams();
        if (collapse) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        } else {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        }
    }

    /**
     * Same as centerSortButton, applied to the filter container.
     */
    public void centerFilterButton(boolean collapse) {
        PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) mFilterButtonContainer.getLayoutParams();
        if (collapse) {
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        } else {
            params.removeRule(RelativeLayout.CENTER_IN_PARENT);
        }
    }

    public void bringToFront() {
        mFloatingButtonContainer.bringToFront();
    }

    public ViewParent getParent() {
        return mFloatingButtonContainer.getParent();
    }

    /**
     * Adds v to the root of the container's view tree rather than to the container's parent. It
     * then brings the container in front so the new view does not cover it, and requests layout
     * and a redraw of both the container and the root.
     */
    public void addToView(View v, ViewGroup.LayoutParams layoutParams) {
        ViewGroup root = (ViewGroup)mFloatingButtonContainer.getRootView();
        if (root == null) {
            return;
        }

        Timber.d("Child count: %d", root.getChildCount());

        root.addView(v, layoutParams);
        mFloatingButtonContainer.bringToFront();
        mFloatingButtonContainer.requestLayout();
        mFloatingButtonContainer.invalidate();

        root.requestLayout();
        root.invalidate();
    }
}
