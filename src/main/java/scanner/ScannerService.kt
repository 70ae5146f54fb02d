package scanner

import app.wifi3.WifiItem
import permission.PermissionService
import settings.Settings
import transform.ScanTransformer
import wifi.WiFiManagerWrapper

/** Scans for access points and hands the filtered results to its listeners. */
class ScannerService(
    private val wiFiManagerWrapper: WiFiManagerWrapper,
    private val settings: Settings,
    private val permissionService: PermissionService,
    private val scanTransformer: ScanTransformer,
) {
    fun interface Listener {
        fun update(items: List<WifiItem>)
    }

    lateinit var scannerCallback: ScannerCallback
    lateinit var scanResultsReceiver: ScanResultsReceiver
    private val listeners = mutableListOf<Listener>()

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
        if (listeners.isEmpty()) scanResultsReceiver.unregister()
    }

    /** Asks the platform for a new scan (its results come by broadcast) and shows the results it holds now. */
    fun scan() {
        if (!permissionService.enabled()) return
        scanResultsReceiver.register()
        wiFiManagerWrapper.startScan()
        scannerCallback.onSuccess()
    }

    fun notifyListeners() {
        val items = scanTransformer.transform().filter(settings.filter())
        listeners.toList().forEach { it.update(items) }
    }
}
