package o;

/**
 * Chart viewport: the chart's size and the offsets of its content area from the chart's edges.
 */
public class transaction {
    private final float chartWidth;
    private final float chartHeight;
    private final float offsetLeft;
    private final float offsetRight;
    private final float offsetBottom;

    public transaction(float chartWidth, float chartHeight, float offsetLeft, float offsetRight, float offsetBottom) {
        this.chartWidth = chartWidth;
        this.chartHeight = chartHeight;
        this.offsetLeft = offsetLeft;
        this.offsetRight = offsetRight;
        this.offsetBottom = offsetBottom;
    }

    public float HaptikSDK$b() {
        return chartWidth;
    }

    public float invoke() {
        return chartHeight;
    }

    public float ICustomTabsCallback() {
        return offsetLeft;
    }

    public float onMessageChannelReady() {
        return offsetRight;
    }

    public float a() {
        return offsetBottom;
    }
}
