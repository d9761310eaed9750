package app.quran.presenter

/**
 * What the reading screen asks of its presenter; a search result holds the surah at surahColumn
 * and the verse at verseColumn.
 */
interface QuranDisplayListener : DisplayListener {
    /**
     * QuranDisplayActivity's search passes the typed surah first and the verse second, hence 0 and
     * 1.
     */
    val surahColumn: Int
        get() = 0
    val verseColumn: Int
        get() = 1

    fun showPrevious()

    /** Goes on to the next verse when the current one's audio has ended. */
    fun advance()
}
