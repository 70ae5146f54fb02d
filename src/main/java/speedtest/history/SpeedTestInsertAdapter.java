package speedtest.history;

import l1.f0_2;
import l1.n_2;

import p1.f_2;

/**
 * Binds a SpeedTestEntity to the insert below. Bind indices 1 to 12 must follow the column list
 * order.
 */
public final class SpeedTestInsertAdapter extends n_2 {
    public SpeedTestInsertAdapter(f0_2 database) {
        super(database);
    }

    @Override
    public final void d(f_2 statement, Object object) {
        SpeedTestEntity entity = (SpeedTestEntity) object;
        // Binding 0 here makes nullif store NULL for _id instead of 0.
        statement.P(1, entity.id);
        // U takes the value first and the index second, unlike P and J.
        statement.U(entity.downLoadSpeed, 2);
        statement.U(entity.upLoadSpeed, 3);
        // Null fields are bound as SQL NULL through W. Skipping that would leave the index
        // unbound.
        if (entity.created == null) {
            statement.W(4);
        } else {
            statement.P(4, entity.created);
        }
        statement.P(5, entity.ping);
        statement.P(6, entity.jitter);
        if (entity.name == null) {
            statement.W(7);
        } else {
            statement.J(7, entity.name);
        }
        if (entity.nameHost == null) {
            statement.W(8);
        } else {
            statement.J(8, entity.nameHost);
        }
        if (entity.type == null) {
            statement.W(9);
        } else {
            statement.J(9, entity.type);
        }
        statement.U(entity.valueProgress, 10);
        if (entity.ipInternal == null) {
            statement.W(11);
        } else {
            statement.J(11, entity.ipInternal);
        }
        if (entity.ipOutSide == null) {
            statement.W(12);
        } else {
            statement.J(12, entity.ipOutSide);
        }
    }

    @Override
    public final String b() {
        // OR REPLACE overwrites an existing row with the same _id instead of failing.
        return "INSERT OR REPLACE INTO `testhistory` (`_id`,`downloadspeed`,`uploadspeed`,`created`,`ping`,`jitter`,`name`,`namehost`,`typespeedtest`,`valueprogress`,`ipinternal`,`ipoutside`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
    }
}
