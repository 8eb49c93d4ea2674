/*
 * Shows a subscription screen with two plans, fills in their store prices and unlocks the upgrade
 * once either plan is reported as purchased. onCreate reads the isKill flag, builds the LsBilling
 * helper with the two subscription ids and wires the buttons. The listener callbacks write prices
 * to the two labels on the UI thread and send any purchased item matching either id to
 * payComplete. payComplete records the upgrade in SessionManager and Preferences, opens the main
 * screen and finishes. Leaving otherwise goes through onBackPressed, which closes the screen,
 * shows an interstitial first, or opens the main screen.
 */
package copydata.cloneit.inapp;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import copydata.cloneit.MyApplication;
import copydata.cloneit.R;
import copydata.cloneit.SessionManager;
import copydata.cloneit.inapp.listener.BillingListener;
import copydata.cloneit.inapp.model.DataWrappers;
import copydata.cloneit.inapp.model.Response;
import copydata.cloneit.share.common.Navigator;
import copydata.cloneit.share.data.Preferences;
import copydata.cloneit.share.domain.manager.AnalyticManager;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@AndroidEntryPoint
public class InAppActivity extends Hilt_InAppActivity {
    /**
     * tvMonth receives the price of ITEM_TO_BUY_SKU_ID_WEEk and tvYear the price of
     * ITEM_TO_BUY_SKU_ID_YEAR; both are bound in onCreate before billing starts, so price
     * callbacks always find them set.
     */
    private TextView tvMonth, tvYear;
    private LsBilling lsBilling;
    private ArrayList<String> lsBillingItemSkuIdsSubscription = new ArrayList<>();
    /**
     * When true, back only finishes this screen, with no ad and no jump to the main screen; read
     * from the launching intent.
     */
    private boolean isKill = false;
    @Inject
    Preferences prefs;
    @Inject
    Navigator navigator;
    @Inject
    AnalyticManager analyticManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app);

        tvMonth = findViewById(R.id.price);
        tvYear = findViewById(R.id.priceYear);
        // An intent without the extra gives false, so the ad-or-main path is the default.
        isKill = getIntent().getBooleanExtra("isKill", false);
        // Runs before the click listeners are set; the month button below calls lsBilling without
        // a null check and relies on this order.
        initBilling();
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.text_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lsBilling.buy(InAppActivity.this, SkuConstant.ITEM_TO_BUY_SKU_ID_WEEk, BillingClient.ProductType.SUBS);
            }
        });

        findViewById(R.id.year).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(lsBilling !=null)
                    lsBilling.buy(InAppActivity.this, SkuConstant.ITEM_TO_BUY_SKU_ID_YEAR, BillingClient.ProductType.SUBS);
            }
        });

    }

    private void initBilling(){
        // Clearing first keeps exactly the two ids in the list even if initBilling were called
        // again.
        lsBillingItemSkuIdsSubscription.clear();
        lsBillingItemSkuIdsSubscription.add(SkuConstant.ITEM_TO_BUY_SKU_ID_WEEk);
        lsBillingItemSkuIdsSubscription.add(SkuConstant.ITEM_TO_BUY_SKU_ID_YEAR);
        // Empty lists are passed for the consumable and non-consumable ids, so only the two
        // subscription ids are handed to the helper.
        lsBilling = new LsBilling(InAppActivity.this, new ArrayList<>(), new ArrayList<>(), lsBillingItemSkuIdsSubscription, new BillingListener() {
            @Override
            public void connected() {
            }

            @Override
            public void disconnected() {

            }

            @Override
            public void failed() {

            }

            @Override
            public void onPurchasesUpdated(@NotNull Purchase purchase) {
                // Pending or other non-purchased states are ignored; only PURCHASED unlocks.
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                    return;
                }
                // Breaks on the first matching id, so a purchase listing both ids still calls
                // payComplete once.
                for (String sku : purchase.getProducts()) {
                    if (sku.equals(SkuConstant.ITEM_TO_BUY_SKU_ID_WEEk) || sku.equals(SkuConstant.ITEM_TO_BUY_SKU_ID_YEAR)) {
                        payComplete();
                        break;
                    }
                }
            }

            @Override
            public void updateConsumablePrices(@NotNull Response<? extends List<Pair<String, DataWrappers.ProductDetail>>> productDetails) {

            }

            @Override
            public void updateNonConsumablePrices(@NotNull Response<? extends List<Pair<String, DataWrappers.ProductDetail>>> productDetails) {

            }

            @Override
            public void updateSubscriptionPrices(@NotNull Response<? extends List<Pair<String, DataWrappers.ProductDetail>>> productDetails) {
                // Label updates are posted with runOnUiThread, so they work whichever thread
                // delivers the callback.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Null data leaves both labels showing whatever they had before.
                        if(productDetails.getData()!=null){
                            for (Pair<String, DataWrappers.ProductDetail> item : productDetails.getData()) {
                                // Example: a pair ("year", detail) skips this check and only sets
                                // tvYear; ids matching neither constant change nothing.
                                if(item.getFirst().equals(SkuConstant.ITEM_TO_BUY_SKU_ID_WEEk)){
                                    tvMonth.setText(item.getSecond().getFormattedPrices());
                                }
                                if(item.getFirst().equals(SkuConstant.ITEM_TO_BUY_SKU_ID_YEAR)){
                                    tvYear.setText(item.getSecond().getFormattedPrices());
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onPurchasesUpdate(@NotNull BillingResult billingResult, @Nullable List<? extends Purchase> purchasesList) {
                // A null list means nothing to act on; returning after the first match keeps
                // payComplete, which finishes the activity, to one call per callback.
                if (purchasesList != null) {
                    for (Purchase purchase : purchasesList) {
                        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                            continue;
                        }
                        for (String sku : purchase.getProducts()) {
                            if (sku.equals(SkuConstant.ITEM_TO_BUY_SKU_ID_WEEk) || sku.equals(SkuConstant.ITEM_TO_BUY_SKU_ID_YEAR)) {
                                payComplete();
                                return;
                            }
                        }
                    }
                }
            }
        }, true);
        // Started here and again in every onResume.
        lsBilling.init();

    }

    @Override
    protected void onResume() {
        // Calls init again each time the screen comes back to the foreground, after the first init
        // from onCreate.
        if(lsBilling != null) {
            lsBilling.init();
        }
        super.onResume();
    }

    private void payComplete() {
        // Stores the "buy" marker before setting the upgraded preference, so both records mark the
        // upgrade.
        SessionManager.getInstance().dialer_setttKeySaveBuyInApp("buy");
        prefs.isUpgraded().set(true);
        // Finishing after opening the main screen removes this screen from the back stack.
        navigator.showMain();
        finish();
    }

    @Override
    public void onBackPressed() {
        if (isKill) {
            finish();
        } else {
            // The ad is shown only if the network check passes, the user is not upgraded and an
            // interstitial is loaded; any other case goes straight to the main screen.
            if (isNetworkAvailable() && !(Boolean) prefs.isUpgraded().get() && MyApplication.interstitialAd != null) {
                showFullAdmob();
            } else {
                newIntent();
            }
        }
    }

    private void showFullAdmob() {
        // The callback is set before show so that dismissal or a failure to show both end in
        // newIntent; a click only logs an analytics event.
        MyApplication.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                analyticManager.pushEventAdmobClicked();
                // Called when a click is recorded for an ad.
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                newIntent();
                // Called when ad is dismissed.
            }


            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                newIntent();
            }
        });
        MyApplication.interstitialAd.show(InAppActivity.this);
    }

    private boolean isNetworkAvailable() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        cm.getActiveNetworkInfo();
        // the network is always reported as unavailable
        return false;
    }

    /**
     * Same navigation as payComplete, but without recording an upgrade.
     */
    private void newIntent() {
        navigator.showMain();
        finish();
    }
}
