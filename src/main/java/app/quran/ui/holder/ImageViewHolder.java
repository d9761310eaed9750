package app.quran.ui.holder;

import android.view.View;
import android.widget.ImageView;

import app.ids.ViewIds;
import app.quran.data.QuranData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideContext;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.util.Executors;
import com.bumptech.glide.util.Util;

import e.b.k.v;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the intro image at index c(); the bound Integer only goes through a null check.
 */
public final class ImageViewHolder extends BaseViewHolder<Integer> {

  public ImageViewHolder(View view) {
    super(view);
    if (view != null) {
    } else {
      Intrinsics.a("view");
      throw null;
    }
  }

  @Override
  public void bind(Integer data) {
    // Unboxing throws on null data, the only check this bind makes on its argument.
    data.intValue();
    // The image source is the intro image array entry at c(), not the bound value.
    RequestBuilder request = Glide.with(itemView).a(QuranData.instance.getIntroImages()[c()]);
    // Loads a thumbnail at half the target size before the full image.
    request.b(0.5f);
    ImageView imageView = itemView.findViewById(ViewIds.imvIntroImage);
    Util.a();
    v.a((Object) imageView, "Argument must not be null");
    // Chooses the request options from the image view's scale type.
    BaseRequestOptions options;
    // The scale-type options apply only when the request has not set flag 2048 itself and field r
    // is set; any other scale type leaves the request unchanged.
    if (!request.a(2048) && request.r && imageView.getScaleType() != null) {
      switch (imageView.getScaleType()) {
        case CENTER_CROP:
          // Options are cloned so the shared request keeps its own settings.
          options = request.clone().b();
          break;
        case CENTER_INSIDE:
        case FIT_XY:
          options = request.clone().c();
          break;
        case FIT_CENTER:
        case FIT_START:
        case FIT_END:
          options = request.clone().d();
          break;
        default:
          options = request;
          break;
      }
    } else {
      options = request;
    }
    GlideContext glideContext = request.H;
    Class transcodeClass = request.G;
    // Loads into a target built for the view and transcode class, with no request listener, on the
    // executor from Executors.a().
    request.a(glideContext.c.a(imageView, transcodeClass), null, options, Executors.a());
  }
}
