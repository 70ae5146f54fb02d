package speedtest.history;

import l1.f0_2;
import l1.m_2;

public final class SpeedTestDeleteAdapter extends m_2<SpeedTestEntity> {
    public SpeedTestDeleteAdapter(f0_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches on _id only. Every other field of the entity is ignored.
        return "DELETE FROM `testhistory` WHERE `_id` = ?";
    }
}
