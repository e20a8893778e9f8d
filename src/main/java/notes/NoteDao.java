package notes;

import adapters.InsertionAdapter;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.schema.EntityUpdateAdapter;

import persistence.DatabaseHandle;
import persistence.QueryStatement;

/**
 * Day notes (table Note) of the symptom log database. updateAdapter deletes a note and
 * updateAdapterB rewrites it.
 */
@Dao
public final class NoteDao {

    public final DatabaseHandle database;

    public final InsertionAdapter<NoteEntity> insertAdapter;

    public final EntityUpdateAdapter<NoteEntity> updateAdapter;

    public final EntityUpdateAdapter<NoteEntity> updateAdapterB;

    public NoteDao(DatabaseHandle database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Note` (`id`,`date`,`note`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                statement.bindLong(1, entity.id);
                QueryStatement.bindText(statement, 2, entity.date);
                QueryStatement.bindText(statement, 3, entity.note);
            }
        };
        this.updateAdapter = new EntityUpdateAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `Note` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                statement.bindLong(1, entity.id);
            }
        };
        this.updateAdapterB = new EntityUpdateAdapter<NoteEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `Note` SET `id` = ?,`date` = ?,`note` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, NoteEntity entity) {
                statement.bindLong(1, entity.id);
                QueryStatement.bindText(statement, 2, entity.date);
                QueryStatement.bindText(statement, 3, entity.note);
                statement.bindLong(4, entity.id);
            }
        };
    }
}
