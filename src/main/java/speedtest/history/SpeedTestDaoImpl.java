/*
 * Implements the speed-test history DAO over Room: getAll reads every testhistory row into a list,
 * insert writes one entity and delete removes a row by its id. All three go through
 * CoroutinesRoom.execute as suspend calls, except that getAll runs its query directly when the
 * shared database is already open and in a transaction. The insert and delete adapters are built
 * in the constructor from that same database, so every statement targets one RoomDatabase. Checked
 * exceptions on the read path escape unwrapped through sneakyThrow.
 */
package speedtest.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Maps testhistory rows to SpeedTestEntity. Inserts and deletes each run inside their own
 * beginTransaction()/setTransactionSuccessful()/endTransaction() sequence.
 */
public final class SpeedTestDaoImpl implements SpeedTestDao {
    /**
     * Shared by all three operations and by both adapters; transactions are opened on it.
     */
    public final RoomDatabase database;
    /**
     * Binds an entity into an INSERT OR REPLACE statement; used only by insert.
     */
    public final SpeedTestInsertAdapter insertAdapter;
    /**
     * Only its pooled statement is used, through acquire and release; delete binds the id itself
     * instead of calling the adapter's bind.
     */
    public final SpeedTestDeleteAdapter deleteAdapter;

    /**
     * Returns either the list itself or whatever CoroutinesRoom.execute returns for the suspend
     * call, which is why the result type is Object.
     */
    @Override
    public final Object getAll(Continuation<? super List<SpeedTestEntity>> continuation) {
        try {
            // The query has no bind arguments, hence the count 0; it comes from Room's pool and is
            // released in the callable's finally block, so it serves one run only.
            final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM testhistory", 0);
            // Passed to CoroutinesRoom.execute so that cancelling the coroutine can cancel the
            // running query; the direct-call path does not use it.
            final CancellationSignal signal = new CancellationSignal();
            final RoomDatabase database = this.database;
            Callable<List<SpeedTestEntity>> callable = new Callable<List<SpeedTestEntity>>() {
                @Override
                public final List call() throws Exception {
                    Cursor cursor = SpeedTestDaoImpl.this.database.query(query);
                    ArrayList list;
                    try {
                        // Each index is looked up once by column name before the loop; a missing
                        // column throws here, and the finally block still closes the cursor.
                        int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
                        int downloadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadspeed");
                        int uploadSpeedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uploadspeed");
                        int createdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created");
                        int pingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ping");
                        int jitterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "jitter");
                        int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                        int nameHostIndex = CursorUtil.getColumnIndexOrThrow(cursor, "namehost");
                        int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "typespeedtest");
                        int valueProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "valueprogress");
                        int ipInternalIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipinternal");
                        int ipOutSideIndex = CursorUtil.getColumnIndexOrThrow(cursor, "ipoutside");
                        // Sized to the row count, so an empty table gives an empty list rather
                        // than null.
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            double downLoadSpeed = cursor.getDouble(downloadSpeedIndex);
                            double upLoadSpeed = cursor.getDouble(uploadSpeedIndex);
                            // Only created and the text columns are checked for SQL NULL; created
                            // keeps null, while the int and double columns are read with no null
                            // check.
                            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                            int ping = cursor.getInt(pingIndex);
                            int jitter = cursor.getInt(jitterIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String nameHost = cursor.isNull(nameHostIndex) ? null : cursor.getString(nameHostIndex);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            double valueProgress = cursor.getDouble(valueProgressIndex);
                            String ipInternal = cursor.isNull(ipInternalIndex) ? null : cursor.getString(ipInternalIndex);
                            String ipOutSide = cursor.isNull(ipOutSideIndex) ? null : cursor.getString(ipOutSideIndex);
                            // The constructor rejects a null name, nameHost, type, ipInternal or
                            // ipOutSide, so a row with NULL in any of those columns throws here
                            // and the whole read fails.
                            list.add(new SpeedTestEntity(id, downLoadSpeed, upLoadSpeed, created, ping, jitter, name, nameHost, type, valueProgress, ipInternal, ipOutSide));
                        }
                    } finally {
                        // Runs on success or failure: the cursor is closed and the query goes back
                        // to the pool, so the query must not be used after this callable.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            };
            Object result;
            // When the database is open and in a transaction, the query runs on the calling thread. Otherwise it runs
            // as a job, and the result arrives through the continuation.
            if (database.isOpenInternal() && database.inTransaction()) {
                // Runs synchronously on the calling thread and returns the list, so the
                // continuation is not used.
                result = callable.call();
            } else {
                // The false flag means Room does not wrap the read in a transaction of its own.
                result = CoroutinesRoom.execute(database, false, signal, callable, continuation);
            }
            return result;
        } catch (Throwable throwable) {
            // Rethrows whatever call() or execute threw, checked or not, with its original type.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Both adapters are created once here against the same database the DAO queries.
     */
    public SpeedTestDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new SpeedTestInsertAdapter(database);
        this.deleteAdapter = new SpeedTestDeleteAdapter(database);
    }

    @Override
    public final Object insert(final SpeedTestEntity speedTest, Continuation<? super Unit> continuation) {
        // The true flag marks the work as transactional, and the callable still opens its own
        // transaction around the write.
        return CoroutinesRoom.execute(this.database, true, new Callable() {

            @Override
            public final Object call() throws Exception {
                // setTransactionSuccessful() is reached only if the write did not throw. endTransaction()
                // always runs, so the beginTransaction() call is always matched.
                SpeedTestDaoImpl.this.database.beginTransaction();
                try {
                    // The adapter's SQL turns an id of 0 into NULL, so an entity with id 0 gets a
                    // new row id while any other id replaces the row with that _id.
                    SpeedTestDaoImpl.this.insertAdapter.insert(speedTest);
                    SpeedTestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SpeedTestDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final SpeedTestEntity speedTest, Continuation<? super Unit> continuation) {
        // Same transaction pattern as insert: endTransaction in the outer finally runs on every
        // path, and setTransactionSuccessful is reached only when the delete did not throw.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                SpeedTestDaoImpl.this.database.beginTransaction();
                try {
                    SharedSQLiteStatement statement = SpeedTestDaoImpl.this.deleteAdapter;
                    SupportSQLiteStatement supportStatement = statement.acquire();
                    try {
                        // Only the primary key is bound; the other fields of speedTest play no
                        // part in which row is removed.
                        supportStatement.bindLong(1, speedTest.id);
                        // The affected-row count is not checked, so an id with no matching row
                        // deletes nothing and still completes normally.
                        supportStatement.executeUpdateDelete();
                    } finally {
                        // Hands the statement back through release() even if execution throws.
                        statement.release(supportStatement);
                    }
                    SpeedTestDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    SpeedTestDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw sneakyThrow(t), which the
        // compiler treats as ending the path; the method itself never returns.
        throw (T) thrown;
    }
}
