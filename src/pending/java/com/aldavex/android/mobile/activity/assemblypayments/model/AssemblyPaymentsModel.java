/*
 * Fetches the bank accounts for an id through the injected Api and reports back with a single
 * AccountsListQueryEvent on the callback. On success the event carries the raw JSON text of the
 * response. A network failure and a response that fails Api's v2 validity check both give a failed
 * event with a null message, so callers cannot tell the two apart. mApi is set by field injection,
 * so the model must come from the injector rather than from a plain new.
 */
package com.aldavex.android.mobile.activity.assemblypayments.model;

import com.aldavex.android.mobile.activity.assemblypayments.AssemblyPaymentsContract;
import com.aldavex.android.mobile.activity.assemblypayments.model.events.AccountsListQueryEvent;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

import org.json.JSONObject;

public class AssemblyPaymentsModel
{
    @Inject
    Api mApi;

    @Inject
    public AssemblyPaymentsModel()
    {
    }

    public void getAccountsForId(String id, AssemblyPaymentsContract.Callback callback)
    {
        mApi.getBankAccountsForId(id, new NetworkResponseListener()
        {
            @Override
            public void onSuccess(JSONObject response)
            {
                if (!Api.validApi2Response(response))
                {
                    callback.onApiEvent( new AccountsListQueryEvent( 0, null, false ) );
                    return;
                }

                callback.onApiEvent( new AccountsListQueryEvent( 0, response.toString(), true ) );
            }

            @Override
            public void onFailure(Exception e)
            {
                callback.onApiEvent( new AccountsListQueryEvent( 0, null, false ) );
            }
        });
    }
}
