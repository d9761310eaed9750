package app.mvp.view;

import com.fendenia.quran.data.vos.FavouriteVo;

import java.util.List;

/**
 * showFavouriteVerse receives the surah and arah of a tapped favourite.
 */
public interface FavouriteView extends BaseView{
    void showFavourites(List<FavouriteVo> favourites);
    void showFavouriteVerse(int surah,int arah);
}
