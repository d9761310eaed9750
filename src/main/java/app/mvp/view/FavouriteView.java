package app.mvp.view;

import com.fendenia.quran.data.vos.FavouriteVo;

import java.util.List;

/**
 * onItemMoved receives the old and new list positions of a moved row.
 */
public interface FavouriteView extends BaseView{
    void showFavourites(List<FavouriteVo> favourites);
    void onItemMoved(int fromPosition,int toPosition);
}
