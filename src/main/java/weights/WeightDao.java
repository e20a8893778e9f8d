package weights;

import adapters.InsertionAdapter;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.schema.EntityUpdateAdapter;

import persistence.DatabaseHandle;
import persistence.QueryStatement;

/** Logged weights (table Weight) of the symptom log database. */
@Dao
public final class WeightDao {

    public final DatabaseHandle database;

    public final InsertionAdapter<WeightEntity> insertAdapter;

    public final EntityUpdateAdapter<WeightEntity> updateAdapter;

    public WeightDao(DatabaseHandle database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<WeightEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Weight` (`id`,`name`,`age`,`date`,`weight`,`weightUnit`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WeightEntity entity) {
                statement.bindLong(1, entity.id);
                bindColumns(statement, entity);
            }
        };
        this.updateAdapter = new EntityUpdateAdapter<WeightEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `Weight` SET `id` = ?,`name` = ?,`age` = ?,`date` = ?,`weight` = ?,`weightUnit` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, WeightEntity entity) {
                statement.bindLong(1, entity.id);
                bindColumns(statement, entity);
                statement.bindLong(7, entity.id);
            }
        };
    }

    private static void bindColumns(SupportSQLiteStatement statement, WeightEntity entity) {
        QueryStatement.bindText(statement, 2, entity.name);
        QueryStatement.bindText(statement, 3, entity.age);
        QueryStatement.bindText(statement, 4, entity.date);
        QueryStatement.bindText(statement, 5, entity.weight);
        QueryStatement.bindText(statement, 6, entity.weightUnit);
    }
}
