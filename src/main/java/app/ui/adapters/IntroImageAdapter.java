/*
 * Adapter showing intro images that inflates item_view_intro_image into an ImageViewHolder with no
 * click callback, unlike the other ContentAdapter subclasses here.
 */
package app.ui.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.quran.ui.holder.ImageViewHolder;

import com.fendenia.quran.R;

public final class IntroImageAdapter extends ContentAdapter {

    public IntroImageAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_view_intro_image, parent, false);
        return new ImageViewHolder(view);
    }
}
