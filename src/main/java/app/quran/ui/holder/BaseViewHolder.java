/*
 * Base for the row holders here: it keeps the item view through RecyclerView.ViewHolder and
 * requires a bind that fills it.
 */
package app.quran.ui.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<W> extends RecyclerView.ViewHolder {

  public BaseViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "itemView");
  }

  public abstract void bind(W data);
}
