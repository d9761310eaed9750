/*
 * Serves as one shared store for Quran media: it lists category folders under the storage path,
 * loads one category's Arabic and Myanmar texts and audio files into an in-memory list, and
 * answers index lookups, clipboard copies and favourite queries from that list.
 * loadCategoryDetailData must run before toMyanmarMedia, toArbicMedia or the copy methods, since
 * they read by position the list it fills. Favourite reads and writes go through dao on the IO
 * dispatcher and fall back to false or nothing when dao is null. A boolean preference under
 * completeKey is written false after a successful extraction and true when loading fails.
 */
package app.data.access

import android.content.Context
import android.util.Log

import com.fendenia.quran.data.vos.CategoryDetailVo
import com.fendenia.quran.data.vos.CategoryVo
import com.fendenia.quran.data.vos.FavouriteVo
import com.fendenia.quran.data.vos.MediaObjectVo
import com.fendenia.quran.data.vos.MediaSpecificVo

import app.download.Downloader

import app.quran.data.AppConstants
import app.quran.data.SettingsStore
import app.quran.data.copyToClipboard
import app.quran.data.getArabicTextPath
import app.quran.data.getMyanmarTextPath

import net.lingala.zip4j.core.ZipFile

import e.b.k.v

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.File

object QuranModel : FavouriteLoader(), DaoMarker {
    private val downloader: Downloader = Downloader.instance
    /**
     * Filled by loadCategoryDetailData; position i holds the i-th sorted audio pair with its
     * texts, and that same position is the media id used for favourites.
     */
    private val mediaObjectVo: ArrayList<MediaObjectVo> = ArrayList()

    val isComplete: Boolean
        get() {
            // Reads true when the key has never been written.
            return SettingsStore.sharePref.getBoolean(AppConstants.completeKey, true)
        }

    suspend fun isFavourite(categoryId: Int, mediaId: Int): Boolean = withContext(Dispatchers.IO) {
        dao?.isFavourite(categoryId, mediaId) ?: false
    }

    suspend fun doFavourite(categoryId: Int, mediaId: Int): Boolean {
        val log = withContext(Dispatchers.IO) {
            dao?.insertFavourite(FavouriteVo(categoryId, mediaId))
        }
        Log.d("save id", log.toString())
        // Only -1 counts as a failed insert; any other value, including null when dao is null,
        // returns true.
        return log != -1L
    }

    suspend fun doUnFavourite(categoryId: Int, mediaId: Int) {
        withContext(Dispatchers.IO) {
            dao?.deleteFavourite(FavouriteVo(categoryId, mediaId))
        }
    }

    /** Called once the downloaded zip has been extracted. */
    fun interface ZipCompleteCallback {
        fun onComplete()
    }

    /**
     * zipping runs first on the downloader's completion callback. The zip is then extracted in a
     * separate coroutine, and onComplete runs once that is done.
     */
    fun download(progress: (Float, Float) -> Unit, onError: () -> Unit, onComplete: () -> Unit, zipping: () -> Unit) {
        downloader.download(progress, onError, {
            zipping()
            GlobalScope.launch(block = {
                extractDownload(ZipCompleteCallback { onComplete() })
            })
        })
    }

    suspend fun loadCategoryDetailData(homepath: String): Boolean {
        try {
            Log.d("homepath", homepath)
            // Cleared first so entries from an earlier category never mix in; after a failure the
            // list keeps only the entries added before the exception.
            mediaObjectVo.clear()
            // Arabic entries are split on commas, Myanmar entries on blank lines, and both are
            // matched to audio files by position.
            val arbicTexts = File(getArabicTextPath(homepath)).readText().split(',')
            val myanmarTexts = File(getMyanmarTextPath(homepath)).readText().split("\n\n")
            val myanmarAudios = File("/sdcard/Android/data/.com.translate.QM/com.quran/$homepath/MyanmarMp3//").listFiles()
            val arbicAudios = File("/sdcard/Android/data/.com.translate.QM/com.quran/$homepath/Arbicmp3//").listFiles()
            // Sorting both folders by path pairs the n-th Arabic file with the n-th Myanmar file,
            // so their names must sort into the same order.
            myanmarAudios?.sort()
            arbicAudios?.sort()

            // The category id is made of the digits in the second path segment
            val categoryId = homepath.split('/')[1].filter { it.isDigit() }.toInt()
            withContext(Dispatchers.IO) {
                // The Myanmar audio count drives the loop; a missing folder, or fewer Arabic
                // audios or text entries, makes a lookup throw and the load return false.
                for (index in myanmarAudios.indices) {
                    val mediaId = index
                    val isFavorite = dao?.isFavourite(categoryId, mediaId) ?: false
                    val arbicAudio = arbicAudios[index]
                    val myanmarAudio = myanmarAudios[index]
                    // Drops the first six characters; an entry shorter than six throws
                    // StringIndexOutOfBoundsException.
                    val myanmarText = myanmarTexts[index].substring(6)
                    val arbicText = arbicTexts[index].replace("\"", "")
                    mediaObjectVo.add(MediaObjectVo(arbicAudio.path, myanmarAudio.path, myanmarText, arbicText, isFavorite))
                }
            }
        } catch (e: Exception) {
            SettingsStore.sharePref.edit().putBoolean(AppConstants.completeKey, true).apply()
            Log.d("exception", e.message.toString())
            return false
        }
        return true
    }

    fun listCategories(): List<CategoryVo> {
        val path = File(AppConstants.storagePath)
        val categories = arrayListOf<CategoryVo>()
        path.listFiles()?.forEach {
            categories.add(CategoryVo(it.name))
        }
        return categories
    }

    fun listCategoryDetails(path: String): List<CategoryDetailVo> {
        // path is appended directly to storagePath, so it must carry any separator needed between
        // them.
        val file = File("${AppConstants.storagePath}$path/")
        val categories = arrayListOf<CategoryDetailVo>()
        val files = file.listFiles()
        files?.sort()
        files.forEach {
            categories.add(CategoryDetailVo(it.name))
        }
        return categories
    }

    fun toMyanmarMedia(index: Int): MediaSpecificVo {
        // index must be a position filled by the last load; out of range throws
        // IndexOutOfBoundsException.
        val mediaObjectVo = this.mediaObjectVo[index]
        return MediaSpecificVo(mediaObjectVo.myanmarText, mediaObjectVo.myanmarAudio, mediaObjectVo.isFavourite)
    }

    fun toArbicMedia(index: Int): MediaSpecificVo {
        val mediaObjectVo = this.mediaObjectVo[index]
        return MediaSpecificVo(mediaObjectVo.arbicText, mediaObjectVo.arbicAudio, mediaObjectVo.isFavourite)
    }

    fun copyMyanmarText(index: Int, context: Context) {
        var text = mediaObjectVo[index].myanmarText
        if(!g.a.a.a.e.a()) text = v.f(text)
        context.copyToClipboard(text)
    }

    fun copyArbicText(index: Int, context: Context) {
        context.copyToClipboard(mediaObjectVo[index].arbicText)
    }

    fun extractArchive(zipPath:String, onComplete:() -> Unit){
        try {
            val zipFile = ZipFile(zipPath)
            // A password is set only for encrypted archives.
            if (zipFile.isEncrypted) {
                zipFile.setPassword("")
            }
            zipFile.extractAll("/sdcard/Android/data/.com.translate.QM/")
            // Reached only when extractAll returns without throwing, so false is written only
            // after a successful extraction.
            SettingsStore.sharePref.edit().putBoolean(AppConstants.completeKey, false).apply()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The zip is deleted even when extraction failed; "complete" then stays set, so the next
        // start downloads it again.
        File("/sdcard/Android/data/.com.translate.QM//com.quran.zip").delete()
        // Runs on the caller's thread after both success and failure.
        onComplete()
    }
}
