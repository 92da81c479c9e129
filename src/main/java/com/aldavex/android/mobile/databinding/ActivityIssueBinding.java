/*
 * Binds the activity_issue layout to typed references for its views under a RelativeLayout root.
 * These include the send Button, the EditText etNotes, and a progress bar with its container.
 * inflate creates the root and passes it to bind. bind resolves thirteen child ids in a fixed
 * order and also exposes the root a second time as rootviewIssue. Any missing child stops binding
 * with a NullPointerException naming that id, so a returned binding always has every field set.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivityIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final Button buttonSend;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout progressBarContainer;

  /**
   * Holds the same object as the private rootView, because bind assigns the root to it directly
   * instead of searching for it. Both getRoot() and this field therefore return one view.
   */
  @NonNull
  public final RelativeLayout rootviewIssue;

  @NonNull
  public final TextView tvIssueDetails;

  @NonNull
  public final TextView tvIssueStatus;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStatusTitle;

  private ActivityIssueBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout buttonContainer, @NonNull Button buttonSend,
      @NonNull ImageView cvBackButton, @NonNull TextView cvDealerText,
      @NonNull RelativeLayout cvTitleBar, @NonNull TextView cvTitleText, @NonNull EditText etNotes,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressBarContainer,
      @NonNull RelativeLayout rootviewIssue, @NonNull TextView tvIssueDetails,
      @NonNull TextView tvIssueStatus, @NonNull TextView tvMsg, @NonNull TextView tvStatusTitle) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.buttonSend = buttonSend;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleText = cvTitleText;
    this.etNotes = etNotes;
    this.progressBar = progressBar;
    this.progressBarContainer = progressBarContainer;
    this.rootviewIssue = rootviewIssue;
    this.tvIssueDetails = tvIssueDetails;
    this.tvIssueStatus = tvIssueStatus;
    this.tvMsg = tvMsg;
    this.tvStatusTitle = tvStatusTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent, so adding it to a hierarchy is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent. When
    // attachToParent is true the root is added manually, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIssueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing id in this
    // order. If both et_notes and tv_msg are missing, the message names et_notes.
    missingId: {
      id = R.id.button_container;
      RelativeLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.button_send;
      Button buttonSend = ViewBindings.findChildViewById(rootView, id);
      if (buttonSend == null) {
        break missingId;
      }

      id = R.id.cv_back_button;
      ImageView cvBackButton = ViewBindings.findChildViewById(rootView, id);
      if (cvBackButton == null) {
        break missingId;
      }

      id = R.id.cv_dealer_text;
      TextView cvDealerText = ViewBindings.findChildViewById(rootView, id);
      if (cvDealerText == null) {
        break missingId;
      }

      id = R.id.cv_title_bar;
      RelativeLayout cvTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleBar == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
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

      // Not a lookup: bind takes rootView itself, so no null check is needed. This cast runs
      // before the last four lookups, so a root that is not a RelativeLayout throws a
      // ClassCastException here even if later views are also missing.
      RelativeLayout rootviewIssue = (RelativeLayout) rootView;

      id = R.id.tv_issue_details;
      TextView tvIssueDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDetails == null) {
        break missingId;
      }

      id = R.id.tv_issue_status;
      TextView tvIssueStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueStatus == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_status_title;
      TextView tvStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTitle == null) {
        break missingId;
      }

      // Casts the same root again, this time for the private rootView. It cannot fail once the
      // earlier cast for rootviewIssue has passed.
      return new ActivityIssueBinding((RelativeLayout) rootView, buttonContainer, buttonSend,
          cvBackButton, cvDealerText, cvTitleBar, cvTitleText, etNotes, progressBar,
          progressBarContainer, rootviewIssue, tvIssueDetails, tvIssueStatus, tvMsg, tvStatusTitle);
    }
    // Only reached by a break. The stored id is turned into its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
