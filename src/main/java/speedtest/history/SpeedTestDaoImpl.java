package speedtest.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import app.ad.view.l0;

import hg.n_2;

import app.jobs.i_2;
import app.jobs.p1_2;
import app.jobs.t0_2;
import app.jobs.w_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import l1.f0_2;
import l1.h0_2;
import l1.j0_2;
import l1.j_2;
import l1.k0_2;

import p1.f_2;

/**
 * Maps testhistory rows to SpeedTestEntity. Inserts and deletes each run inside their own
 * c()/n()/j() sequence.
 */
public final class SpeedTestDaoImpl implements SpeedTestDao {
    public final f0_2 database;
    public final SpeedTestInsertAdapter insertAdapter;
    public final SpeedTestDeleteAdapter deleteAdapter;

    @Override
    public final Object getAll(lg.d_2<? super List<SpeedTestEntity>> continuation) {
        try {
            // The query has no bound arguments, hence 0.
            final h0_2 query = h0_2.c(0, "SELECT * FROM testhistory");
            final CancellationSignal signal = new CancellationSignal();
            final f0_2 database = this.database;
            Callable<List<SpeedTestEntity>> callable = new Callable<List<SpeedTestEntity>>() {
                @Override
                public final List call() throws Exception {
                    Cursor cursor = SpeedTestDaoImpl.this.database.m(query);
                    ArrayList list;
                    try {
                        // Column indices are looked up by name once, so the loop does not depend
                        // on the table's column order.
                        int idIndex = n1.b_2.a(cursor, "_id");
                        int downloadSpeedIndex = n1.b_2.a(cursor, "downloadspeed");
                        int uploadSpeedIndex = n1.b_2.a(cursor, "uploadspeed");
                        int createdIndex = n1.b_2.a(cursor, "created");
                        int pingIndex = n1.b_2.a(cursor, "ping");
                        int jitterIndex = n1.b_2.a(cursor, "jitter");
                        int nameIndex = n1.b_2.a(cursor, "name");
                        int nameHostIndex = n1.b_2.a(cursor, "namehost");
                        int typeIndex = n1.b_2.a(cursor, "typespeedtest");
                        int valueProgressIndex = n1.b_2.a(cursor, "valueprogress");
                        int ipInternalIndex = n1.b_2.a(cursor, "ipinternal");
                        int ipOutSideIndex = n1.b_2.a(cursor, "ipoutside");
                        list = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            int id = cursor.getInt(idIndex);
                            double downLoadSpeed = cursor.getDouble(downloadSpeedIndex);
                            double upLoadSpeed = cursor.getDouble(uploadSpeedIndex);
                            // Nullable columns are checked with isNull first. Numeric columns are
                            // read directly, so a stored NULL there comes back as 0.
                            Long created = cursor.isNull(createdIndex) ? null : Long.valueOf(cursor.getLong(createdIndex));
                            int ping = cursor.getInt(pingIndex);
                            int jitter = cursor.getInt(jitterIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String nameHost = cursor.isNull(nameHostIndex) ? null : cursor.getString(nameHostIndex);
                            String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                            double valueProgress = cursor.getDouble(valueProgressIndex);
                            String ipInternal = cursor.isNull(ipInternalIndex) ? null : cursor.getString(ipInternalIndex);
                            String ipOutSide = cursor.isNull(ipOutSideIndex) ? null : cursor.getString(ipOutSideIndex);
                            list.add(new SpeedTestEntity(id, downLoadSpeed, upLoadSpeed, created, ping, jitter, name, nameHost, type, valueProgress, ipInternal, ipOutSide));
                        }
                    } finally {
                        // The cursor and query are released even when reading a row throws.
                        cursor.close();
                        query.release();
                    }
                    return list;
                }
            };
            Object result;
            // When both l() and i() hold, the query runs on the calling thread. Otherwise it runs
            // as a job, and the result arrives through the continuation.
            if (database.l() && database.i()) {
                result = callable.call();
            } else {
                k0_2 transactionElement = continuation.getContext().a(k0_2.c);
                w_2 dispatcher = a0.e_2.z(database);
                i_2<Object> cancellable = new i_2<>(1, sf.e_2.J(continuation));
                cancellable.u();
                p1_2 job = g.a.c1(t0_2.c, dispatcher, new j_2((Callable) callable, cancellable, null), 2);
                // Ties the signal and the job to the pending continuation.
                cancellable.w(new l1.i_2(signal, job));
                result = cancellable.t();
            }
            return result;
        } catch (Throwable throwable) {
            // Any throwable, checked ones included, leaves unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public SpeedTestDaoImpl(f0_2 database) {
        this.database = database;
        this.insertAdapter = new SpeedTestInsertAdapter(database);
        this.deleteAdapter = new SpeedTestDeleteAdapter(database);
    }

    @Override
    public final Object insert(final SpeedTestEntity speedTest, lg.d_2<? super n_2> continuation) {
        return l0.e(this.database, new Callable() {

            @Override
            public final Object call() throws Exception {
                // n() is reached only if the write did not throw. j() always runs, so the c() call
                // is always matched.
                SpeedTestDaoImpl.this.database.c();
                try {
                    SpeedTestDaoImpl.this.insertAdapter.e(speedTest);
                    SpeedTestDaoImpl.this.database.n();
                    return n_2.a;
                } finally {
                    SpeedTestDaoImpl.this.database.j();
                }
            }
        }, continuation);
    }

    @Override
    public final Object delete(final SpeedTestEntity speedTest, lg.d_2<? super n_2> continuation) {
        return l0.e(this.database, new Callable() {
            @Override // java.util.concurrent.Callable
            public final Object call() throws Exception {
                SpeedTestDaoImpl.this.database.c();
                try {
                    j0_2 statement = SpeedTestDaoImpl.this.deleteAdapter;
                    SpeedTestEntity entity = speedTest;
                    f_2 supportStatement = statement.a();
                    try {
                        // Binds the id to the single placeholder. An id with no row deletes
                        // nothing and raises no error.
                        supportStatement.P(1, entity.id);
                        supportStatement.p();
                    } finally {
                        // Hands the statement back through c() even if execution throws.
                        statement.c(supportStatement);
                    }
                    SpeedTestDaoImpl.this.database.n();
                    return n_2.a;
                } finally {
                    SpeedTestDaoImpl.this.database.j();
                }
            }
        }, continuation);
    }

    // Rethrows any throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
