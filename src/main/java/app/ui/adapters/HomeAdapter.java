/*
 * Adapter for home page rows that inflates item_view_homepage into CategoryViewHolder instances
 * sharing one string click callback; data handling comes from ContentAdapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.CategoryViewHolder;

import com.fendenia.quran.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HomeAdapter extends ContentAdapter {

    public final Function1<String, Unit> clickListener;

    public HomeAdapter(Context context, Function1<? super String, Unit> delegate) {
        super(context);
        this.clickListener = (Function1<String, Unit>) delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets the parent supply layout params while RecyclerView attaches the row
        // itself.
        View view = inflater.inflate(R.layout.item_view_homepage, parent, false);
        return new CategoryViewHolder(view, clickListener);
    }
}
