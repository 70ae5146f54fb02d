package speedtest.history;

import hg.n_2;

import java.util.List;

public interface SpeedTestDao {
    public Object delete(SpeedTestEntity speedTestEntity, lg.d_2<? super n_2> continuation);

    /**
     * Returns all testhistory rows. The query has no ORDER BY, so order is not guaranteed.
     */
    public Object getAll(lg.d_2<? super List<SpeedTestEntity>> continuation);

    /**
     * Insert replaces any row with the same id.
     */
    public Object insert(SpeedTestEntity speedTestEntity, lg.d_2<? super n_2> continuation);
}
