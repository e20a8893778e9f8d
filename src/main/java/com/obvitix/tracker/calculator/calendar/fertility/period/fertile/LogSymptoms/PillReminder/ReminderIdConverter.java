package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.LogSymptoms.PillReminder;

import java.util.List;

/** The pill reminder list's name for PillReminderConverter. */
public final class ReminderIdConverter {

    public static List<String> fromString(String value) {
        return PillReminderConverter.stringToList(value);
    }
}
