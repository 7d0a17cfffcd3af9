package o;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelDataLoader<Uri, Data> {
   // Length of the "file:///android_asset/" prefix stripped from asset URIs.
   private static final int PREFIX_LENGTH = "file:///android_asset/".length();
   private final AssetManager assetManager;
   private final AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory;

   @Override
   public boolean canHandle(Uri uri) {
      return this.isAssetUri(uri);
   }

   @Override
   public ModelDataLoader.LoadData<Data> getLoadData(Uri uri, int width, int height, LoadOptions options) {
      // Width, height and options are ignored; assets are always loaded as stored.
      return this.buildLoadData(uri);
   }

   public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   public ModelDataLoader.LoadData<Data> buildLoadData(Uri uri) {
      String assetPath = uri.toString().substring(PREFIX_LENGTH);
      return new ModelDataLoader.LoadData(new CacheKey(uri), this.fetcherFactory.build(this.assetManager, assetPath));
   }

   public boolean isAssetUri(Uri uri) {
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
   }

   public static class AssetFileDescriptorFactory implements ModelLoaderProvider<Uri, ParcelFileDescriptor>, AssetUriLoader.AssetFetcherFactory<ParcelFileDescriptor> {
      private final AssetManager assetManager;

      @Override
      public ModelDataLoader<Uri, ParcelFileDescriptor> create(LoaderRegistry registry) {
         // The registry is not used. The factory passes itself, so each loader builds file
         // descriptor fetchers.
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public ResourceFetcher<ParcelFileDescriptor> build(AssetManager assetManager, String assetPath) {
         return new FileDescriptorAssetFetcher(assetManager, assetPath);
      }

      public AssetFileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }
   }

   public static class AssetStreamFactory implements ModelLoaderProvider<Uri, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream> {
      private final AssetManager assetManager;

      @Override
      public ModelDataLoader<Uri, InputStream> create(LoaderRegistry registry) {
         // The registry is not used. The factory passes itself, so each loader builds InputStream
         // fetchers.
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public ResourceFetcher<InputStream> build(AssetManager assetManager, String assetPath) {
         return new StreamAssetFetcher(assetManager, assetPath);
      }

      public AssetStreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }
   }

   public interface AssetFetcherFactory<Data> {
      ResourceFetcher<Data> build(AssetManager assetManager, String assetPath);
   }
}
