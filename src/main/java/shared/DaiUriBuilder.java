package shared;

import android.net.Uri;

/**
 * Builds the URI of a server-side ad stream for the IMA DAI extension: the stream's asset key,
 * its format (ExoPlayer's content type: 0 DASH, 2 HLS), the content URL and extra ad parameters.
 */
public final class DaiUriBuilder {
    private String assetKey;
    /**
     * Stays 2, the HLS type, when setFormat is never called.
     */
    private int format = 2;
    private String queryParams;
    private String contentUrl;

    public DaiUriBuilder setAssetKey(String assetKey) {
        this.assetKey = assetKey;
        return this;
    }

    public DaiUriBuilder setFormat(int format) {
        this.format = format;
        return this;
    }

    public DaiUriBuilder setQueryParams(String queryParams) {
        this.queryParams = queryParams;
        return this;
    }

    public DaiUriBuilder setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
        return this;
    }

    public Uri build() {
        Uri.Builder builder = new Uri.Builder().scheme("ssai").authority("dai.google.com")
                .appendQueryParameter("assetKey", assetKey)
                .appendQueryParameter("format", String.valueOf(format));
        // contentUrl is left out only when null, while adTagParameters is also left out when
        // empty, so setQueryParams("") adds nothing.
        if (contentUrl != null) {
            builder.appendQueryParameter("contentUrl", contentUrl);
        }
        if (queryParams != null && !queryParams.isEmpty()) {
            // The whole string becomes one encoded parameter value; for example "a=1&b=2" is sent
            // as adTagParameters=a%3D1%26b%3D2.
            builder.appendQueryParameter("adTagParameters", queryParams);
        }
        return builder.build();
    }
}
