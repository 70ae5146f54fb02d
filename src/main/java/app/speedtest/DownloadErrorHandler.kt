package app.speedtest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** A download connection that throws (refused, timed out, ...) ends the test with onError. */
class DownloadErrorHandler(private val downloader: TestDownloader) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // A downloader whose listener is gone (the test moved on) no longer owns the shared flag.
        if (downloader.listener != null) TestDownloader.finished = true
        downloader.listener?.onError(exception.message ?: exception.toString())
    }
}
