package app.quran.ui.holder;

import android.view.View;

/**
 * Forwards a click to the holder's handler with the holder's getAdapterPosition() value, which is zero-based.
 */
public final class NumberClickListener implements View.OnClickListener {

  public final AboutViewHolder holder;

  public NumberClickListener(AboutViewHolder holder) {
    this.holder = holder;
  }

  @Override public final void onClick(View v) {
    holder.clickHandler.invoke(holder.getAdapterPosition());
  }
}
