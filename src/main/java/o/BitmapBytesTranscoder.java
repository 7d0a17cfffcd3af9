/*
 * A Glide transcoder that turns a decoded Bitmap resource into a byte-array resource by
 * compressing it with the format and quality set at construction, JPEG at 100 by default.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.ByteArrayOutputStream;

public class BitmapBytesTranscoder
  implements ResourceTranscoder<Bitmap, byte[]>
{
  private final Bitmap.CompressFormat format;
  private final int quality;
  
  public BitmapBytesTranscoder()
  {
    this(Bitmap.CompressFormat.JPEG, 100);
  }
  
  public BitmapBytesTranscoder(Bitmap.CompressFormat paramCompressFormat, int paramInt)
  {
    format = paramCompressFormat;
    quality = paramInt;
  }
  
  @Override
  public Resource<byte[]> transcode(Resource<Bitmap> paramResourceHolder, Options paramTranscodeOptions)
  {
    ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
    // Quality goes straight to Bitmap.compress, which ignores it for lossless formats such as PNG.
    paramResourceHolder.get().compress(format, quality, localByteArrayOutputStream);
    // The bitmap resource is recycled once its bytes are copied out, so the input must not be used
    // after transcode returns.
    paramResourceHolder.recycle();
    return new BytesResource(localByteArrayOutputStream.toByteArray());
  }
}
