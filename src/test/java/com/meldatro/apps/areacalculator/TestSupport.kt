package com.meldatro.apps.areacalculator

import android.os.Looper
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import org.koin.core.context.stopKoin
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until the condition holds (work the app starts on Dispatchers.IO). */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Koin's context and the database singleton outlive one test's Application: end them after each test. */
fun endApp() {
    stopKoin()
    DatabaseManager.instance?.close()
    DatabaseManager.instance = null
}
