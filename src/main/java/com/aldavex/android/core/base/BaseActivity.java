/*
 * Base for Dagger-injected activities that supplies a view-model factory, a fade-animated loading
 * indicator and a reusable error dialog. Subclasses only supply getProgressBar. Both setLoading
 * and isLoading read it, and a null return makes setLoading a no-op and isLoading report false.
 * showError dismisses the dialog it showed before, so only one error dialog is tracked at a time.
 */
package com.aldavex.android.core.base;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.aldavex.android.core.common.dialog.DialogView;
import com.aldavex.android.core.common.dialog.ErrorDialog;
import com.aldavex.android.core.di.DaggerViewModelFactory;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import dagger.android.support.DaggerAppCompatActivity;

import javax.inject.Inject;

public abstract class BaseActivity extends DaggerAppCompatActivity implements IBaseView {

	@Inject
	protected DaggerViewModelFactory viewModelFactory;

	/**
	 * Starts an activity of class cls from context, with every entry of params added as an intent
	 * extra.
	 */
	public static void newActivity(Context context, Class<?>cls, Bundle params) {
		Intent intent = new Intent(context, cls);
		intent.putExtras(params);
		context.startActivity(intent);
	}


	@Override
	public void setLoading(boolean isLoading) {
		if(getProgressBar() == null) {
			return;
		}

		// Fades in on true and out on false, over 200 ms. The bar becomes visible when the fade-in
		// starts so it can be seen animating, and it is set GONE only when the fade-out ends so it
		// does not vanish mid-fade.
		YoYo.with(isLoading?Techniques.FadeIn:Techniques.FadeOut)
				.onStart(new YoYo.AnimatorCallback() {
					@Override
					public void call(Animator animator) {
						if(isLoading) {
							getProgressBar().setVisibility(View.VISIBLE);
						}
					}
				})
				.onEnd(new YoYo.AnimatorCallback() {
					@Override
					public void call(Animator animator) {
						if(!isLoading) {
							getProgressBar().setVisibility(View.GONE);
						}
					}
				})
				.duration(200)
				.playOn(getProgressBar());
	}

	@Override
	public boolean isLoading() {
		View progress = getProgressBar();
		if(progress == null) {
			return false;
		}

		// The answer comes from visibility, not animation state. During a 200 ms fade-out the bar
		// is still VISIBLE, so this returns true until onEnd sets GONE.
		return getProgressBar().getVisibility() == View.VISIBLE;
	}

	/**
	 * Holds the last error dialog shown so the next showError call can dismiss it first.
	 */
	private DialogView mErrorDialog = null;

	/**
	 * Any earlier dialog is dismissed before the new one is shown under the fragment tag
	 * "message", so repeated errors do not stack dialogs.
	 */
	protected void showError(String message) {
		if(mErrorDialog != null) {
			mErrorDialog.dismiss();
		}

		mErrorDialog = ErrorDialog.getErrorDialog(getLayoutInflater(), message);
		mErrorDialog.show(getSupportFragmentManager(), "message");
	}

	/**
	 * Returns the view used as the loading indicator, or null when the screen has none.
	 */
	public abstract View getProgressBar();
}
