/*
 * Steps through a surah, showing each verse's Arabic text and audio, then its Myanmar translation,
 * then the next verse. All methods share state: categoryIndex (the 1-based surah), currentIndex
 * (the verse), path (the data folder) and autoAdvance (the phase flag). A search result or a path
 * picks the surah and loads it through loadCategoryDetailData. Running past a surah's last verse
 * rolls over to the next surah, up to 114.
 */
package app.quran.presenter

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.mvp.view.ContentView
import app.quran.data.QuranData
import app.quran.data.toMyanmarNumerals
import kotlinx.coroutines.launch

class QuranDisplayPresenter:BaseDisplayPresenter<ContentView>(), QuranDisplayListener{
    /**
     * verseColumn and surahColumn select the verse and surah fields of the search row; the folder
     * is always "03/".
     */
    fun onSearchResult(dataPath:Array<String>){
        val verseNo=dataPath[verseColumn]
        val surahNo=dataPath[surahColumn]
        categoryIndex = surahNo.toInt()
        path="03/"
        Log.d("search home",path)
        // Surahs 1 and 9 take the verse index shifted down by one
        currentIndex= if(surahNo!="1" && surahNo!="9")verseNo.toInt() else verseNo.toInt()-1
        viewModelScope.launch {
            if(model.loadCategoryDetailData(path+"surah"+surahNo)){
                view.showTitle(categoryIndex.toMyanmarNumerals()+
                        " ${QuranData.instance.surahNames[categoryIndex-1]}")

                showVerse(currentIndex)
            }else{
                currentIndex=0
            }
        }

    }
    fun loadPath(path:String){
        // The digits of the second segment form the surah number, e.g. "03/surah12/" gives 12, and
        // this.path becomes "03/".
        val surahPart = path.split('/')[1]
        var catStr=""
        for(i in surahPart.indices){
            if(Character.isDigit(surahPart[i])){
                catStr+=surahPart[i]
            }
        }
        categoryIndex = catStr.toInt()
        this.path= path.split('/')[0]+"/"
        view.showTitle(categoryIndex.toMyanmarNumerals()+
                " ${QuranData.instance.surahNames[categoryIndex-1]}")
        viewModelScope.launch {
            view.showLoading()
            val loaded=model.loadCategoryDetailData(path)
            Log.d("data file",loaded.toString())
            view.hideLoading()
            if(loaded) {
                try {
                    showContent()
                    // A true autoAdvance means the Arabic phase is showing, so the next showNext
                    // shows the translation.
                    autoAdvance = true
                    model.let {
                        it.toArbicMedia(currentIndex).let {

                            view.showArabicText(
                                it.text
                            )
                            view.showAudio(it.audioPath)
                            if (it.isFavourite) view.setFavourite() else view.setNotFavourite()
                        }
                    }
                } catch (e: IndexOutOfBoundsException) {
                    // No verse at this index: continue with the next surah
                    if (categoryIndex < 114) {
                        currentIndex = 0

                        // This re-enters loadPath, e.g. with "03/surah13/" after surah 12.
                        loadPath(this@QuranDisplayPresenter.path +"surah"+(categoryIndex+1)+"/")
                    }
                }
            }else{
                currentIndex=0
            }
        }
    }

    /**
     * Renders a verse of the already loaded surah with double quotes stripped; it loads no data
     * itself.
     */
    fun showVerse(index:Int){
        try {
            showContent()
            autoAdvance = true
            model.let {
                it.toArbicMedia(index).let {
                    view.showArabicText(it.text.replace("\"",""))
                    view.showAudio(it.audioPath)
                    if(it.isFavourite) view.setFavourite() else view.setNotFavourite()
                }
            }



        }catch (e:IndexOutOfBoundsException){
            // No verse at this index: continue with the next surah
            if(categoryIndex < 114) {
                currentIndex=0
                this@QuranDisplayPresenter.loadPath(path+"surah"+(categoryIndex+1)+"/")
            }
        }
    }

    /**
     * If autoAdvance is set, it clears it and shows the same verse's translation. Otherwise it
     * moves to the next verse's Arabic phase.
     */
    override fun showNext() {
        view.stopPlayback()


        if (autoAdvance) {
            autoAdvance = false

           model.let {
               it.toMyanmarMedia(currentIndex).let{
                   view.showText(it.text)
                   view.showAudio(it.audioPath)
                   if(it.isFavourite) view.setFavourite() else view.setNotFavourite()
               }
           }
           loadFavourites()
        } else {
            autoAdvance = true
            currentIndex+=1
            view.hideContent()
            showVerse(currentIndex)
        }
    }

    override fun showPrevious(){
        currentIndex-=1
        Log.d("currentps",currentIndex.toString())
        view.stopPlayback()
        view.hideContent()
        showVerse(currentIndex)
        if(currentIndex<1){
            view.showContent()
        }
    }

    /**
     * The stored state decides: an existing favourite is cleared in the view, then removed.
     * Otherwise doFavourite's result enables the button and sets the icon when true.
     */
    fun toggleFavourite() {
        viewModelScope.launch {
            if (model.isFavourite(categoryIndex, currentIndex)) {
                view.setNotFavourite()
                model.doUnFavourite(categoryIndex,currentIndex)
            } else {
                model.doFavourite(categoryIndex,currentIndex).let {
                    view.setFavouriteEnabled(it)

                    if(it){
                        view.setFavourite()
                    }
                }

            }
        }
    }
    /**
     * Skips the translation phase, because showVerse sets autoAdvance back to true.
     */
    override fun advance() {
        currentIndex +=1
        Log.d("currentps",currentIndex.toString())
        view.clearPlayer()
            view.hideContent()
            view.stopPlayback()
            showVerse(currentIndex)


    }
}
