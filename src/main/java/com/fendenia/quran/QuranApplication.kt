package com.fendenia.quran

import android.app.Application
import android.content.Context
import app.data.access.QuranModel
import app.quran.data.SettingsStore

/**
 * The start: sets up what the screens read before any of them opens.
 */
class QuranApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Assigned before any activity starts, since reading the lateinit field earlier throws.
        SettingsStore.sharePref = getSharedPreferences("quran", Context.MODE_PRIVATE)
        QuranModel.initDao(this)
    }
}
