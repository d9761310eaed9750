/*
 * View contract for showing category detail entries or an empty state.
 */
package app.mvp.view;

import com.fendenia.quran.data.vos.CategoryDetailVo;

import java.util.List;

public interface CategoryDetailView extends BaseView{
    void showEmpty();
    void showCategoryDetails(List<CategoryDetailVo> categoryDetail);
}
