/*
 * Builds the speed monitor's notification from traffic snapshots. Each buildNotification divides
 * the byte change since the previous snapshot by the seconds between the two snapshots, then keeps
 * the new snapshot as the next baseline. The first snapshot is taken at construction. Call prepare
 * first, so the CHANNEL_ID channel exists on Android 8 and above.
 */
package notification

import android.app.Notification
import android.app.Service
import android.text.format.Formatter
import android.widget.RemoteViews
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.ralrito.speedtest.smarttest.R
import traffic.TrafficSnapshot

/**
 * The speed monitor's ongoing notification (layout notitfication_app): the download and upload
 * speed over the time since the previous build.
 */
class NotificationHelper(private val service: Service) {
    private var last = TrafficSnapshot(service)

    /** Creates the notification channel (a no-op below Android 8 and when it exists). */
    fun prepare() {
        val channel = NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
            .setName(service.getString(R.string.lbl_speed_monitor))
            .build()
        NotificationManagerCompat.from(service).createNotificationChannel(channel)
    }

    fun buildNotification(): Notification {
        val now = TrafficSnapshot(service)
        // Elapsed milliseconds are held at 1 or more, so two builds in the same millisecond can't
        // divide by zero; for example, 2000 ms gives 2.0 s.
        val seconds = (now.timestamp - last.timestamp).coerceAtLeast(1) / 1000.0
        val down = Formatter.formatShortFileSize(service, ((now.rxBytes - last.rxBytes) / seconds).toLong())
        val up = Formatter.formatShortFileSize(service, ((now.txBytes - last.txBytes) / seconds).toLong())
        // Replacing the baseline makes the next rate cover only the time since this build.
        last = now
        val views = RemoteViews(service.packageName, R.layout.notitfication_app)
        views.setTextViewText(R.id.tv_notification_speed, service.getString(R.string.notification_speed, down, up))
        return NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_app)
            .setCustomContentView(views)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()
    }

    companion object {
        const val CHANNEL_ID = "speed_monitor"
    }
}
