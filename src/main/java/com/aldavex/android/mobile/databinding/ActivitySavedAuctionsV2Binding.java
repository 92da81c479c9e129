/*
 * Binds the saved-auctions screen layout to typed fields for its title bar, filter controls,
 * fragment container, dim background and network progress overlay. inflate creates the tree from
 * R.layout.activity_saved_auctions_v2 and hands the root to bind. bind looks up fourteen children
 * one by one, in the order of the fields, and stops at the first missing one. On success it builds
 * the binding with the root cast to RelativeLayout; on failure it throws a NullPointerException
 * naming the missing id. Fields are final and set once, so a binding always reflects the tree it
 * was built from.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivitySavedAuctionsV2Binding implements ViewBinding {
    /**
     * Top RelativeLayout of the inflated tree; getRoot returns this so the caller can pass it to
     * setContentView or add it to a parent.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cvDealerText;

    @NonNull
    public final View dimBackground;

    @NonNull
    public final LinearLayout fbFilter;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final FrameLayout framelayoutPlaceholderFilter;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RelativeLayout rlNetworkProgress;

    @NonNull
    public final ImageView saBackButton;

    @NonNull
    public final RelativeLayout saTitleBar;

    @NonNull
    public final TextView saTitleText;

    @NonNull
    public final TextView tvActiveFilters;

    @NonNull
    public final TextView tvFilters;

    /**
     * Private; bind calls it only after all fourteen lookups succeed, so no field is ever null.
     */
    private ActivitySavedAuctionsV2Binding(@NonNull RelativeLayout rootView,
            @NonNull TextView cvDealerText, @NonNull View dimBackground,
            @NonNull LinearLayout fbFilter, @NonNull FrameLayout fragmentContainer,
            @NonNull FrameLayout framelayoutPlaceholderFilter, @NonNull ImageView ivFilter,
            @NonNull ProgressBar progressBar, @NonNull TextView progressText,
            @NonNull RelativeLayout rlNetworkProgress, @NonNull ImageView saBackButton,
            @NonNull RelativeLayout saTitleBar, @NonNull TextView saTitleText,
            @NonNull TextView tvActiveFilters, @NonNull TextView tvFilters) {
        this.rootView = rootView;
        this.cvDealerText = cvDealerText;
        this.dimBackground = dimBackground;
        this.fbFilter = fbFilter;
        this.fragmentContainer = fragmentContainer;
        this.framelayoutPlaceholderFilter = framelayoutPlaceholderFilter;
        this.ivFilter = ivFilter;
        this.progressBar = progressBar;
        this.progressText = progressText;
        this.rlNetworkProgress = rlNetworkProgress;
        this.saBackButton = saBackButton;
        this.saTitleBar = saTitleBar;
        this.saTitleText = saTitleText;
        this.tvActiveFilters = tvActiveFilters;
        this.tvFilters = tvFilters;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root stays detached and gets no parent layout params.
     */
    @NonNull
    public static ActivitySavedAuctionsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySavedAuctionsV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent,
        // which bind needs. A parent, when given, still supplies layout params, and the root is
        // added to it by hand when attachToParent is true; that case needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_saved_auctions_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySavedAuctionsV2Binding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching; a null result breaks out of this labeled
        // block with id still naming the view that failed, and the lookups after it are skipped.
        missingId: {
            // Lookups run in a fixed order, so if several views are absent only the first in this
            // order is reported.
            id = R.id.cv_dealer_text;
            TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
            if (cvDealerText == null) {
                break missingId;
            }

            id = R.id.dim_background;
            View dimBackground = ViewBindings.findChildViewById(rootView, id);
            if (dimBackground == null) {
                break missingId;
            }

            id = R.id.fb_filter;
            LinearLayout fbFilter = ViewBindings.findChildViewById(rootView, id);
            if (fbFilter == null) {
                break missingId;
            }

            // Uses R.id.fragment_container; a view with a different id in the layout would not be
            // found here and would cause the missing-view exception.
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            id = R.id.framelayout_placeholder_filter;
            FrameLayout framelayoutPlaceholderFilter = ViewBindings.findChildViewById(rootView, id);
            if (framelayoutPlaceholderFilter == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            // findChildViewById searches the children of rootView for the id, so a view that
            // exists only in another layout is reported as missing here.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.rl_network_progress;
            RelativeLayout rlNetworkProgress = ViewBindings.findChildViewById(rootView, id);
            if (rlNetworkProgress == null) {
                break missingId;
            }

            id = R.id.sa_back_button;
            ImageView saBackButton = ViewBindings.findChildViewById(rootView, id);
            if (saBackButton == null) {
                break missingId;
            }

            id = R.id.sa_title_bar;
            RelativeLayout saTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (saTitleBar == null) {
                break missingId;
            }

            id = R.id.sa_title_text;
            TextView saTitleText = ViewBindings.findChildViewById(rootView, id);
            if (saTitleText == null) {
                break missingId;
            }

            id = R.id.tv_active_filters;
            TextView tvActiveFilters = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveFilters == null) {
                break missingId;
            }

            id = R.id.tv_filters;
            TextView tvFilters = ViewBindings.findChildViewById(rootView, id);
            if (tvFilters == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the layout's root
            // element is of another type; that check happens only after all fourteen lookups have
            // passed.
            return new ActivitySavedAuctionsV2Binding((RelativeLayout) rootView, cvDealerText,
                    dimBackground, fbFilter, fragmentContainer, framelayoutPlaceholderFilter,
                    ivFilter, progressBar, progressText, rlNetworkProgress, saBackButton,
                    saTitleBar, saTitleText, tvActiveFilters, tvFilters);
        }
        // Reached only by a break; getResourceName converts the failed numeric id into its
        // resource name for the message, so the error names the exact view that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
