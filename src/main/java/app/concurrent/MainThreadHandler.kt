package app.concurrent

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

@Volatile private var choreographer: Choreographer? = null

/**
 * Any failure while building the main-thread handler leaves this null rather than throwing during
 * initialization.
 */
private val dispatcher = try {
    Looper.getMainLooper().createHandler().asCoroutineDispatcher()
} catch (_: Throwable) {
    null
}

// Creates an asynchronous Handler for this looper, falling back to a plain Handler
// when the hidden async constructor is not available.
fun Looper.createHandler(): Handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
    // createAsync is static, so it is invoked reflectively with a null receiver.
    Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, this) as Handler
} else {
    try {
        Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
            .newInstance(this, null, true)
    } catch (e: NoSuchMethodException) {
        Handler(this)
    }
}
