/*
 * Foreground service that shows a notification built by NotificationHelper and, once started,
 * re-posts it under the same id every 500 ms on the main thread. An intent with the start action
 * puts the service in the foreground and begins the loop. The stop action drops the helper, which
 * ends the loop at its next tick, and stops the service.
 */
package com.ralrito.speedtest.smarttest.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import notification.NotificationHelper

class MyForegroundService : Service() {

    private var notificationHelper: NotificationHelper? = null
    private val notificationId = 1001
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val ACTION_STOP_FOREGROUND = "com.ralrito.speedtest.smarttest.service.MyForegroundService.action.stopforeground"
        const val ACTION_START_FOREGROUND = "com.ralrito.speedtest.smarttest.service.MyForegroundService.action.startforeground"
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationHelper = NotificationHelper(this)
        Log.e("!!!!", "onCreate: ")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The !! needs the helper that onCreate made. prepare runs on every command, and an intent
        // with neither action, such as the null intent of a sticky restart, only prepares.
        notificationHelper!!.apply {
            prepare()
            when (intent?.action) {
                ACTION_START_FOREGROUND -> {
                    startForeground(notificationId, buildNotification())
                    // A repeated start replaces the running update loop instead of adding one.
                    handler.removeCallbacksAndMessages(null)
                    startNotificationUpdates() // Gọi hàm update notification
                }
                ACTION_STOP_FOREGROUND -> {
                    notificationHelper = null
                    stopSelf()
                }
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed, calling
        // onStartCommand again with a null intent.
        return START_STICKY
    }

    fun startNotificationUpdates() {
        notificationHelper?.let {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.notify(notificationId, it.buildNotification())

            // Lập lịch cập nhật lại sau 500ms
            handler.postDelayed({
                startNotificationUpdates()
            }, 500)
        }
    }

}
