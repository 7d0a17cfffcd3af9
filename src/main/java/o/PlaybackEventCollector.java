/*
 * Declares a listener for playback events: errors, named segments with timestamps and durations,
 * instrument list changes, and start, stop, seek, fail, mark, select, bind and remove calls, on
 * top of four inherited interfaces. It holds no state or behaviour itself; implementations define
 * what each call does.
 */
package o;

import android.os.Looper;

import java.util.List;

public interface PlaybackEventCollector
extends ActivityChooserView$Callbacks.InstrumentAction,
getWeightSum,
setExitTransition.InstrumentAction,
DialogTitle {
    public void onError(Exception exception);

    public void onSegment(String name, long timestamp, long duration);

    public void onInstrumentsChanged(List<isBaselineAligned.Instrument> items, isBaselineAligned.Instrument current);

    public void onDropDownAdapter(AppCompatSpinner$DropDownAdapter adapter);

    public void onAttachListener(ContentFrameLayout$OnAttachListener listener);

    public void start();

    /**
     * start, stop and seek are overloaded by parameter types only, so the caller's argument types
     * decide which one runs; start(int, long, long) and start(String, long, long) differ only in
     * the first argument.
     */
    public void start(int count, long time);

    public void start(int code, long time, long duration);

    public void start(String name, long timestamp, long duration);

    public void start(ActivityChooserView$Callbacks callbacks, Looper looper);

    public void start(ContentFrameLayout$OnAttachListener listener);

    public void stop();

    public void stop(Exception exception);

    public void stop(ContentFrameLayout$OnAttachListener listener);

    public void seek(long position);

    public void seek(long position, int count);

    public void fail(Exception exception);

    public void mark(Object target, long time);

    public void select(String name);

    public void attach(ContentFrameLayout$OnAttachListener listener);

    public void bind(updateAppearance appearance, DecorContentParent parent);

    public void remove(String name);

    public void unbind(updateAppearance appearance, DecorContentParent parent);
}
