/*
 * Binds one surah row with a one-based number in Myanmar numerals, an Arabic title from
 * AppConstants.surahTitles and a name from QuranData. A DetailClickListener then reports a "surah"
 * key built from the row position through the delegate given at construction.
 */
package app.quran.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;
import app.quran.data.AppConstants;
import app.quran.data.QuranData;
import app.quran.data.UtilsKt;

import com.fendenia.quran.data.vos.CategoryDetailVo;
import com.fendenia.quran.utils.ZpTextView;

import e.b.k.v;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one surah; its number, Arabic title and name are all looked up by getAdapterPosition(), not by the bound
 * data.
 */
public final class CategoryDetailViewHolder extends BaseViewHolder<CategoryDetailVo> {

  /**
   * Receives keys built by DetailClickListener, such as "surah1" for the first row.
   */
  public final Function1<String, Unit> clickHandler;

  public CategoryDetailViewHolder(View view, Function1<? super String, Unit> delegate) {
    super(view);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.clickHandler = (Function1<String, Unit>) delegate;
  }

  @Override
  public void bind(CategoryDetailVo data) {
    // data is checked for null, but nothing else in bind reads it.
    Intrinsics.checkNotNullParameter(data, "data");
    TextView textView = itemView.findViewById(ViewIds.tvNumber);
    Intrinsics.checkNotNullExpressionValue(textView, "itemView.tvNumber");
    // One-based display number, while the name and title arrays below are indexed by the
    // zero-based getAdapterPosition().
    textView.setText(UtilsKt.toMyanmarNumerals(getAdapterPosition() + 1));
    // Both array lookups need getAdapterPosition() to be in range. A position of -1
    // (RecyclerView.NO_POSITION), or one at or past the array length, throws
    // ArrayIndexOutOfBoundsException.
    String surahName = QuranData.instance.getSurahNames()[getAdapterPosition()];
    ZpTextView tvCategoryInArabic = itemView.findViewById(ViewIds.tvDetailCategoryInArbic);
    Intrinsics.checkNotNullExpressionValue(tvCategoryInArabic, "itemView.tvDetailCategoryInArbic");
    tvCategoryInArabic.setText(AppConstants.surahTitles[getAdapterPosition()]);
    // When g.a.a.a.e.a() returns false, the surah name goes through v.f first; otherwise it is set
    // unchanged.
    if (!g.a.a.a.e.a()) {
      TextView tvCategoryInMyanmar = itemView.findViewById(ViewIds.tvDetailCategoryInMyanmar);
      Intrinsics.checkNotNullExpressionValue(tvCategoryInMyanmar, "itemView.tvDetailCategoryInMyanmar");
      tvCategoryInMyanmar.setText(v.f(surahName));
    } else {
      TextView tvCategoryInMyanmar2 = itemView.findViewById(ViewIds.tvDetailCategoryInMyanmar);
      Intrinsics.checkNotNullExpressionValue(tvCategoryInMyanmar2, "itemView.tvDetailCategoryInMyanmar");
      tvCategoryInMyanmar2.setText(surahName);
    }
    // A new listener is set on every bind, replacing the one from the previous item bound to this
    // view.
    this.itemView.setOnClickListener(new DetailClickListener(this));
  }
}
