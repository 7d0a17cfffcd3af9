/*
 * Carries a ReadableMap alongside an image pipeline request. The map is set once through create or
 * the constructor and read back with getReadableMap.
 */
package o;

import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.facebook.react.bridge.ReadableMap;

public class MapImageRequest extends ImageRequest {
    private final ReadableMap readableMap;

    public static MapImageRequest create(ImageRequestBuilder builder, ReadableMap readableMap) {
        return new MapImageRequest(builder, readableMap);
    }

    protected MapImageRequest(ImageRequestBuilder builder, ReadableMap readableMap) {
        super(builder);
        this.readableMap = readableMap;
    }

    public ReadableMap getReadableMap() {
        return this.readableMap;
    }
}
