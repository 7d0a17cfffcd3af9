package o;

/**
 * What a chart data set draws beside an entry: its icon or its value formatter.
 */
public interface EntryDecoration {
}
