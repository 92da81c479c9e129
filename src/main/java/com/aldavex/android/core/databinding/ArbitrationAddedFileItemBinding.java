/*
 * Holds typed references for a file row under a ConstraintLayout root: a remove button, an upload
 * state icon, a loading spinner and the file name. The inflate overloads create the row and pass
 * it to bind. bind resolves the four children in order and either returns the holder or throws
 * naming the first one it cannot find. Fields are final and set once in the private constructor.
 */
package com.aldavex.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.core.R;

public final class ArbitrationAddedFileItemBinding implements ViewBinding {
    /**
     * This is the inflated row itself, returned by getRoot. When attachToParent is true it is a
     * child of parent, not parent itself.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnRemoveFile;

    @NonNull
    public final ImageView ivUploadState;

    @NonNull
    public final ProgressBar pbLoadingState;

    @NonNull
    public final TextView tvFileName;

    private ArbitrationAddedFileItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnRemoveFile, @NonNull ImageView ivUploadState,
            @NonNull ProgressBar pbLoadingState, @NonNull TextView tvFileName) {
        this.rootView = rootView;
        this.btnRemoveFile = btnRemoveFile;
        this.ivUploadState = ivUploadState;
        this.pbLoadingState = pbLoadingState;
        this.tvFileName = tvFileName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ArbitrationAddedFileItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater cannot apply the root's layout_ attributes, and the row
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArbitrationAddedFileItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the row, while false keeps it detached. addView
        // attaches it only when requested and needs a non-null parent.
        View root = inflater.inflate(R.layout.arbitration_added_file_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArbitrationAddedFileItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported. If both pb_loading_state and tv_file_name are
        // absent, the message names pb_loading_state, because id is set before each lookup and the
        // block exits at the first null.
        missingId: {
            id = R.id.btn_remove_file;
            ImageButton btnRemoveFile = ViewBindings.findChildViewById(rootView, id);
            if (btnRemoveFile == null) {
                break missingId;
            }

            id = R.id.iv_upload_state;
            ImageView ivUploadState = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadState == null) {
                break missingId;
            }

            id = R.id.pb_loading_state;
            ProgressBar pbLoadingState = ViewBindings.findChildViewById(rootView, id);
            if (pbLoadingState == null) {
                break missingId;
            }

            id = R.id.tv_file_name;
            TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
            if (tvFileName == null) {
                break missingId;
            }

            // This is reached only when all four lookups return views. The cast requires a
            // ConstraintLayout root.
            return new ArbitrationAddedFileItemBinding((ConstraintLayout) rootView, btnRemoveFile,
                    ivUploadState, pbLoadingState, tvFileName);
        }
        // This builds the message from the resource name of the id whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
