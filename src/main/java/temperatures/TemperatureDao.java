package temperatures;

import adapters.InsertionAdapter;

import androidx.room.Dao;
import androidx.sqlite.db.SupportSQLiteStatement;

import db.schema.EntityUpdateAdapter;

import persistence.DatabaseHandle;
import persistence.QueryStatement;

/** Logged temperatures (table Temperature) of the symptom log database. */
@Dao
public final class TemperatureDao {

    public final DatabaseHandle database;

    public final InsertionAdapter<TemperatureEntity> insertAdapter;

    public final EntityUpdateAdapter<TemperatureEntity> updateAdapter;

    public TemperatureDao(DatabaseHandle database) {
        this.database = database;
        this.insertAdapter = new InsertionAdapter<TemperatureEntity>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR ABORT INTO `Temperature` (`id`,`date`,`temperature`,`temperatureUnit`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TemperatureEntity entity) {
                statement.bindLong(1, entity.id);
                QueryStatement.bindText(statement, 2, entity.date);
                QueryStatement.bindText(statement, 3, entity.temperature);
                QueryStatement.bindText(statement, 4, entity.temperatureUnit);
            }
        };
        this.updateAdapter = new EntityUpdateAdapter<TemperatureEntity>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR ABORT `Temperature` SET `id` = ?,`date` = ?,`temperature` = ?,`temperatureUnit` = ? WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, TemperatureEntity entity) {
                statement.bindLong(1, entity.id);
                QueryStatement.bindText(statement, 2, entity.date);
                QueryStatement.bindText(statement, 3, entity.temperature);
                QueryStatement.bindText(statement, 4, entity.temperatureUnit);
                statement.bindLong(5, entity.id);
            }
        };
    }
}
