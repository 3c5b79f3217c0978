/*
 * Lists the image formats, each bound to a Decoder subclass and a MIME type. getDecoder builds
 * that subclass reflectively for a canvas drawable class, a resource id or a Uri. UNSUPPORTED and
 * TIFF share NullDecoder, and BMP, PNG, JPEG, HEIC and WEBP share NativeSupportedDecoder.
 */
package ly.img.android.pesdk.backend.decoder;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import ly.img.android.pesdk.backend.decoder.system.NativeSupportedDecoder;
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoder;
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable;
import ly.img.android.pesdk.backend.decoder.vector.XmlDrawableDecoder;

public enum ImageFileFormat {
  UNSUPPORTED(NullDecoder.class),
  /**
   * GifDecoder is looked up by name while the constants are built, so GIF falls back to
   * NativeSupportedDecoder when that class is absent at runtime.
   */
  GIF(GifDecoder()),
  CANVAS(CanvasDecoder.class),
  BMP(NativeSupportedDecoder.class),
  @Deprecated TIFF(NullDecoder.class),
  PNG(NativeSupportedDecoder.class),
  JPEG(NativeSupportedDecoder.class),
  HEIC(NativeSupportedDecoder.class),
  WEBP(NativeSupportedDecoder.class),
  XML_DRAWABLE(XmlDrawableDecoder.class);
  
  // Set while the constants are created, so it has no initializer
  public static boolean hasGifDecoder;
  
  private Class<? extends Decoder> decoderClass;
  
  ImageFileFormat(Class<? extends Decoder> decoderClass) {
    this.decoderClass = decoderClass;
  }
  
  private static Class GifDecoder() {
    try {
      Class gifDecoderClass = Class.forName("ly.img.android.pesdk.backend.decoder.GifDecoder");
      hasGifDecoder = true;
      return gifDecoderClass;
    } catch (ClassNotFoundException e) {
      hasGifDecoder = false;
      return NativeSupportedDecoder.class;
    } 
  }
  
  /**
   * Tries a (Context, Class, Long) constructor first, widening value to Long. If that fails and
   * value is null, it tries (Context, Class). A non-null value with no matching constructor, or
   * any other failure, ends in a RuntimeException naming the decoder class.
   */
  public Decoder getDecoder(Context context, Class<? extends CanvasDecoderDrawable> drawableClass, Integer value) {
    try {
      Constructor<?> constructor = this.decoderClass.getConstructor(new Class[] { Context.class, Class.class, Long.class });
      return (Decoder) constructor.newInstance(new Object[] { context, drawableClass, (value == null) ? null : Long.valueOf(value.intValue()) });
    } catch (Exception exception) {
      if (value == null)
        try {
          Constructor<?> constructor = this.decoderClass.getConstructor(new Class[] { Context.class, Class.class });
          return (Decoder) constructor.newInstance(new Object[] { context, drawableClass });
        } catch (Exception exception1) {}
      throw new RuntimeException("Decoder: " + this.decoderClass.getName() + " is broken");
    } 
  }
  
  public Decoder getDecoder(Resources resources, int resourceId) {
    try {
      // Needs a public (Resources, int) constructor; each reflective failure is printed before the
      // RuntimeException is thrown.
      Constructor<?> constructor = this.decoderClass.getConstructor(new Class[] { Resources.class, int.class });
      return (Decoder) constructor.newInstance(new Object[] { resources, Integer.valueOf(resourceId) });
    } catch (NoSuchMethodException e) {
      e.printStackTrace();
    } catch (InstantiationException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      e.printStackTrace();
    } 
    Class<? extends Decoder> clazz = this.decoderClass;
    throw new RuntimeException("Decoder: " + clazz.getName() + " is broken");
  }
  
  public Decoder getDecoder(Resources resources, Uri uri) {
    try {
      // Needs a public (Resources, Uri) constructor; unlike the resource form, failures are not
      // printed.
      Constructor<?> constructor = this.decoderClass.getConstructor(new Class[] { Resources.class, Uri.class });
      return (Decoder) constructor.newInstance(new Object[] { resources, uri });
    } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
      Class<? extends Decoder> clazz = this.decoderClass;
      throw new RuntimeException("Decoder: " + clazz.getName() + " is broken");
    } 
  }
  
  public String getMimeType() {
    // HEIC breaks out of the switch to reach the final return. UNSUPPORTED and CANVAS take the
    // default branch.
    switch (this) {
      default:
        return "unsupported";
      case XML_DRAWABLE:
        return "text/xml";
      case BMP:
        return "image/bmp";
      case GIF:
        return "image/gif";
      case PNG:
        return "image/png";
      case JPEG:
        return "image/jpeg";
      case WEBP:
        return "image/webp";
      case TIFF:
        return "image/tiff";
      case HEIC:
        break;
    } 
    return "image/heic";
  }
}
