/*
 * Holds a claim issue row's views under a ConstraintLayout root: two arrow images, a RecyclerView
 * for issue values, and subtitle, title and submitted text views. The inflate overloads inflate
 * the row and pass its root to bind. bind resolves the six ids in a fixed order and either builds
 * the holder or throws naming the first id it cannot find. Only view references are kept.
 * rvIssueValues gets no adapter or layout manager here, so the caller must set those before it can
 * show any items.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ArbitrationIssueItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivRightArrow;

    @NonNull
    public final ImageView ivThickRightArrow;

    /**
     * This RecyclerView is looked up like the other children; bind does no setup on it.
     */
    @NonNull
    public final RecyclerView rvIssueValues;

    @NonNull
    public final TextView tvArbitrationSubtitle;

    @NonNull
    public final TextView tvArbitrationTitle;

    @NonNull
    public final TextView tvSubmitted;

    private ArbitrationIssueItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivRightArrow, @NonNull ImageView ivThickRightArrow,
            @NonNull RecyclerView rvIssueValues, @NonNull TextView tvArbitrationSubtitle,
            @NonNull TextView tvArbitrationTitle, @NonNull TextView tvSubmitted) {
        this.rootView = rootView;
        this.ivRightArrow = ivRightArrow;
        this.ivThickRightArrow = ivThickRightArrow;
        this.rvIssueValues = rvIssueValues;
        this.tvArbitrationSubtitle = tvArbitrationSubtitle;
        this.tvArbitrationTitle = tvArbitrationTitle;
        this.tvSubmitted = tvSubmitted;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArbitrationIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This creates the row with no parent, so it stays detached and gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArbitrationIssueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends layout params only. The row is attached by addView when attachToParent is
        // true, and that path needs a non-null parent.
        View root = inflater.inflate(R.layout.arbitration_issue_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArbitrationIssueItemBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each findChildViewById call, so a break carries the id that
        // failed. If iv_right_arrow is found but iv_thick_right_arrow is not, the message names
        // iv_thick_right_arrow.
        missingId: {
            id = R.id.iv_right_arrow;
            ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivRightArrow == null) {
                break missingId;
            }

            id = R.id.iv_thick_right_arrow;
            ImageView ivThickRightArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivThickRightArrow == null) {
                break missingId;
            }

            id = R.id.rv_issue_values;
            RecyclerView rvIssueValues = ViewBindings.findChildViewById(rootView, id);
            if (rvIssueValues == null) {
                break missingId;
            }

            id = R.id.tv_arbitration_subtitle;
            TextView tvArbitrationSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArbitrationSubtitle == null) {
                break missingId;
            }

            id = R.id.tv_arbitration_title;
            TextView tvArbitrationTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvArbitrationTitle == null) {
                break missingId;
            }

            id = R.id.tv_submitted;
            TextView tvSubmitted = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitted == null) {
                break missingId;
            }

            // This is reached only when all six children exist. The root must be a
            // ConstraintLayout, or the cast throws ClassCastException.
            return new ArbitrationIssueItemBinding((ConstraintLayout) rootView, ivRightArrow,
                    ivThickRightArrow, rvIssueValues, tvArbitrationSubtitle, tvArbitrationTitle,
                    tvSubmitted);
        }
        // This runs only after a break and turns the failed id into its resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
