/*
 * Data source for the saved-auctions screen, combining a paged server list with auctions saved
 * only in the local Realm store. refreshSavedAuctionList asks Api for a page and reports the
 * outcome to the caller's callback as a SavedAuctionsListQueryEvent. Each Realm method opens the
 * default instance and closes it before returning. getLocalTimeStamp marks a matching local
 * auction as merged, which drops it from later getLocallySavedAuctions results. mApi and mSession
 * are field-injected, so they are null until the injector has run.
 */
package com.aldavex.android.mobile.activity.savedauctionslist.model;

import com.aldavex.android.auth.session.SessionInfoProvider;
import com.aldavex.android.mobile.activity.savedauctionslist.SavedAuctionsListContract;
import com.aldavex.android.mobile.activity.savedauctionslist.model.event.SavedAuctionsListQueryEvent;
import com.aldavex.android.mobile.activity.savedauctionslist.model.gson.SavedAuctionItem;
import com.aldavex.android.mobile.auction.db.NewAuction;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONObject;

public class DataRepo {

  @Inject
  Api mApi;

  @Inject
  SessionInfoProvider mSession;

  @Inject
  public DataRepo() {
  }

  /**
   * Both outcomes reach callback.onApiEvent with id 0; the payload is the full JSON text only when
   * Api.validApi2Response accepts it, otherwise it is null with success false, so a reply that
   * fails validation is reported the same way as a network failure.
   */
  public void refreshSavedAuctionList(int page, int limit, boolean shouldShowLoading, final SavedAuctionsListContract.Callback callback) {
    mApi.getSavedAuctionList(page, limit, shouldShowLoading, new NetworkResponseListener() {

      @Override
      public void onSuccess(JSONObject result) {
        boolean isSuccess = Api.validApi2Response(result);
        callback.onApiEvent(
            new SavedAuctionsListQueryEvent(0, isSuccess ? result.toString() : null, isSuccess));
      }

      @Override
      public void onFailure(Exception e) {
        callback.onApiEvent(new SavedAuctionsListQueryEvent(0, null, false));
      }
    });
  }

  /**
   * Copies the first NewAuction with this vin out of Realm before closing it, because a managed
   * object can't be read once its Realm is closed; returns null when none matches.
   */
  public NewAuction getUnmanagedSavedAuctionDataFromRealm(String vin) {
    Realm realm = Realm.getDefaultInstance();
    NewAuction unsavedItem =
        realm.where(NewAuction.class)
            .equalTo("vin", vin)
            .findFirst();
    NewAuction unmanagedDataItem = unsavedItem == null ? null : realm.copyFromRealm(unsavedItem);
    realm.close();
    return unmanagedDataItem;
  }

  /**
   * Returns the local timestamp only when an unsaved auction exists for vin and its dealer id
   * equals dealerId: a match returns the timestamp and sets merged to true, while a null or
   * different dealer id returns null and writes nothing. The flag is written inside a transaction
   * because Realm rejects writes outside one.
   */
  public Long getLocalTimeStamp(String vin, String dealerId) {
    Realm realm =Realm.getDefaultInstance();
    final NewAuction unsavedAuction = NewAuction.getUnsavedAuction(realm, vin);
    if(unsavedAuction!=null&&unsavedAuction.getDealerId()!=null&&unsavedAuction.getDealerId().equals(dealerId)) {
      Long timeStamp = unsavedAuction.getTimestamp();
      // Merged auctions are no longer listed as locally saved
      realm.executeTransaction(new Realm.Transaction() {
        @Override
        public void execute(Realm realm) {
          unsavedAuction.setMerged(true);
        }
      });
      realm.close();
      return timeStamp;
    }else {
      realm.close();
      return null;
    }
  }

  public String getDealerNameForId(String dealerId) {
    return mSession.getDealerNameForId(dealerId);
  }

  public boolean shouldShowDealerNameInsteadOfMileage() {
    return mSession.hasMultipleDealerships();
  }

  /**
   * Builds list rows from each local NewAuction not marked merged, each with status Saved and the
   * local vin, name and timestamp narrowed from long to int. The dealer name is filled only when
   * the session has several dealerships and the auction's dealer id is one the session belongs to.
   * Returns an empty list, not null, when nothing is stored.
   */
  public ArrayList<SavedAuctionItem> getLocallySavedAuctions() {
    Realm realm = Realm.getDefaultInstance();
    boolean hasMultipleDealers = mSession.hasMultipleDealerships();
    ArrayList<SavedAuctionItem> savedAuctionItemList = new ArrayList<>();
    if(NewAuction.hasUnsavedAuctions(realm)) {
      Iterator<NewAuction> savedData = NewAuction.iterator(realm);
      while (savedData.hasNext()) {
        NewAuction unsavedAuction = savedData.next();
        if(unsavedAuction.isMerged())
          continue;
        SavedAuctionItem unsavedItem = new SavedAuctionItem();
        unsavedItem.setVin(unsavedAuction.getVin());
        unsavedItem.setVehicleName(unsavedAuction.getVehicleName());
        unsavedItem.setUpdatedTimestamp((int)unsavedAuction.getTimestamp());
        unsavedItem.setStatus("Saved");
        String dealerIdString = unsavedAuction.getDealerId();
        if (hasMultipleDealers && dealerIdString != null && mSession.belongsToDealership(dealerIdString)) {
          unsavedItem.setDealerName(
              mSession.getDealerNameForId(unsavedAuction.getDealerId()));
        }

        savedAuctionItemList.add(unsavedItem);
      }
    }
    realm.close();

    return savedAuctionItemList;
  }
}
