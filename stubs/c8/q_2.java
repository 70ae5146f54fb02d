package c8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/** Stand-in for the event store (its function type, metadata row and settings) of Google datatransport (not in this build; these members are internal); used only by a merged role nothing calls. */
public abstract class q_2 {
    public EventStoreConfig f;

    public abstract ArrayList x(SQLiteDatabase db, v7.s context, int limit);

    public static Object z(Cursor cursor, a function) {
        return function.apply(cursor);
    }

    public interface a {
        Object apply(Object input);
    }

    public static final class b_2 {
        public String a;
        public String b;
    }

    public abstract static class EventStoreConfig {
        public abstract int c();
    }
}
