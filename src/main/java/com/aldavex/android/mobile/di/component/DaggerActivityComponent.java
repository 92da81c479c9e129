/*
 * Builds ActivityComponent instances: builder() returns a Builder, and applicationComponent() must
 * be given a non-null parent before build() is called.
 */
package com.aldavex.android.mobile.di.component;

import android.app.Fragment;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Preconditions;

public final class DaggerActivityComponent {
  /**
   * Private constructor, so the static builder() is the only entry point.
   */
  private DaggerActivityComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }
    
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A null argument fails here with NullPointerException, so a missing parent surfaces at the
      // call site rather than later.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ActivityComponent build() {
      // Throws IllegalStateException if applicationComponent() was never called on this builder.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ActivityComponentImpl(applicationComponent);
    }
  }

  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ActivityComponentImpl activityComponentImpl = this;

    private ActivityComponentImpl(ApplicationComponent applicationComponentParam) {
    }


    @Override
    public void inject(Fragment fragment) {
    }

    @Override
    public void inject(AppCompatActivity appCompatActivity) {
    }
  }
}
