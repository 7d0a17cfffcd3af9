package o;

import com.airbnb.lottie.LottieDrawable;

/**
 * A Lottie shape model that makes its drawable content for a layer.
 */
public interface ContentModel {
    DrawableContent createContent(LottieDrawable lottieDrawable, ContentLayer layer);
}
