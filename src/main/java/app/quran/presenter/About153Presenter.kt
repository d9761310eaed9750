package app.quran.presenter

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.mvp.view.ContentView
import app.quran.data.QuranData
import kotlinx.coroutines.launch

class About153Presenter : BaseDisplayPresenter<ContentView>(), About153Listener {

    var topicIndex: Int = 0
    private var verseNumber: Int = 0

    /**
     * Shows the surah / verse label, loads the surah and then displays the verse text
     * without double quotes, the play button and the verse audio path.
     */
    fun bindData(data: Pair<Int, Int>?) {
        if (data != null) {
            var surah = data.first
            var ayah = data.second
            // Surahs 1 and 9 show the verse number one higher
            val displayedAyah = if (surah != 1 && surah != 9) ayah else ayah + 1
            view.showVerseLabel("$surah : $displayedAyah")
            verseNumber = ayah
            viewModelScope.launch {
                view.showLoading()
                val success = model.loadCategoryDetailData("03/surah$surah")

                view.hideLoading()
                if (success) {
                    val verse = model.toArbicMedia(ayah)
                    val cleaned = verse.text.replace("\"", "")
                    view.showText(cleaned)
                    view.showPlayButton()
                    view.setAudioPath(verse.audioPath)
                }
            }
        }
    }

    /**
     * Returns the surah / verse pair stored at the given position of the verse ranges,
     * with the verse number decremented for surahs 1 and 9, or null when the position
     * is out of range.
     */
    fun findPosition(topicIndex: Int, verseIndex: Int): Pair<Int, Int>? {
        val ranges = QuranData.instance.verseRanges
        var result: Pair<Int, Int>? = null
        if (topicIndex < ranges.size && verseIndex >= 0 && verseIndex < ranges[topicIndex].size) {
            val parts = ranges[topicIndex][verseIndex].split(" to ")
            val surahNumber = parts[0].trim().toInt()
            var ayahNumber = parts[1].trim().toInt()
            if (surahNumber == 1 || surahNumber == 9) ayahNumber--
            result = Pair(surahNumber, ayahNumber)
        }
        return result
    }

    /**
     * Copies the Arabic text of the current verse and pauses the audio.
     */
    override fun copyArabic(context: Context) {
        model.copyArbicText(verseNumber, context)
        view.pauseAudio()
    }

    /**
     * Copies the Myanmar text of the current verse and resumes the audio.
     */
    override fun copyMyanmar(context: Context) {
        model.copyMyanmarText(verseNumber, context)
        view.resumeAudio()
    }

    /**
     * Positions the reader at the supplied location in the source verse range.
     */
    fun onCreate(topic: Int) {
        viewModelScope.launch {
            topicIndex = topic
            bindData(findPosition(topicIndex, currentIndex))
        }
    }

    /**
     * Alternately shows the Myanmar text of the current verse and advances to the
     * next verse.
     */
    override fun showNext() {
        view.showPlayButton()
        if (autoAdvance) {
            autoAdvance = false
            val verse = model.toMyanmarMedia(verseNumber)
            view.showMyanmarText(verse.text)
            view.setAudioPath(verse.audioPath)
            hideContent()
        } else {
            autoAdvance = true
            view.hideContent()
            bindData(findPosition(topicIndex, ++currentIndex))
        }
    }

    /**
     * Moves the reader to the previous verse by decrementing currentIndex and binding it.
     */
    override fun playPrevious() {
        bindData(findPosition(topicIndex, --currentIndex))
    }

    /**
     * Moves the reader to the next verse by incrementing currentIndex and binding it.
     */
    override fun playNext() {
        bindData(findPosition(topicIndex, ++currentIndex))
    }
}
