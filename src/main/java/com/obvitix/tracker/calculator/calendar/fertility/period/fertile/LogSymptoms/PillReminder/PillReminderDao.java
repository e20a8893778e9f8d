package com.obvitix.tracker.calculator.calendar.fertility.period.fertile.LogSymptoms.PillReminder;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.schema.EntityInsertionAdapter;
import db.schema.EntityUpdateAdapter;

import persistence.DatabaseHandle;
import persistence.QueryStatement;

/** Pill reminders (table PillReminder) of the symptom log database. */
@Dao
public final class PillReminderDao {

    public final DatabaseHandle database;

    public final EntityInsertionAdapter<PillReminder> insertionAdapter;

    public final EntityUpdateAdapter<PillReminder> updateAdapter;

    public final EntityUpdateAdapter<PillReminder> deleteAdapter;

    public PillReminderDao(DatabaseHandle database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<PillReminder>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `PillReminder` (`id`,`time`,`reminderIds`,`medicineName`,`medicineDescription`,`monday_checked`,`tuesday_checked`,`wednesday_checked`,`thursday_checked`,`friday_checked`,`saturday_checked`,`sunday_checked`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillReminder reminder) {
                bindColumns(statement, reminder);
            }
        };
        this.updateAdapter = new EntityUpdateAdapter<PillReminder>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `PillReminder` SET `id` = ?,`time` = ?,`reminderIds` = ?,`medicineName` = ?,`medicineDescription` = ?,`monday_checked` = ?,`tuesday_checked` = ?,`wednesday_checked` = ?,`thursday_checked` = ?,`friday_checked` = ?,`saturday_checked` = ?,`sunday_checked` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillReminder reminder) {
                bindColumns(statement, reminder);
                statement.bindLong(13, reminder.id);
            }
        };
        this.deleteAdapter = new EntityUpdateAdapter<PillReminder>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `PillReminder` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, PillReminder reminder) {
                statement.bindLong(1, reminder.id);
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, PillReminder reminder) {
        statement.bindLong(1, reminder.id);
        statement.bindLong(2, reminder.time);
        QueryStatement.bindText(statement, 3, PillReminderConverter.listToString(reminder.reminderIds));
        QueryStatement.bindText(statement, 4, reminder.medicineName);
        QueryStatement.bindText(statement, 5, reminder.medicineDescription);
        boolean[] days = {reminder.mondayChecked, reminder.tuesdayChecked, reminder.wednesdayChecked,
                reminder.thursdayChecked, reminder.fridayChecked, reminder.saturdayChecked, reminder.sundayChecked};
        for (int i = 0; i < days.length; i++) {
            statement.bindLong(6 + i, days[i] ? 1 : 0);
        }
    }
}
