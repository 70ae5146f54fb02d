package base

import adconfig.AdsConfig
import android.app.Application

/** The application base: holds the ad settings the application fills in at start. */
open class BaseApplication : Application() {
    var adConfig: AdsConfig? = null
}
