/*
 * Adapter for favourite rows: each item_view_favourite layout becomes a FavouriteViewHolder
 * holding the two-integer click callback. Items, binding and count are inherited from
 * ContentAdapter.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.FavouriteViewHolder;

import com.fendenia.quran.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavouriteAdapter extends ContentAdapter {

    public final Function2<Integer, Integer, Unit> clickListener;

    public FavouriteAdapter(Context context, Function2<? super Integer, ? super Integer, Unit> delegate) {
        super(context);
        // The cast just narrows the wildcard bounds; every FavouriteViewHolder shares this one
        // callback.
        clickListener = (Function2<Integer, Integer, Unit>) delegate;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_favourite, parent, false);
        return new FavouriteViewHolder(view, clickListener);
    }
}
