/*
 * Declares the typed view holder for the auction audio player layout. It exposes the seek bar,
 * time and title texts, play button, icon and seek bar container as fields. Static inflate and
 * bind methods route through the data-binding library, which creates the concrete subclass. The
 * subclass then passes the located views to the constructor here.
 */
package com.aldavex.android.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aldavex.android.mobile.R;

/**
 * Abstract so that the library can supply the subclass, which finds each view in
 * R.layout.fragment_auction_audio.
 */
public abstract class FragmentAuctionAudioBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar audioProgress;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final TextView audioTitle;

  @NonNull
  public final FrameLayout playButton;

  @NonNull
  public final TextView playIcon;

  @NonNull
  public final FrameLayout seekbar;

  /**
   * The subclass passes views in this exact parameter order, so both signatures have to change
   * together.
   */
  protected FragmentAuctionAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SeekBar audioProgress, TextView audioTime, TextView audioTitle, FrameLayout playButton,
      TextView playIcon, FrameLayout seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioProgress = audioProgress;
    this.audioTime = audioTime;
    this.audioTitle = audioTitle;
    this.playButton = playButton;
    this.playIcon = playIcon;
    this.seekbar = seekbar;
  }

  @NonNull
  public static FragmentAuctionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so adapters registered globally through
    // DataBindingUtil apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fixed layout and, when attachToRoot is true, adds it to root as LayoutInflater
    // does.
    return ViewDataBinding.<FragmentAuctionAudioBinding>inflateInternal(inflater, R.layout.fragment_auction_audio, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuctionAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAuctionAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view stays detached and its XML layout params are not resolved.
    return ViewDataBinding.<FragmentAuctionAudioBinding>inflateInternal(inflater, R.layout.fragment_auction_audio, null, false, component);
  }

  /**
   * Meant for a view already inflated from this layout, which it wraps without inflating again.
   */
  public static FragmentAuctionAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuctionAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class by layout id, and the cast narrows it to this type.
    return (FragmentAuctionAudioBinding)bind(component, view, R.layout.fragment_auction_audio);
  }
}
