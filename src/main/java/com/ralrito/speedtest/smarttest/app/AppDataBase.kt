/*
 * Room database whose only table is SpeedTestEntity, at schema version 1, with getDao returning
 * the SpeedTestDao that queries it.
 */
package com.ralrito.speedtest.smarttest.app

import androidx.room.Database
import androidx.room.RoomDatabase
import speedtest.history.SpeedTestDao
import speedtest.history.SpeedTestEntity

@Database(entities = [SpeedTestEntity::class], version = 1, exportSchema = false)
abstract class AppDataBase : RoomDatabase() {
    abstract fun getDao() : SpeedTestDao


}
