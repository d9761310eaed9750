/*
 * Adapter whose rows use the item_view_about_153 layout. Each row is wrapped in an AboutViewHolder
 * that receives the integer click callback, while binding and counting come from ContentAdapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.AboutViewHolder;

import com.fendenia.quran.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AboutAdapter extends ContentAdapter {
    public final Function1<Integer, Unit> clickListener;

    public AboutAdapter(Context context, Function1<? super Integer, Unit> delegate) {
        super(context);
        // The unchecked cast only drops the wildcard bound; the same callback object goes to every
        // row.
        this.clickListener = (Function1<Integer, Unit>) delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_about_153, parent, false);
        return new AboutViewHolder(view, clickListener);
    }
}
