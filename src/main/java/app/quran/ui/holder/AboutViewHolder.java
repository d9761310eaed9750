/*
 * Binds a String to a list row that shows a one-based number in Myanmar numerals and a title, and
 * reports clicks by the row's adapter position. The adapter passes in the delegate at
 * construction. bind() sets both texts and installs a NumberClickListener that calls that
 * delegate.
 */
package app.quran.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.quran.data.UtilsKt;

import e.b.k.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AboutViewHolder extends BaseViewHolder<String> {

  /**
   * Called by NumberClickListener with the zero-based adapter position, which it reads through
   * this public field.
   */
  public final Function1<Integer, Unit> clickHandler;

  public AboutViewHolder(View view, Function1<? super Integer, Unit> delegate) {
    super(view);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    // The cast only narrows the wildcard type; it is unchecked, and erasure means nothing is
    // checked at run time.
    this.clickHandler = (Function1<Integer, Unit>) delegate;
  }

  @Override
  public void bind(String data) {
    Intrinsics.checkNotNullParameter(data, "data");
    // The shown number is getAdapterPosition() + 1, so the first row reads as one in Myanmar numerals while the
    // handler still receives the zero-based getAdapterPosition().
    TextView tvNumberAbout153 = itemView.findViewById(ViewIds.tvNumberForAbout153);
    Intrinsics.checkNotNullExpressionValue(tvNumberAbout153, "itemView.tvNumberForAbout153");
    tvNumberAbout153.setText(UtilsKt.toMyanmarNumerals(getAdapterPosition() + 1));
    // When g.a.a.a.e.a() returns false, the title goes through v.f first; otherwise the raw string
    // is set.
    if (!g.a.a.a.e.a()) {
      TextView tvTitleAbout153 = itemView.findViewById(ViewIds.tvTitleForAbout153);
      Intrinsics.checkNotNullExpressionValue(tvTitleAbout153, "itemView.tvTitleForAbout153");
      tvTitleAbout153.setText(v.f(data));
    } else {
      TextView tvTitleAbout153 = itemView.findViewById(ViewIds.tvTitleForAbout153);
      Intrinsics.checkNotNullExpressionValue(tvTitleAbout153, "itemView.tvTitleForAbout153");
      tvTitleAbout153.setText(data);
    }
    // A new listener is made on each bind, and it reads the position at click time, so a row moved
    // after binding reports its current position.
    itemView.setOnClickListener(new NumberClickListener(this));
  }
}
