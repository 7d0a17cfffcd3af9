/*
 * Each model builds its onAddQueueItem content from the drawable and the layer that will draw it.
 */
package o;

import com.airbnb.lottie.LottieDrawable;

/**
 * A Lottie shape model as its models name it: it makes its content for a layer.
 */
public interface sendShuffleMode {
    onAddQueueItem InstrumentAction(LottieDrawable lottieDrawable, getQueueId layer);
}
