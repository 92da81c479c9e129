/*
 * Binds the LoginContract.Presenter interface to LoginPresenter, so requests for the presenter
 * receive one LoginPresenter per activity scope.
 */
package com.aldavex.android.mobile.di.module;

import com.aldavex.android.mobile.activity.login.LoginContract;
import com.aldavex.android.mobile.activity.login.LoginPresenter;
import com.aldavex.android.mobile.di.annotation.ActivityScoped;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {

    @ActivityScoped
    @Binds
    abstract LoginContract.Presenter presenter(LoginPresenter loginPresenter);

}
