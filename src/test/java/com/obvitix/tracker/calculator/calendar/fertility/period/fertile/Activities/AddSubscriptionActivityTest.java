package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddSubscriptionActivityTest {

    @After
    public void unpaid() {
        com.google.firebase.b_2.a_3 = false;
    }

    @Test
    public void theScreenStaysUnpaidAndOnlyATestPurchaseGrantsPremium() {
        AddSubscriptionActivity activity = Robolectric.setupActivity(AddSubscriptionActivity.class);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.subscriptionHandler);
        assertFalse(activity.initialized);
        assertEquals(View.VISIBLE, activity.binding.loadingBar.getVisibility());
        assertNull(activity.binding.plansRecycler.getAdapter());

        activity.binding.optionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(com.google.firebase.b_2.a_3);
        assertTrue(activity.binding.subscribeButton.isEnabled());
        assertEquals(View.GONE, activity.binding.purchaseProgress.getVisibility());
        assertEquals(activity.getString(R.string.purchase_unavailable), ShadowToast.getTextOfLatestToast());

        D1.e_2.simulatePurchaseForTest("oc_1m");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(com.google.firebase.b_2.a_3);
    }
}
