/*
 * Room reads, saves and deletes rows of the testhistory table; every call suspends, so callers
 * need a coroutine.
 */
package speedtest.history

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SpeedTestDao {
    @Delete
    suspend fun delete(speedTestEntity: SpeedTestEntity)

    @Query("SELECT * FROM testhistory")
    suspend fun getAll(): List<SpeedTestEntity>

    /**
     * On a key clash the stored row is replaced, rather than the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(speedTestEntity: SpeedTestEntity)
}
