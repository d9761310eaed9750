/*
 * Adapter for category detail rows that inflates item_view_detail_book into
 * CategoryDetailViewHolder instances, each given the same string click callback; ContentAdapter
 * supplies item storage, binding and count.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.CategoryDetailViewHolder;

import com.fendenia.quran.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DetailBookAdapter extends ContentAdapter {
    public final Function1<String, Unit> clickListener;

    public DetailBookAdapter(Context context, Function1<? super String, Unit> delegate) {
        super(context);
        this.clickListener = (Function1<String, Unit>) delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.item_view_detail_book, parent, false);
        return new CategoryDetailViewHolder(view, clickListener);
    }
}
