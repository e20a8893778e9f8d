package app.cards.model;

import adapters.InsertionAdapter;

import android.database.Cursor;

import androidx.room.Dao;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.schema.EntityUpdateAdapter;

import persistence.DatabaseHandle;
import persistence.QueryStatement;

import java.util.ArrayList;
import java.util.List;

/** Logged symptoms (table S_Model) of the symptom log database. */
@Dao
public final class SymptomDao {

    public final DatabaseHandle database;

    public final InsertionAdapter<DataRecord> insertAdapter;

    public final EntityUpdateAdapter<DataRecord> deleteAdapter;

    public SymptomDao(DatabaseHandle database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<DataRecord>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `S_Model` (`id`,`name`,`date`,`catName`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DataRecord record) {
                statement.bindLong(1, record.createdAt);
                QueryStatement.bindText(statement, 2, record.label);
                QueryStatement.bindText(statement, 3, record.detail);
                QueryStatement.bindText(statement, 4, record.extra);
            }
        };
        this.deleteAdapter = new EntityUpdateAdapter<DataRecord>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `S_Model` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, DataRecord record) {
                statement.bindLong(1, record.createdAt);
            }
        };
    }

    public void insert(DataRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public void delete(DataRecord record) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            deleteAdapter.handle(record);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** The rows logged for one symptom name on one date under one category, with their ids. */
    public List<DataRecord> findEntries(String name, String date, String catName) {
        QueryStatement query = QueryStatement.acquire(3, "SELECT * FROM S_Model WHERE name = ? AND date = ? AND catName = ?");
        QueryStatement.bindText(query.query, 1, name);
        QueryStatement.bindText(query.query, 2, date);
        QueryStatement.bindText(query.query, 3, catName);
        database.assertNotSuspendingTransaction();
        Cursor cursor = database.query(query, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            int catNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "catName");
            List<DataRecord> records = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                DataRecord record = new DataRecord();
                record.createdAt = cursor.getLong(idIndex);
                record.label = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                record.detail = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                record.extra = cursor.isNull(catNameIndex) ? null : cursor.getString(catNameIndex);
                records.add(record);
            }
            return records;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
