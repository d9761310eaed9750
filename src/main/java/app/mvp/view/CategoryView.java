package app.mvp.view;

import com.fendenia.quran.data.vos.CategoryVo;

import java.util.List;

/**
 * It adds a category list, empty-state toggling, a message and a retry prompt.
 */
public interface CategoryView extends BaseView{
    void showCategories(List<CategoryVo> categories);
    void showEmptyState();
    void hideEmptyState();
    void showMessage(String message);
    void showRetry();
}
