package ly.img.android.pesdk.backend.decoder;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import androidx.annotation.AnyThread;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.Arrays;

import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoder;
import ly.img.android.pesdk.backend.decoder.vector.CanvasDecoderDrawable;
import ly.img.android.pesdk.utils.ThreadUtils;

import common.AppContextProvider;
import common.Base64Decoder;
import common.ImageSize;
import common.MagicType;
import common.ResourceTypes;
import common.CropRegion;
import common.StateStyle;

/**
 * <b>How-To:</b>
 * <p>
 * Reading Drawables from Resource ID ( -> "res/drawable-nodpi/" ! ):
 * Example Usage: ImageSource.create(R.drawable.your_image);
 * <p>
 * Create state list drawables:
 * Example Usage: ImageSource.create(stateSources);
 * <p>
 * Image from a file or content Uri:
 * Example Usage: ImageSource.create(uri);
 */

public class ImageSource implements Parcelable {
    /**
     * The context with the default theme used when initializing {@link ImageSource}.
     *
     * @see #setTheme(int)
     */
    @SuppressLint("StaticFieldLeak")
    public static Context defaultThemeContext = AppContextProvider.getAppContext();

    public static final Creator<ImageSource> CREATOR = new Creator<ImageSource>() {
        @Override
        public ImageSource createFromParcel(Parcel in) {
            return new ImageSource(in);
        }

        @Override
        public ImageSource[] newArray(int size) {
            return new ImageSource[size];
        }
    };

    /**
     * Set the Application's default theme when initializing {@link ImageSource}.
     *
     * @param theme the resource identifier of the style resource from which to
     *              inflate; can be 0 to skip inflation
     * @see ContextThemeWrapper#setTheme(int)
     */
    public static void setTheme(int theme) {
        // Replaces the shared context for all sources created afterwards. Existing sources keep
        // their own reference until it is collected.
        ImageSource.defaultThemeContext = new ContextThemeWrapper(AppContextProvider.getAppContext(), theme);
    }

    @Nullable
    private final StateSource[] stateSourceList;
    private final SOURCE_TYPE sourceType;
    private final StateStyle[] stateList;
    private Decoder decoder;
    @DrawableRes
    private int resourceId = 0;
    @Nullable
    private Uri uri = null;
    private ImageSize imageSize = null;
    private ImageFileFormat imageFormat;
    private int rotation = -1;
    private Class<? extends CanvasDecoderDrawable> canvasClass = null;
    @Nullable
    private Drawable drawable;
    private String providerName;
    private Boolean isVector = null;
    private Boolean isStaticBitmap = null;
    @Nullable
    private Integer variant = null;
    private int variantCount = 1;
    /**
     * Held weakly so an ImageSource does not keep an Activity or other Context alive. It captures
     * whatever defaultThemeContext is when the instance is created.
     */
    private WeakReference<Context> context = new WeakReference<>(defaultThemeContext);

    @AnyThread
    protected ImageSource(@DrawableRes @RawRes int resourceId) {
        // Resource id 0 produces a NONE source instead of a resource source.
        sourceType = resourceId != 0 ? SOURCE_TYPE.RESOURCE : SOURCE_TYPE.NONE;
        stateSourceList = null;
        stateList = null;
        this.resourceId = resourceId;
        runInfoPreCache();
    }

    @AnyThread
    protected ImageSource(@NonNull Uri uri) {
        sourceType = SOURCE_TYPE.URI;
        stateSourceList = null;
        stateList = null;
        this.uri = uri;

        runInfoPreCache();
    }


    /**
     * Reads fields in exactly the order writeToParcel writes them, so adding, removing or moving a
     * field means changing both methods the same way. variant, variantCount, decoder, drawable and
     * context are not in the parcel, so they start from their field defaults here.
     */
    protected ImageSource(Parcel in) {
        int tmpDataType = in.readInt();
        // -1 stands for a null source type; any other value is an ordinal of SOURCE_TYPE.
        sourceType = tmpDataType == -1 ? null : SOURCE_TYPE.values()[tmpDataType];
        uri = in.readParcelable(Uri.class.getClassLoader());
        resourceId = in.readInt();
        imageSize = in.readParcelable(ImageSize.class.getClassLoader());
        imageFormat = (ImageFileFormat) in.readSerializable();
        rotation = in.readInt();
        tmpDataType = in.readInt();
        // Tri-state Boolean: 2 means not yet computed (null), 1 is true, 0 is false. This must
        // match the encoding in writeToParcel.
        isVector = tmpDataType == 2 ? null : (tmpDataType == 1);
        tmpDataType = in.readInt();
        isStaticBitmap = tmpDataType == 2 ? null : (tmpDataType == 1);
        canvasClass = (Class<? extends CanvasDecoderDrawable>) in.readSerializable();
        providerName = in.readString();

        // stateList is rebuilt from the parcelled sources, so it stays index-aligned with
        // stateSourceList.
        Parcelable[] parcelledStates = in.readParcelableArray(StateSource.class.getClassLoader());
        stateSourceList = parcelledStates == null ? null : Arrays.copyOf(parcelledStates, parcelledStates.length, StateSource[].class);
        if (stateSourceList != null) {
            stateList = new StateStyle[stateSourceList.length];

            for (int i = 0; i < stateSourceList.length; i++) {
                stateList[i] = stateSourceList[i].drawableState;
            }
        } else {
            stateList = null;
        }
    }

    @AnyThread
    protected ImageSource(Class<? extends CanvasDecoderDrawable> canvasClass,
                          @Nullable Integer variant) {
        this.variant = variant;

        try {
            // Reads the static VARIANT_COUNT field of the canvas class. When the field is missing
            // or not accessible, variantCount keeps its default of 1.
            this.variantCount = canvasClass.getDeclaredField("VARIANT_COUNT").getInt(null);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException ignored) {
        }

        this.providerName = searchProviderField(canvasClass);

        sourceType = SOURCE_TYPE.CANVAS;
        stateSourceList = null;
        stateList = null;
        this.canvasClass = canvasClass;
        runInfoPreCache();
    }

    protected ImageSource(@NonNull StateSource... states) {
        sourceType = SOURCE_TYPE.STATE_SET;
        this.stateSourceList = states;
        // stateList[i] is always the state of stateSourceList[i].
        this.stateList = new StateStyle[states.length];

        for (int i = 0; i < states.length; i++) {
            stateList[i] = states[i].drawableState;
        }
    }

    public void fixExifRotation() {
        getDecoder().fixExifRotation();
    }

    public boolean hasProvider(String providerName) {
        // The argument must be non-null. A source without a provider name never matches.
        return providerName.equals(this.providerName);
    }

    public String searchProviderField(Class<?> search) {
        try {
            Field provider = search.getDeclaredField("PROVIDER_NAME");
            return (String) provider.get(null);
        } catch (IllegalAccessException | NoSuchFieldException e) {
            // Searches up the superclass chain for a static PROVIDER_NAME and returns null when no
            // class in the chain declares one.
            Class s = search.getSuperclass();
            if (s != null) {
                return searchProviderField(s);
            }
        }
        return null;
    }

    public void setContext(Context context) {
        this.context = new WeakReference<>(context);
    }

    public Context getContext() {
        // Once the given context has been collected, the current default theme context is used
        // instead.
        Context strongRefCtx = context.get();
        return strongRefCtx == null ? defaultThemeContext : strongRefCtx;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Equality looks only at resourceId and uri. Sources of other types with the same values for
     * these two fields compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ImageSource that = (ImageSource) o;

        if (resourceId != that.resourceId)
            return false;
        return uri != null ? uri.equals(that.uri) : that.uri == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals so equal sources hash alike. For example, resourceId
        // 5 with a null uri gives 31 * 5 + 0 = 155.
        int result = resourceId;
        result = 31 * result + (uri != null ? uri.hashCode() : 0);
        return result;
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from given Base64 String.
     *
     * @param base64String Base64 String
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see #fixExifRotation()
     */
    @AnyThread
    public static ImageSource createFromBase64String(String base64String) {
        Uri data = Base64Decoder.decodeToUri(base64String);
        return new ImageSource(data);
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given file
     * without checking if it is a image.
     *
     * @param fileUri the file
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see #fixExifRotation()
     */
    @AnyThread
    public static ImageSource create(File fileUri) {
        return create(Uri.fromFile(fileUri));
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given resource id
     * without checking if it is a image.
     *
     * @param resourceId the resource id
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see #fixExifRotation()
     */
    @AnyThread
    public static ImageSource create(@DrawableRes int resourceId) {
        return new ImageSource(resourceId);
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given resource id
     * without checking if it is a image.
     * <p>
     *
     * @param resourceId the resource id
     * @param animated   if true the resource is not treated as a static image.
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see #fixExifRotation()
     * @see #create(int)
     */
    @AnyThread
    public static ImageSource create(@DrawableRes int resourceId, boolean animated) {
        ImageSource imageSource = new ImageSource(resourceId);
        // Presetting the flag bypasses the resource-type check in isStaticImage.
        imageSource.isStaticBitmap = !animated;
        return imageSource;
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given default state list resource ids
     * without checking if it is a image.
     *
     * @param states the state list
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see android.graphics.drawable.StateListDrawable
     */
    @AnyThread
    public static ImageSource create(@NonNull @Size(min = 2) StateSource... states) {
        return new ImageSource(states);
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given canvas drawable class
     * without checking if it is a image.
     *
     * @param clazz the class
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     */
    @AnyThread
    public static ImageSource create(Class<? extends CanvasDecoderDrawable> clazz) {
        return new ImageSource(clazz, null);
    }


    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given canvas drawable class
     * without checking if it is a image.
     *
     * @param clazz   the class
     * @param variant the variant
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     */
    @AnyThread
    public static ImageSource create(Class<? extends CanvasDecoderDrawable> clazz, int variant) {
        return new ImageSource(clazz, variant);
    }

    /**
     * Creates an {@link ly.img.android.pesdk.backend.decoder.ImageSource} from a given file
     * without checking if it is a image.
     *
     * @param uri the file
     * @return {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * @see #fixExifRotation()
     */
    @AnyThread
    public static ImageSource create(Uri uri) {
        return new ImageSource(uri);
    }


    public void invalidate() {
        // Only canvas-backed decoders can be invalidated. Clearing the cached size makes the next
        // getSize measure again.
        if (decoder instanceof CanvasDecoder) {
            ((CanvasDecoder) decoder).invalidate();
            this.imageSize = null;
        }
    }

    /**
     * Returns the Resource id
     *
     * @return the resource id
     * @throws NonStaticResourceException id not a static Resource
     */
    @AnyThread
    public int getResourceId() throws NonStaticResourceException {
        if (!hasResourceId()) {
            throw new NonStaticResourceException();
        }

        return resourceId;
    }

    /**
     * If ImageSource has a valid Resource id
     *
     * @return <code>true</code> if this source is a resource
     */
    @AnyThread
    public boolean hasResourceId() {
        return sourceType == SOURCE_TYPE.RESOURCE;
    }

    /**
     * Returns the size of the image.
     *
     * @return the Size of the image
     */
    @NonNull
    @WorkerThread
    public ImageSize getSize() {
        if (this.imageSize == null) {
            // Off the UI thread the size is decoded directly. On the UI thread the decode runs on
            // a new thread while this thread blocks until the result arrives.
            if (!ThreadUtils.isMainThread()) {
                imageSize = getDecoder().getSize();
            } else {
                // Decode on a worker thread and wait for its result.
                final ThreadUtils.SyncJob resultLock = new ThreadUtils.SyncJob();
                // The lock is taken before the worker starts, so awaitResult cannot miss a result
                // that is set quickly.
                resultLock.lock();

                new Thread(() -> resultLock.setResult(getDecoder().getSize())).start();

                imageSize = (ImageSize) resultLock.awaitResult();
            }
            this.imageSize = imageSize;
        }

        return imageSize;
    }

    /**
     * Returns the orientation angle of this image.
     *
     * @return the orientation angle of this image
     * @see #getBitmap()
     */
    public int getRotation() {
        // -1 marks a rotation that has not been read yet. The decoder's value is cached after the
        // first call.
        if (rotation == -1) {
            rotation = getDecoder().getRotation();
        }
        return rotation;
    }

    /**
     * Only valid when a variant was given, as in create(Class, int). The null variant from
     * create(Class) cannot be unboxed.
     */
    public int getVariantIndex() {
        return variant;
    }

    public int getVariantCount() {
        return variantCount;
    }

    /**
     * Only canvas sources use the index. Every other type returns a fresh source equal to this
     * one, and NONE stays NONE because id 0 maps to NONE.
     */
    public ImageSource getVariant(int i) {
        switch (sourceType) {
            case STATE_SET:
                return ImageSource.create(stateSourceList);
            case RESOURCE:
                return ImageSource.create(resourceId);
            case CANVAS:
                return ImageSource.create(canvasClass, i);
            case URI:
                return ImageSource.create(uri);
            case NONE:
                return ImageSource.create(0);
        }

        throw new RuntimeException("unhandled source");
    }

    /**
     * Please avoid to use a {@link Decoder} here it is subject to changes!
     */
    @NonNull
    @WorkerThread
    protected Decoder getDecoder() {
        // Built lazily on first use and reused by every later call.
        if (decoder == null) {
            switch (sourceType) {
                case STATE_SET:
                    decoder = getImageFormat().getDecoder(getContext().getResources(), stateSourceList[0].uri);
                    break;
                case RESOURCE:
                    decoder = getImageFormat().getDecoder(getContext().getResources(), resourceId);
                    break;
                case CANVAS:
                    decoder = getImageFormat().getDecoder(getContext(), canvasClass, variant);
                    break;
                case URI:
                    decoder = getImageFormat().getDecoder(getContext().getResources(), uri);
                    break;
                case NONE:
                    decoder = new NullDecoder(getContext().getResources(), 0);
                    break;
            }
        }

        return decoder;
    }

    /**
     * Please avoid to use a {@link Decoder} here it is subject to changes!
     */
    @NonNull
    @WorkerThread
    protected Decoder getStateDecoder(@NonNull StateSource state) {
        // Each state of a state set gets its own new decoder. Every other source type shares the
        // cached main decoder.
        if (sourceType == SOURCE_TYPE.STATE_SET) {
            return getImageFormat().getDecoder(getResources(), state.uri);
        }

        return getDecoder();
    }

    /**
     * Returns the Image from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} as Base64 encoded string
     *
     * @return the Base64 string (empty if reading failed)
     */
    public String getAsBase64() {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            // JPEG, PNG and unsupported formats are copied byte for byte without re-encoding.
            // Every other format is rendered at full size and encoded as PNG.
            switch (getImageFormat()) {
                case UNSUPPORTED:
                case JPEG:
                case PNG:
                    try (InputStream in = Decoder.getInputStream(getDecoder().getUri())) {
                    // The stream is copied in 16 KiB chunks until read returns -1.
                    byte[] buffer = new byte[16384];
                    int bytesRead;
                    while ((bytesRead = in.read(buffer, 0, buffer.length)) != -1) {
                        out.write(buffer, 0, bytesRead);
                    }
                    }
                    break;
                default:
                    Bitmap bitmap = getBitmap();
                    if (bitmap != null) {
                        // PNG is lossless, so the quality argument of 0 has no effect on the
                        // output.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 0, out);
                    }
            }
            // NO_WRAP keeps the result on one line. If the bitmap was null, the empty buffer
            // encodes to an empty string.
            String encoded = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            out.close();
            return encoded;
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Reached only after an IOException. The failure is printed, not thrown.
        return "";
    }


    /**
     * Please avoid to use a {@link Decoder} here it is subject to changes!
     */
    @NonNull
    @WorkerThread
    protected Decoder getStateDecoder(StateStyle state) {
        if (sourceType != SOURCE_TYPE.STATE_SET) {
            return getDecoder();
        }

        // For a state set, the decoder is built from the matching entry's uri, or from the first
        // entry's uri when no state matches. Each call creates a new decoder, which is not stored
        // in the decoder field.
        StateStyle matching = StateStyle.findMatch(state, stateList);
        for (int i = 0; matching != null && i < stateSourceList.length; i++) {
            if (matching.equals(stateList[i])) {
                StateSource pgStateSource = stateSourceList[i];
                return getImageFormat().getDecoder(getResources(), pgStateSource.uri);
            }
        }

        return getImageFormat().getDecoder(getResources(), stateSourceList[0].uri);
    }

    /**
     * Returns the State List
     *
     * @return state list
     */
    @Nullable
    public StateStyle[] getStateList() {
        // Non-state-set sources take their state list from the decoder.
        return stateList == null ? getDecoder().getStateList() : stateList;
    }

    /**
     * Returns the Image type from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     *
     * @return the {@link ImageFileFormat}
     * @see ImageSource#getRawStream()
     */
    @WorkerThread
    public ImageFileFormat getImageFormat() {
        // The format is cached after the first call. A read failure is cached as UNSUPPORTED, so
        // it is not retried.
        if (imageFormat == null) {
            try {
                switch (sourceType) {
                    case STATE_SET:
                        imageFormat = readFormat(Decoder.getInputStream(stateSourceList[0].uri));
                        break;
                    case RESOURCE:
                        imageFormat = readFormat(resourceId);
                        break;
                    case CANVAS:
                        imageFormat = ImageFileFormat.CANVAS;
                        break;
                    case URI:
                        imageFormat = readFormat(Decoder.getInputStream(uri));
                        break;
                    case NONE:
                        imageFormat = ImageFileFormat.UNSUPPORTED;
                        break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                imageFormat = ImageFileFormat.UNSUPPORTED;
            }

        }

        return imageFormat;
    }

    public boolean isSupportedImage() {
        // A zero size from the decoder counts as unsupported.
        return !getSize().isEmpty();
    }

    /**
     * Returns the Image type from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}.
     * The {@link InputStream} will be closed inside the function!
     *
     * @return the {@link ImageFileFormat}
     */
    @WorkerThread
    public static ImageFileFormat readFormat(InputStream checkStream) throws IOException {
        if (!(checkStream instanceof BufferedInputStream)) {
            checkStream = new BufferedInputStream(checkStream);
        }

        // Marking with an unlimited read limit lets reset() return to the first byte however much
        // is buffered, so the stream is read from its start.
        checkStream.mark(Integer.MAX_VALUE);

        // Twelve bytes cover the signatures MagicType.detect checks. A short read leaves the
        // remaining bytes at zero.
        byte[] magicBuffer = new byte[12];
        checkStream.reset();
        // Read not more than needed ( 12 bytes )
        //noinspection ResultOfMethodCallIgnored
        checkStream.read(magicBuffer, 0, 12);
        checkStream.reset();
        // The stream is always closed here, so callers must open a new stream to read the image
        // data itself.
        checkStream.close();

        MagicType magicType = MagicType.detect(magicBuffer);

        // Input with no recognised signature is treated as JPEG, not UNSUPPORTED.
        if (magicType == null) {
            return ImageFileFormat.JPEG;
        }
        switch (magicType) {
            case JPEG_RAW:
            case JPEG_EXIF:
            case JPEG_JFIF:
            case JPEG_UNKNOWN:
                return ImageFileFormat.JPEG;
            case PNG:
                return ImageFileFormat.PNG;
            case WEBP:
                return ImageFileFormat.WEBP;
            case HEIC:
                return ImageFileFormat.HEIC;
            case GIF87a:
            case GIF89a:
                return ImageFileFormat.GIF;
            case XML:
                return ImageFileFormat.XML_DRAWABLE;
            case BMP:
                return ImageFileFormat.BMP;
            default:
                return ImageFileFormat.UNSUPPORTED;
        }
    }

    /**
     * Returns the Image type from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}.
     *
     * @param resourceId resource id
     * @return {@link ImageFileFormat}
     */
    @WorkerThread
    public static ImageFileFormat readFormat(int resourceId) throws IOException {
        try {
            Resources resources = AppContextProvider.getAppResources();
            TypedValue value = new TypedValue();
            resources.getValue(resourceId, value, true);

            String resourcePath = value.string.toString().toLowerCase();
            // Takes the text after the last dot of the resource path. For
            // "res/drawable-nodpi/a.png" this gives "png". A path without a dot yields the whole
            // path, which then falls to the default branch.
            String fileExt = resourcePath.substring(resourcePath.lastIndexOf(".") + 1).toLowerCase();
            switch (fileExt) {
                case "png":
                    return ImageFileFormat.PNG;
                case "jpg":
                case "jpeg":
                    return ImageFileFormat.JPEG;
                case "webp":
                    return ImageFileFormat.WEBP;
                case "xml":
                    return ImageFileFormat.XML_DRAWABLE;
                case "bmp":
                    return ImageFileFormat.BMP;
                case "gif":
                    return ImageFileFormat.GIF;
                // An unknown extension falls back to sniffing the resource's leading bytes through
                // its uri.
                default:
                    return readFormat(Decoder.getInputStream(Decoder.resourceToUri(getResources(), resourceId)));
            }
        } catch (Resources.NotFoundException e) {
            return ImageFileFormat.UNSUPPORTED;
        }
    }

    public static Resources getResources() {
        return defaultThemeContext.getResources();
    }

    /**
     * Returns the image as uri if this {@link ly.img.android.pesdk.backend.decoder.ImageSource} is a resource or uri source.
     * Returns null otherwise.
     *
     * @return the {@link Uri} or null
     */
    @Nullable
    public Uri getUri() {
        switch (sourceType) {
            case STATE_SET:
                break;
            case RESOURCE:
                return Decoder.resourceToUri(getResources(), resourceId);
            case CANVAS:
                break;
            case URI:
                return uri;
            case NONE:
                break;
        }

        return null;
    }

    /**
     * Returns the image as stream if this {@link ly.img.android.pesdk.backend.decoder.ImageSource} has a uri.
     * Returns null otherwise.
     *
     * @return the {@link InputStream} or null
     * @see ImageSource#readFormat(InputStream)
     */
    @Nullable
    @WorkerThread
    public InputStream getRawStream() throws FileNotFoundException {
        Uri uri = getUri();
        // Wrapped in a BufferedInputStream so readFormat can mark and reset it without wrapping it
        // again.
        return uri == null ? null : new BufferedInputStream(Decoder.getInputStream(uri));
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} in its full size
     *
     * @return the Bitmap
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap() {
        Decoder decoder = getDecoder();
        ImageSize size = decoder.getSize();
        // Decodes at the decoder's own reported size, which is the full image size.
        return decoder.getBitmap(size.width, size.height, true, null);
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} in its full size
     *
     * @param state the state
     * @return the Bitmap
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@Nullable StateStyle state) {
        Decoder decoder = getDecoder();
        ImageSize size = decoder.getSize();
        return decoder.getBitmap(size.width, size.height, true, state);
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} with given dimensions
     *
     * @param maxBitmapWidth  the bitmap max width
     * @param maxBitmapHeight the bitmap max height
     * @param onlyBounds      "maxBitmapWidth" and "maxBitmapHeight" defines now dimension!
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(int maxBitmapWidth, int maxBitmapHeight, boolean onlyBounds) {
        return getBitmap(maxBitmapWidth, maxBitmapHeight, onlyBounds, (StateStyle) null);
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} with given dimensions
     *
     * @param maxBitmapWidth  the bitmap max width
     * @param maxBitmapHeight the bitmap max height
     * @param onlyBounds      "maxBitmapWidth" and "maxBitmapHeight" defines now dimension!
     * @param state           the state
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(int maxBitmapWidth, int maxBitmapHeight, boolean onlyBounds, int[] state) {
        return getBitmap(maxBitmapWidth, maxBitmapHeight, onlyBounds, StateStyle.fromStateSet(state));
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource} with given dimensions
     *
     * @param maxBitmapWidth  the bitmap max width
     * @param maxBitmapHeight the bitmap max height
     * @param onlyBounds      "maxBitmapWidth" and "maxBitmapHeight" defines now dimension!
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(int maxBitmapWidth, int maxBitmapHeight, boolean onlyBounds, @Nullable StateStyle state) {
        return getStateDecoder(state).getBitmap(maxBitmapWidth, maxBitmapHeight, onlyBounds, state);
    }

    /**
     * Returns <code>true</code> if this {@link ImageSource} can be stated
     *
     * @see ImageSource#getBitmap(int, int, boolean, StateStyle)
     * @see #getStateList()
     */
    public boolean isStateful() {
        // A static image is never stateful. The check short-circuits, so no decoder is created for
        // it.
        return !isStaticImage() && (sourceType == SOURCE_TYPE.STATE_SET || getDecoder().isStateful());
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * for the given source bounds and destination rect.
     *
     * @param sourceBound  the source bounds
     * @param dstScaleRect the destination rect
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@NonNull RectF sourceBound, @NonNull RectF dstScaleRect) {
        return getDecoder().getBitmap(sourceBound, dstScaleRect);
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * for the given source bounds and destination rect.
     *
     * @param sourceBound  the source bounds
     * @param dstScaleRect the destination rect
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@NonNull Rect sourceBound, @NonNull Rect dstScaleRect) {
        return getDecoder().getBitmap(new RectF(sourceBound), new RectF(dstScaleRect));
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * for the given source bounds and destination rect.
     *
     * @param sourceBound  the source bounds
     * @param dstScaleRect the destination rect
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@NonNull RectF sourceBound, @NonNull Rect dstScaleRect) {
        return getDecoder().getBitmap(sourceBound, new RectF(dstScaleRect));
    }

    /**
     * Returns a Bitmap decoded with the given step mode
     *
     * @param stepMode     the modus
     * @param minimumCount the requested minimum
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@NonNull CropRegion stepMode, int minimumCount) {
        return getDecoder().getBitmap(stepMode, minimumCount);
    }

    /**
     * Returns the Bitmap created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     * for the given source bounds and destination rect.
     *
     * @param sourceBound  the source bounds
     * @param dstScaleRect the destination rect
     * @return the Bitmap or null if the given dimensions are invalid
     */
    @Nullable
    @WorkerThread
    public Bitmap getBitmap(@NonNull Rect sourceBound, @NonNull RectF dstScaleRect) {
        return getDecoder().getBitmap(new RectF(sourceBound), dstScaleRect);
    }

    public void logErrorIfScaledResource() {
        if (sourceType != SOURCE_TYPE.RESOURCE) return;

        try {
            TypedValue value = new TypedValue();
            getResources().getValue(resourceId, value, true);

            String resourcePath = value.string.toString();

            // Warns only for bitmap resources in density-scaled drawable folders. Raw resources,
            // drawable-nodpi and XML drawables are exempt.
            if (!resourcePath.contains("/drawable-nodpi")
                    && !resourcePath.contains("/raw")
                    && resourcePath.contains("/drawable")
                    && !resourcePath.endsWith(".xml")
                    ) {
                Log.e("ImageSource", "Critical Warning: Please put your image resource \""
                        + resourcePath + "\" into the \"res/drawable-nodpi/\" folder!"
                        + " https://developer.android.com/guide/practices/screens_support.html#DensityConsiderations");
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns the Drawable created from this {@link ly.img.android.pesdk.backend.decoder.ImageSource}
     *
     * @return the Drawable
     */
    @WorkerThread
    @NonNull
    public Drawable getDrawable() {
        if (drawable == null) {
            switch (sourceType) {
                case STATE_SET: {
                    StateListDrawable stateListDrawable = new StateListDrawable();
                    // The drawable is cached before its children are added. Each state becomes one
                    // entry of the StateListDrawable with its own decoder.
                    drawable = stateListDrawable;

                    for (StateSource state : stateSourceList) {
                        stateListDrawable.addState(state.drawableState.states, getStateDecoder(state).getDrawable());
                    }

                    break;
                }
                case RESOURCE:
                case URI:
                    drawable = getDecoder().getDrawable();
                    break;
                case NONE:
                    // A NONE source yields an empty, fully transparent drawable instead of null.
                    drawable = new Drawable() {
                        @Override
                        public void draw(@NonNull Canvas canvas) {
                        }

                        @Override
                        public void setAlpha(@IntRange(from = 0, to = 255) int alpha) {
                        }

                        @Override
                        public void setColorFilter(@Nullable ColorFilter colorFilter) {
                        }

                        @Override
                        public int getOpacity() {
                            return PixelFormat.TRANSPARENT;
                        }
                    };
                    break;
                case CANVAS:
                    drawable = getDecoder().getDrawable();
                    break;
            }
        }

        return drawable;
    }

    /**
     * Recycles the decoder and its graphic related resources.
     */
    public void recycle() {
        if (decoder != null) {
            decoder.recycle();
        }
    }

    /**
     * Returns if the Image is static and not a animation
     *
     * @return <code>true</code> if image is a static Image
     */
    @AnyThread
    public boolean isStaticImage() {
        // Computed once and cached. Only resource sources that are neither animated nor a GIF with
        // a GIF decoder available count as static, unless create(int, boolean) preset the flag.
        if (isStaticBitmap == null) {
            isStaticBitmap = sourceType == SOURCE_TYPE.RESOURCE
                    && !ResourceTypes.isAnimated(resourceId)
                    && !(ImageFileFormat.hasGifDecoder && ResourceTypes.isGif(resourceId));
        }

        return isStaticBitmap;
    }

    /**
     * Returns if the Image is a Vector Drawable
     *
     * @return <code>true</code> if image is a Vector
     */
    @WorkerThread
    public boolean isVector() {
        if (isVector == null) {
            isVector = getDecoder().isVector();
        }

        return isVector;
    }

    private void runInfoPreCache() {
        // No pre-caching is done.
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The source type is stored by ordinal, so its meaning depends on the declaration order of
        // SOURCE_TYPE.
        dest.writeInt(this.sourceType == null ? -1 : this.sourceType.ordinal());
        dest.writeParcelable(this.uri, flags);
        dest.writeInt(this.resourceId);
        dest.writeParcelable(this.imageSize, flags);
        dest.writeSerializable(this.imageFormat);
        dest.writeInt(this.rotation);
        // Encodes the cached Boolean as 2 for null, 1 for true and 0 for false, so a value that
        // was never computed stays null after unparceling.
        dest.writeInt(isVector == null ? 2 : (isVector ? 1 : 0));
        dest.writeInt(isStaticBitmap == null ? 2 : (isStaticBitmap ? 1 : 0));
        dest.writeSerializable(this.canvasClass);
        dest.writeString(this.providerName);
        dest.writeParcelableArray(stateSourceList, flags);
    }

    /**
     * Reordering or inserting constants changes the ordinals already written to parcels by
     * writeToParcel, so new constants go at the end.
     */
    enum SOURCE_TYPE {
        STATE_SET, RESOURCE, CANVAS, URI, NONE
    }

    @Deprecated
    public static final class UnsupportedFormatException extends RuntimeException {
        public UnsupportedFormatException() {
            super("Unsupported Format");
        }
    }

    public static final class UnsupportedSourceException extends RuntimeException {
        public UnsupportedSourceException() {
            super("Unsupported Input-Source Type");
        }
    }

    public static final class NonStaticResourceException extends RuntimeException {
        public NonStaticResourceException() {
            super("Can't get resource id from a Non-Resource-ImageFile please check hasResourceId()");
        }
    }
}
