package app.data.access

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Extracts the downloaded ZIP archive on an IO thread and then notifies the callback.
 */
suspend fun extractDownload(callback: QuranModel.ZipCompleteCallback) {
    // The caller resumes only after extractArchive returns inside the IO dispatcher.
    withContext(Dispatchers.IO) {
        QuranModel.extractArchive("/sdcard/Android/data/.com.translate.QM/com.quran.zip") {
            callback.onComplete()
        }
    }
}
