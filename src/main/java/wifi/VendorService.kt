package wifi

import android.content.res.Resources

/** Names an access point's maker. The app ships no vendor list, so the BSSID's maker prefix (OUI) stands for it. */
class VendorService(@Suppress("UNUSED_PARAMETER") resources: Resources) {
    fun findVendorName(bssid: String): String = bssid.take(8).uppercase()
}
