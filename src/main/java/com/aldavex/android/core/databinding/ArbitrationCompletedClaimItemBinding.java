/*
 * Binds a completed-claim row: an arrow image plus subtitle, title and evidence count text views
 * under a ConstraintLayout root. The inflate overloads build the row and pass it to bind. bind
 * looks up the four ids in a fixed order and returns the holder only when every one is found;
 * otherwise it throws naming the first id it could not find. Callers can also bind a row inflated
 * elsewhere, as long as its root is a ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ArbitrationCompletedClaimItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrowRight;

    @NonNull
    public final TextView tvArbitrationSubtitle;

    @NonNull
    public final TextView tvArbitrationTitle;

    @NonNull
    public final TextView tvEvidenceCount;

    private ArbitrationCompletedClaimItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrowRight, @NonNull TextView tvArbitrationSubtitle,
            @NonNull TextView tvArbitrationTitle, @NonNull TextView tvEvidenceCount) {
        this.rootView = rootView;
        this.ivArrowRight = ivArrowRight;
        this.tvArbitrationSubtitle = tvArbitrationSubtitle;
        this.tvArbitrationTitle = tvArbitrationTitle;
        this.tvEvidenceCount = tvEvidenceCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArbitrationCompletedClaimItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This is equivalent to inflate(inflater, null, false): the row is created detached and
        // without a parent's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArbitrationCompletedClaimItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the row as the inflate result. When attachToParent is true, the row is added
        // by addView below, so parent must then be non-null.
        View root = inflater.inflate(R.layout.arbitration_completed_claim_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArbitrationCompletedClaimItemBinding bind(@NonNull View rootView) {
        int id;
        // Ids are tried as iv_arrow_right, tv_arbitration_subtitle, tv_arbitration_title,
        // tv_evidence_count. A row lacking only the evidence count passes three checks and reports
        // tv_evidence_count.
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowRight == null) {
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

            id = R.id.tv_evidence_count;
            TextView tvEvidenceCount = ViewBindings.findChildViewById(rootView, id);
            if (tvEvidenceCount == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens after all lookups, so a wrong root type shows up
            // as ClassCastException only when every child exists.
            return new ArbitrationCompletedClaimItemBinding((ConstraintLayout) rootView,
                    ivArrowRight, tvArbitrationSubtitle, tvArbitrationTitle, tvEvidenceCount);
        }
        // This reads the name of the id left by the failed lookup, so the message names a resource
        // instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
