/*
 * Drives the login screen: it checks the entered email and password, sends the credentials through
 * the data repository, and turns the reply event into either a saved session with navigation or an
 * error dialog. The email is kept from the request so the reply handler can store it with the
 * session, and all view changes pass through updateView.
 */
package com.aldavex.android.mobile.activity.login;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.mobile.activity.login.model.DataRepo;
import com.aldavex.android.mobile.activity.login.model.events.LoginEvent;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import javax.inject.Inject;

import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    @Inject DataRepo mDataRepo;
    @Inject SessionInfoProvider mSession;

    @Inject FirebaseCrashlytics crashlytics;

    /**
     * Holds the email from the most recent attemptLogin call so the reply handler can save it; it
     * starts empty.
     */
    private String mEmail = "";

    /**
     * Passed to the repository with each login so the reply comes back to handleApiEvent.
     */
    private LoginContract.Callback mCallback = event -> handleApiEvent(event);

    @Inject
    LoginPresenter(){}

    @Override
    public void attemptLogin(JsonObject user) {

        // The user object must hold a string "email" member, which is read before the request is
        // sent.
        mEmail = user.get("email").getAsString();
        mDataRepo.login(user, mCallback);

    }

    @Override
    public boolean validEmail(String email) {
        // Only the presence of "@" is checked: "a@b" passes, while "ab" fails and flags the email
        // field.
        if(!email.contains("@")){
            updateView(view -> view.setEmailError());
            return false;
        }

        return true;
    }

    @Override
    public boolean validPassword(String password) {
        // Fails only for the empty string; a password made of spaces passes.
        if(password.equals("") || password.isEmpty()){
            updateView(view -> view.setPasswordError());
            return false;
        }

        return true;
    }

    private void showError(String err){
        updateView(view -> {
            view.showProgessLoader(false);
            view.showErrorDialog(err);
        });
    }

    //Must implement all cases.
    public enum LOGIN_ERROR{
        ERROR_UNKNOWN{
            @Override
            public String error() {
                return "An unexpected error occured. Please try again";
            }
        },
        ;
        /**
         * Declared abstract so each constant must supply its own message text.
         */
        public abstract String error();
    }

    private void showError(LOGIN_ERROR error){
        updateView(view -> {
            view.showProgessLoader(false);
            view.showErrorDialog(error.error());
        });
    }

    private void moveToAuctionList(){
        updateView(view -> {
            view.moveToAuctionList();
        });
    }

    /**
     * Synchronized so replies are handled one at a time; events that are null or not a LoginEvent
     * are ignored.
     */
    private synchronized void handleApiEvent(ApiEvent event) {
        if(event == null) return;

        if(event instanceof LoginEvent){
            if(event.isSuccess()){

                JsonParser parser = new JsonParser();
                // The success text is read as an object with jwtToken, refreshToken and a data
                // object; for example, data {"dealerships":[{"id":"7"}],"user_id":"42",...} yields
                // dealership "7" and user id "42".
                JsonObject obj = parser.parse(event.getMessage()).getAsJsonObject();

                String jwtToken      = obj.get("jwtToken").getAsString();
                String refreshToken  = obj.get("refreshToken").getAsString();
                JsonObject data = obj.get("data").getAsJsonObject();

                // A missing or non-array dealerships member, or an empty array, ends with the
                // generic error instead of a session.
                JsonArray dealerships = data.get("dealerships") instanceof JsonArray ? data.get("dealerships").getAsJsonArray() : null;

                if(dealerships == null || dealerships.size() < 1){
                    showError(LOGIN_ERROR.ERROR_UNKNOWN);
                    return;
                }

                // When several dealerships are listed, only the first one's id is used.
                String dealership    = dealerships.get(0).getAsJsonObject().get("id").getAsString();
                String user_id       = data.get("user_id").getAsString();
                String dealer_type   = data.get("dealer_type").getAsString();
                String session_token = data.get("session_token").getAsString();
                // The whole data object is also converted to an org.json object and stored with
                // the session.
                JSONObject json = JSONUtils.strToJSONObj(data.toString());

                if(dealership == null || user_id == null || dealer_type == null || session_token == null){
                    showError(LOGIN_ERROR.ERROR_UNKNOWN);
                    return;
                }

                //SAVES user's info
                mSession.onLogin(mEmail, user_id, dealership, session_token, dealer_type, json, jwtToken, refreshToken);

                // Tags crash reports with the user id and email after the session is saved and
                // before navigating.
                crashlytics.setUserId(user_id);
                crashlytics.setCustomKey("email", mEmail);
                crashlytics.setCustomKey("user_id", user_id);

                moveToAuctionList();

            }else{
                if(event.getMessage() != null){
                    // A failed reply may hold an "error" object; its "message" is shown to the
                    // user when present, and otherwise the generic text is used.
                    JsonElement error = new JsonParser().parse(event.getMessage()).getAsJsonObject().get("error");
                    JsonObject err = error != null && error.isJsonObject() ? error.getAsJsonObject() : new JsonObject();

                    if(err.has("message")){
                        showError(err.get("message").getAsString());
                    }else{
                        showError(LOGIN_ERROR.ERROR_UNKNOWN);
                    }
                }else{
                    showError(LOGIN_ERROR.ERROR_UNKNOWN);
                }
            }
        }
    }

}
