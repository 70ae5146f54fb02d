/*
 * Measures download speed by running threadCount worker coroutines on the IO dispatcher while the
 * calling coroutine polls every 100 ms. Each worker streams one image and adds every chunk to the
 * shared TestDownloader.totalBytes, updating currentSpeed as it goes. The poller writes elapsed,
 * which the workers read to know when to stop, and reports progress until the duration passes or
 * finished is set. It then computes finalSpeed from totalBytes over elapsed and calls onComplete.
 */
package app.speedtest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

internal suspend fun TestDownloader.startDownload(mode: Int) {
    listener?.onStart()
    // Reset before any worker launches, since workers add to totalBytes and stop once finished is
    // true.
    TestDownloader.totalBytes = 0
    TestDownloader.finished = false
    elapsed = 0.0
    startTime = System.currentTimeMillis()
    for (i in 1..threadCount){
        CoroutineScope(Dispatchers.IO+ DownloadErrorHandler(this)).launch {
            val startChunkTime=System.currentTimeMillis()
            val buffer=ByteArray(10_240)
            var inputStream: InputStream?= null
            var connection: HttpURLConnection?=null

            // Mode 0 tries larger images first; any other mode uses three smaller ones.
            val urlList = if(mode==0) listOf("${baseUrl}random4000x4000.jpg","${baseUrl}random4000x4000.jpg",
                "${baseUrl}random4000x4000.jpg",
                "${baseUrl}random4000x4000.jpg","${baseUrl}random3000x3000.jpg",
                "${baseUrl}random2000x2000.jpg",
                "${baseUrl}random1000x1000.jpg")
            else listOf("${baseUrl}random2000x2000.jpg",
                "${baseUrl}random1000x1000.jpg",
                "${baseUrl}random500x500.jpg")

            // The first URL that answers 200 is read until the test ends; failing ones end the test.
            try {
                for (url in urlList){
                    connection = URL(url).openConnection() as HttpURLConnection
                    connection.connect()

                    if(connection.responseCode==HttpURLConnection.HTTP_OK){
                        inputStream = connection.inputStream
                        var currentChunkBytes=0
                        do {
                            if (inputStream != null) currentChunkBytes=inputStream.read(buffer)
                            if (currentChunkBytes < 0) break
                            TestDownloader.totalBytes += currentChunkBytes
                            val chunkElapsedTime=(System.currentTimeMillis()-startChunkTime)/1000.0
                            // Whole megabits use integer division, so 1,500,000 bytes over 2 s
                            // gives 12 / 2 = 6.0, while 100,000 bytes gives 0. The bytes are
                            // summed across all workers but timed from this worker's start.
                            currentSpeed = TestDownloader.roundSpeed(chunkElapsedTime.takeIf { TestDownloader.totalBytes>=0 }?.let {
                                val megabitsDownloaded=(TestDownloader.totalBytes*8)/1_000_000
                                megabitsDownloaded/chunkElapsedTime
                            }?:0.0)
                        }while (!(elapsed>duration) && !TestDownloader.finished)
                        // After a URL has been read, the remaining URLs are not tried.
                        break
                    }else{
                        if (listener != null) TestDownloader.finished=true // not once the test left this downloader
                        connection.responseMessage?.let { listener?.onError(it) }
                        connection.disconnect()
                    }
                }
            } finally {
                inputStream?.close()
                connection?.disconnect()
            }
        }
    }
    // The first progress report comes at least 100 ms after the workers launch.
    delay(100)
    while (true){
        TestDownloader.running=true
        endTime = System.currentTimeMillis()
        elapsed = (endTime - startTime) / 1000.0

        listener?.onProgress(currentSpeed, elapsed)


        // Ends on time or early, when a worker got a non-200 response while a listener was set.
        if (elapsed >= duration || TestDownloader.finished) {
            TestDownloader.running=false
            endTime = System.currentTimeMillis()
            elapsed = (endTime - startTime) / 1000.0
            // Fractional megabits are kept here: 25,000,000 bytes over 10 s gives 200 / 10 = 20.0
            // before rounding.
            finalSpeed = TestDownloader.roundSpeed((TestDownloader.totalBytes * 8) / 1_000_000.0 / elapsed)
            listener?.onComplete(finalSpeed)
            TestDownloader.running = false
            break
        }
        delay(100)
    }
}
