/*
 * Describes one stored speed-test result: Room maps its twelve fields to the testhistory columns
 * named in the annotations, and Parcelable lets it travel through a Parcel. writeToParcel and the
 * creator's createFromParcel must keep the same field order and types, with created sent as a
 * presence flag followed by a long. equals, hashCode and toString cover all twelve fields, and the
 * constructor requires the five strings to be non-null, while created may be null.
 */
package speedtest.history;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import kotlin.jvm.internal.Intrinsics;

@Entity(tableName = "testhistory")
public final class SpeedTestEntity implements Parcelable {
    /**
     * Used by the Android framework to rebuild instances from a Parcel, so its read order must
     * match writeToParcel exactly.
     */
    public static final Parcelable.Creator<SpeedTestEntity> CREATOR = new SpeedTestEntityCreator();
    @ColumnInfo(name = "created")
    public final Long created;
    @ColumnInfo(name = "downloadspeed")
    public final double downLoadSpeed;
    /**
     * With autoGenerate, an insert with id 0 lets SQLite assign the key, because the insert
     * statement maps 0 to NULL.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    public final int id;
    @ColumnInfo(name = "ipinternal")
    public final String ipInternal;
    @ColumnInfo(name = "ipoutside")
    public final String ipOutSide;
    @ColumnInfo(name = "jitter")
    public final int jitter;
    @ColumnInfo(name = "name")
    public final String name;
    @ColumnInfo(name = "namehost")
    public final String nameHost;
    @ColumnInfo(name = "ping")
    public final int ping;
    @ColumnInfo(name = "typespeedtest")
    public final String type;
    @ColumnInfo(name = "uploadspeed")
    public final double upLoadSpeed;
    @ColumnInfo(name = "valueprogress")
    public final double valueProgress;

    public static final class SpeedTestEntityCreator implements Parcelable.Creator<SpeedTestEntity> {
        @Override
        public final SpeedTestEntity createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right in the write order: id, two doubles, a flag
            // int that is 0 for a null created or else followed by the long, ping, jitter, three
            // strings, valueProgress, then two strings. A null string read here makes the
            // constructor throw.
            return new SpeedTestEntity(parcel.readInt(), parcel.readDouble(), parcel.readDouble(), parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong()), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readDouble(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SpeedTestEntity[] newArray(int size) {
            return new SpeedTestEntity[size];
        }
    }

    @Override
    public final int describeContents() {
        // 0 declares that the parcelled form holds no file descriptors.
        return 0;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over all twelve fields; e.g. id 1 gives 31, then downLoadSpeed 0.0
        // (hash 0) gives (0 + 31) * 31 = 961, and so on, with overflow wrapping silently.
        int hashCode = Integer.hashCode(this.id) * 31;
        int hashCode2 = (Double.hashCode(this.downLoadSpeed) + hashCode) * 31;
        int hashCode3 = (Double.hashCode(this.upLoadSpeed) + hashCode2) * 31;
        Long created = this.created;
        // A null created contributes 0.
        int hashCode4 = (hashCode3 + (created == null ? 0 : created.hashCode())) * 31;
        int hashCode5 = (Integer.hashCode(this.ping) + hashCode4) * 31;
        int hashCode6 = (Integer.hashCode(this.jitter) + hashCode5) * 31;
        // The string fields are dereferenced without a null check, which relies on the constructor
        // having rejected null for them.
        int nameHash = (this.name.hashCode() + hashCode6) * 31;
        int nameHostHash = (this.nameHost.hashCode() + nameHash) * 31;
        int typeHash = (this.type.hashCode() + nameHostHash) * 31;
        int hashCode7 = (Double.hashCode(this.valueProgress) + typeHash) * 31;
        int ipInternalHash = (this.ipInternal.hashCode() + hashCode7) * 31;
        return this.ipOutSide.hashCode() + ipInternalHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpeedTestEntity(id=");
        builder.append(this.id);
        builder.append(", downLoadSpeed=");
        builder.append(this.downLoadSpeed);
        builder.append(", upLoadSpeed=");
        builder.append(this.upLoadSpeed);
        builder.append(", created=");
        builder.append(this.created);
        builder.append(", ping=");
        builder.append(this.ping);
        builder.append(", jitter=");
        builder.append(this.jitter);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", nameHost=");
        builder.append(this.nameHost);
        builder.append(", type=");
        builder.append(this.type);
        builder.append(", valueProgress=");
        builder.append(this.valueProgress);
        builder.append(", ipInternal=");
        builder.append(this.ipInternal);
        builder.append(", ipOutSide=");
        return builder.append(this.ipOutSide).append(')').toString();
    }

    /**
     * Throws, naming the parameter, when any of the five strings is null; no range checks are
     * made, so negative ping or NaN speeds are stored as given.
     */
    public SpeedTestEntity(int id, double downLoadSpeed, double upLoadSpeed, Long created, int ping, int jitter, String name, String nameHost, String type, double valueProgress, String ipInternal, String ipOutSide) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(nameHost, "nameHost");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(ipInternal, "ipInternal");
        Intrinsics.checkNotNullParameter(ipOutSide, "ipOutSide");
        this.id = id;
        this.downLoadSpeed = downLoadSpeed;
        this.upLoadSpeed = upLoadSpeed;
        this.created = created;
        this.ping = ping;
        this.jitter = jitter;
        this.name = name;
        this.nameHost = nameHost;
        this.type = type;
        this.valueProgress = valueProgress;
        this.ipInternal = ipInternal;
        this.ipOutSide = ipOutSide;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpeedTestEntity)) {
            return false;
        }
        SpeedTestEntity speedTestEntity = (SpeedTestEntity) other;
        if (this.id != speedTestEntity.id) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        if (Double.compare(this.downLoadSpeed, speedTestEntity.downLoadSpeed) != 0) {
            return false;
        }
        if (Double.compare(this.upLoadSpeed, speedTestEntity.upLoadSpeed) != 0) {
            return false;
        }
        // areEqual is null-safe, so two null created values compare equal.
        if (!Intrinsics.areEqual(this.created, speedTestEntity.created)) {
            return false;
        }
        if (this.ping != speedTestEntity.ping) {
            return false;
        }
        if (this.jitter != speedTestEntity.jitter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, speedTestEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nameHost, speedTestEntity.nameHost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, speedTestEntity.type)) {
            return false;
        }
        if (Double.compare(this.valueProgress, speedTestEntity.valueProgress) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipInternal, speedTestEntity.ipInternal)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ipOutSide, speedTestEntity.ipOutSide)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeDouble(this.downLoadSpeed);
        out.writeDouble(this.upLoadSpeed);
        Long created = this.created;
        // The 0/1 flag lets createFromParcel tell a null created from a stored long, and it must
        // stay in this position.
        if (created == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeLong(created.longValue());
        }
        out.writeInt(this.ping);
        out.writeInt(this.jitter);
        out.writeString(this.name);
        out.writeString(this.nameHost);
        out.writeString(this.type);
        out.writeDouble(this.valueProgress);
        out.writeString(this.ipInternal);
        out.writeString(this.ipOutSide);
    }
}
