package app.quran.data

import android.content.SharedPreferences

/**
 * The app's preferences, set once at the start (QuranApplication).
 */
object SettingsStore {
    /**
     * Reading this before QuranApplication.onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharePref: SharedPreferences
}
