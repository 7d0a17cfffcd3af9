package o;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
   // Length of the "file:///android_asset/" prefix stripped from asset URIs.
   private static final int PREFIX_LENGTH = "file:///android_asset/".length();
   private final AssetManager assetManager;
   private final AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory;

   @Override
   public boolean handles(Uri uri) {
      return this.isAssetUri(uri);
   }

   @Override
   public ModelLoader.LoadData<Data> buildLoadData(Uri uri, int width, int height, Options options) {
      return this.buildLoadData(uri);
   }

   public AssetUriLoader(AssetManager assetManager, AssetUriLoader.AssetFetcherFactory<Data> fetcherFactory) {
      this.assetManager = assetManager;
      this.fetcherFactory = fetcherFactory;
   }

   public ModelLoader.LoadData<Data> buildLoadData(Uri uri) {
      String assetPath = uri.toString().substring(PREFIX_LENGTH);
      return new ModelLoader.LoadData(new ObjectKey(uri), this.fetcherFactory.build(this.assetManager, assetPath));
   }

   public boolean isAssetUri(Uri uri) {
      return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
   }

   public static class AssetFileDescriptorFactory implements ModelLoaderFactory<Uri, ParcelFileDescriptor>, AssetUriLoader.AssetFetcherFactory<ParcelFileDescriptor> {
      private final AssetManager assetManager;

      @Override
      public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory registry) {
         // Passes itself as the fetcher factory, so the loader creates fetchers through
         // build(AssetManager, String) below; the registry is not consulted.
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public DataFetcher<ParcelFileDescriptor> build(AssetManager assetManager, String assetPath) {
         return new FileDescriptorAssetPathFetcher(assetManager, assetPath);
      }

      @Override
      public void teardown() {
      }

      public AssetFileDescriptorFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }
   }

   public static class AssetStreamFactory implements ModelLoaderFactory<Uri, InputStream>, AssetUriLoader.AssetFetcherFactory<InputStream> {
      private final AssetManager assetManager;

      @Override
      public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
         // Same pattern as the descriptor factory, but the fetchers open asset streams.
         return new AssetUriLoader(this.assetManager, this);
      }

      @Override
      public DataFetcher<InputStream> build(AssetManager assetManager, String assetPath) {
         return new StreamAssetPathFetcher(assetManager, assetPath);
      }

      @Override
      public void teardown() {
      }

      public AssetStreamFactory(AssetManager assetManager) {
         this.assetManager = assetManager;
      }
   }

   public interface AssetFetcherFactory<Data> {
      DataFetcher<Data> build(AssetManager assetManager, String assetPath);
   }
}
