package app.quran.data

import java.io.File

/**
 * Makes the content folder ready before a path into it is read.
 */
object StorageHelper {
    fun prepare() {
        // mkdirs also creates missing parent folders and leaves an existing folder as is.
        File(AppConstants.storagePath).mkdirs()
    }
}
