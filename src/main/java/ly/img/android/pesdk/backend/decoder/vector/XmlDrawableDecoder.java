/*
 * Decodes Android XML drawables, loaded from a resource id or a URI, into bitmaps, sizes and lists
 * of distinct visual states for the image-source pipeline. getDrawable loads the drawable once
 * under a shared fair lock and caches it until recycle; decodeSize, isStateful, getStateList and
 * decodeAsBitmap all go through it. Resource loading picks a path by SDK level: direct
 * VectorDrawableCompat inflation at 21 and below, ContextCompat otherwise. On SDK 21 or after a
 * failure, it first scans the XML's item tags and places each referenced drawable's constant state
 * into the Resources preload cache through reflection. After large renders, reflection also clears
 * the vector drawable's internal cached bitmap.
 */
package ly.img.android.pesdk.backend.decoder.vector;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.util.Xml;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.VectorDecoder;

import app.AppContext;
import common.DrawableFallback;
import common.ImageSize;
import common.StateStyle;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This class is handling xml drawables like VectorDrawables and StateListDrawables.
 * The drawables can be rendered by {@link #decodeAsBitmap(int, int, RectF, StateStyle)}
 * <p>
 * SVG's are not supported by this decoder.
 *
 * @see VectorDecoder
 * @see VectorDrawableCompat
 */
@Keep
public class XmlDrawableDecoder extends VectorDecoder {

    /**
     * Screen density, read once per process and used to scale the cache threshold below.
     */
    private static float density = AppContext.getResources().getDisplayMetrics().density;
    /**
     * Pixel-count threshold above which a render frees the vector's cached bitmap; 32*32*16 scaled
     * by density squared, so density 1 gives 16384 and density 2 gives 65536.
     */
    private static int maxCacheSize = (int) Math.ceil(32 * 32 * 16 * density * density);
    /**
     * Reflection handles looked up on the first call to freeUpDrawableCache and then shared by all
     * instances.
     */
    private static Field stateField = null;
    private static Field bitmapCacheField = null;

    /**
     * Lazily loaded by getDrawable and reset to null by recycle; reads and writes happen under the
     * lock.
     */
    @Nullable
    private Drawable drawable;
    /**
     * Fair reentrant lock; reentrancy lets methods that already hold it call getDrawable, which
     * locks again.
     */
    private Lock lock = new ReentrantLock(true);
    /**
     * Volatile so the double-checked read in getStateList sees a fully built array from another
     * thread.
     */
    private volatile StateStyle[] stateList = null;

    /**
     * @param resources    The {@link Resources} of the context
     * @param fileResource The resId of the xml drawable
     */
    @Keep
    public XmlDrawableDecoder(@NonNull Resources resources, int fileResource) {
        super(resources, fileResource);
    }

    /**
     * @param resources The {@link Resources} of the context
     * @param fileUri   The path to the xml drawable
     */
    @Keep
    public XmlDrawableDecoder(@NonNull Resources resources, @NonNull Uri fileUri) {
        super(resources, fileUri);
    }

    /**
     * Reads mVectorState and then its mCachedBitmap by reflection and recycles that bitmap,
     * releasing its memory; any other drawable type is ignored. A missing field, access error or
     * wrong type only prints a stack trace.
     */
    protected static void freeUpDrawableCache(Drawable drawable) {
        if (drawable instanceof VectorDrawableCompat) {
            VectorDrawableCompat vectorDrawable = (VectorDrawableCompat) drawable;
            try {
                if (stateField == null) {
                    //noinspection JavaReflectionMemberAccess
                    stateField = vectorDrawable.getClass().getDeclaredField("mVectorState");
                    stateField.setAccessible(true);
                }
                Object vectorState = stateField.get(drawable);
                if (vectorState != null) {
                    if (bitmapCacheField == null) {
                        //noinspection JavaReflectionMemberAccess
                        bitmapCacheField = vectorState.getClass().getDeclaredField("mCachedBitmap");
                        bitmapCacheField.setAccessible(true);
                    }
                    Bitmap cachedBitmap = (Bitmap) bitmapCacheField.get(vectorState);
                    if (cachedBitmap != null) {
                        // The field is cleared before recycling so the state no longer points at a
                        // recycled bitmap.
                        bitmapCacheField.set(vectorState, null);
                        cachedBitmap.recycle();
                    }
                }
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
    }

    /*
     * Inflates a VectorDrawableCompat directly from the resource xml.
     * Returns null if the xml can not be parsed as a vector drawable.
     */
    @Nullable
    protected static VectorDrawableCompat create(@NonNull Resources resources, @DrawableRes int resid, @Nullable Resources.Theme theme) {
        XmlResourceParser parser = null;
        try {
            // Advances to the first start tag because createFromXmlInner expects the parser
            // positioned on the root element; reaching END_DOCUMENT first throws, and that is
            // swallowed so null is returned.
            parser = resources.getXml(resid);
            final AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.START_TAG &&
                    type != XmlPullParser.END_DOCUMENT) {
                // Empty loop
            }
            if (type != XmlPullParser.START_TAG) {
                throw new XmlPullParserException("No start tag found");
            }
            return VectorDrawableCompat.createFromXmlInner(resources, parser, attrs, theme);
        } catch (XmlPullParserException e) {
            // Ignore
        } catch (IOException e) {
            // Ignore
        } catch (Exception e) {
            // Any other failure, such as a root tag that is not a vector, is logged and also leads
            // to null.
            e.printStackTrace();
            Log.e("PESDK", "Loading of SVG's not supported, please provide a VectorDrawable");
        } finally {
            // The parser is closed on every path, including a successful return.
            if (parser != null) {
                parser.close();
            }
        }
        return null;
    }

    @Override
    public ImageSize decodeSize() {
        ImageSize size;
        lock.lock();
        try {
            Drawable drawable = getDrawable();
            if (drawable == null) {
                size = ImageSize.ZERO;
            } else {
                // Enabled state is set first so a stateful drawable reports the size of the child
                // that state selects; the state stays set afterwards.
                drawable.setState(new int[]{android.R.attr.state_enabled});
                size = new ImageSize(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight()
                );
            }
        } finally {
            lock.unlock();
        }
        return size;
    }

    @Override
    public void recycle() {
        lock.lock();
        try {
            // Only drops the reference, so the next getDrawable call loads a new instance; the
            // computed stateList is kept.
            drawable = null;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public boolean isStateful() {
        boolean isStateful = false;
        lock.lock();
        try {
            Drawable drawable = getDrawable();
            // getDrawable never returns null in the code shown, but the check keeps this false if
            // it did.
            isStateful = drawable != null && drawable.isStateful();
        } finally {
            lock.unlock();
        }
        return isStateful;
    }

    @Override
    @Nullable
    public StateStyle[] getStateList() {
        // Double-checked locking: the result is computed once and then returned without taking the
        // lock.
        if (stateList == null) {
            lock.lock();
            try {
                if (stateList == null) {
                    Drawable drawable = getDrawable();
                    if (drawable != null && drawable.isStateful()) {

                        // Selects the first child of a StateListDrawable before probing states.
                        if (drawable instanceof StateListDrawable) {
                            ((StateListDrawable) drawable).selectDrawable(0);
                        }
                        // Saved so the probing below can restore the drawable's visible state at
                        // the end.
                        int[] originalState = drawable.getState();

                        StateStyle[] allStates = StateStyle.values();
                        Set<StateStyle> stateStyleSet = new HashSet<>();
                        List<StateStyle> filteredStates = new ArrayList<>();

                        // The empty state is always kept as the baseline entry.
                        filteredStates.add(StateStyle.EMPTY_STATE_SET);
                        for (int i = 0; i < allStates.length; i++) {
                            StateStyle styleToFilter = allStates[i];
                            // Each candidate is applied from the empty state; setState returns
                            // true only when the change alters the drawable's appearance, so only
                            // styles that look different from empty are kept.
                            drawable.setState(StateStyle.EMPTY_STATE_SET.states);
                            boolean atLeastOneFilterChanged = drawable.setState(styleToFilter.states);

                            if (atLeastOneFilterChanged) {
                                filteredStates.add(styleToFilter);
                            }
                        }

                        // Pairwise pass: for each kept style, later styles that draw identically
                        // (setState returns false when switching to them) are treated as equal,
                        // and the one with the longest states array stands for the group. For
                        // example, if A has one state and a later B has two and both look the
                        // same, B is chosen.
                        for (int i = 0; i < filteredStates.size(); ++i) {
                            StateStyle styleToFilter = filteredStates.get(i);
                            StateStyle biggestEqualStyle = styleToFilter;
                            for (int k = i + 1; k < filteredStates.size(); ++k) {
                                StateStyle secondStyleToFilter = filteredStates.get(k);

                                drawable.setState(styleToFilter.states);
                                boolean stateMatches = drawable.setState(secondStyleToFilter.states);
                                if (!stateMatches && biggestEqualStyle.states.length < secondStyleToFilter.states.length) {
                                    biggestEqualStyle = secondStyleToFilter;
                                }
                            }
                            // The HashSet removes duplicates when several styles pick the same
                            // representative.
                            stateStyleSet.add(biggestEqualStyle);
                        }

                        stateList = stateStyleSet.toArray(new StateStyle[stateStyleSet.size()]);
                        drawable.setState(originalState);
                    }
                }
            } finally {
                lock.unlock();
            }
        }
        return stateList;
    }

    @Nullable
    @Override
    public Bitmap decodeAsBitmap(int outWidth, int maxHeight, @Nullable RectF cropRect, @Nullable StateStyle drawableState) {
        Bitmap bitmap;
        Canvas canvas;
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }

        if (cropRect != null) {
            // A crop of (10, 20, 110, 70) gives a 100 by 50 bitmap, and translating by (-10, -20)
            // moves the crop's top-left corner to the bitmap's origin.
            int width = (int) Math.ceil(cropRect.width());
            int height = (int) Math.ceil(cropRect.height());
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);

            canvas.translate(-cropRect.left, -cropRect.top);
        } else {
            bitmap = Bitmap.createBitmap(outWidth, maxHeight, Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }

        lock.lock();
        // Drawing and state changes run under the lock because the drawable instance is shared
        // with the other methods.
        if (drawableState != null) {
            try {
                drawable.setState(drawableState.states);
            } catch (NullPointerException e1) {
                Log.e("PESDK", "Vector drawable xml is not well formed", e1);
            }
        }

        drawable.setBounds(0, 0, outWidth, maxHeight);
        drawable.setFilterBitmap(true);
        drawable.draw(canvas);

        // Large renders leave a large cached bitmap inside a vector drawable; at density 1, a 200
        // by 100 output (20000 pixels) exceeds 16384 and triggers the release.
        if (outWidth * maxHeight > maxCacheSize) {
            freeUpDrawableCache(drawable);
        }
        lock.unlock();

        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        return bitmap;
    }

    /**
     * Above SDK 21 the drawable comes straight from ContextCompat. At 21 and below, direct vector
     * inflation is tried first; if that yields null on exactly 21, the item references are
     * registered before ContextCompat is called.
     */
    protected Drawable compatGetDrawable(int resourceId) {
        Drawable d = null;
        try {
            final int sdkInt = Build.VERSION.SDK_INT;

            final boolean bypassSdk = sdkInt > 21;

            // The themed default context supplies the theme used to resolve theme attributes in
            // the XML.
            d = bypassSdk ? null : create(getResources(), resourceId, ImageSource.defaultThemeContext.getTheme());
            if (d == null) {
                if (sdkInt == 21) {
                    XmlPullParser resourceId1 = getResources().getXml(resourceId);
                    tryToFixVectorDrawableResourceLink(resourceId1);
                }
                d = ContextCompat.getDrawable(ImageSource.defaultThemeContext, resourceId);
            }
        } catch (Exception e) {
            // After any failure the reference scan and ContextCompat are retried; a missing
            // resource there falls back to the library's fallback drawable.
            try {
                XmlPullParser resourceId1 = getResources().getXml(resourceId);
                tryToFixVectorDrawableResourceLink(resourceId1);
                d = ContextCompat.getDrawable(ImageSource.defaultThemeContext, resourceId);
            } catch (Resources.NotFoundException ex) {
                ex.printStackTrace();
                d = ContextCompat.getDrawable(ImageSource.defaultThemeContext, DrawableFallback.Ids.FALLBACK_DRAWABLE);
            }
        }
        return d;
    }

    /**
     * Loads the drawable on first use and keeps it until {@link #recycle()} is called.
     * If loading fails, an empty drawable is used.
     *
     * @return the drawable
     */
    @Override
    @Nullable
    @WorkerThread
    public Drawable getDrawable() {
        // The field is read before locking, so a caller that already had a loaded drawable gets it
        // without a second lookup.
        Drawable localInstance = this.drawable;
        lock.lock();
        try {
        if (localInstance == null) {
            switch (sourceType) {
                case RESOURCE: {
                    localInstance = compatGetDrawable(resourceId);
                    break;
                }
                case URI: {
                    try {
                        // For a URI, a namespace-aware parser is required so the android attribute
                        // namespace resolves; a null encoding lets the parser detect it from the
                        // stream.
                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        XmlPullParser xpp = factory.newPullParser();
                        InputStream inputStream = getInputStream();
                        xpp.setInput(inputStream, null);

                        try {
                            localInstance = Drawable.createFromXml(getResources(), xpp);
                        } finally {
                            // Closes the stream whether or not inflation throws; all errors are
                            // only printed and leave localInstance null.
                            inputStream.close();
                        }
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    } catch (XmlPullParserException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
            if (localInstance == null) {
                // A transparent drawable that draws nothing stands in when loading failed, so
                // callers can use the result without a null check.
                localInstance = new Drawable() {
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
            }
            this.drawable = localInstance;
        }
        } finally {
            lock.unlock();
        }
        return localInstance;
    }

    @SuppressLint("NewApi")
    private void inflateDrawable(int drawableResourceId) {

        final TypedValue value = new TypedValue();
        Resources wrapper = getResources();
        wrapper.getValue(drawableResourceId, value, true);

        final long key;
        // Color values are keyed by their data alone; others combine the asset cookie in the high
        // 32 bits with the data, so cookie 2 and data 5 give 8589934597.
        if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            key = value.data;
        } else {
            key = ((long) value.assetCookie << 32) | value.data;
        }
        Drawable d = compatGetDrawable(drawableResourceId);
        Drawable.ConstantState cs = d.getConstantState();

        try {
            Field preloadedDrawablesField = Resources.class.getDeclaredField("sPreloadedDrawables");
            preloadedDrawablesField.setAccessible(true);
            Object preloadedDrawables = preloadedDrawablesField.get(null);

            // The static field is either an array of caches, each of which gets the entry, or a
            // single cache; any other shape goes to the warning below.
            if (preloadedDrawables instanceof LongSparseArray[]) {
                LongSparseArray<Drawable.ConstantState>[] longSparseArrayArray = (LongSparseArray<Drawable.ConstantState>[]) preloadedDrawables;
                for (int i = 0; i < longSparseArrayArray.length; i++) {
                    longSparseArrayArray[i].append(key, cs);
                }
            } else if (preloadedDrawables instanceof LongSparseArray) {
                ((LongSparseArray<Drawable.ConstantState>) preloadedDrawables).append(key, cs);
            } else {
                throw new Exception("Unknown type of the field: " + (preloadedDrawables != null ? preloadedDrawables.getClass() : "null"));
            }
        } catch (Exception e) {
            Log.w("ImageSource", "Unable to intercept VectorDrawable...");
            e.printStackTrace();
        }
    }

    /**
     * Walks the XML from the parser's current event to the end, and for every item tag's drawable
     * attribute resolves the referenced id and passes it to inflateDrawable; attribute names are
     * matched without namespace.
     */
    private void tryToFixVectorDrawableResourceLink(XmlPullParser xmlParser) {
        try {
            if (xmlParser != null) {
                int eventType = xmlParser.getEventType();
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        final String name = xmlParser.getName();
                        if (name.equals("item")) {
                            for (int i = 0; i < xmlParser.getAttributeCount(); i++) {
                                String attributeName = xmlParser.getAttributeName(i);
                                if (attributeName.equals("drawable")) {
                                    String attributeValue = xmlParser.getAttributeValue(i);
                                    // The first character is dropped, so "@drawable/icon" is
                                    // looked up as "drawable/icon" in the app package; if that
                                    // gives 0, the whole string is tried instead.
                                    int drawableId = AppContext.getResources().getIdentifier(attributeValue.substring(1), null, AppContext.getContext().getPackageName());
                                    if (drawableId == 0) {
                                        drawableId = AppContext.getResources().getIdentifier(attributeValue, null, AppContext.getContext().getPackageName());
                                    }
                                    inflateDrawable(drawableId);
                                }
                            }

                        }
                    }
                    eventType = xmlParser.next();
                }
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
