package database;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A statement shared by a Room adapter: acquire it, bind and run it, then release it. */
public interface SharedStatement {

    SupportSQLiteStatement acquire();

    void release(SupportSQLiteStatement statement);
}
