package app.speedtest

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/** An upload that throws (refused, timed out, a non-200 answer) stops and reports onError. */
class UploadContextElement(private val request: UploadRequest) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        UploadRequest.stopped = true
        request.callback?.onError(exception.message ?: exception.toString())
    }
}
