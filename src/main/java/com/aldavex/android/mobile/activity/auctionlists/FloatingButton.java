/*
 * Wraps the floating bar at the bottom of the screen that holds a sort button and a filter button.
 * All child views are found once, inside a container looked up by id. Callers attach click
 * listeners and toggle clickability, and call configure when the list or tab changes: it slides
 * the bar out if it is shown, then slides it back in and, as that animation starts, picks which
 * buttons and the separator appear. setActiveFilterCount swaps the filter icon for a count badge.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import android.animation.Animator;
import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.TouchDelegateComposite;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

/**
 * @Description: Floating button at the bottom of the masterlist container activity.
 */

public class FloatingButton
{
    private TextView mSortTv;
    private TextView mFilterTv;
    private TextView mActiveFilterView;
    private ImageView mSortIcon;
    private ImageView mFilterIcon;
    private LinearLayout mSortButtonContainer;
    private LinearLayout mFilterButtonContainer;
    private RelativeLayout mFloatingButtonContainer;
    private View mSeparator;

    private static final String TAG = "FloatingButton";

    /**
     * The id must name a RelativeLayout in the activity's current layout, and each child id must
     * exist inside it; otherwise a field is left null and the later calls on it throw. The
     * separator id is read from a different R class than the other ids.
     */
    public FloatingButton(Activity activity, int id)
    {
        mFloatingButtonContainer = activity.findViewById( id );
        mSortButtonContainer = mFloatingButtonContainer.findViewById( R.id.sort_container );
        mFilterButtonContainer = mFloatingButtonContainer.findViewById( R.id.filter_container );
        mSeparator = mFloatingButtonContainer.findViewById( com.aldavex.aldavex.R.id.separator );
        mSortTv = mFloatingButtonContainer.findViewById( R.id.tv_sort );
        mFilterTv = mFloatingButtonContainer.findViewById( R.id.tv_filter );
        mSortIcon = mFloatingButtonContainer.findViewById( R.id.iv_sort );
        mFilterIcon = mFloatingButtonContainer.findViewById( R.id.iv_filter );
        mActiveFilterView = mFloatingButtonContainer.findViewById( R.id.tv_active_filters );

        TouchDelegateComposite touchDelegateComposite = new TouchDelegateComposite( mFloatingButtonContainer );
    }

    /**
     * Only the label text changes; the sort icon and listeners stay as they are.
     */
    public void changeSortToRefine()
    {
        mSortTv.setText( R.string.refine);
    }

    public ViewParent getParent()
    {
        return mFloatingButtonContainer.getParent();
    }

    /**
     * Fires the filter container's listener as if it were tapped, so it does something only after
     * a filter listener has been set.
     */
    public void performFilterClick()
    {
        mFilterButtonContainer.performClick();
    }

    /**
     * Only the container's clickability changes; the filter icon keeps its own listener and stays
     * clickable.
     */
    public void setFilterButtonClickable(boolean clickable)
    {
        mFilterButtonContainer.setClickable( clickable );
    }

    /**
     * The same listener goes on both the icon and its container, so a tap on either one reaches
     * it.
     */
    public void setFilterOnClickListener(View.OnClickListener onClickListener)
    {
        mFilterIcon.setOnClickListener( onClickListener );
        mFilterButtonContainer.setOnClickListener( onClickListener );
    }

    /**
     * One listener serves all four views, so it has to use the view passed to onClick to tell sort
     * from filter.
     */
    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        mSortIcon.setOnClickListener( onClickListener );
        mSortButtonContainer.setOnClickListener( onClickListener );
        mFilterIcon.setOnClickListener( onClickListener );
        mFilterButtonContainer.setOnClickListener( onClickListener );
    }

    public void setSortButtonClickable(boolean clickable)
    {
        mSortButtonContainer.setClickable( clickable );
    }

    public void setSortOnClickListener(View.OnClickListener onClickListener)
    {
        mSortIcon.setOnClickListener( onClickListener );
        mSortButtonContainer.setOnClickListener( onClickListener );
    }

    /**
     * GONE rather than INVISIBLE, so a hidden button takes no layout space.
     */
    private void showFilterButton( boolean visible )
    {
        if ( visible )
        {
            mFilterButtonContainer.setVisibility( View.VISIBLE );

        }
        else
        {
            mFilterButtonContainer.setVisibility( View.GONE );
        }
    }

    private void showSortButton( boolean visible )
    {
        if ( visible )
        {
            mSortButtonContainer.setVisibility( View.VISIBLE );
        }
        else
        {
            mSortButtonContainer.setVisibility( View.GONE );
        }
    }

    private void showSeparator( boolean visible )
    {
        if ( visible )
        {
            mSeparator.setVisibility( View.VISIBLE );
        }
        else
        {
            mSeparator.setVisibility( View.GONE );
        }
    }

    private void showFloatingButton( boolean visible )
    {
        if ( visible )
        {
            mFloatingButtonContainer.setVisibility( View.VISIBLE );
        }
        else
        {
            mFloatingButtonContainer.setVisibility( View.GONE );
        }
    }

    /**
     * Treats the view as shown whenever its alpha is nonzero; the visibility flag is not read.
     */
    private boolean isVisible( View view )
    {
        return view.getAlpha() != 0;
    }

    /**
     * Uses a default delay of 250 ms before the slide-in.
     */
    public void animateShow()
    {
        animateShow( 250 );
    }

    /**
     * Slides the bar up over 200 ms after the given delay in milliseconds; it does not change
     * which buttons are shown.
     */
    public void animateShow( long delay )
    {
        YoYo.with( Techniques.SlideInUp )
            .delay( delay )
            .onStart( new YoYo.AnimatorCallback()
            {
                @Override
                public void call( Animator animator )
                {
                }
            } )
            .duration( 200 ).playOn( mFloatingButtonContainer );
    }

    /**
     * Does nothing when alpha is already zero, so a repeated call does not play the slide-out
     * again.
     */
    public void animateHide()
    {
        if ( isVisible( mFloatingButtonContainer ) )
        {
            YoYo.with( Techniques.SlideOutDown ).duration( 200 ).playOn( mFloatingButtonContainer );
        }
    }

    /**
     * Order matters here. When the bar reads as shown, the new button layout is applied only in
     * the slide-out's end callback, so buttons never change while the bar is on screen. When it
     * reads as hidden, the slide-in starts at once.
     */
    public void configure( final Constants.LIST_TYPE listType, final Constants.TAB_TYPE tabType, final boolean hasMultipleDealerships )
    {
        if(isVisible( mFloatingButtonContainer ))
        {
            YoYo.with(Techniques.SlideOutDown)
                    .duration(200)
                    .onEnd(new YoYo.AnimatorCallback() {
                        @Override
                        public void call(Animator animator) {
                            showFloatingButton(listType, tabType, hasMultipleDealerships);
                        }
                    })
                    .playOn(mFloatingButtonContainer);
        }
        else
        {
            showFloatingButton(listType, tabType, hasMultipleDealerships);
        }
    }

    /**
     * The bar is shown unless the list is LIVE, the tab is SELLING and there is a single
     * dealership. Example: LIVE, SELLING, false gives false || false || false, so nothing plays,
     * and a bar that configure slid out stays hidden.
     */
    private void showFloatingButton (final Constants.LIST_TYPE listType, final Constants.TAB_TYPE tabType, final boolean hasMultipleDealerships)
    {
        if ( hasMultipleDealerships || Constants.LIST_TYPE.LIVE != listType || Constants.TAB_TYPE.SELLING != tabType )
        {
            YoYo.with( Techniques.SlideInUp )
                    .onStart( new YoYo.AnimatorCallback()
                    {
                        @Override
                        public void call( Animator animator )
                        {
                            // Live and run lists never show sort: BUYING, or SELLING with several
                            // dealerships, shows the filter alone. In any other case no visibility
                            // is set here, so the buttons keep the state they already had.
                            if ( Constants.LIST_TYPE.LIVE == listType || Constants.LIST_TYPE.RUNLIST == listType )
                            {
                                // && binds tighter than ||, so this reads as BUYING, or SELLING
                                // together with multiple dealerships.
                                if ( Constants.TAB_TYPE.BUYING == tabType || Constants.TAB_TYPE.SELLING == tabType && hasMultipleDealerships )
                                {
                                    showFilterButton( true );
                                    showSortButton( false );
                                    showSeparator( false );
                                }
                            }
                            else
                            {
                                // Other list types always show sort, and filter and separator
                                // appear together under the same tab rule. Example: SELLING with
                                // one dealership shows sort alone, with no separator.
                                boolean showSeparatorAndFilter = false;

                                if ( Constants.TAB_TYPE.BUYING == tabType || Constants.TAB_TYPE.SELLING == tabType && hasMultipleDealerships )
                                {
                                    showSeparatorAndFilter = true;
                                }

                                showSortButton( true );
                                showFilterButton( showSeparatorAndFilter );
                                showSeparator( showSeparatorAndFilter );
                            }
                        }
                    } )
                    .duration( 200 ).playOn( mFloatingButtonContainer );
        }
    }

    public View getFilterButton() { return mFilterButtonContainer; }

    /**
     * A positive count replaces the filter icon with the number badge; zero or a negative count
     * clears the badge and brings the icon back. Example: 3 shows "3" in place of the icon.
     */
    public void setActiveFilterCount(int activeCount) {

        if(activeCount > 0) {
            mActiveFilterView.setText(String.valueOf(activeCount));
            mActiveFilterView.setVisibility(View.VISIBLE);
            mFilterIcon.setVisibility(View.GONE);
        }
        else {
            mActiveFilterView.setText("");
            mActiveFilterView.setVisibility(View.GONE);
            mFilterIcon.setVisibility(View.VISIBLE);
        }
    }
}
