/*
 * Message event tagged with a request id, whose typed payload is a MyAcvConstants.LIST_TYPE value,
 * so subscribers can act on one list type.
 */
package com.aldavex.android.mobile.activity.myacv.model.myacvlist.events;

import com.aldavex.android.mobile.activity.myacv.MyAcvConstants;
import com.aldavex.android.mobile.messaging.event.MessageEvent;

public class ClearSearchTagsEvent extends MessageEvent<MyAcvConstants.LIST_TYPE> {
    public ClearSearchTagsEvent(long requestId, MyAcvConstants.LIST_TYPE type) {
        super(requestId, type);
    }
}
