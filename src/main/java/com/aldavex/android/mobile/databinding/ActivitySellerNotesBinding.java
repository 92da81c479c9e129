/*
 * Binds the seller-notes screen layout, whose fields cover a back button, dealer and title text, a
 * save text, the title bar and a notes EditText. inflate builds the tree from
 * R.layout.activity_seller_notes and calls bind. bind takes activityVin straight from the root
 * itself, with no lookup, and then finds six children in order. It throws a NullPointerException
 * naming the first id it cannot find. Both rootView and activityVin end up pointing to the same
 * RelativeLayout.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldavex.android.mobile.R;

public final class ActivitySellerNotesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, because bind casts the root into this field instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout activityVin;

  @NonNull
  public final ImageView cvBackButton;

  @NonNull
  public final TextView cvDealerText;

  @NonNull
  public final RelativeLayout cvTitleBar;

  @NonNull
  public final TextView cvTitleSave;

  @NonNull
  public final TextView cvTitleText;

  @NonNull
  public final EditText etNotes;

  /**
   * Private; only bind builds instances, and it does so after every lookup has succeeded.
   */
  private ActivitySellerNotesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityVin, @NonNull ImageView cvBackButton,
      @NonNull TextView cvDealerText, @NonNull RelativeLayout cvTitleBar,
      @NonNull TextView cvTitleSave, @NonNull TextView cvTitleText, @NonNull EditText etNotes) {
    this.rootView = rootView;
    this.activityVin = activityVin;
    this.cvBackButton = cvBackButton;
    this.cvDealerText = cvDealerText;
    this.cvTitleBar = cvTitleBar;
    this.cvTitleSave = cvTitleSave;
    this.cvTitleText = cvTitleText;
    this.etNotes = etNotes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySellerNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root; it is added to parent only
    // when attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_seller_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails here with
      // ClassCastException before any child is searched.
      RelativeLayout activityVin = (RelativeLayout) rootView;

      // From here on, each lookup stores its id first, so a null result breaks out with id naming
      // the missing view.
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

      id = R.id.cv_title_save;
      TextView cvTitleSave = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleSave == null) {
        break missingId;
      }

      id = R.id.cv_title_text;
      TextView cvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cvTitleText == null) {
        break missingId;
      }

      // The last required view; only after it is found is the constructor reached.
      id = R.id.et_notes;
      EditText etNotes = ViewBindings.findChildViewById(rootView, id);
      if (etNotes == null) {
        break missingId;
      }

      // Passes the root twice, as rootView and as activityVin, since the two are the same view.
      return new ActivitySellerNotesBinding((RelativeLayout) rootView, activityVin, cvBackButton,
          cvDealerText, cvTitleBar, cvTitleSave, cvTitleText, etNotes);
    }
    // getResourceName turns the missing view's numeric id into a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
