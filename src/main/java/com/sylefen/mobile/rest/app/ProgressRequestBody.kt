/*
 * Streams a file as an OkHttp request body in 2048-byte chunks and posts upload percentages to the
 * main thread through the callbacks. Each chunk posts a ProgressUpdater before the chunk is
 * written, and the callbacks are cleared once the whole file has been written.
 */
package com.sylefen.mobile.rest.app

import android.os.Handler
import android.os.Looper
import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class ProgressRequestBody private constructor(private val mediaType: MediaType?, private val file: File, private var callbacks: UploadCallbacks?): RequestBody(){
    companion object {
        @JvmStatic
        fun create(type: MediaType?, file: File, listener: UploadCallbacks): RequestBody {
            return ProgressRequestBody(type, file, listener)
        }

        private val DEFAULT_BUFFER_SIZE: Int = 2048
    }

    interface UploadCallbacks{
        fun onProgressUpdate(progress: Int)
    }

    private inner class ProgressUpdater(private val uploaded: Long, private val total: Long) : Runnable{
        override fun run() {
            // This is the percent of bytes already sent: for example, 1024 of 4096 gives 25.
            callbacks?.onProgressUpdate((uploaded * 100 / total).toInt())
        }
    }

    override fun contentLength(): Long = file.length()

    override fun contentType(): MediaType? = mediaType

    override fun writeTo(sink: BufferedSink) {
        val fileLength: Long = file.length()
        val buffer: ByteArray = ByteArray(DEFAULT_BUFFER_SIZE)
        FileInputStream(file).use { input ->
            val handler: Handler = Handler(Looper.getMainLooper())
            var uploaded: Long = 0
            do{
                val read = input.read(buffer)
                if(read==-1){
                    break
                }else{
                    // The posted count leaves out the chunk about to be written, so a 4096-byte
                    // file reports 0 and then 50, never 100.
                    handler.post(ProgressUpdater(uploaded, fileLength))
                    uploaded += read.toLong()
                    sink.write(buffer, 0, read)
                }
            }while(true)

            // Updates still queued on the main thread do nothing after this point, because each
            // one reads callbacks only when it runs.
            callbacks = null
        }
    }
}
