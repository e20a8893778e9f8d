package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xxhdpi")
public class TryShotsTest {
    static void shot(Activity a, String name) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        View v = a.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shots/" + name + ".png")) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void shots4() throws Exception {
        contentserver.ContentServer server = contentserver.ContentServer.start(0);
        com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Api.ContentRepository.contentBaseUrl = server.url();
        RuntimeEnvironment.getApplication().getSharedPreferences("OvulationDetails", 0).edit()
                .putString("O_date", "2024-01-25").putString("O_cycles", "28").putString("O_length", "5").commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        m.binding.tabBar.getChildAt(2).performClick();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20); }
        View d = m.ratingDialog.getWindow().getDecorView();
        Bitmap b = Bitmap.createBitmap(d.getWidth(), d.getHeight(), Bitmap.Config.ARGB_8888);
        d.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/shots/rating.png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
        m.ratingDialog.dismiss();
        shot(m, "unpaid_cats");
        server.stop();
    }

    @Test
    public void shots2() throws Exception {
        com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.PillReminder.AddPillReminderActivity p =
            Robolectric.buildActivity(com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.PillReminder.AddPillReminderActivity.class).setup().get();
        ((android.widget.ToggleButton) p.binding.mondayToggle).performClick();
        shot(p, "pill");
        shot(Robolectric.buildActivity(PtReminderActivity.class).setup().get(), "pt");
        shot(Robolectric.buildActivity(com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.AddWeightActivity.class).setup().get(), "weight");
        shot(Robolectric.buildActivity(ThemeSelectionActivity.class).setup().get(), "themes");
    }

    @Test
    public void shots3() throws Exception {
        contentserver.ContentServer server = contentserver.ContentServer.start(0);
        com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Api.ContentRepository.contentBaseUrl = server.url();
        RuntimeEnvironment.getApplication().getSharedPreferences("OvulationDetails", 0).edit()
                .putString("O_date", "2024-01-25").putString("O_cycles", "28").putString("O_length", "5").commit();
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        D1.e_2.simulatePurchaseForTest("oc_1m");
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("PREMIUM " + com.google.firebase.b_2.a_3);
        m.binding.tabBar.getChildAt(2).performClick();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20); }
        shot(m, "paid_cats");
        m.binding.tabBar.getChildAt(0).performClick();
        for (int i = 0; i < 100; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50)); Thread.sleep(20); }
        shot(m, "paid_articles");
        server.stop();
    }

    @Test
    public void shots() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("OvulationDetails", 0).edit()
                .putString("O_date", "2024-01-25").putString("O_cycles", "28").putString("O_length", "5").commit();
        AddSubscriptionActivity s = Robolectric.buildActivity(AddSubscriptionActivity.class).setup().get();
        s.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shot(s, "subscription");
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        shot(m, "home");
    }
}
