package app.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class ContentAdapter<T extends BaseViewHolder<W>, W> extends RecyclerView.Adapter {

    public List<W> items = new ArrayList<>();
    public LayoutInflater inflater;

    public ContentAdapter(Context context) {
        super();
        inflater = LayoutInflater.from(context);
    }

    /**
     * An empty list leaves no items, and the list shown before stays as its caller has it. Any
     * other list is kept by reference, not copied, so later changes by the caller show up here.
     */
    public final void setData(List<? extends W> newData) {
        if (newData.isEmpty()) {
            items = new ArrayList<>();
        } else {
            items = (List<W>) newData;
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
