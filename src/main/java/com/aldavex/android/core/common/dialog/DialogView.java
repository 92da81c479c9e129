/*
 * Shows a supplied view as an alert dialog placed by a configurable gravity, which can optionally
 * be dismissed by swiping. Static getDialogView factories inflate a message layout or take a
 * ready-made view, then configure a Builder that writes straight into a new DialogView's fields.
 * onCreateDialog reads those fields once to build the AlertDialog and set its window flags,
 * gravity and full-width size. With swiping on, it also installs a GestureDetector with
 * SwipeListener and a replacement Window.Callback that routes back presses and touches. onCancel
 * and onDismiss forward to an optional DialogViewInterface before the fragment's own handling.
 */
package com.aldavex.android.core.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.aldavex.android.core.R;

/**
 * DialogFragment shown as an AlertDialog around a supplied view. It is configured only through
 * Builder, which writes the fields directly before the dialog is shown. None of these settings are
 * saved in the instance state, so a dialog the system recreated (the screen turned) closes itself in
 * onCreate.
 */
public class DialogView extends DialogFragment {
  @SuppressWarnings("unused") private static final String TAG = "DialogView";

  private static final String TAG_INFO = "info";

  /**
   * Created in onCreateDialog and null before then; the window callback uses it to reach the
   * window and to dismiss it.
   */
  private AlertDialog mDialog;

  /**
   * Theme passed to AlertDialog.Builder; if setStyle is not called it stays 0, which makes
   * AlertDialog resolve the activity's default dialog theme.
   */
  private int mStyleRes;

  /**
   * A null value makes build() return null and makes onCreate dismiss the fragment.
   */
  private View mView;

  private int mGravity;

  /**
   * Window flag bits added in onCreateDialog; 0 means nothing is added.
   */
  private int mEnabledFlags;

  /**
   * Window flag bits cleared in onCreateDialog; the factories put FLAG_DIM_BEHIND here so the
   * screen behind the dialog is not dimmed.
   */
  private int mDisabledFlags;

  /**
   * When this view gains focus, the soft keyboard mode is switched to always visible.
   */
  private View mFocusableField;

  /**
   * Created only when swiping is enabled; the touch callback checks it for null before use.
   */
  private GestureDetector mGestureDetector;

  private boolean mEnableSwipeToDismiss;

  /**
   * Optional listener, told about a cancel or dismiss before the superclass handles it.
   */
  private DialogViewInterface mDialogInterface;

  private boolean mDismissable;

  /**
   * When true the window gets FLAG_NOT_FOCUSABLE, which also makes it non-touch-modal, so touches
   * outside it reach the screen behind and the window takes no key focus.
   */
  private boolean mAllowTouchOutsideHitRect;

  public DialogView() {
    mDialog = null;
    mView = null;
    mGravity = Gravity.CENTER;
    mEnableSwipeToDismiss = false;
    mAllowTouchOutsideHitRect = false;

    mEnabledFlags = 0;
    mDisabledFlags = 0;
    mFocusableField = null;
    mDialogInterface = null;
    mDismissable = true;
  }

  /**
   * Top-anchored message dialog with no dimming, which lets outside touches through and closes on
   * a swipe.
   */
  public static DialogView getDialogView(LayoutInflater inflater, String message,
      DialogInterface.OnDismissListener onDismissListener) {

    // Inflated with no parent so the dialog can adopt the view; the layout must contain
    // tv_error_message, or the cast call throws a NullPointerException.
    View top = inflater.inflate(R.layout.error_dialog_top, null);
    ((TextView) top.findViewById(R.id.tv_error_message)).setText(message);

    DialogView.Builder builder = new DialogView.Builder();
    builder.setStyle(R.style.ErrorDialog1)
        .setView(top)
        .setGravity(Gravity.TOP)
        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        .setOnDismissListener(onDismissListener)
        .allowTouchOutsideHitRect(true)
        .setSwipeToDismiss(true);

    return builder.build();
  }

  /**
   * Like the three-argument form, but outside touches are not let through, and the message view is
   * the focusable field, so the keyboard is forced visible when it gains focus.
   */
  public static DialogView getDialogView(LayoutInflater inflater, String message) {

    View top = inflater.inflate(R.layout.error_dialog_top, null);
    ((TextView) top.findViewById(R.id.tv_error_message)).setText(message);

    DialogView.Builder builder = new DialogView.Builder();
    builder.setStyle(R.style.ErrorDialog1)
        .setView(top)
        .setGravity(Gravity.TOP)
        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        .setFocusableView(top)
        .setSwipeToDismiss(true);

    return builder.build();
  }

  /**
   * Shared form for a ready-made view: top gravity, no dimming, outside touches pass through,
   * swipe to dismiss, and the given style.
   */
  public static DialogView getDialogView(View view, int style) {
    DialogView.Builder builder = new DialogView.Builder();
    builder.setStyle(style)
        .setView(view)
        .setGravity(Gravity.TOP)
        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        .allowTouchOutsideHitRect(true)
        .setSwipeToDismiss(true)
        .build();

    new Handler();
    return builder.build();
  }

  /**
   * Same settings as getDialogView(View), but with the ErrorDialog2 style.
   */
  public static DialogView getInfoDialog(View view) {
    return getDialogView(view, R.style.ErrorDialog2);
  }

  public static DialogView getDialogView(View view) {
    return getDialogView(view, R.style.ErrorDialog1);
  }

  /**
   * Sets the message from a string resource and delegates to getDialogView(View), so the dialog
   * gets the ErrorDialog1 style.
   */
  public static DialogView getDialogView(LayoutInflater inflater,
      int layoutResId,
      int errorMessageResId) {
    View view = inflater.inflate(layoutResId, null);
    ((TextView) view.findViewById(R.id.tv_error_message)).setText(errorMessageResId);
    return getDialogView(view);
  }

  /**
   * Same settings as getDialogView(View, int), but the layout is inflated here and its message
   * comes from a resource.
   */
  public static DialogView getDialogView(LayoutInflater inflater,
      int layoutResId,
      int style,
      int errorMessageResId) {

    View view = inflater.inflate(layoutResId, null);

    TextView text = (TextView) view.findViewById(R.id.tv_error_message);
    text.setText(errorMessageResId);

    DialogView.Builder builder = new DialogView.Builder();
    builder.setStyle(style)
        .setView(view)
        .setGravity(Gravity.TOP)
        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        .allowTouchOutsideHitRect(true)
        .setSwipeToDismiss(true);

    return builder.build();
  }

  /**
   * A more specific dialog view trying to mix in the accessibility department
   *
   * @param inflater the callee's inflater
   * @param layoutRes The layout resource id
   * @param style the Style of the dialog
   * @param msg The Dialog message
   * @param contentDescription the content description
   *
   * @return a dialogview that is set up to screen at the top - swipe to dismiss
   */
  public static DialogView getDialogView(final LayoutInflater inflater, final int layoutRes,
      final int style, final String msg, final String contentDescription) {

    // Unlike most factories here, this one does not let outside touches through, so the window
    // stays focusable.
    final View rootView = inflater.inflate(layoutRes, null);

    final TextView textView = (TextView) rootView.findViewById(R.id.tv_error_message);
    textView.setText(msg);
    // Accessibility services announce this description in place of the visible text.
    textView.setContentDescription(contentDescription);

    final DialogView.Builder builder = new DialogView.Builder();
    builder.setStyle(style)
        .setView(rootView)
        .setGravity(Gravity.TOP)
        .clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        .setSwipeToDismiss(true);

    return builder.build();
  }

  /**
   * Dialog.cancel also dismisses, so a DialogViewInterface sees onCancel and then onDismiss for
   * the same close.
   */
  @Override
  public void onCancel(DialogInterface dialog) {
    if (mDialogInterface != null) {
      mDialogInterface.onCancel();
    }
    super.onCancel(dialog);
  }

  /**
   * Swipes, back presses through the replacement callback and outside taps all reach this method,
   * because each of them dismisses the dialog.
   */
  @Override
  public void onDismiss(DialogInterface dialog) {
    if (mDialogInterface != null) {
      mDialogInterface.onDismiss();
    }
    super.onDismiss(dialog);
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (mView == null) {
      dismiss();
    }
  }

  @NonNull @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    // mView must be set, and must not already have a parent; build() guarantees the first only (a
    // recreated dialog without it has closed itself in onCreate).
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), mStyleRes);
    builder.setView(mView);

    mDialog = builder.create();

    final Window window = mDialog.getWindow();
    // Shows the keyboard when the window takes focus; the focus listener below raises this to
    // always visible.
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

    // Cleared flags are applied before added ones, so a bit present in both masks ends up set.
    if (mDisabledFlags != 0) {
      window.clearFlags(mDisabledFlags);
    }

    if (mEnabledFlags != 0) {
      window.addFlags(mEnabledFlags);
    }

    if (mAllowTouchOutsideHitRect) {
      // Using the flag as both value and mask sets that single bit and leaves the others as they
      // are.
      window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
          WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    // This attributes object is edited in place and only written back by setAttributes after the
    // swipe setup.
    WindowManager.LayoutParams layoutParams = window.getAttributes();

    Resources res = getContext().getResources();
    window.setNavigationBarColor(res.getColor(android.R.color.transparent));
    layoutParams.gravity = mGravity;

    if (mEnableSwipeToDismiss) {
      // SwipeListener is an inner class, so its dismiss() calls act on this fragment.
      mGestureDetector = new GestureDetector(getActivity(), new SwipeListener());

      // Touches that reach the content view go to the detector, and the view consumes them only
      // when the detector does.
      mView.setOnTouchListener(new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
          return mGestureDetector.onTouchEvent(event);
        }
      });

      // Replacing the dialog's own callback means back and touches are handled by
      // getWindowCallback, which passes keys and touches on to the window's views; other events
      // are swallowed.
      window.setCallback(getWindowCallback());
    }

    // A full-width window as tall as its content, which with TOP or BOTTOM gravity gives a banner
    // along that edge.
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
    window.setAttributes(layoutParams);

    if (mFocusableField != null) {
      mFocusableField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
          if (hasFocus) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
          }
        }
      });

      mFocusableField.hasFocus();
    }

    return mDialog;
  }

  /**
   * commitAllowingStateLoss lets the dialog be added after the activity's state has been saved;
   * the add may then be lost if the activity is recreated.
   */
  public void showAllowStateLoss(final FragmentManager fragmentManager, String tag) {
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.add(this, tag);
    transaction.commitAllowingStateLoss();
  }

  /**
   * Only the two dispatch methods below do any work; menus, panels, search and action modes are
   * refused with false or null, and notifications are ignored.
   */
  private Window.Callback getWindowCallback() {
    return new Window.Callback() {
      @Override
      public boolean dispatchKeyEvent(KeyEvent event) {
        // Back dismisses the dialog, and the key is still handed to the views, whose result is
        // returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
          getDialog().dismiss();
        }
        return mDialog.getWindow().superDispatchKeyEvent(event);
      }

      @Override
      public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        return false;
      }

      @Override
      public boolean dispatchTouchEvent(MotionEvent ev) {
        // The content's visible screen rectangle is compared with raw screen coordinates. Example:
        // with the content at (0, 0, 1080, 300), a tap at (500, 900) falls outside and closes the
        // dialog, while one at (500, 120) is dispatched.
        Rect rect = new Rect();

        mView.getGlobalVisibleRect(rect);

        if (rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
          // The detector is created before this callback is installed, so inside touches take this
          // branch.
          if (mGestureDetector != null) {
            boolean result = mDialog.getWindow().superDispatchTouchEvent(ev)
                || mGestureDetector.onTouchEvent(ev);
            // A touch the view hierarchy did not consume goes to the swipe detector; if that does
            // not consume it either, its up event is treated as a click on the root view when a
            // click listener is set.
            if (!result) {
              if (mView.hasOnClickListeners() && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                mView.performClick();
              }
            }

            return result;
          }
        } else {
          // Any outside event, including a move or an up, closes the dialog and returns false.
          mDialog.dismiss();
        }

        return false;
      }

      @Override
      public boolean dispatchTrackballEvent(MotionEvent event) {
        return false;
      }

      @Override
      public boolean dispatchGenericMotionEvent(MotionEvent event) {
        return false;
      }

      @Override
      public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        return false;
      }

      @Nullable @Override
      public View onCreatePanelView(int featureId) {
        return null;
      }

      @Override
      public boolean onCreatePanelMenu(int featureId, Menu menu) {
        return false;
      }

      @Override
      public boolean onPreparePanel(int featureId, View view, Menu menu) {
        return false;
      }

      @Override
      public boolean onMenuOpened(int featureId, Menu menu) {
        return false;
      }

      @Override
      public boolean onMenuItemSelected(int featureId, MenuItem item) {
        return false;
      }

      @Override
      public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {

      }

      @Override
      public void onContentChanged() {

      }

      @Override
      public void onWindowFocusChanged(boolean hasFocus) {

      }

      @Override
      public void onAttachedToWindow() {

      }

      @Override
      public void onDetachedFromWindow() {

      }

      @Override
      public void onPanelClosed(int featureId, Menu menu) {

      }

      @Override
      public boolean onSearchRequested() {
        return false;
      }

      @Override
      public boolean onSearchRequested(SearchEvent searchEvent) {
        return false;
      }

      @Nullable @Override
      public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        return null;
      }

      @Nullable @Override
      public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        return null;
      }

      @Override
      public void onActionModeStarted(ActionMode mode) {

      }

      @Override
      public void onActionModeFinished(ActionMode mode) {

      }
    };
  }

  /**
   * Optional owner callback: onCancel is reported only for cancels, onDismiss for closes of any
   * kind.
   */
  public interface DialogViewInterface {
    void onCancel();

    void onDismiss();
  }

  /**
   * Writes every setting straight into one DialogView made up front, so each build() returns that
   * same instance, and later setter calls change the dialog already returned.
   */
  public static class Builder {

    private final DialogView dialog;

    public Builder() {
      dialog = new DialogView();
    }

    public DialogView.Builder setOnCancelListener(
        @SuppressWarnings("UnusedParameters") DialogInterface.OnCancelListener onCancelListener) {
      return this;
    }

    public DialogView.Builder setOnDismissListener(
        @SuppressWarnings("UnusedParameters") DialogInterface.OnDismissListener onDismissListener) {
      return this;
    }

    public DialogView.Builder setStyle(int styleRes) {
      dialog.mStyleRes = styleRes;
      return this;
    }

    public DialogView.Builder setView(View view) {
      dialog.mView = view;
      return this;
    }

    public DialogView.Builder setGravity(int gravity) {
      dialog.mGravity = gravity;
      return this;
    }

    /**
     * Replaces the whole added-flags mask instead of merging into it; clearFlags does the same for
     * cleared flags.
     */
    public DialogView.Builder setFlags(int enabledFlags) {
      dialog.mEnabledFlags = enabledFlags;
      return this;
    }

    public DialogView.Builder clearFlags(int disabledFlags) {
      dialog.mDisabledFlags = disabledFlags;
      return this;
    }

    public DialogView.Builder setSwipeToDismiss(boolean enableSwipeToDismiss) {
      dialog.mEnableSwipeToDismiss = enableSwipeToDismiss;
      return this;
    }

    public DialogView.Builder setFocusableView(View focusableView) {
      dialog.mFocusableField = focusableView;
      return this;
    }

    public DialogView.Builder setDialogCallback(DialogViewInterface dialogInterfaceCallback) {
      dialog.mDialogInterface = dialogInterfaceCallback;
      return this;
    }

    public DialogView.Builder setDismissable(boolean dismissable) {
      dialog.mDismissable = dismissable;
      return this;
    }

    public DialogView.Builder allowTouchOutsideHitRect(boolean allowTouchOutsideHitRect) {
      dialog.mAllowTouchOutsideHitRect = allowTouchOutsideHitRect;
      return this;
    }

    /**
     * Gives null when no view was set, so a factory called with a null view returns null.
     */
    public DialogView build() {
      if (dialog.mView != null) {
        return dialog;
      } else {
        return null;
      }
    }
  }

  /**
   * Dismisses the fragment on a fling that moves more than 100 pixels along one axis with more
   * than 200 pixels per second on that same axis.
   */
  public class SwipeListener extends GestureDetector.SimpleOnGestureListener {
    private static final int MIN_SWIPE_DISTANCE = 100;
    private static final int MIN_SWIPE_VELOCITY = 200;

    public SwipeListener() {
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, final float velocityX,
        final float velocityY) {

      // A fling with a missing down event is not tested for dismissal.
      if (e1 == null || e2 == null) {
        return super.onFling(e1, e2, velocityX, velocityY);
      }

      // Distances are taken both ways so each direction can be tested. Example: down at x=300, up
      // at x=120 gives distanceX 180 and distanceXR -180; with velocityX -900 the first branch
      // matches.
      final float distanceX = e1.getX() - e2.getX();
      final float distanceXR = e2.getX() - e1.getX();
      final float distanceY = e1.getY() - e2.getY();
      final float distanceYR = e2.getY() - e1.getY();

      // Horizontal checks come first, and the chain stops at the first match, so a single fling
      // calls dismiss() at most once.
      if (distanceX > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_SWIPE_VELOCITY) {
        dismiss();
      } else if (distanceXR > MIN_SWIPE_DISTANCE && Math.abs(velocityX) > MIN_SWIPE_VELOCITY) {
        dismiss();
      } else if (distanceY > MIN_SWIPE_DISTANCE && Math.abs(velocityY) > MIN_SWIPE_VELOCITY) {
        dismiss();
      } else if (distanceYR > MIN_SWIPE_DISTANCE && Math.abs(velocityY) > MIN_SWIPE_VELOCITY) {
        dismiss();
      }

      // The superclass returns false, so the fling is reported as not consumed whether or not it
      // dismissed.
      return super.onFling(e1, e2, velocityX, velocityY);
    }
  }
}
