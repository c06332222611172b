/*
 * Wraps a string-keyed map of worker values and converts it to WorkManager Data; the nested types
 * fix the keys and read them back.
 */
package com.sylefen.mobile.publish

import androidx.work.Data

import java.io.File

open class WorkerData(protected val map: Map<String, Any?>) {
    fun toWorkData(): Data = Data.Builder().putAll(map).build()

    class MessageOutput(message: String) : WorkerData(mapOf(Pair("message", message))) {
        val message: String get() = map.getValue("message") as String
    }

    class ErrorOutput(message: String) : WorkerData(mapOf(Pair("message", message))) {
        val message: String get() = map.getValue("message") as String
    }

    class AssetWorkerOutput(map: Map<String, Any>) : WorkerData(map) {
        /**
         * Stores the path string rather than the File, because Data holds only primitive-like
         * values.
         */
        constructor(file: File) : this(mapOf(Pair("file", file.absolutePath)))

        val file: String get() = map.getValue("file") as String
    }
}
