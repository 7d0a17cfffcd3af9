package o;

/**
 * The axis of a chart, as an AxisProvider supplies it.
 */
public class AxisModel {
}
