/*
 * Describes a rectangle shape through a name, animatable position and size values, a type and a
 * reversed flag, all held in final fields set by the constructor. InstrumentAction turns this
 * description into drawing content by passing itself, the drawable and the layer to
 * onPrepareFromSearch. toString reports only position and size.
 */
package o;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;

public class onVolumeChanged implements sendShuffleMode {
    private final String name;
    private final sendState<PointF, PointF> position;
    private final sendState<PointF, PointF> size;
    private final MediaSessionCompat$MediaSessionImplApi22 type;
    private final boolean reversed;

    public onVolumeChanged(String name, sendState<PointF, PointF> position, sendState<PointF, PointF> size, MediaSessionCompat$MediaSessionImplApi22 type, boolean reversed) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.type = type;
        this.reversed = reversed;
    }

    public String getName() {
        return this.name;
    }

    public MediaSessionCompat$MediaSessionImplApi22 getType() {
        return this.type;
    }

    public sendState<PointF, PointF> getSize() {
        return this.size;
    }

    public sendState<PointF, PointF> getPosition() {
        return this.position;
    }

    public boolean isReversed() {
        return this.reversed;
    }

    @Override
    public onAddQueueItem InstrumentAction(LottieDrawable lottieDrawable, getQueueId layer) {
        // Each call builds a new content object bound to the given drawable and layer; nothing is
        // cached here.
        return new onPrepareFromSearch(lottieDrawable, layer, this);
    }

    @Override
    public String toString() {
        return "RectangleShape{" + "position=" + this.position + ", size=" + this.size + '}';
    }
}
