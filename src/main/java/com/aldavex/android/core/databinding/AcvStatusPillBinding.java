/*
 * Holds typed references to the status pill layout: an image and a name text view under a
 * ConstraintLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child in a fixed order and either returns the holder or throws for the first one
 * it cannot find. The root is exposed twice, through getRoot and through statusPillViewGroup.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class AcvStatusPillBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView statusPillImage;

    @NonNull
    public final MaterialTextView statusPillName;

    /**
     * This is the same object as rootView, because bind assigns the cast root to both fields.
     */
    @NonNull
    public final ConstraintLayout statusPillViewGroup;

    private AcvStatusPillBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView statusPillImage, @NonNull MaterialTextView statusPillName,
            @NonNull ConstraintLayout statusPillViewGroup) {
        this.rootView = rootView;
        this.statusPillImage = statusPillImage;
        this.statusPillName = statusPillName;
        this.statusPillViewGroup = statusPillViewGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcvStatusPillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcvStatusPillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here, so the returned root is the layout itself.
        // Attaching happens through addView only when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.acv_status_pill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcvStatusPillBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run image first, then name, and id is updated before each one. If both are
        // absent, the exception names status_pill_image.
        missingId: {
            id = R.id.status_pill_image;
            ShapeableImageView statusPillImage = ViewBindings.findChildViewById(rootView, id);
            if (statusPillImage == null) {
                break missingId;
            }

            id = R.id.status_pill_name;
            MaterialTextView statusPillName = ViewBindings.findChildViewById(rootView, id);
            if (statusPillName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout. Any other root fails this cast with
            // ClassCastException rather than with the missing-view error.
            ConstraintLayout statusPillViewGroup = (ConstraintLayout) rootView;

            return new AcvStatusPillBinding((ConstraintLayout) rootView, statusPillImage,
                    statusPillName, statusPillViewGroup);
        }
        // This line is reached only through break missingId. getResourceName turns the numeric id
        // into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
