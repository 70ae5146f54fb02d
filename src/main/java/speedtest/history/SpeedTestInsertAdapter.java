/*
 * Builds and binds the INSERT OR REPLACE statement that writes one SpeedTestEntity into
 * testhistory, with bind positions 1 to 12 following the column list in createQuery.
 */
package speedtest.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpeedTestInsertAdapter extends EntityInsertionAdapter<SpeedTestEntity> {
    public SpeedTestInsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SpeedTestEntity entity) {
        // The SQL wraps this slot in nullif(?, 0), so id 0 is stored as NULL and SQLite assigns a
        // new key; e.g. id 0 inserts a new row, while id 7 replaces any row with _id 7.
        statement.bindLong(1, entity.id);
        statement.bindDouble(2, entity.downLoadSpeed);
        statement.bindDouble(3, entity.upLoadSpeed);
        // Null fields are bound as SQL NULL through bindNull. Skipping that would leave the index
        // unbound.
        if (entity.created == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entity.created);
        }
        // The int fields are widened to long for bindLong.
        statement.bindLong(5, entity.ping);
        statement.bindLong(6, entity.jitter);
        if (entity.name == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.name);
        }
        if (entity.nameHost == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.nameHost);
        }
        if (entity.type == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.type);
        }
        statement.bindDouble(10, entity.valueProgress);
        if (entity.ipInternal == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, entity.ipInternal);
        }
        if (entity.ipOutSide == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, entity.ipOutSide);
        }
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means an existing row with the same _id is replaced instead of causing a
        // constraint error.
        return "INSERT OR REPLACE INTO `testhistory` (`_id`,`downloadspeed`,`uploadspeed`,`created`,`ping`,`jitter`,`name`,`namehost`,`typespeedtest`,`valueprogress`,`ipinternal`,`ipoutside`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
