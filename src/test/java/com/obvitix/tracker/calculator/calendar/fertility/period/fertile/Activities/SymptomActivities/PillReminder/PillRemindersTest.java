package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Activities.SymptomActivities.PillReminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.app.Application;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.LogSymptoms.AppDatabase;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.ReminderClasses.RemindersBroadcastReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.text.SimpleDateFormat;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class PillRemindersTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** The coming given weekday (today included) at 08:30. */
    private static long next0830(int weekday) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 8);
        c.set(Calendar.MINUTE, 30);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        c.add(Calendar.DAY_OF_YEAR, (weekday - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        return c.getTimeInMillis();
    }

    private List<Long> alarms() {
        List<Long> times = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            times.add(alarm.getTriggerAtMs());
        }
        times.sort(null);
        return times;
    }

    /** Room's one instance lives in a static; each test starts on its own new database. */
    @Before
    public void freshDatabase() {
        AppDatabase.instance = null;
    }

    private ActivityController<PillReminderActivity> list;

    /** From the empty list: Iron on Monday and Wednesday at 08:30. */
    private AddPillReminderActivity saveIronOnMondayAndWednesday() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM);
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        list = Robolectric.buildActivity(PillReminderActivity.class).setup();
        list.get().binding.addButton.performClick();
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        AddPillReminderActivity add = Robolectric.buildActivity(AddPillReminderActivity.class, open).setup().get();
        add.binding.reminderSwitch.setChecked(true);
        add.binding.mondayToggle.setChecked(true);
        add.binding.wednesdayToggle.setChecked(true);
        assertEquals(Color.TRANSPARENT, ((GradientDrawable) add.binding.mondayToggle.getBackground()).getColor().getDefaultColor());
        add.binding.nameInput.setText("Iron");
        add.binding.selectorLayout.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(8, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        add.binding.saveButton.performClick();
        list.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return add;
    }

    @Test
    public void aSavedPillReminderRingsOnItsDaysUntilItIsDeleted() {
        assertTrue(saveIronOnMondayAndWednesday().isFinishing());
        List<Long> expected = new ArrayList<>(List.of(next0830(Calendar.MONDAY), next0830(Calendar.WEDNESDAY)));
        expected.sort(null);
        assertEquals(expected, alarms());
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
            new RemindersBroadcastReceiver().onReceive(app, shadowOf(alarm.operation).getSavedIntent());
        }
        assertEquals("each day's alarm keeps its own notification", 2,
                shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size());

        View row = list.get().binding.recyclerView.getChildAt(0);
        assertEquals("Iron", ((TextView) row.findViewById(R.id.subtitleView)).getText().toString());
        row.performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), alarms());
        assertEquals(View.VISIBLE, list.get().binding.emptyView.getVisibility());
    }

    @Test
    public void editingAPillReminderKeepsItsTimeAndDropsTheAlarmsOfUncheckedDays() {
        saveIronOnMondayAndWednesday();
        list.get().binding.recyclerView.getChildAt(0).performClick();
        Intent open = shadowOf(list.get()).getNextStartedActivity();
        AddPillReminderActivity edit = Robolectric.buildActivity(AddPillReminderActivity.class, open).setup().get();
        assertEquals(new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(next0830(Calendar.MONDAY)),
                edit.binding.timeText.getText().toString());
        edit.binding.mondayToggle.setChecked(false);
        edit.binding.saveButton.performClick();

        assertEquals(List.of(next0830(Calendar.WEDNESDAY)), alarms());
    }
}
