package app.launch;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import D1.e_2;
import D1.l_2;

import app.articlelist.WaterSettingAdapter;

import callbacks.ResultCallback;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.AppSubscription.SubscriptionHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import plans.PlanItem;
import plans.SubscriptionListener;

/**
 * One helper for several owners, chosen by role; activity is the owner and dao what it works on:
 * 0 the pill reminder list (PillReminderActivity and its PillReminderDao, read by the delete
 * dialog); 2 the ad-closed step that opens an article (WaterSettingAdapter, the Intent, request
 * code 222); 3 the plans query of a SubscriptionHandler (the list that gets the plans); 4 the
 * product query of a purchase (the SubscriptionListener); 5 a library-version component (its
 * name and the extractor that reads the version).
 */
public final class ContextComponentFactory implements ResultCallback, e_2.ProductDetailsResponseListener {
    public final Object activity;
    public final int role;
    public final Object dao;

    public ContextComponentFactory(Object activity, int role, Object dao) {
        this.activity = activity;
        this.role = role;
        this.dao = dao;
    }

    /** Role 2: the interstitial is over, so the article opens. */
    @Override
    public void onResult() {
        ((WaterSettingAdapter) activity).activity.startActivityForResult((Intent) dao, 222);
    }

    /**
     * Role 3: the found products become the plans shown, handed to the handler on the main thread.
     * Role 4: with no product found the purchase cannot start. Showing the store's purchase screen
     * for a found product is the billing library's part, which this build does not have (see the
     * D1.e_2 stand-in); a purchase reaches SubscriptionHandler.onPurchasesUpdated.
     */
    @Override
    public void onProductDetailsResponse(l_2 result, List productDetails) {
        boolean found = result.a == 0 && productDetails != null && !productDetails.isEmpty();
        if (role == 3) {
            ArrayList plans = (ArrayList) dao;
            if (found) {
                Collections.addAll(plans, PlanItem.ALL);
            }
            Log.d("Sub_TAG", "plans found --> " + plans.size());
            new Handler(Looper.getMainLooper()).post(() -> ((SubscriptionHandler) activity).onSkuDetailsLoaded(plans));
            return;
        }
        if (!found) {
            ((SubscriptionListener) dao).onSubscriptionUnavailable();
        }
    }
}
