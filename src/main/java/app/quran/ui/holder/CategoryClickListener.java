/*
 * Passes the bound category's directory name to its holder's handler when the row is clicked,
 * using the category captured at bind time.
 */
package app.quran.ui.holder;

import android.view.View;

import com.fendenia.quran.data.vos.CategoryVo;

public final class CategoryClickListener implements View.OnClickListener {

  public final CategoryViewHolder holder;
  public final CategoryVo category;

  public CategoryClickListener(CategoryViewHolder holder, CategoryVo category) {
    this.holder = holder;
    this.category = category;
  }

  @Override
  public final void onClick(View v) {
    this.holder.clickHandler.invoke(category.getDirName());
  }
}
