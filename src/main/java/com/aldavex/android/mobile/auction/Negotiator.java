/*
 * Runs the negotiation screen for one auction. It fetches the counter-offer history and works out
 * the latest offer from each side. It then tells a NegotiationListener which action button, bid
 * text and timer text to show, builds chat bubbles for the history, and sends accept, reject,
 * decline and counter requests. A refresh either runs the chain getAuctionStatus,
 * getAuctionDetails, refresh(Auction), or goes straight to refresh(Auction) when an auction is
 * already held. That fetches the history; parseResponse fills the offer fields, and
 * onAuctionStatusChanged then runs on the UI thread. The offer fields, mAuction and mSeller are
 * shared by getChatElements, isValidCounter, getTheirLastOffer and declineOffer, so those reflect
 * the latest history only after a refresh has completed.
 */
package com.aldavex.android.mobile.auction;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldavex.android.core.arch.dagger.BaseActivity;
import com.aldavex.android.core.auth.usecase.SessionInfoProvider;
import com.aldavex.android.core.util.JSONUtils;
import com.aldavex.android.core.util.ResourceUtils;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.R;
import com.aldavex.android.mobile.core.framework.ACVApplication;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.negotiation.NegotiationListener;
import com.aldavex.android.mobile.util.App;
import com.aldavex.android.mobile.util.network.NetworkWrapper;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.HttpUrl;

import org.json.JSONArray;
import org.json.JSONObject;

import timber.log.Timber;

public class Negotiator
{
  private final Context mContext;
  private final BaseActivity mActivity;
  private final LayoutInflater mInflater;
  private final String mAuctionId;
  private final NegotiationListener mNegotiationListener;
  private final SessionInfoProvider mSessionManager;
  private final NetworkWrapper requests;

  /**
   * Set by getNegotiationHistory and by getAuctionDetails; most methods dereference it, so they
   * need a refresh to have set it first.
   */
  private Auction mAuction = null;
  private ArrayList<ViewGroup> mChatData; // Chat message views in display order
  private boolean mLastBidWasOurs = false; // Last bid was by you or them
  private int mOurLastOffer = 0; // Last bid amount you sent
  private int mTheirLastOffer = 0; // Last bid amount they sent
  private boolean mHasNegotiationData = false; // This data is not there unless the user has engaged in
  // negotiation
  private JSONArray mBidHistory = null;

  /**
   * Set by onAuctionStatusChanged from the auction's seller check; setupInitialMessage reads it to
   * pick seller or buyer wording for the opening chat messages.
   */
  private boolean mSeller = false;
  /**
   * Holds one of the three NEGOTIATOR constants, naming who produced the last chat bubble;
   * getTheirChatView reads it to group consecutive offers from the other side under one chat head.
   */
  private int mLastNegotiator = 0;

  /**
   * Values for mLastNegotiator; only their being distinct matters, and they are compared with ==
   * only.
   */
  private static final int NEGOTIATOR_ACV = 0;
  private static final int NEGOTIATOR_ME = 1;
  private static final int NEGOTIATOR_THEM = 2;

  /**
   * Passed to the session's getDealerId wherever a dealer id is needed. getAuctionStatus sets it
   * from the status response, and getNegotiationHistory sets it again from the auction.
   */
  private String mSellerDealerId = null;

  /**
   * When this flag is set, every sellable branch of onAuctionStatusChanged leaves the make-offer
   * button and its bid text unchanged. Being volatile, a write from one thread is seen by reads on
   * another.
   */
  private volatile boolean mHasPendingOffers = false;

  public Negotiator( Context ctx, String auctionId, NegotiationListener listener, NetworkWrapper doer )
  {
    mContext    = ctx;
    // The context must be a BaseActivity, or this cast throws ClassCastException; the inflater,
    // UI-thread posting and application lookup all go through it.
    mActivity   = (BaseActivity) ctx;
    mInflater   = mActivity.getLayoutInflater();
    mAuctionId  = auctionId;

    mNegotiationListener = listener;
    // The application must be an ACVApplication for this cast to succeed; the session provider it
    // returns supplies every token, user id and dealer id sent in requests.
    mSessionManager = ( ( ACVApplication ) mActivity.getApplication() ).getSessionManager();

    requests = doer;
  }

  /**
   * Stores the auction and its seller dealer id before the request starts, so parseResponse and
   * onAuctionStatusChanged can use them when the response arrives. It then GETs the history with
   * the session token and user id as query parameters.
   */
  private void getNegotiationHistory( Auction auction )
  {
    String path = String.format( "auctions/%s/negotiate/history", mAuctionId );
    final String sessionToken = mSessionManager.getSessionToken();
    final String userId       = mSessionManager.getUserId();
    mAuction       = auction;
    mSellerDealerId = auction.getSellerDealerId();

    HttpUrl url = HttpUrl.parse( App.getApiPath() + path ).newBuilder()
                         .addQueryParameter( "session_token", sessionToken )
                         .addQueryParameter( "user_id", userId )
                         .build();
    requests.doGet(url, new NetworkResponseListener()
    {
      @Override
      public void onSuccess( JSONObject response )
      {
        Timber.d( response.toString() );
        String status = JSONUtils.getStringFromJSON( response, "status" );
        // A response without a status field is dropped with no listener call, so the screen keeps
        // its previous state.
        if( status == null ) {
          return;
        }

        // Only an "ok" status leads to parsing; any other value is ignored just like a missing
        // one.
        if (status.equals("ok"))
        {
          parseResponse(response, auction);
        }
      }

      @Override
      public void onFailure( Exception exception )
      {
        // A failed request is only logged; no listener method, including onRefreshFinished, is
        // called on this path.
        Timber.e( exception );
      }
    } );
  }

  /**
   * Fills the offer fields from the newest-first bid array, reports them through onNegotiation,
   * and then posts onAuctionStatusChanged to the UI thread. For example, history [ours 9000,
   * theirs 8500] gives mLastBidWasOurs true, mOurLastOffer 9000 and mTheirLastOffer 8500.
   */
  private void parseResponse( JSONObject response, final Auction auction )
  {
    // The response is sorted from newest -> oldest offer
    resetVars();

    mBidHistory = JSONUtils.getArrayFromJSON( response, "negotiation_bids" );
    // With a missing or empty array, the offer fields stay at their reset values and onNegotiation
    // is not called; the UI update below still runs.
    if( mBidHistory == null || mBidHistory.length() == 0 )
    {
      mHasNegotiationData = false;
    }
    else
    {
      mHasNegotiationData = true;
      String dealerId = mSessionManager.getDealerId(mSellerDealerId);

      JSONObject lastBid = JSONUtils.getJSONObjectFromArray( mBidHistory, 0 );
      String lastBidderId = JSONUtils.getStringFromJSON( lastBid, "user_id" );
      // Index 0 is the newest bid, so this decides which side moved last; getOtherOfferAmount then
      // uses the same flag to find the opposite side.
      mLastBidWasOurs = isOurs( lastBid );

      Timber.d( "DealerID, lastBidderId: " + dealerId + ", " + lastBidderId + ": " + mLastBidWasOurs );

      if( mLastBidWasOurs )
      {
        // Our offer is the most recent value
        mOurLastOffer = Integer.parseInt( JSONUtils.getStringFromJSON( lastBid, "amount" ) );
        mTheirLastOffer = getOtherOfferAmount( mBidHistory, lastBidderId );
      }
      else
      {
        // Their offer is the most recent value
        mTheirLastOffer = Integer.parseInt( JSONUtils.getStringFromJSON( lastBid, "amount" ) );
        mOurLastOffer = getOtherOfferAmount( mBidHistory, lastBidderId );
      }

      Timber.d( "Their offer, our offer: " + mTheirLastOffer + ":" + mOurLastOffer );

      // Called only when the history has at least one bid; it receives the side that bid last plus
      // both amounts, with zero or the auction bid amount where a side has no offer.
      mNegotiationListener.onNegotiation( mLastBidWasOurs, mOurLastOffer, mTheirLastOffer );
    }

    // Now update the UI elements based on our parsing results
    mActivity.runOnUiThread( new Runnable()
    {
      @Override
      public void run()
      {
        onAuctionStatusChanged( auction );
      }
    } );
  }

  /**
   * Maps the auction status and the user's role to listener calls for the action button, bid text
   * and timer text. It has three paths: seller, buyer who is high bidder, and other buyer. The
   * three ended-without-sale statuses are handled in a shared block at the end, and
   * onRefreshFinished is called on every path that returns normally.
   */
  public void onAuctionStatusChanged( Auction auction )
  {
    // Fetch required state info
    Bid.STATUS status = Bid.STATUS.valueOf( auction.getStatus() );
    String sellerId = mSessionManager.getDealerId(mSellerDealerId);
    String userId = mSessionManager.getUserId();

    boolean isSeller = auction.isSeller( sellerId );
    boolean isPrimarySeller = auction.isPrimarySeller(userId);
    boolean isHighBidder = auction.isHighBidder( mSessionManager.getUserId(), mSessionManager.getDealerId(mSellerDealerId) );
    boolean sellable = auction.isSellable();
    boolean relaunchable = auction.isRelaunchable();

    Timber.d("Status: " + status.get() +
            "\nisSeller: " + isSeller + "\nisPrimarySeller: " + isPrimarySeller +
            "\nisHighBidder: " + isHighBidder +
            "\nOurLastOffer: " + mOurLastOffer + "\nTheirLastOffer: " + mTheirLastOffer +
            "\nisSellable: " + sellable + "\nisRelaunchable: " + relaunchable);

    // Seller path; statuses not listed in this switch, including the ended-without-sale ones, fall
    // to default here and are handled after the branches.
    if( isSeller )
    {
      mSeller = true;
      switch( status )
      {
        case counter_sent:
        case awaiting_acceptance:
        {
          // You are the seller, you sent counter offer to buyer.
          if( auction.isPrimarySeller( mSessionManager.getUserId() ) )
          {
            Timber.d( "Primary seller" );
            mNegotiationListener.onActionButtonChanged(
                Bid.AuctionActionText.continue_negotiating,
                Bid.AuctionActions.continue_negotiating
            );

            // Their offer is shown when we never offered or they moved last. For example, our 0
            // and their 8500 shows "their offer 8500" with action needed; our 9000 made last shows
            // "your offer 9000" as pending.
            if( mOurLastOffer == 0 || !mLastBidWasOurs )
            {
              mNegotiationListener.onTimerTextChanged( Bid.TimerText.action_needed );
              mNegotiationListener.onBidTextChanged( Bid.BidText.their_offer, String.valueOf(
                      mTheirLastOffer ) );
            }
            else
            {
              Timber.d( "Your offer: " + mOurLastOffer );
              mNegotiationListener.onTimerTextChanged( Bid.TimerText.offer_pending );
              mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                      mOurLastOffer ) );
            }
          }
          else // If not primary
          {
            // Non-primary sellers see the same amounts as the primary seller but get no action
            // button and always a pending timer.
            Timber.d("Non Primary seller");
            mNegotiationListener.onTimerTextChanged( Bid.TimerText.offer_pending );
            mNegotiationListener.onActionButtonChanged( Bid.AuctionActionText.none, Bid.AuctionActions.none );

            if( mOurLastOffer == 0 || !mLastBidWasOurs )
            {
              mNegotiationListener.onBidTextChanged( Bid.BidText.their_offer, String.valueOf(
                      mTheirLastOffer ) );
            }
            else
            {
              mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                      mOurLastOffer ) );
            }
          }
          break;
        }
        case counter_original_declined:
        case ended_declined:
        {
          // Counter is already finished if declined
          if( auction.isRelaunchable() )
          {
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.relaunch,
                    Bid.AuctionActions.relaunch
            );
          }
          else
          {
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.no_action,
                    Bid.AuctionActions.none
            );
          }

          // showLastOffer sets the unsold timer and may send an offer amount; the last_offer call
          // that follows is the final bid-text update the listener receives.
          showLastOffer();
          mNegotiationListener.onBidTextChanged( Bid.BidText.last_offer, null );
          break;
        }
        case counter_declined:
        {
          if( auction.isPrimarySeller( mSessionManager.getUserId() ) )
          {
            // The button text reads as continue negotiating, but the action sent is
            // counter_original.
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.continue_negotiating,
                    Bid.AuctionActions.counter_original
            );
          }
          else
          {
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.none,
                    Bid.AuctionActions.none
            );
          }

          mNegotiationListener.onBidTextChanged(
                  Bid.BidText.their_offer,
                  String.valueOf( mTheirLastOffer )
          );

          mNegotiationListener.onTimerTextChanged( Bid.TimerText.final_offer );
          break;
        }
        case counter_accepted:
        case counter_original_accepted:
        case ended_accepted:
        {
          mNegotiationListener.onActionButtonChanged(
               Bid.AuctionActionText.sold,
               Bid.AuctionActions.email_notice
          );

          mNegotiationListener.onBidTextChanged( Bid.BidText.sold_for, null );
          // The timer text separates a finalized sale from one that is sold but not yet complete.
          mNegotiationListener.onTimerTextChanged(
                  auction.isFinalized()
                  ? Bid.TimerText.sold_complete
                  : Bid.TimerText.auction_sold );
          break;
        }
        default:
        {
          break;
        }
      }
    }
    else // Buyer
    {
      // Buyer path; only the high bidder gets negotiation controls, and every other buyer goes to
      // the else branch below.
      mSeller = false;
      if (auction.isHighBidder(mSessionManager.getUserId(), mSessionManager.getDealerId(mSellerDealerId)))
      {
        switch (status)
        {
          case counter_sent: // There is a counter offer
          {
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.continue_negotiating,
                    Bid.AuctionActions.continue_negotiating
            );
            // This is the reverse of the seller test: here the pending "your offer" view needs a
            // non-zero offer of ours that was also the latest bid.
            if( mOurLastOffer != 0 && mLastBidWasOurs )
            {
              mNegotiationListener.onTimerTextChanged( Bid.TimerText.offer_pending );
              mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                      mOurLastOffer ) );
            }
            else
            {
              mNegotiationListener.onTimerTextChanged( Bid.TimerText.action_needed );
              mNegotiationListener.onBidTextChanged( Bid.BidText.their_offer, String.valueOf(
                      mTheirLastOffer ) );
            }
            break;
          }
          case awaiting_acceptance: // Seller has not accepted your counter
          {
            // While the seller has not answered our counter, the button only shows awaiting and
            // the bid text shows our last offer.
            mNegotiationListener.onTimerTextChanged( Bid.TimerText.offer_pending );
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.awaiting,
                    Bid.AuctionActions.none
            );

            mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                    mOurLastOffer ) );
            break;
          }
          case ended_declined: // buyer
          {
            if( auction.isSellable() )
            {
              // With pending offers, only the break runs here, so the button and bid text from the
              // previous refresh stay on screen.
              if( !mHasPendingOffers )
              {
                showLastOffer();
                mNegotiationListener.onActionButtonChanged(
                        Bid.AuctionActionText.make_offer,
                        Bid.AuctionActions.make_offer
                );

                // App.showReservePrice decides whether the reserve price or the last offer appears
                // as the bid text.
                if( App.showReservePrice() )
                {
                  mNegotiationListener.onBidTextChanged( Bid.BidText.reserve_price, String.valueOf(
                          mAuction.getReservePrice() ) );
                }
                else
                {
                  // Display the last offer
                  mNegotiationListener.onBidTextChanged( Bid.BidText.last_offer, null );
                }
              }
              break;
            }
            else
            {
              // Not sellable: there is no action and the last offer stays visible; the button text
              // here is none, where the declined-original case below uses no_action.
              showLastOffer();
              // No action is required
              mNegotiationListener.onActionButtonChanged( Bid.AuctionActionText.none, Bid
                      .AuctionActions.none );
              // Display the last offer
              mNegotiationListener.onBidTextChanged( Bid.BidText.last_offer, null );
            }
            break;
          }
          case counter_original_declined: // Buyer
          {
            if( auction.isSellable() )
            {
              if( !mHasPendingOffers )
              {
                showLastOffer();
                mNegotiationListener.onActionButtonChanged(
                        Bid.AuctionActionText.make_offer,
                        Bid.AuctionActions.make_offer
                );

                if( App.showReservePrice() )
                {
                  mNegotiationListener.onBidTextChanged( Bid.BidText.reserve_price, String.valueOf(
                          mAuction.getReservePrice() ) );
                }
                else
                {
                  // Display the last offer
                  mNegotiationListener.onBidTextChanged( Bid.BidText.last_offer, null );
                }
              }
            }
            else
            {
              showLastOffer();
              // No action is required
              mNegotiationListener.onActionButtonChanged( Bid.AuctionActionText.no_action, Bid.AuctionActions.none );
              // Display the declined offer price
              mNegotiationListener.onBidTextChanged( Bid.BidText.last_offer, null );
            }
            break;
          }
          case counter_declined: // buyer
          {
            // After the seller declines our counter, we still see our own offer, marked as final,
            // while awaiting their move.
            mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                    mOurLastOffer ) );
            mNegotiationListener.onTimerTextChanged( Bid.TimerText.final_offer );
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.awaiting,
                    Bid.AuctionActions.awaiting
            );
            break;
          }
          case counter_accepted: // buyer
          case counter_original_accepted: // buyer
          case ended_accepted: // buyer
          {
            // Both the button text and the action depend on finalization: sold with done once
            // finalized, otherwise ready_transit for both.
            mNegotiationListener.onActionButtonChanged(
                    auction.isFinalized()
                            ? Bid.AuctionActionText.sold
                            : Bid.AuctionActionText.ready_transit,
                    auction.isFinalized()
                            ? Bid.AuctionActions.done
                            : Bid.AuctionActions.ready_transit
            );

            mNegotiationListener.onBidTextChanged( Bid.BidText.purchased_for, null );
            mNegotiationListener.onTimerTextChanged(
                    auction.isFinalized()
                            ? Bid.TimerText.won_complete
                            : Bid.TimerText.action_needed
            );
            break;
          }
          default:
          {
            break;
          }
        }
      }
      else
      {
        // Not the highbidder; ended-without-sale states are handled below
        if (Bid.STATUS.ended_nobid != status &&
                Bid.STATUS.ended_killed != status &&
                Bid.STATUS.ended_unwound != status)
        {
          // The high-bidder argument calls the same check that just failed, so counter_declined
          // never counts as declined here; only the two other declined statuses do.
          if( inDeclinedState( status,
                  auction.isHighBidder(mSessionManager.getUserId(), mSessionManager.getDealerId(mSellerDealerId)),
                  false) )
          {

            // Declined for a buyer who is not the high bidder means unsold; the sellable check
            // below decides whether they may make their own offer.
            mNegotiationListener.onTimerTextChanged( Bid.TimerText.auction_unsold );

            if (auction.isSellable())
            {
              if( !mHasPendingOffers )
              {
                mNegotiationListener.onActionButtonChanged(
                        Bid.AuctionActionText.make_offer,
                        Bid.AuctionActions.make_offer
                );

                if( App.showReservePrice() )
                {
                  mNegotiationListener.onBidTextChanged( Bid.BidText.reserve_price, String.valueOf(
                          mAuction.getReservePrice() ) );
                }
                else
                {
                  // Display the high bid
                  mNegotiationListener.onBidTextChanged( Bid.BidText.high_bid, null );
                }
              }
            }
            else
            {
              mNegotiationListener.onActionButtonChanged(
                      Bid.AuctionActionText.no_action,
                      Bid.AuctionActions.none
              );

              mNegotiationListener.onBidTextChanged( Bid.BidText.high_bid, null );
            }
          }
          else if (inAcceptedState(status, false))
          {
            // The auction was sold to another buyer
            mNegotiationListener.onBidTextChanged(Bid.BidText.sold_for, null);
            // Another buyer won, so this user gets the sold text, the sold timer and a
            // sold-auction button.
            mNegotiationListener.onTimerTextChanged(Bid.TimerText.auction_sold);

            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.soldAuction,
                    Bid.AuctionActions.soldAuction
            );
          }
          else // The auction is still going (either setup, live, etc..)
          {
            // Reached for all remaining statuses, such as live or setup ones; participants see the
            // lost timer and others see action needed.
            mNegotiationListener.onTimerTextChanged(
                    auction.isParticipant()
                            ? Bid.TimerText.auction_lost
                            : Bid.TimerText.action_needed );
            mNegotiationListener.onBidTextChanged( Bid.BidText.high_bid, null );
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.pendingAuction,
                    Bid.AuctionActions.soldAuction
            );
          }
        }
      }
    }

    // Covers the three ended-without-sale statuses for any role; the role branches above either
    // skipped or defaulted on them, so this is where their UI is set.
    if (Bid.STATUS.ended_nobid == status ||
            Bid.STATUS.ended_killed == status ||
            Bid.STATUS.ended_unwound == status)// Or was unsold
    {
      // Seller check made again here because this block runs after both role branches.
      if( auction.isSeller( mSessionManager.getDealerId(mSellerDealerId) ) ) // Seller
      {
        if (auction.isRelaunchable())
        {
          mNegotiationListener.onActionButtonChanged(
                  Bid.AuctionActionText.relaunch,
                  Bid.AuctionActions.relaunch
          );
        }
        else
        {
          mNegotiationListener.onActionButtonChanged(
                  Bid.AuctionActionText.no_action,
                  Bid.AuctionActions.none
          );
        }

        mNegotiationListener.onBidTextChanged( Bid.BidText.starting_price, null );
      }
      else // Buyer
      {
        if (auction.isSellable()) // If the seller is open to negotiations
        {
          if( !mHasPendingOffers )
          {
            mNegotiationListener.onActionButtonChanged(
                    Bid.AuctionActionText.make_offer,
                    Bid.AuctionActions.make_offer
            );

            if( App.showReservePrice() )
            {
              mNegotiationListener.onBidTextChanged( Bid.BidText.reserve_price, String.valueOf(
                      mAuction.getReservePrice() ) );
            }
            else
            {
              mNegotiationListener.onBidTextChanged( Bid.BidText.starting_price, null );
            }
          }
        }
        else
        {
          mNegotiationListener.onActionButtonChanged(
                  Bid.AuctionActionText.no_action,
                  Bid.AuctionActions.none
          );

          mNegotiationListener.onBidTextChanged( Bid.BidText.starting_price, null );
        }
      }

      // Every ended-without-sale status ends with the unsold timer, whatever the role.
      mNegotiationListener.onTimerTextChanged( Bid.TimerText.auction_unsold );
    }

    // Signals the end of the update so the caller can stop its refresh indicator.
    mNegotiationListener.onRefreshFinished();
  }

  /**
   * Treats counter_original_declined as declined always, ended_declined unless excluded, and
   * counter_declined only for the high bidder. For example, counter_declined with isHighBidder
   * false gives false, and ended_declined with the exclusion set gives false.
   */
  public static boolean inDeclinedState( Bid.STATUS status,
                                         boolean isHighBidder,
                                         boolean excludeEndedDeclined )
  {
    boolean declined = false;

    declined = status == Bid.STATUS.counter_original_declined;

    if( !excludeEndedDeclined )
    {
      declined |= status == Bid.STATUS.ended_declined;
    }

    if( isHighBidder )
    {
      declined |= status == Bid.STATUS.counter_declined;
    }

    return declined;
  }

  /**
   * counter_accepted and counter_original_accepted always count; ended_accepted counts only when
   * excludeEnded is false. The single | evaluates both comparisons, which makes no difference for
   * plain equality tests.
   */
  public static boolean inAcceptedState( Bid.STATUS status, boolean excludeEnded )
  {
    boolean accepted = false;
    accepted = status == Bid.STATUS.counter_accepted | status == Bid.STATUS.counter_original_accepted;

    if( !excludeEnded )
    {
      accepted |= status == Bid.STATUS.ended_accepted;
    }

    return accepted;
  }

  /**
   * The unsold timer is always set. An amount is sent only when the history is non-empty and the
   * side that bid last has a non-zero offer; otherwise the caller's following bid-text call is the
   * only one.
   */
  public void showLastOffer()
  {
    mNegotiationListener.onTimerTextChanged( Bid.TimerText.auction_unsold );
    if( mBidHistory != null && mBidHistory.length() != 0 && mHasNegotiationData )
    {
      if( mLastBidWasOurs && mOurLastOffer != 0 )
      {
        mNegotiationListener.onBidTextChanged( Bid.BidText.your_offer, String.valueOf(
                mOurLastOffer ) );
      }
      else if( !mLastBidWasOurs && mTheirLastOffer != 0 )
      {
        mNegotiationListener.onBidTextChanged( Bid.BidText.their_offer, String.valueOf(
                mTheirLastOffer ) );
      }
    }
  }

  /**
   * Fetches the history for the given auction; onAuctionStatusChanged follows once the response
   * arrives.
   */
  public void refresh( Auction auction )
  {
    getNegotiationHistory( auction );
  }

  /**
   * For example, with no offer parsed from them, mTheirLastOffer is 0 and the auction's bid amount
   * of, say, 8000 is returned; this dereferences mAuction, so a refresh must have set it.
   */
  public int getTheirLastOffer()
  {
    // Without a known offer from them, fall back to the auction's bid amount
    if( mTheirLastOffer == 0 )
    {
      return mAuction.getBidAmount();
    }

    return mTheirLastOffer;
  }

  /**
   * When a bid carries a dealer_id, ownership is decided by dealership membership, so a bid by a
   * colleague in the same dealership counts as ours. Without a dealer_id, the user id must match
   * exactly.
   */
  private boolean isOurs( JSONObject bid )
  {
    String dealerBidderId = JSONUtils.getStringFromJSON( bid, "dealer_id" );
    if( dealerBidderId != null )
    {
      return mSessionManager.belongsToDealership( dealerBidderId );
    }
    return mSessionManager.getUserId().equals( JSONUtils.getStringFromJSON( bid, "user_id" ) );
  }

  private int getOtherOfferAmount( JSONArray history, final String id )
  {
    final int historySize = history.length();
    JSONObject offer;
    String userId;
    // Starts at index 1 because index 0 is the newest bid, which the caller has already read. The
    // first older entry from the other side, decided by the same rule as the newest bid, is taken
    // as the other side's latest offer. For example, history [A:9000, A:8800, B:8500] with id A
    // returns 8500. If every entry is from the same side, the auction's bid amount is returned
    // instead.
    for( int i = 1; i < historySize; i++ )
    {
      offer = JSONUtils.getJSONObjectFromArray( history, i );

      if( isOurs( offer ) != mLastBidWasOurs )
      {
        userId = JSONUtils.getStringFromJSON( offer, "amount" );
        // Integer.parseInt throws NumberFormatException on a missing or non-numeric amount.
        return Integer.parseInt( userId );
      }
    }

    return mAuction.getBidAmount();
  }

  /**
   * With false and an auction already held, only the history is reloaded. Passing true, or having
   * no auction yet, runs the full chain: status, then details, then refresh(Auction).
   */
  public void refresh( boolean auction )
  {
    if( mAuction != null && auction == false ) {
      refresh(mAuction);
    }
    else {
      getAuctionStatus();
    }
  }

  /**
   * Loads the full auction by id with the user id and include_distance=false, builds an Auction
   * from the "data" object, then stores it and refreshes the history on the UI thread.
   */
  private void getAuctionDetails()
  {
    HttpUrl url = Objects.requireNonNull(HttpUrl.parse("https://bff.marketplace.example/bff/auctions/buying/search/auction/" + mAuctionId)).newBuilder()
            .addQueryParameter("user_id", mSessionManager.getUserId())
            .addQueryParameter("include_distance", "false")
            .build();

    requests.doGet(url, new NetworkResponseListener()
    {
      @Override
      public void onSuccess( JSONObject response )
      {
        if (response != null)
        {
          // A null response is ignored; otherwise the "data" object is handed straight to the
          // Auction constructor.
          final Auction auction = new Auction(JSONUtils.getJSONFromJSON(response, "data"));

          // The assignment and the refresh happen together on the UI thread, so mAuction is set
          // before getNegotiationHistory reads it.
          mActivity.runOnUiThread(() -> {
            mAuction = auction;
            refresh(mAuction);
          });
        }
      }

      @Override
      public void onFailure( Exception exception )
      {
        Timber.e(exception);
      }
    });
  }

  /**
   * First step of a full refresh: it reads the seller's dealer id from the status endpoint and
   * then calls getAuctionDetails.
   */
  private void getAuctionStatus()
  {
    String path = String.format("auctions/%s/status", mAuctionId);
    HttpUrl url = HttpUrl.parse(App.getApiPath() + path).newBuilder()
            .addQueryParameter("session_token", mSessionManager.getSessionToken())
            .addQueryParameter("user_id", mSessionManager.getUserId())
            .build();
    requests.doGet(url, new NetworkResponseListener()
    {
      @Override
      public void onSuccess( JSONObject response )
      {
        Timber.d( response.toString() );
        String status = JSONUtils.getStringFromJSON( response, "status" );
        if( status == null ) {
          return;
        }

        if( status.equals( "ok" ) )
        {
          // Without an "auction" object the chain stops here and no details are fetched.
          JSONObject auctionInfo = JSONUtils.getJSONFromJSON(response, "auction");
          if (auctionInfo == null) {
            return;
          }

          JSONObject sellerInfo = JSONUtils.getJSONFromJSON(auctionInfo, "seller_info");
          // Set before getAuctionDetails so dealer-id lookups have a value; getNegotiationHistory
          // later replaces it with the auction's own seller dealer id.
          mSellerDealerId = JSONUtils.getStringFromJSON(sellerInfo, "dealer_id");

          // Chained only on an "ok" status; the details request is what leads to the history
          // fetch.
          getAuctionDetails();
        }
      }

      @Override
      public void onFailure( Exception exception )
      {
        Timber.e( exception );
      }
    } );
  }


  /**
   * Rebuilds the chat list on every call and returns the new list. This needs mAuction, and
   * mSeller from onAuctionStatusChanged, to be set first.
   */
  public ArrayList<ViewGroup> getChatElements()
  {
    populateChatData();
    return mChatData;
  }

  /**
   * Walks the history from oldest to newest, adding time headers, opening messages, one bubble per
   * offer and a final-offer notice. mLastNegotiator is updated after each bubble so the next one
   * can group with it.
   */
  private void populateChatData()
  {
    long lastTime = 0;

    mChatData = new ArrayList<ViewGroup>();

    // A missing bid history is treated as an empty one.
    final int size = mBidHistory == null ? 0 : mBidHistory.length();

    SimpleDateFormat dateFormat = new SimpleDateFormat( "MMM d", Locale.US );
    SimpleDateFormat timeFormat = new SimpleDateFormat( "h:mm a", Locale.US );

    // A live-appraisal auction with no negotiation yet shows only the opening message. An auction
    // that is ready to sell but has no history falls through to a loop of zero turns and ends with
    // an empty list.
    if( !mAuction.isReadyToSell() && !mHasNegotiationData )
    {
      setupInitialMessage( null );
      return;
    }

    // Counts down because index 0 is the newest bid and the chat reads oldest first.
    for( int i = size - 1; i >= 0; --i )
    {
      JSONObject bid = JSONUtils.getJSONObjectFromArray( mBidHistory, i );

      String timestamp = JSONUtils.getStringFromJSON( bid, "time" );
      long bidTime = Auction.timeToMillis(timestamp);

      long currentMillis = Calendar.getInstance().getTimeInMillis();

      // If at least half an hour passed since the last shown time, show the time
      if( bidTime - lastTime >= 30 * 60 * 1000  ) // mils
      {
        boolean todayFormat = true;
        // Whole hours before now; for example, 30 hours ago gives 30, so the date ("MMM d")
        // replaces the localized "today" string.
        long hours = (currentMillis - bidTime) / ( 1000 * 60 * 60 );
        if( hours >= 24 )
        { // More than a day ago, show the date
          todayFormat = false;
        }

        String dateStamp = ResourceUtils.getString(mContext, R.string.today);
        Calendar cal = Calendar.getInstance( TimeZone.getTimeZone( "UTC" ) );
        cal.setTimeInMillis( bidTime );
        if( !todayFormat )
        {
          dateStamp = dateFormat.format( cal.getTime() );
        }

        // Times format like "3:05 pm" after lower-casing the US-locale "h:mm a" output.
        String timeStamp = timeFormat.format( cal.getTime() ).toLowerCase();

        mChatData.add( getTimeView( dateStamp, timeStamp ) ); // Render the time thingy
        Timber.d( "Current time DF: " + dateStamp + timeStamp );

        lastTime = bidTime;
      }

      String userId = JSONUtils.getStringFromJSON( bid, "user_id" );
      String amount = JSONUtils.getStringFromJSON( bid, "amount" );

      // The oldest bid starts the chat. Its amount feeds the opening message, and when the auction
      // is ready to sell it gets no separate bubble of its own.
      if( i == size - 1 )
      {
        // This is our initial message:
        setupInitialMessage( amount );
        mLastNegotiator = NEGOTIATOR_ACV;

        // If we have negotiation data, show their offer, our offer, etc...
        if( !mAuction.isReadyToSell() && mHasNegotiationData )
        {
          // The first bubble's side is decided by user id alone, unlike parseResponse, which also
          // accepts dealership membership.
          if( userId.equals( mSessionManager.getUserId() ) )
          {
            // This is your offer
            mChatData.add( getMyChatView( amount ) );
            mLastNegotiator = NEGOTIATOR_ME;
          }
          else
          {
            // they offered first
            mChatData.add( getTheirChatView( amount, userId, 0, 0 ) );
            mLastNegotiator = NEGOTIATOR_THEM;
          }
        }
      }
      // Put the final offer notice for the seller
      else if( mAuction.getStatus().equals( Bid.STATUS.counter_declined.get() ) && i == 0 )
      {
        // When the auction status is counter_declined, the newest bid is replaced by the
        // final-offer notice carrying their last offer, or the bid amount if none. With a single
        // bid, the oldest-bid branch wins instead.
        setupFinalOfferMessage( String.valueOf( getTheirLastOffer() ) );
      }
      else if( userId.equals( mSessionManager.getUserId() ) )
      {
        // This is your offer
        mChatData.add( getMyChatView( amount ) );
        mLastNegotiator = NEGOTIATOR_ME;
      }
      else
      {
        // This is their offer
        mChatData.add( getTheirChatView( amount, userId, 0, 0 ) );
        mLastNegotiator = NEGOTIATOR_THEM;
      }
    }
  }

  /**
   * Builds a centered header with the day and the time. TypeUtils.parseViewTree is applied to the
   * inflated tree before layout params are set.
   */
  private ViewGroup getTimeView( String date, String time )
  {
    RelativeLayout v = ( RelativeLayout ) mInflater.inflate( R.layout.negotiation_elem_time, null );
    TextView tvDay = ( TextView ) v.findViewById( R.id.tv_day );
    tvDay.setText( date );
    TextView tvTime = ( TextView ) v.findViewById( R.id.tv_time );
    tvTime.setText( time );
    TypeUtils.parseViewTree( v );

    LinearLayout.LayoutParams lp =
      new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
        .LayoutParams.WRAP_CONTENT );
    lp.topMargin = mContext.getResources().getDimensionPixelSize( R.dimen
      .neg_time_margin_top );
    lp.gravity = Gravity.CENTER_HORIZONTAL;
    v.setLayoutParams( lp );

    return v;
  }

  /**
   * Adds a bubble in the incoming layout with the chat head shown and the auctions name. It holds
   * the final-offer notice with the formatted amount put into the string resource's format
   * argument.
   */
  private void setupFinalOfferMessage( String amount )
  {
    String notice = ResourceUtils.getString( mContext, R.string.final_offer_seller_notice );
    notice = String.format( notice, Auction.formatCurrency( amount ) );

    RelativeLayout v = ( RelativeLayout ) mInflater.inflate(
            R.layout.negotiation_elem_person1, null );

    LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.rightMargin = mContext.getResources().getDimensionPixelSize( R.dimen
            .neg_chat_margin_right );

    // Show the chat head and set the chat ID
    View header = v.findViewById(R.id.iv_chat_head);
    header.setVisibility(View.VISIBLE);

    TextView name = (TextView) v.findViewById(R.id.tv_chat_id);
    name.setText(R.string.acv_auctions);

    // Chat message
    TextView message = (TextView) v.findViewById(R.id.tv_chat_text);
    // The resource text is parsed as HTML, so markup in the string resource is rendered.
    message.setText(Html.fromHtml(notice));

    TypeUtils.parseViewTree(v);
    v.setLayoutParams(params);


    mChatData.add( v );
  }

  /**
   * Adds up to two incoming-style bubbles. When the auction is ready to sell, the first has
   * role-specific text built from the bid amount and the first offer, and the second has a header
   * line. Otherwise only the header bubble, with the live-appraisal text and the bid amount, is
   * added.
   */
  private void setupInitialMessage( String amount )
  {
    String headerMessage = null;
    String chatMessage = null;

    // The null amount from the no-history case arrives only when the auction isn't ready to sell,
    // and that branch never reads amount.
    if( mAuction.isReadyToSell() )
    {
      if( mSeller )
      {
        chatMessage = String.format(
                ResourceUtils.getString(mContext, R.string.neg_seller_message1),
                Auction.formatCurrency(mAuction.getBidAmount()),
                Auction.formatCurrency( amount )
        );

        headerMessage = String.format(
                ResourceUtils.getString(mContext, R.string.neg_seller_message2),
                Auction.formatCurrency(amount)
        );
      }
      else
      {
        chatMessage = String.format(
                ResourceUtils.getString(mContext, R.string.neg_buyer_message1),
                Auction.formatCurrency(mAuction.getBidAmount())
        );

        headerMessage = String.format(
                ResourceUtils.getString(mContext, R.string.neg_buyer_message2),
                Auction.formatCurrency(amount)
        );
      }
    }
    else
    {
      headerMessage = String.format( mContext.getResources().getString(
              R.string.neg_live_appraisal_message ),
              Auction.formatCurrency( mAuction.getBidAmount() ) );
    }

    RelativeLayout v = ( RelativeLayout ) mInflater.inflate(
            R.layout.negotiation_elem_person1, null );

    LinearLayout.LayoutParams params =  new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    params.rightMargin = mContext.getResources().getDimensionPixelSize( R.dimen
            .neg_chat_margin_right );

    // Hide the chat head and set the chat ID
    View header = v.findViewById(R.id.iv_chat_head);
    // INVISIBLE hides the head but keeps its space, so the text lines up with bubbles that do show
    // a head.
    header.setVisibility(View.INVISIBLE);

    TextView name = (TextView) v.findViewById(R.id.tv_chat_id);
    name.setText(R.string.acv_auctions);

    // Chat message
    TextView message = (TextView) v.findViewById(R.id.tv_chat_text);
    // chatMessage is null outside the ready-to-sell branch, so only the header bubble is added
    // then.
    if( chatMessage != null )
    {
      message.setText(Html.fromHtml(chatMessage));

      TypeUtils.parseViewTree(v);
      v.setLayoutParams(params);

      mChatData.add( v );
    }

    if( headerMessage != null )
    {
      RelativeLayout v2 = ( RelativeLayout ) mInflater.inflate(
              R.layout.negotiation_elem_person1, null );

      // Show the chat icon and hide the chat ID
      ImageView chatHead = (ImageView) v2.findViewById(R.id.iv_chat_head);
      TextView headText = (TextView) v2.findViewById(R.id.tv_chat_id);
      // GONE removes the name line and its space, while the chat head is filled with the chat icon
      // through Picasso.
      headText.setVisibility(View.GONE);

      Picasso.with(mContext).load(R.drawable.chat_icon).into(chatHead);

      TextView text = (TextView) v2.findViewById(R.id.tv_chat_text);
      text.setText(Html.fromHtml(headerMessage));

      TypeUtils.parseViewTree(v2);
      v2.setLayoutParams(params);

      mChatData.add(v2);
    }
  }

  /**
   * Builds an incoming offer bubble. The head shows the auction thumbnail unless headVisibility is
   * INVISIBLE, and the label reads seller or buyer by the primary-seller check. Callers pass 0,
   * which is View.VISIBLE, for both visibility arguments.
   */
  private ViewGroup getTheirChatView( String amount,
                                      String theirId,
                                      int idVisability,
                                      int headVisibility )
  {
    RelativeLayout v =
      ( RelativeLayout ) mInflater.inflate( R.layout.negotiation_elem_person1, null );
    LinearLayout.LayoutParams lp =
      new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
        .LayoutParams.WRAP_CONTENT );

    ImageView chatHead = ( ImageView ) v.findViewById( R.id.iv_chat_head );
    if( headVisibility != View.INVISIBLE )
    {

      String url = mAuction.getPrimaryImageThumbnail();
      // With no thumbnail URL the head is hidden but keeps its space, and no image load is
      // started.
      if( url == null || url.isEmpty() )
      {
        chatHead.setVisibility( View.INVISIBLE );
      }
      else
      {
        Picasso.with( mContext ).load( url ).into( chatHead );
      }
    }
    else
    {
      chatHead.setVisibility( headVisibility );
    }

    TextView idText = ( TextView ) v.findViewById( R.id.tv_chat_id );
    idText.setVisibility( idVisability );
    if (mAuction.isPrimarySeller(theirId))
    {
      idText.setText(R.string.seller);
    }
    else
    {
      idText.setText(R.string.buyer);
    }

    // Hide the previous chat head when they sent consecutive offers
    if( mLastNegotiator == NEGOTIATOR_THEM )
    {
      // When the previous bubble was also theirs, its head is hidden and this bubble's label
      // removed, so consecutive offers read as one group. If the last element has no chat head,
      // nothing changes and the label stays.
      View prevHead = mChatData.get( mChatData.size() - 1 ).findViewById( R.id.iv_chat_head );
      if( prevHead != null )
      {
        prevHead.setVisibility( View.INVISIBLE );
        idText.setVisibility( View.GONE );
      }
    }

    // Extra top margin only when the label is shown, which spaces a new group from the bubble
    // above it.
    if( idText.getVisibility() == View.VISIBLE )
    {
      lp.topMargin = ( int ) mContext.getResources().getDimension( R.dimen.neg_margin_3 );
    }

    TextView text = ( TextView ) v.findViewById( R.id.tv_chat_text );
    text.setText( Auction.formatCurrency( amount ) );
    text.setTextColor( ResourceUtils.getColor( mContext, android.R.color.black ) );
    TypeUtils.parseViewTree( v );
    Typeface tf = text.getTypeface();
    // Bold is applied after parseViewTree, reusing the typeface that call left on the text.
    text.setTypeface( tf, Typeface.BOLD );
    v.setLayoutParams( lp );

    return v;
  }

  /**
   * Builds our own offer bubble from the outgoing layout with a right margin and the formatted
   * amount; it has no head or label.
   */
  private ViewGroup getMyChatView( String amount ) {
    RelativeLayout v =
      ( RelativeLayout ) mInflater.inflate( R.layout.negotiation_elem_person2, null );
    LinearLayout.LayoutParams lp =
      new LinearLayout.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup
        .LayoutParams.WRAP_CONTENT );
    lp.rightMargin = mContext.getResources().getDimensionPixelSize( R.dimen
            .neg_margin_right_2 );

    TextView tv = ( TextView ) v.findViewById( R.id.tv_chat_text );
    tv.setText( Auction.formatCurrency( amount ) );
    TypeUtils.parseViewTree( v );
    v.setLayoutParams( lp );
    return v;
  }

  //region validation
  public boolean isValidCounter( int amount )
  {
    Timber.d("isValidCounter: (their),(our) " + mTheirLastOffer + ", " + mOurLastOffer);

    // With no auction, a ready-to-sell auction, or any negotiation data, the counter must lie
    // between the two last offers, ends included. Otherwise it must exceed the auction's bid
    // amount.
    if( mAuction == null || mAuction.isReadyToSell() || mHasNegotiationData )
    {
      // For example, their 9000 and ours 8000 accept 8000 to 9000; 8500 passes and 9500 fails.
      // Equal offers match neither test, so every amount is rejected.
      if( amount <= mTheirLastOffer && amount >= mOurLastOffer && mOurLastOffer < mTheirLastOffer )
      {
        // In the middle
        return true;
      }
      else if( amount <= mOurLastOffer && amount >= mTheirLastOffer && mTheirLastOffer < mOurLastOffer )
      {
        // In the middle, with the offers the other way around
        return true;
      }
    }
    else
    {
      // For example, a bid amount of 7000 accepts 7001 and rejects 7000.
      if( amount > mAuction.getBidAmount() )
      {
        return true;
      }
    }

    return false;
  }

  /**
   * Dereferences mAuction, so a refresh must have set it first.
   */
  public boolean isReadyToSell()
  {
    return mAuction.isReadyToSell();
  }

  //endregion

  //region POST requests
  public Call acceptOffer( int amount, NetworkResponseListener listener )
  {
    // POSTs the accepted amount with the auction id, dealer id, session token and user id in the
    // JSON body.
    String path = String.format( "auctions/%s/negotiate/accept", mAuctionId );
    HttpUrl url = HttpUrl.parse(App.getApiPath() + path).newBuilder().build();

    final JSONObject json;
    try {
      json = new JSONUtils.Builder()
              .add("auction_id", Integer.parseInt(mAuctionId))
              .add("amount", String.valueOf(amount))
              .add("dealer_id", mSessionManager.getDealerId(mSellerDealerId))
              .add("session_token", mSessionManager.getSessionToken())
              .add("user_id", mSessionManager.getUserId())
              .buildObject();
    } catch (NumberFormatException e) {
      // The auction id must parse as an int; if it does not, no request is sent and null is
      // returned, so callers must handle a null Call.
      Timber.e( "Nonparseable format for auction id: " + mAuctionId );
      return null;
    }

    return requests.doPost(url, json, listener);
  }

  /**
   * Picks one of two decline routes from the current status; both return the request's Call.
   */
  public Call declineOffer( NetworkResponseListener listener )
  {
    // While awaiting acceptance, declining is a reject of their last offer, or of the bid amount
    // when they have none.
    if( mAuction.getStatus().equals( Bid.STATUS.awaiting_acceptance.get() ) )
    {
      // Reject their last offer while it awaits acceptance
      return rejectOffer( getTheirLastOffer(), listener );
    }

    // Every other status declines the original through the counter endpoint.
    return sellerDeclineOriginal( listener );
  }

  /**
   * PUTs the counter_original_declined action to the counter endpoint, using the auction's own id
   * and putting the user id and session token in the query string instead of the body.
   */
  private Call sellerDeclineOriginal( NetworkResponseListener listener )
  {
    String path = String.format( "auctions/%s/counter", mAuction.getAuctionId() );
    HttpUrl url = HttpUrl.parse( App.getApiPath() + path ).newBuilder()
      .addQueryParameter( "user_id", mSessionManager.getUserId() )
      .addQueryParameter( "session_token", mSessionManager.getSessionToken() )
      .build();
    JSONUtils.Builder jsonBuilder = new JSONUtils.Builder();
    jsonBuilder.add( "action", Bid.STATUS.counter_original_declined.get() );
    return requests.doPut( url, jsonBuilder.buildObject(), listener );
  }

  /**
   * An amount of 0 leaves the amount field out of the body, so a reject can be sent without an
   * amount. A non-numeric auction id returns null without a request.
   */
  public Call rejectOffer( int amount, NetworkResponseListener listener )
  {
    String path = String.format( "auctions/%s/negotiate/reject", mAuctionId );
    HttpUrl url = HttpUrl.parse(App.getApiPath() + path).newBuilder().build();

    JSONObject json;
    try {
      JSONUtils.Builder builder = new JSONUtils.Builder()
              .add("auction_id", Integer.parseInt(mAuctionId))
              .add("dealer_id", mSessionManager.getDealerId(mSellerDealerId))
              .add("session_token", mSessionManager.getSessionToken())
              .add("user_id", mSessionManager.getUserId());
      if (amount != 0) {
        builder.add("amount", String.valueOf(amount));
      }

      json = builder.buildObject();
    } catch (NumberFormatException e) {
      Timber.e( "Found nonparseable value for auction id: " + mAuctionId );
      return null;
    }

    return requests.doPost(url, json, listener);
  }

  public Call counterOffer( int amount, NetworkResponseListener listener )
  {
    // POSTs a new negotiation bid with the same body fields as acceptOffer; a non-numeric auction
    // id returns null without a request.
    String path = String.format( "auctions/%s/negotiate/bid", mAuctionId );
    HttpUrl url = HttpUrl.parse(App.getApiPath() + path).newBuilder().build();

    final JSONObject json;
    try {
      json = new JSONUtils.Builder()
              .add("auction_id", Integer.parseInt(mAuctionId))
              .add("amount", String.valueOf(amount))
              .add("dealer_id", mSessionManager.getDealerId(mSellerDealerId))
              .add("session_token", mSessionManager.getSessionToken())
              .add("user_id", mSessionManager.getUserId())
              .buildObject();
    } catch (NumberFormatException e) {
      Timber.e( "Nonparseable format for auction id: " + mAuctionId );
      return null;
    }

    return requests.doPost(url, json, listener);
  }
  //endregion

  private void resetVars()
  {
    // Resets the flags and both offers to their starting values; mBidHistory is not cleared here
    // and is replaced by the parse that follows.
    mLastBidWasOurs = false;
    mHasNegotiationData = false;
    mOurLastOffer = 0;
    mTheirLastOffer = 0;
  }

  /**
   * Null until the first refresh sets it.
   */
  public Auction getAuction() {
    return mAuction;
  }

  /**
   * Exposes the same flag the sellable branches of onAuctionStatusChanged check before offering
   * make_offer.
   */
  public boolean hasPendingOffer() {
    return mHasPendingOffers;
  }

  /**
   * Reflects the role chosen by the most recent onAuctionStatusChanged, and is false before it has
   * run.
   */
  public boolean isSeller() {
    return mSeller;
  }
}
