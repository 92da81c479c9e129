/*
 * Declares the login screen's three roles: a view the presenter drives to show errors, progress
 * and navigation, a presenter that starts logins and checks fields, and a callback that receives
 * API events.
 */
package com.aldavex.android.mobile.activity.login;

import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.google.gson.JsonObject;

public interface LoginContract {

    interface View{
        void showErrorDialog(String message);
        void showErrorDialog(int messageResId);
        void moveToAuctionList();
        void showProgessLoader(boolean shouldShow);
        void setEmailError();
        void setPasswordError();
    }

    interface Presenter{
        void attemptLogin(JsonObject user);
        boolean validEmail(String email);
        boolean validPassword(String password);
    }

    interface Callback{
        void onApiEvent(ApiEvent event);
    }

}
