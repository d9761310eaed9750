/*
 * On click, passes the favourite's surah and arah numbers, in that order, to the holder's
 * two-argument handler. Both values come from the item captured at bind time.
 */
package app.quran.ui.holder;

import android.view.View;

import com.fendenia.quran.data.vos.FavouriteVo;

public final class FavouriteClickListener implements View.OnClickListener {

  public final FavouriteViewHolder holder;
  public final FavouriteVo favourite;

  public FavouriteClickListener(FavouriteViewHolder holder, FavouriteVo favourite) {
    this.holder = holder;
    this.favourite = favourite;
  }

  @Override
  public final void onClick(View v) {
    this.holder.clickHandler.invoke(favourite.getSurah(), favourite.getArah());
  }
}
