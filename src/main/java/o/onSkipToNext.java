/*
 * Models a trim path driven by three animated values: start, end and offset. The constructor
 * registers them with the layer and listens to each one. A change to any of them runs values(),
 * which passes the news on to the listeners added with Instrument. The getters read the values
 * live, so a listener that was told of a change gets the new numbers.
 */
package o;

import com.airbnb.lottie.model.content.ShapeTrimPath;

import java.util.ArrayList;
import java.util.List;

/**
 * A Lottie trim path: the part of its group's paths that stays drawn, from start to end (percent
 * of the length) moved on by offset (degrees, 360 being one whole length).
 */
public class onSkipToNext implements onAddQueueItem, onSetRepeatMode.Instrument {
    private final String name;
    private final ShapeTrimPath.Type type;
    private final onSetRepeatMode<Float> start;
    private final onSetRepeatMode<Float> end;
    private final onSetRepeatMode<Float> offset;
    private final List<onSetRepeatMode.Instrument> listeners = new ArrayList<>();

    public onSkipToNext(ContentLayer layer, String name, ShapeTrimPath.Type type, onSetRepeatMode<Float> start,
            onSetRepeatMode<Float> end, onSetRepeatMode<Float> offset) {
        this.name = name;
        this.type = type;
        this.start = start;
        this.end = end;
        this.offset = offset;
        layer.Instrument(start);
        layer.Instrument(end);
        layer.Instrument(offset);
        start.$values(this);
        end.$values(this);
        offset.$values(this);
    }

    /** One of the trim's values changed: the paths it trims are told. */
    @Override
    public void values() {
        // The indexed loop reads the size again on each turn, so a listener added while this runs
        // is called in the same pass.
        for (int i = 0; i < listeners.size(); i++) {
            listeners.get(i).values();
        }
    }

    @Override
    public void values(List<onAddQueueItem> contentsBefore, List<onAddQueueItem> contentsAfter) {
    }

    @Override
    public String InstrumentAction() {
        return name;
    }

    /**
     * Adding the same listener twice makes it be told twice per change.
     */
    public void Instrument(onSetRepeatMode.Instrument listener) {
        listeners.add(listener);
    }

    public ShapeTrimPath.Type ah$b() {
        return type;
    }

    public float getStart() {
        return start.ag$a();
    }

    public float getEnd() {
        return end.ag$a();
    }

    public float getOffset() {
        return offset.ag$a();
    }
}
