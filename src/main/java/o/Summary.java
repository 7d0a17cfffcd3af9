/*
 * Immutable pair of a text and a SummaryIcon, set in the package-private constructor and read
 * through getters.
 */
package o;

class Summary
{
    private final String text;
    private final SummaryIcon icon;

    Summary(final String text, final SummaryIcon icon) {
        this.text = text;
        this.icon = icon;
    }

    public SummaryIcon getIcon() {
        return this.icon;
    }

    public String getText() {
        return this.text;
    }
}
