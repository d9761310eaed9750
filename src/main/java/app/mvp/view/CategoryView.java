package app.mvp.view;

import com.fendenia.quran.data.vos.CategoryVo;

import java.util.List;

/**
 * It adds a category list and the screens the home cards open.
 */
public interface CategoryView extends BaseView{
    void showCategories(List<CategoryVo> categories);
    void showTranslator();
    void showAbout153();
    void showCategoryDetail(String path);
    void showIntro();
}
