/*
 * Pairs a date string with a SpeedTestEntity as an immutable value, with equality, hashing and
 * text form built from both fields, either of which may be null.
 */
package speedtest.history;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryEntity {
    public final String date;
    public final SpeedTestEntity speedTest;

    @Override
    public final String toString() {
        return "HistoryEntity(date=" + this.date + ", speedTestEntity=" + this.speedTest + ')';
    }

    public HistoryEntity(String date, SpeedTestEntity speedTestEntity) {
        this.date = date;
        this.speedTest = speedTestEntity;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HistoryEntity)) {
            return false;
        }
        HistoryEntity historyEntity = (HistoryEntity) object;
        if (!Intrinsics.areEqual(this.date, historyEntity.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speedTest, historyEntity.speedTest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String date = this.date;
        // A null field counts as hash 0, so a null date leaves just the speedTest hash; date "a"
        // (hash 97) with a null speedTest gives 97 * 31 = 3007.
        int hashCode = (date == null ? 0 : date.hashCode()) * 31;
        SpeedTestEntity speedTestEntity = this.speedTest;
        return hashCode + (speedTestEntity != null ? speedTestEntity.hashCode() : 0);
    }
}
