/*
 * Receives a page name, an index, an ad-click flag and an ad type in report.
 */
package o;

public interface ensureJobId {
    void report(String pagename, int index, boolean isAdClick, String adType);
}
