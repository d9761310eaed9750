/*
 * Binds a category row by showing its directory name. On click, it hands that same name to the
 * delegate the adapter passed in.
 */
package app.quran.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.ids.ViewIds;

import com.fendenia.quran.data.vos.CategoryVo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryViewHolder extends BaseViewHolder<CategoryVo> {

  /**
   * Read by CategoryClickListener through this public field.
   */
  public final Function1<String, Unit> clickHandler;

  public CategoryViewHolder(View view, Function1<? super String, Unit> delegate) {
    super(view);
    Intrinsics.checkNotNullParameter(delegate, "delegate");
    this.clickHandler = (Function1<String, Unit>) delegate;
  }

  @Override
  public void bind(CategoryVo data) {
    Intrinsics.checkNotNullParameter(data, "data");
    TextView tvCategoryName = this.itemView.findViewById(ViewIds.tvCategoryName);
    Intrinsics.checkNotNullExpressionValue(tvCategoryName, "itemView.tvCategoryName");
    tvCategoryName.setText(data.getDirName());
    // The listener captures data, so a click reports the category bound last to this row, not one
    // looked up by position.
    this.itemView.setOnClickListener(new CategoryClickListener(this, data));
  }
}
