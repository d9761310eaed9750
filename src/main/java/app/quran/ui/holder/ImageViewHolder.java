package app.quran.ui.holder;

import android.view.View;
import android.widget.ImageView;

import app.ids.ViewIds;
import app.quran.data.QuranData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Shows the intro image at index getAdapterPosition(); the bound Integer only goes through a null check.
 */
public final class ImageViewHolder extends BaseViewHolder<Integer> {

  public ImageViewHolder(View view) {
    super(view);
  }

  @Override
  public void bind(Integer data) {
    // Unboxing throws on null data, the only check this bind makes on its argument.
    data.intValue();
    // The image source is the intro image array entry at getAdapterPosition(), not the bound value.
    RequestBuilder request = Glide.with(itemView).load(QuranData.instance.getIntroImages()[getAdapterPosition()]);
    // Loads a thumbnail at half the target size before the full image.
    request.thumbnail(0.5f);
    ImageView imageView = itemView.findViewById(ViewIds.imvIntroImage);
    // into() chooses the request options from the image view's scale type.
    request.into(imageView);
  }
}
