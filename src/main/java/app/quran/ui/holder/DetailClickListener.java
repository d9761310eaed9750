package app.quran.ui.holder;

import android.view.View;

import app.util.text.StringUtils;

/**
 * Sends a key made of "surah" and the one-based position, so the row at getAdapterPosition() 2 sends "surah3".
 */
public final class DetailClickListener implements View.OnClickListener {

  public final CategoryDetailViewHolder holder;

  public DetailClickListener(CategoryDetailViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public final void onClick(View v) {
    holder.clickHandler.invoke(
        StringUtils.newBuilder("surah").append(holder.getAdapterPosition() + 1).toString());
  }
}
