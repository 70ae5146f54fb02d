/*
 * Reports whether Wi-Fi scans can run: the fine location permission must be granted and location
 * must be on, and both are checked again on every call.
 */
package permission

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat

/** Wi-Fi scans need the fine location permission and location turned on. */
class PermissionService(private val activity: Activity) {
    /**
     * Short-circuits, so location state is read only when the permission is granted.
     */
    fun enabled(): Boolean =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            LocationManagerCompat.isLocationEnabled(activity.getSystemService(LocationManager::class.java))
}
