/*
 * Implementers map one float axis value to its label; nothing here fixes rounding or units.
 */
package o;

/**
 * Turns an axis value into the label text drawn for it.
 */
public interface LabelFormatter {
    String format(float value);
}
