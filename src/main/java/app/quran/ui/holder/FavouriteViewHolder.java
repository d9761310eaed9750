/*
 * Binds a saved favourite row: the surah name found from its stored surah number, its arah number
 * after a fixed prefix, and a one-based row number. Clicks go through FavouriteClickListener to
 * the two-argument delegate given at construction.
 */
package app.quran.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.quran.data.QuranData;
import app.quran.data.UtilsKt;

import com.fendenia.quran.data.vos.FavouriteVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class FavouriteViewHolder extends BaseViewHolder<FavouriteVo> {

  public final Function2<Integer, Integer, Unit> clickHandler;

  public FavouriteViewHolder(View view, Function2<? super Integer, ? super Integer, Unit> delegate) {
    super(view);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.clickHandler = (Function2<Integer, Integer, Unit>) delegate;
  }

  @Override
  public void bind(FavouriteVo data) {
    Intrinsics.checkNotNullParameter(data, "data");
    TextView textView = itemView.findViewById(ViewIds.tvSurahNum);
    Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvSurahNum");
    // getSurah() is one-based, so surah 1 reads index 0 of the name array. A value of 0, or one
    // above the array length, throws ArrayIndexOutOfBoundsException.
    textView.setText(QuranData.instance.getSurahNames()[data.getSurah() - 1]);
    TextView tvArah = itemView.findViewById(ViewIds.tvrRahNum);
    Intrinsics.checkNotNullExpressionValue(tvArah, "itemView.tvrRahNum");
    // The stored arah number is shown unchanged apart from conversion to Myanmar numerals, after a
    // fixed prefix string.
    tvArah.setText("\u1021\u102c\u101a\u101e\u103a " + UtilsKt.toMyanmarNumerals(data.getArah()));
    TextView textView2 = itemView.findViewById(ViewIds.tvNumber);
    Intrinsics.checkNotNullExpressionValue(textView2, "itemView.tvNumber");
    // The row number is getAdapterPosition() + 1, separate from the stored surah number.
    textView2.setText(String.valueOf(UtilsKt.toMyanmarNumerals((getAdapterPosition() + 1))));
    itemView.setOnClickListener(new FavouriteClickListener(this, data));
  }
}
