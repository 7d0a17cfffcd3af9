/*
 * A plain holder that the GIF message binding reads. It has four values fixed at construction and
 * two observable flags that the binding can watch. By default the message text is hidden and the
 * media is enabled. Callers change either flag by calling set on the returned ObservableField,
 * which notifies bound views.
 */
package o;

import androidx.databinding.ObservableField;

import com.app.dream11.chat.gif.IGifMediaListener;
import com.app.dream11.chat.viewmodels.IMessageViewTouchListener;

/**
 * A chat GIF message as its binding shows it: the GIF id and square size, its listeners, whether
 * the message text shows and whether the media takes touches.
 */
public class GifMessageVM {
    private final String mediaId;
    private final int mediaDimension;
    private final IGifMediaListener gifMediaListener;
    private final IMessageViewTouchListener viewLongPressListener;
    /**
     * This starts as false, so the message text stays hidden until a caller sets the flag to true.
     */
    private final ObservableField<Boolean> messageTextVisibility = new ObservableField<>(false);
    /**
     * This starts as true.
     */
    private final ObservableField<Boolean> mediaEnabled = new ObservableField<>(true);

    public GifMessageVM(String mediaId, int mediaDimension, IGifMediaListener gifMediaListener,
                        IMessageViewTouchListener viewLongPressListener) {
        this.mediaId = mediaId;
        this.mediaDimension = mediaDimension;
        this.gifMediaListener = gifMediaListener;
        this.viewLongPressListener = viewLongPressListener;
    }

    public String getMediaId() {
        return mediaId;
    }

    public int getMediaDimension() {
        return mediaDimension;
    }

    public IGifMediaListener getGifMediaListener() {
        return gifMediaListener;
    }

    public IMessageViewTouchListener getViewLongPressListener() {
        return viewLongPressListener;
    }

    /**
     * The same field instance is returned on every call, so the binding and the callers share it,
     * and the class has no setter for it.
     */
    public ObservableField<Boolean> getMessageTextVisibility() {
        return messageTextVisibility;
    }

    public ObservableField<Boolean> getMediaEnabled() {
        return mediaEnabled;
    }
}
