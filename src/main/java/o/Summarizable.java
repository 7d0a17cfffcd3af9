/*
 * Lets an implementer supply its SummaryText when asked.
 */
package o;

public interface Summarizable {
  SummaryText getSummaryText();
}
