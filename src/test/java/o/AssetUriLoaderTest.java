/*
 * Builds Glide model loaders from AssetUriLoader's two factories over the Robolectric
 * application's AssetManager. It checks which URIs are accepted, the cache key used, and the
 * fetcher type each factory gives for the same asset URI.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Loading file:///android_asset/ URIs: which URIs it takes, and the fetcher each factory builds. */
@RunWith(RobolectricTestRunner.class)
public class AssetUriLoaderTest {
    @Test
    public void handlesOnlyAssetFileUrisAndKeysByTheUri() {
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        ModelLoader<Uri, InputStream> streams = new AssetUriLoader.AssetStreamFactory(assets).build(null);
        Uri asset = Uri.parse("file:///android_asset/fonts/title.ttf");
        // Only the file scheme with an android_asset path is taken; another file path and a
        // content URI whose authority is android_asset are both refused.
        assertTrue(streams.handles(asset));
        assertFalse(streams.handles(Uri.parse("file:///sdcard/title.ttf")));
        assertFalse(streams.handles(Uri.parse("content://android_asset/title.ttf")));

        ModelLoader.LoadData<InputStream> data = streams.buildLoadData(asset, 10, 10, new Options());
        // The source key is an ObjectKey over the URI itself, so loads are keyed by the URI.
        assertEquals(new ObjectKey(asset), data.sourceKey);
        assertTrue(data.fetcher instanceof StreamAssetPathFetcher);

        ModelLoader<Uri, ParcelFileDescriptor> descriptors = new AssetUriLoader.AssetFileDescriptorFactory(assets).build(null);
        // The same URI through the descriptor factory yields a FileDescriptorAssetPathFetcher
        // instead of a stream fetcher.
        assertTrue(descriptors.buildLoadData(asset, 10, 10, new Options()).fetcher instanceof FileDescriptorAssetPathFetcher);
    }
}
