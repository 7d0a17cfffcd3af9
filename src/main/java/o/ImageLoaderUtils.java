/*
 * Loads images into Android views through Glide and sends most caught exceptions to CrashLogger.
 * Most loaders first call isMemoryAvailable. When five percent or less of the maximum heap is
 * free, they either swap the image for an empty source or skip the load, and each such check also
 * trims Glide's memory and requests a collection. The dispatchers loadImage and
 * loadImageFullAnnounce pick a narrower loader from the URL form and from which placeholder and
 * error drawables are non-null. Several loaders attach a listener that, once the resource is
 * ready, speaks the view's content description through AccessibilityAnnouncer or runs an Action.
 * Other helpers set backgrounds, preload, fetch drawables or bitmaps through ImageLoadCallback,
 * and clear Glide's caches.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.app.dream11.dream11.DreamApplication;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;
import java.util.concurrent.Callable;

public class ImageLoaderUtils {
   private static AppLogger LOGGER = new AppLogger(ImageLoaderUtils.class);

   /**
    * Plain load with no placeholder, error image or listener. A null toImageView throws inside the
    * try, so the exception is logged rather than propagated.
    */
   public static void loadImage(final String image, final ImageView toImageView) {
      try {
         String source;
         // Under low memory the request still runs, but with an empty source in place of image.
         if(!isMemoryAvailable(toImageView.getContext()))
            source = "";
         else
            source = image;

         Glide.with(toImageView.getContext()).load(source).into(toImageView);
      } catch (Exception e) {
         CrashLogger.logException(e);
      }

   }

   /**
    * The content description is read when the resource is ready, not when this is called, so a
    * description set on the view while the load is in flight is the one announced. Failed loads
    * announce nothing.
    */
   public static void loadImageWithDescription(final String image, final ImageView toImageView, final Boolean announcement, final String pageName, final String overriddenElement) {
      try {
         String source;
         if(!isMemoryAvailable(toImageView.getContext()))
            source = "";
         else
            source = image;

         Glide.with(toImageView.getContext()).load(source).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Target target) {
               return false;
            }

            public boolean onReady() {
               // The announcement needs a non-null, non-empty description and announcement set to
               // true. The three values go to the three-argument announce.
               if(toImageView.getContentDescription() != null && !toImageView.getContentDescription().toString().isEmpty() && announcement.booleanValue()) {
                  AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                  String description = String.valueOf(toImageView.getContentDescription());
                  announcer.announce(description, pageName, overriddenElement);
               }

               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
               return this.onReady();
            }
         }).into(toImageView);
      } catch (Exception e) {
         CrashLogger.logException(e);
      }

   }

   /**
    * Same flow as loadImageWithDescription, but elementStatus is also passed, so the four-argument
    * announce is used.
    */
   public static void loadImageAnnounce(final String image, final ImageView toImageView, final Boolean announcement, final String pageName, final String overriddenElement, final String elementStatus) {
      try {
         String source;
         if(!isMemoryAvailable(toImageView.getContext()))
            source = "";
         else
            source = image;

         Glide.with(toImageView.getContext()).load(source).listener(new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Target target) {
               return false;
            }

            public boolean onReady() {
               if(toImageView.getContentDescription() != null && !toImageView.getContentDescription().toString().isEmpty() && announcement.booleanValue()) {
                  AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                  String description = String.valueOf(toImageView.getContentDescription());
                  announcer.announce(description, pageName, overriddenElement, elementStatus);
               }

               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
               return this.onReady();
            }
         }).into(toImageView);
      } catch (Exception e) {
         CrashLogger.logException(e);
      }

   }

   /**
    * Sets the resource directly without Glide. With a null context or low memory, the view keeps
    * whatever it already shows.
    */
   public static void setDrawableRes(Context context, int drawableResId, ImageView view) {
      try {
         if(context != null && isMemoryAvailable(context))
            view.setImageDrawable(ContextCompat.getDrawable(context, drawableResId));

      } catch (Exception e) {
         CrashLogger.logException(e);
      }
   }

   /**
    * A null context returns without loading and logs nothing. placeholderResId is shown while the
    * request is pending.
    */
   public static void loadWithPlaceholder(final Context context, String image, final ImageView toImageView, int placeholderResId) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().placeholder(placeholderResId)).into(toImageView);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Same as loadWithPlaceholder, but the placeholder is a Drawable instead of a resource id.
    */
   public static void loadWithPlaceholderDrawable(final Context context, String image, final ImageView toImageView, Drawable placeholder) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().placeholder(placeholder)).into(toImageView);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Starts a load with no view target, using the PRELOAD disk cache strategy. A null context does
    * nothing.
    */
   public static void preloadImage(Context context, String image) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).ah$b().load(source).apply(new RequestOptions().diskCacheStrategy(CacheStrategy.PRELOAD)).preload();
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Unlike loadImageWithDescription, announcing here also requires a non-null pageName, and error
    * is shown when the load fails. The four-argument loadImage passes announcement false and
    * pageName null, so no announcement is ever made from that path.
    */
   public static void loadWithDescription(final Context context, String image, final ImageView toImageView, Drawable error, final Boolean announcement, final String pageName, final String elementStatus) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().error(error).valueOf(true)).addListener(new RequestListener() {
               @Override
               public boolean onLoadFailed(GlideException e, Target target) {
                  return false;
               }

               public boolean onReady() {
                  if(announcement && toImageView.getContentDescription() != null && !toImageView.getContentDescription().toString().isEmpty() && pageName != null) {
                     AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                     String description = String.valueOf(toImageView.getContentDescription());
                     announcer.announce(description, pageName, elementStatus);
                  }

                  return false;
               }

               @Override
               public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
                  return this.onReady();
               }
            }).into(toImageView);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * The argument order follows the four-argument announce. Called from loadImageFullAnnounce,
    * elementStatus here carries overriddenElement and redirect carries elementStatus, matching
    * what loadImageAnnounce passes.
    */
   public static void loadWithDescriptionAndAnnounce(final Context context, String image, final ImageView toImageView, Drawable error, final Boolean announcement, final String pageName, final String elementStatus, final String redirect) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().error(error).valueOf(true)).addListener(new RequestListener() {
               @Override
               public boolean onLoadFailed(GlideException e, Target target) {
                  return false;
               }

               public boolean onReady() {
                  if(announcement && toImageView.getContentDescription() != null && !toImageView.getContentDescription().toString().isEmpty() && pageName != null) {
                     AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                     String description = String.valueOf(toImageView.getContentDescription());
                     announcer.announce(description, pageName, elementStatus, redirect);
                  }

                  return false;
               }

               @Override
               public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
                  return this.onReady();
               }
            }).into(toImageView);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Both the placeholder and the error image are given as resource ids rather than Drawables.
    */
   public static void loadWithPlaceholderAndError(Context context, String image, ImageView view, int placeholderResId, int errorResId) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().placeholder(placeholderResId).error(errorResId)).into(view);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * action runs only when the resource is ready, never on failure. It may be null, as the
    * four-argument loadImage passes it.
    */
   public static void loadWithCallback(final Context context, String image, final ImageView toImageView, Drawable placeholder, Drawable error, final Action action) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            Glide.with(context).load(source).apply(new RequestOptions().placeholder(placeholder).error(error)).listener(new RequestListener() {
               @Override
               public boolean onLoadFailed(GlideException e, Target target) {
                  return false;
               }

               public boolean onReady() {
                  Action callback = action;
                  if(callback != null)
                     callback.run();

                  return false;
               }

               @Override
               public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
                  return this.onReady();
               }
            }).into(toImageView);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Alias of checkMemory with the same result and the same low-memory side effects.
    */
   @Deprecated
   public static boolean isMemoryAvailable(Context context) {
      return checkMemory(context);
   }

   /**
    * Each call that finds memory low also runs handleLowMemory. A burst of loads under pressure
    * therefore repeats the trim and the collection request once per check.
    */
   public static boolean checkMemory(Context context) {
      long maxMemory = Runtime.getRuntime().maxMemory();
      // Heap that has not yet grown to maxMemory counts as available, because only allocated space
      // minus its free part is subtracted.
      long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
      // share of the maximum heap that is still free, in percent, rounded
      int availablePercent = (int)(((double)(maxMemory - usedMemory) * 100.0D / (double)maxMemory) + 0.5D);
      // Example: with max 256 MB and 245 MB used, (11 × 100 / 256) + 0.5 = 4.79, which truncates
      // to 4, so the result is false. With max 512 and 200 used, 61.4 truncates to 61, so the
      // result is true. Exactly 5 counts as low.
      boolean isMemory = (float)availablePercent <= 5.0F ? false : true;
      if (!isMemory) {
         AppLogger.w("LOW MEMORY, ONLY " + availablePercent + "% AVAILABLE!");
         handleLowMemory(context);
      }
      return isMemory;
   }

   /**
    * Glide's onLowMemory trims its memory caches. System.gc is only a request to the runtime.
    */
   private static void handleLowMemory(Context context) {
      AppLogger.d("HANDLING LOW MEMORY");
      Glide.get(context).onLowMemory();
      System.gc();
   }

   /**
    * Zips two Singles that each return true once their clearing step has started, and the zipped
    * value is their AND. The disk cache is cleared on a separately started Thread, so the true
    * result does not wait for that clear to finish. The context comes from the application
    * instance, not from a view.
    */
   public static Single<Boolean> clearAllCaches() {
      Context context = DreamApplication.getInstance();
      return Single.zip(Single.fromCallable((Callable<Boolean>) () -> {
         new Thread(() -> Glide.get(context).clearDiskCache()).start();
         return true;
      }).subscribeOn(BackgroundSchedulers.io()), Single.fromCallable((Callable<Boolean>) () -> {
         Glide.get(context).clearMemory();
         return true;
      }).subscribeOn(BackgroundSchedulers.io()).observeOn(MainThreadSchedulers.mainThread()), (first, second) -> first && second);
   }

   /**
    * Returns TRUE only when both arguments are true. A null argument throws NullPointerException
    * on unboxing.
    */
   static Boolean bothTrue(Boolean first, Boolean second) throws Exception {
      boolean result;
      if(first.booleanValue() && second.booleanValue())
         result = true;
      else
         result = false;

      return Boolean.valueOf(result);
   }

   /**
    * Clears any earlier Glide request on the view first, so an older load does not finish into
    * this view afterwards.
    */
   public static void loadImage(final ImageView imageView, String url, final Drawable placeholder, final Drawable errorDrawable, final boolean announcement, final String pageName, final String elementStatus) {
      if(imageView.getContext() != null && url != null && !url.isEmpty()) {
         Glide.with(imageView.getContext()).clear(imageView);
         if(url.contains("http") || url.startsWith("android.resource://")) {
            // With both drawables present, the load goes through the callback, which announces.
            // With only a placeholder, nothing is announced. With only an error drawable,
            // loadWithDescription also needs a non-null pageName. With neither, elementStatus
            // lands in loadImageWithDescription's overriddenElement slot.
            if(placeholder != null && errorDrawable != null) {
               loadWithCallback(imageView.getContext(), url, imageView, placeholder, errorDrawable, new Action() {
                  @Override
                  public void run() {
                     if(imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && announcement) {
                        AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                        String description = String.valueOf(imageView.getContentDescription());
                        announcer.announce(description, pageName, elementStatus);
                     }
                  }
               });
            } else if(placeholder != null) {
               loadWithPlaceholderDrawable(imageView.getContext(), url, imageView, placeholder);
            } else if(errorDrawable != null) {
               loadWithDescription(imageView.getContext(), url, imageView, errorDrawable, Boolean.valueOf(announcement), pageName, elementStatus);
            } else {
               loadImageWithDescription(url, imageView, Boolean.valueOf(announcement), pageName, elementStatus);
            }
         } else if(imageView.getContext() != null && errorDrawable != null) {
            imageView.setImageDrawable(errorDrawable);
         } else {
            imageView.setImageResource(com.app.dream11Pro.R.drawable.transparent);
         }

      } else if(imageView.getContext() != null && placeholder != null) {
         Glide.with(imageView.getContext()).clear(imageView);
         imageView.setImageDrawable(placeholder);
      }
   }

   /**
    * Same dispatch as the seven-argument loadImage, except overriddenElement is also passed, so
    * each announcing path uses the four-argument announce.
    */
   public static void loadImageFullAnnounce(final ImageView imageView, String url, final Drawable placeholder, final Drawable errorDrawable, final boolean announcement, final String pageName, final String overriddenElement, final String elementStatus) {
      if(imageView.getContext() != null && url != null && !url.isEmpty()) {
         Glide.with(imageView.getContext()).clear(imageView);
         if(url.contains("http") || url.startsWith("android.resource://")) {
            if(placeholder != null && errorDrawable != null) {
               loadWithCallback(imageView.getContext(), url, imageView, placeholder, errorDrawable, new Action() {
                  @Override
                  public void run() {
                     if(imageView.getContentDescription() != null && !imageView.getContentDescription().toString().isEmpty() && announcement) {
                        AccessibilityAnnouncer announcer = new AccessibilityAnnouncer();
                        String description = String.valueOf(imageView.getContentDescription());
                        announcer.announce(description, pageName, overriddenElement, elementStatus);
                     }
                  }
               });
            } else if(placeholder != null) {
               loadWithPlaceholderDrawable(imageView.getContext(), url, imageView, placeholder);
            } else if(errorDrawable != null) {
               loadWithDescriptionAndAnnounce(imageView.getContext(), url, imageView, errorDrawable, Boolean.valueOf(announcement), pageName, overriddenElement, elementStatus);
            } else {
               loadImageAnnounce(url, imageView, Boolean.valueOf(announcement), pageName, overriddenElement, elementStatus);
            }
         } else if(imageView.getContext() != null && errorDrawable != null) {
            imageView.setImageDrawable(errorDrawable);
         } else {
            imageView.setImageResource(com.app.dream11Pro.R.drawable.transparent);
         }

      } else if(imageView.getContext() != null && placeholder != null) {
         Glide.with(imageView.getContext()).clear(imageView);
         imageView.setImageDrawable(placeholder);
      }
   }

   /**
    * Unlike the other dispatchers, this one does not clear the view's earlier request and never
    * announces. URLs that are not http or android.resource go to loadWithDrawables, which loads
    * them through loadUri, instead of to a fallback drawable.
    */
   public static void loadImage(ImageView imageView, String url, final Drawable placeholder, final Drawable errorDrawable) {
      if(imageView.getContext() != null && url != null && !url.isEmpty()) {
         if(url.contains("http") || url.startsWith("android.resource://")) {
            if(placeholder != null && errorDrawable != null) {
               loadWithCallback(imageView.getContext(), url, imageView, placeholder, errorDrawable, (Action)null);
            } else if(placeholder != null) {
               loadWithPlaceholderDrawable(imageView.getContext(), url, imageView, placeholder);
            } else if(errorDrawable != null) {
               // announcement false with a null pageName keeps loadWithDescription's listener
               // silent, so that call is used only for its error drawable.
               loadWithDescription(imageView.getContext(), url, imageView, errorDrawable, Boolean.valueOf(false), (String)null, "");
            } else {
               loadImage(url, imageView);
            }
         } else {
            loadWithDrawables(imageView.getContext(), url, imageView, placeholder, errorDrawable);
         }

      } else {
         // For a null or empty URL with no placeholder, nothing changes on the view.
         if(imageView.getContext() != null && placeholder != null)
            imageView.setImageDrawable(placeholder);

      }
   }

   /**
    * There is no heap check and no try here, so exceptions from Glide reach the caller.
    */
   public static void loadRounded(ImageView view, String url, final Drawable placeholder, final Drawable errorDrawable, int radius) {
      if(view.getContext() != null && url != null && !url.isEmpty()) {
         Glide.with(view.getContext()).clear(view);
         BaseRequestOptions<RequestOptions> options = new RequestOptions();
         if(errorDrawable != null)
            options.error(errorDrawable);

         if(placeholder != null)
            options.placeholder(placeholder);

         // A radius of 0 or less leaves the image untransformed. A radius of 16 center-crops to
         // the view, then rounds the corners by 16 pixels.
         if(radius > 0) {
            options.transform(new CenterCrop(), new RoundedCorners(radius));
         }

         Glide.with(view.getContext()).load(url).apply(options).into(view);
      } else if(view.getContext() != null && placeholder != null) {
         Glide.with(view.getContext()).clear(view);
         view.setImageDrawable(placeholder);
      }
   }

   /**
    * loadUri repeats the heap check, so one call can run the low-memory handling twice.
    */
   public static void loadWithDrawables(Context context, String image, ImageView view, Drawable placeholderDrawable, Drawable errorDrawable) {
      if(context != null) {
         try {
            String source;
            if(!isMemoryAvailable(context))
               source = "";
            else
               source = image;

            loadUri(view, source, errorDrawable, placeholderDrawable);
         } catch (Exception e) {
            CrashLogger.logException(e);
         }
      }
   }

   /**
    * Sets the view's background, not its image, from a bitmap. A null image applies the error
    * drawable, if any, and returns without starting a request.
    */
   public static void loadBackground(final ImageView view, String image, final Drawable placeHolder, final Drawable error) {
      try {
         if(image == null) {
            if(error != null)
               view.setBackground(error);

            return;
         }

         String source;
         if(!isMemoryAvailable(view.getContext()))
            source = "";
         else
            source = image;

         Glide.with(view.getContext()).asBitmap().load(source).into(new ResultCallbackDrawable() {
            @Override
            public void onLoadCleared(Drawable drawable) {
               if(error != null)
                  view.setBackground(error);

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
               if(placeHolder != null)
                  view.setBackground(placeHolder);

            }

            @Override
            public void onResourceReady(Object resource, Transition transition) {
               this.setBitmapBackground((Bitmap)resource);
            }

            public void setBitmapBackground(Bitmap bitmap) {
               BitmapDrawable drawable = new BitmapDrawable(view.getContext().getResources(), bitmap);
               // MIRROR on both axes fills a background larger than the bitmap by repeating the
               // bitmap with alternate copies flipped.
               Shader.TileMode tileMode = Shader.TileMode.MIRROR;
               drawable.setTileModeX(tileMode);
               drawable.setTileModeY(tileMode);
               view.setBackground(drawable);
            }
         });
      } catch (Exception e) {
         CrashLogger.logException(e);
      }
   }

   /**
    * A string that StringUtils.isRemoteUrl accepts is parsed as a URI. Anything else is treated as
    * a local path, so /sdcard/a.jpg becomes a file URI. A null view or low memory means nothing is
    * loaded.
    */
   public static void loadUri(ImageView view, String image, Drawable errorDrawable, Drawable placeholderDrawable) {
      if(view != null) {
         try {
            if(isMemoryAvailable(view.getContext())) {
               Uri uri;
               if(StringUtils.isRemoteUrl(image))
                  uri = Uri.parse(image);
               else
                  uri = Uri.fromFile(new File(image));

               BaseRequestOptions<RequestOptions> options = new RequestOptions();
               if(errorDrawable != null)
                  options.error(errorDrawable);

               if(placeholderDrawable != null)
                  options.placeholder(placeholderDrawable);

               // a new signature on every call bypasses the cached copy
               options.signature(new ObjectKey(String.valueOf(System.currentTimeMillis())));
               Glide.with(view.getContext()).load(uri).apply(options).into(view);
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fetches a Drawable without a view, at size by size pixels via submit, and reports through
    * callback. If context is null, memory is low, image is empty or callback is null, nothing is
    * requested and callback is never invoked, so callers must not wait on it.
    */
   public static void loadDrawable(Context context, String image, int size, final ImageLoadCallback<Drawable> callback) {
      if(context != null && isMemoryAvailable(context) && !StringUtils.isEmpty((CharSequence) image) && callback != null) {
         Glide.with(context).load(image).listener(new RequestListener() {
            public boolean onDrawable(Drawable drawable) {
               callback.onDrawableLoadSuccess(drawable);
               return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Target target) {
               callback.onDrawableLoadFailed();
               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
               return this.onDrawable((Drawable)resource);
            }
         }).submit(size, size);
      }
   }

   /**
    * Same contract as loadDrawable, but it decodes a Bitmap at its loaded size via preload. The
    * Bitmap arrives through onDrawableLoadSuccess.
    */
   public static void loadBitmap(Context context, String image, final ImageLoadCallback<Bitmap> callback) {
      if(context != null && isMemoryAvailable(context) && !StringUtils.isEmpty((CharSequence) image) && callback != null) {
         Glide.with(context).asBitmap().load(image).listener(new RequestListener() {
            public boolean onBitmap(Bitmap bitmap) {
               callback.onDrawableLoadSuccess(bitmap);
               return false;
            }

            @Override
            public boolean onLoadFailed(GlideException e, Target target) {
               callback.onDrawableLoadFailed();
               return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Target target, boolean isFirstResource) {
               return this.onBitmap((Bitmap)resource);
            }
         }).preload();
      }
   }

   /**
    * Receives the outcome of loadDrawable or loadBitmap, with T being Drawable or Bitmap
    * respectively.
    */
   public interface ImageLoadCallback<T> {
      void onDrawableLoadFailed();

      void onDrawableLoadSuccess(T resource);
   }

   /**
    * Run by loadWithCallback once the resource is ready, and not run on failure.
    */
   public interface Action {
      void run();
   }
}
