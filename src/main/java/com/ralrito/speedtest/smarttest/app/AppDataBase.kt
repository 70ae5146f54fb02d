package com.ralrito.speedtest.smarttest.app

import androidx.room.RoomDatabase
import speedtest.history.SpeedTestDao

abstract class AppDataBase : RoomDatabase() {
    /**
     * Room generates the implementation, and callers reach SpeedTestDao only through this.
     */
    abstract fun getDao() : SpeedTestDao


}
