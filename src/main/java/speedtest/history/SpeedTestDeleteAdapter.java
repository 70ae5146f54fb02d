/*
 * Supplies the delete-by-primary-key statement for testhistory and binds an entity's id as its one
 * argument.
 */
package speedtest.history;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class SpeedTestDeleteAdapter extends EntityDeletionOrUpdateAdapter<SpeedTestEntity> {
    public SpeedTestDeleteAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `testhistory` WHERE `_id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, SpeedTestEntity entity) {
        // Fills slot 1, the single ? in createQuery, with the int id widened to long.
        statement.bindLong(1, entity.id);
    }
}
