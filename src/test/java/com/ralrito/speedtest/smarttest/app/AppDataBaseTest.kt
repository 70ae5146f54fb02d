/*
 * Round-trips one SpeedTestEntity through a Room AppDataBase: insert it, read it back with getAll,
 * delete it, then check that the table is empty.
 */
package com.ralrito.speedtest.smarttest.app

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import speedtest.history.SpeedTestEntity

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDataBaseTest {
    @Test
    fun savedResultIsReadBackAndDeleted() = runBlocking {
        // The database as app.di.ApplicationComponent builds it.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext<Application>(), AppDataBase::class.java, "speedtestdatabase")
            .fallbackToDestructiveMigration().build()
        val dao = db.getDao()
        // The row goes in with id 0 and comes back with a positive id, so the key is generated on
        // insert. Every other field must come back unchanged.
        dao.insert(SpeedTestEntity(0, 94.5, 12.25, 1_700_000_000_000L, 18, 0, "HomeWifi", "Loopback", "Mbps", 1.0, "192.168.1.20", "192.168.1.1"))

        val row = dao.getAll().single()
        assertTrue(row.id > 0)
        assertEquals(SpeedTestEntity(row.id, 94.5, 12.25, 1_700_000_000_000L, 18, 0, "HomeWifi", "Loopback", "Mbps", 1.0, "192.168.1.20", "192.168.1.1"), row)

        dao.delete(row)
        // The result is an empty list, not null, once the only row is gone.
        assertEquals(emptyList<SpeedTestEntity>(), dao.getAll())
        db.close()
    }
}
