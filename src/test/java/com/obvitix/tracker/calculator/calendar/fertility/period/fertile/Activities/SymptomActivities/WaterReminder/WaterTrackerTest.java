package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.WaterReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;
import com.orbitalsonic.waterwave.WaterWaveView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WaterTrackerTest {

    private static String month(int fromNow) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, fromNow);
        return new SimpleDateFormat("MMM yyyy", Locale.getDefault()).format(c.getTime());
    }

    @Test
    public void cupsAddUpToTodaysIntakeWhichTheHistoryShows() {
        ActivityController<WaterReminderActivity> controller = Robolectric.buildActivity(WaterReminderActivity.class).setup();
        WaterReminderActivity tracker = controller.get();
        tracker.binding.firstPanel.performClick();
        tracker.binding.firstPanel.performClick();
        tracker.binding.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(100, WaterReminderActivity.currentIntake);
        assertTrue(tracker.unitText.getText().toString().startsWith("100 "));
        assertEquals(100, ((WaterWaveView) tracker.binding.waterWave).getProgress());
        controller.pause();

        tracker.binding.secondPanel.performClick();
        Intent open = shadowOf(tracker).getNextStartedActivity();
        WaterHistoryActivity history = Robolectric.buildActivity(WaterHistoryActivity.class, open).setup().get();
        assertTrue(((TextView) history.binding.D).getText().toString().startsWith("100 "));
        assertEquals("today's stored row marks its day", 1, ((CalendarView) history.binding.A).x.schemeDates.size());

        assertEquals(month(0), ((TextView) history.binding.z).getText().toString());
        ((View) history.binding.C).performClick();
        assertEquals(month(1), ((TextView) history.binding.z).getText().toString());
        ((View) history.binding.B).performClick();
        assertEquals(month(0), ((TextView) history.binding.z).getText().toString());
    }

    @Test
    public void aDailyGoalMustBeANumberAboveZero() {
        WaterReminderActivity tracker = Robolectric.buildActivity(WaterReminderActivity.class).setup().get();
        tracker.binding.actionRow.performClick();
        AlertDialog goal = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = goal.findViewById(R.id.editText);
        input.setText("0");
        goal.findViewById(R.id.save).performClick();
        assertEquals(tracker.getString(R.string.warn), ShadowToast.getTextOfLatestToast());
        assertTrue(goal.isShowing());

        input.setText("1800");
        goal.findViewById(R.id.save).performClick();
        assertTrue(tracker.goalText.getText().toString().startsWith("1800 "));
        assertFalse(goal.isShowing());
    }
}
