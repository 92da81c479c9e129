/*
 * Binds the report-issue activity layout to typed view fields, so callers get each needed child
 * without searching by id themselves. inflate builds the tree from R.layout.activity_report_issue
 * and passes its root to bind. bind looks up ten child views in a fixed order and stops at the
 * first one it cannot find. When all ten are found, the root (which must be a RelativeLayout) and
 * the children go into final fields for the life of the binding. When one is missing, bind throws
 * a NullPointerException that names that view's resource id, so no partly filled binding is ever
 * returned.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityReportIssueBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; it is the same view object that bind
     * received.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressBarContainer;

    @NonNull
    public final ImageView riBackButton;

    @NonNull
    public final View riHeaderAccent;

    @NonNull
    public final TextView riHeaderTitle;

    @NonNull
    public final RelativeLayout riHeaderTitleContainer;

    @NonNull
    public final RelativeLayout riTitleBar;

    @NonNull
    public final View riTitleSeparator;

    @NonNull
    public final TextView riTitleText;

    /**
     * Private, so every instance comes from bind, and only after each child lookup has returned
     * non-null.
     */
    private ActivityReportIssueBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
            @NonNull ImageView riBackButton, @NonNull View riHeaderAccent, @NonNull TextView riHeaderTitle,
            @NonNull RelativeLayout riHeaderTitleContainer, @NonNull RelativeLayout riTitleBar,
            @NonNull View riTitleSeparator, @NonNull TextView riTitleText) {
        this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.progressBarContainer = progressBarContainer;
        this.riBackButton = riBackButton;
        this.riHeaderAccent = riHeaderAccent;
        this.riHeaderTitle = riHeaderTitle;
        this.riHeaderTitleContainer = riHeaderTitleContainer;
        this.riTitleBar = riTitleBar;
        this.riTitleSeparator = riTitleSeparator;
        this.riTitleText = riTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root detached, so the root gets no layout params from
     * a container.
     */
    @NonNull
    public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportIssueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root, which
        // bind needs, rather than the parent; the root is then added by hand when asked. A true
        // attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_issue, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportIssueBinding bind(@NonNull View rootView) {
        int id;
        // Each step writes its id to id before searching, so when a lookup returns null and breaks
        // out of this labeled block, id still holds the id of the view that was missing.
        missingId: {
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_bar_container;
            RelativeLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.ri_back_button;
            ImageView riBackButton = ViewBindings.findChildViewById(rootView, id);
            if (riBackButton == null) {
                break missingId;
            }

            id = R.id.ri_header_accent;
            View riHeaderAccent = ViewBindings.findChildViewById(rootView, id);
            if (riHeaderAccent == null) {
                break missingId;
            }

            id = R.id.ri_header_title;
            TextView riHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (riHeaderTitle == null) {
                break missingId;
            }

            id = R.id.ri_header_title_container;
            RelativeLayout riHeaderTitleContainer = ViewBindings.findChildViewById(rootView, id);
            if (riHeaderTitleContainer == null) {
                break missingId;
            }

            id = R.id.ri_title_bar;
            RelativeLayout riTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (riTitleBar == null) {
                break missingId;
            }

            id = R.id.ri_title_separator;
            View riTitleSeparator = ViewBindings.findChildViewById(rootView, id);
            if (riTitleSeparator == null) {
                break missingId;
            }

            id = R.id.ri_title_text;
            TextView riTitleText = ViewBindings.findChildViewById(rootView, id);
            if (riTitleText == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here instead of the missing-view error.
            return new ActivityReportIssueBinding((RelativeLayout) rootView, container, progressBar,
                    progressBarContainer, riBackButton, riHeaderAccent, riHeaderTitle, riHeaderTitleContainer,
                    riTitleBar, riTitleSeparator, riTitleText);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name for the message, and the throw replaces any return of a partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
