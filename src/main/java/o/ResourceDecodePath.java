/*
 * Contract only: an implementation takes rewindable data, the target width and height and decode
 * options, and either returns a transcoded resource or throws GlideException.
 */
package o;

import com.bumptech.glide.load.engine.GlideException;

/**
 * One way of decoding data into a resource and transcoding it; LoadPath tries its paths in order.
 */
public interface ResourceDecodePath<Data, ResourceType, Transcode> {
    DecodedResource<Transcode> decode(RewindableData<Data> rewinder, int width, int height, DecodeOptions options, Callback<ResourceType> callback) throws GlideException;

    /**
     * Told of each resource a path decodes, before it is transcoded.
     */
    interface Callback<ResourceType> {
    }
}
