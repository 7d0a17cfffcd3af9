/*
 * Implementers write only createContent: the default InstrumentAction passes the drawable and the
 * layer to it unchanged and returns what it makes.
 */
package o;

import com.airbnb.lottie.LottieDrawable;

/**
 * A Lottie shape model that makes its drawable content for a layer; as a sendShuffleMode it makes
 * the same content.
 */
public interface ContentModel extends sendShuffleMode {
    DrawableContent createContent(LottieDrawable lottieDrawable, ContentLayer layer);

    @Override
    default onAddQueueItem InstrumentAction(LottieDrawable lottieDrawable, getQueueId layer) {
        return createContent(lottieDrawable, layer);
    }
}
