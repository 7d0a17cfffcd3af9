package o;

/**
 * Shared working state of setDown's text routine: a lock and the counters it steps under it.
 */
final class ViewKt$doOnLayout$$inlined$doOnNextLayout$1 {
    static final Object values = new Object();
    static int $values;
    static char Instrument;
    static int valueOf;

    private ViewKt$doOnLayout$$inlined$doOnNextLayout$1() {
    }
}
