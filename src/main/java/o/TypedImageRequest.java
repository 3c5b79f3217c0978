/*
 * Wraps the builder methods of ImageRequestBase so that each one returns
 * TypedImageRequest<TranscodeType>, which lets chained calls keep the result type. Every builder
 * comes as a pair: a method ending in Typed that calls the parent's implementation through super
 * and casts what comes back, and an override of the parent's method that only calls that Typed
 * method. A call made through an ImageRequestBase or ImageOptionsBase reference therefore passes
 * through the Typed method into the parent code. This class adds no fields or state of its own.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;

import java.io.File;

/**
 * TranscodeType is erased at run time, so the casts below check only that the parent returned a
 * TypedImageRequest, never the transcode type itself.
 */
public class TypedImageRequest<TranscodeType> extends ImageRequestBase implements Cloneable {
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> sizeMultiplierTyped(@androidx.annotation.FloatRange(from = 0.0, to = 1.0) final float n) {
        // The cast succeeds only when the parent returns this object or another TypedImageRequest;
        // any other ImageOptionsBase makes it throw ClassCastException. The FloatRange bound is a
        // lint hint and is not checked in this method.
        return (TypedImageRequest<TranscodeType>)super.sizeMultiplier(n);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> useCacheOnlyTyped(final boolean b) {
        // The parent is reached through super and not through this. The override of useCacheOnly
        // further down calls this method, so a plain call would bounce between the two until a
        // StackOverflowError. The same holds for every Typed method here.
        return (TypedImageRequest<TranscodeType>)super.useCacheOnly(b);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> sampleStrategyTyped(@NonNull final SampleStrategy strategy) {
        return (TypedImageRequest<TranscodeType>)super.sampleStrategy(strategy);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> signatureTyped(@NonNull final CacheKey key) {
        // The CacheKey reaches the parent's signature unchanged, and the result is cast under the
        // same rule as the other Typed methods.
        return (TypedImageRequest<TranscodeType>)super.signature(key);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> placeholderTyped(@androidx.annotation.DrawableRes final int n) {
        return (TypedImageRequest<TranscodeType>)super.placeholder(n);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> skipMemoryCacheTyped(final boolean b) {
        return (TypedImageRequest<TranscodeType>)super.skipMemoryCache(b);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> overrideSizeTyped(final int n, final int n2) {
        // The two ints reach the parent's overrideSize in the order received. This class does not
        // check their values.
        return (TypedImageRequest<TranscodeType>)super.overrideSize(n, n2);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> squareSizeTyped(final int n) {
        return (TypedImageRequest<TranscodeType>)super.squareSize(n);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> decodeSettingTyped(@NonNull final DecodeSetting setting) {
        return (TypedImageRequest<TranscodeType>)super.decodeSetting(setting);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public <Y> TypedImageRequest<TranscodeType> setOptionTyped(@NonNull final OptionKey<Y> key, @NonNull final Y y) {
        // Y ties the value's type to the OptionKey at compile time. The raw setOption override
        // further down calls here without that compile-time match.
        return (TypedImageRequest<TranscodeType>)super.setOption(key, y);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> decodeAsTyped(@NonNull final Class<?> clazz) {
        // Any Class is accepted, because the parameter is Class<?>. The parent's decodeAs receives
        // it as given.
        return (TypedImageRequest<TranscodeType>)super.decodeAs(clazz);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> priorityTyped(@NonNull final LoadPriority priority) {
        return (TypedImageRequest<TranscodeType>)super.priority(priority);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> cacheStrategyTyped(@NonNull final CacheStrategy strategy) {
        return (TypedImageRequest<TranscodeType>)super.cacheStrategy(strategy);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> centerInsideTyped() {
        return (TypedImageRequest<TranscodeType>)super.centerInside();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> optionalCenterCropTyped() {
        return (TypedImageRequest<TranscodeType>)super.optionalCenterCrop();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> dontAnimateTyped() {
        return (TypedImageRequest<TranscodeType>)super.dontAnimate();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> centerCropTyped() {
        return (TypedImageRequest<TranscodeType>)super.centerCrop();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> circleCropTyped() {
        return (TypedImageRequest<TranscodeType>)super.circleCrop();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> dontTransformTyped() {
        return (TypedImageRequest<TranscodeType>)super.dontTransform();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> transformTyped(@NonNull final ImageTransform<Bitmap> transform) {
        return (TypedImageRequest<TranscodeType>)super.transform(transform);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> transformAllTyped(@NonNull final ImageTransform<Bitmap>... array) {
        // As a varargs method, it accepts several transforms or one array. The same array
        // reference goes to the parent's transformAll.
        return (TypedImageRequest<TranscodeType>)super.transformAll(array);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> fitCenterTyped() {
        return (TypedImageRequest<TranscodeType>)super.fitCenter();
    }
    
    /**
     * Unlike most builders in this class, this method and lockTyped carry no CheckResult
     * annotation, so lint does not warn when their return value is dropped.
     */
    @NonNull
    public TypedImageRequest<TranscodeType> autoCloneTyped() {
        return (TypedImageRequest<TranscodeType>)super.autoClone();
    }
    
    @NonNull
    public TypedImageRequest<TranscodeType> lockTyped() {
        return (TypedImageRequest<TranscodeType>)super.lock();
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> applyOptionsTyped(@NonNull final ImageOptionsBase<?> options) {
        // Calls the parent's applyRequestOptions. The applyOptions and applyRequestOptions
        // overrides below both route here, so this class never calls the parent's applyOptions.
        return (TypedImageRequest<TranscodeType>)super.applyRequestOptions(options);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> transitionTyped(@NonNull final TransitionSetting<?, ? super TranscodeType> transition) {
        // The second type argument is ? super TranscodeType, so a transition written for a
        // supertype of the result type is accepted.
        return (TypedImageRequest<TranscodeType>)super.transition(transition);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> setListenerTyped(@Nullable final LoadListener<TranscodeType> listener) {
        // The listener's type argument must match TranscodeType here. The raw setListener override
        // below passes any LoadListener in without that check.
        return (TypedImageRequest<TranscodeType>)super.setListener(listener);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> addListenerTyped(@Nullable final LoadListener<TranscodeType> listener) {
        // Goes to the parent's addListener, which is a separate parent method from setListener
        // above. A null listener is allowed by the annotation.
        return (TypedImageRequest<TranscodeType>)super.addListener(listener);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadModelTyped(@Nullable final Object o) {
        return (TypedImageRequest<TranscodeType>)super.loadModel(o);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadBitmapTyped(@Nullable final Bitmap bitmap) {
        return (TypedImageRequest<TranscodeType>)super.loadBitmap(bitmap);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadDrawableTyped(@Nullable final Drawable drawable) {
        return (TypedImageRequest<TranscodeType>)super.loadDrawable(drawable);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadStringTyped(@Nullable final String s) {
        return (TypedImageRequest<TranscodeType>)super.loadString(s);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadUriTyped(@Nullable final Uri uri) {
        return (TypedImageRequest<TranscodeType>)super.loadUri(uri);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadFileTyped(@Nullable final File file) {
        return (TypedImageRequest<TranscodeType>)super.loadFile(file);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadResourceTyped(@androidx.annotation.DrawableRes @Nullable @RawRes final Integer n) {
        // The boxed Integer allows null to be passed. The DrawableRes and RawRes annotations let
        // lint accept either kind of resource id.
        return (TypedImageRequest<TranscodeType>)super.loadResource(n);
    }
    
    @androidx.annotation.CheckResult
    @NonNull
    public TypedImageRequest<TranscodeType> loadBytesTyped(@Nullable final byte[] array) {
        // The array reference itself goes to the parent's loadBytes. This class neither copies nor
        // checks it.
        return (TypedImageRequest<TranscodeType>)super.loadBytes(array);
    }
    
    @androidx.annotation.CheckResult
    public TypedImageRequest<TranscodeType> copyRequestTyped() {
        // clone, copyOptions and copyRequest all end here, so every copy made through this class
        // comes from the parent's copyRequest, cast back to the typed class.
        return (TypedImageRequest<TranscodeType>)super.copyRequest();
    }
    
    @Override
    @NonNull
    public ImageOptionsBase lock() {
        // From here on, each override only forwards to its Typed counterpart. The caller gets the
        // same typed object back, seen through the wider return type.
        return lockTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase sizeMultiplier(@androidx.annotation.FloatRange(from = 0.0, to = 1.0) final float n) {
        return sizeMultiplierTyped(n);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase overrideSize(final int n, final int n2) {
        return overrideSizeTyped(n, n2);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase cacheStrategy(@NonNull final CacheStrategy strategy) {
        return cacheStrategyTyped(strategy);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase sampleStrategy(@NonNull final SampleStrategy strategy) {
        return sampleStrategyTyped(strategy);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase transform(@NonNull final ImageTransform transform) {
        // The raw ImageTransform goes to transformTyped as ImageTransform<Bitmap> through an
        // unchecked conversion, so its type argument is not checked at this point.
        return transformTyped(transform);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase skipMemoryCache(final boolean b) {
        return skipMemoryCacheTyped(b);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase centerCrop() {
        return centerCropTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase centerInside() {
        return centerInsideTyped();
    }
    
    @Override
    @NonNull
    public ImageOptionsBase autoClone() {
        return autoCloneTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase circleCrop() {
        return circleCropTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase fitCenter() {
        return fitCenterTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    public Object clone() throws CloneNotSupportedException {
        // Although it is declared to throw CloneNotSupportedException, this method does not throw
        // it itself. It returns the parent's copyRequest result and does not call Object.clone.
        return copyRequestTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase signature(@NonNull final CacheKey key) {
        return signatureTyped(key);
    }
    
    @Override
    @androidx.annotation.CheckResult
    public ImageRequestBase copyRequest() {
        return copyRequestTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadUri(@Nullable final Uri uri) {
        return loadUriTyped(uri);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadModel(@Nullable final Object o) {
        return loadModelTyped(o);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadString(@Nullable final String s) {
        return loadStringTyped(s);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase setListener(@Nullable final LoadListener listener) {
        // The raw LoadListener type lets a listener of any transcode type through here, unchecked,
        // into setListenerTyped.
        return setListenerTyped(listener);
    }
    
    @Override
    @androidx.annotation.CheckResult
    public ImageOptionsBase copyOptions() {
        // Returns a full request copy made by copyRequest, typed only as ImageOptionsBase.
        return copyRequestTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase placeholder(@androidx.annotation.DrawableRes final int n) {
        return placeholderTyped(n);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase priority(@NonNull final LoadPriority priority) {
        return priorityTyped(priority);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase setOption(@NonNull final OptionKey key, @NonNull final Object o) {
        // With raw OptionKey and Object types, the key and value are not matched at compile time
        // on this path, unlike in setOptionTyped.
        return setOptionTyped(key, o);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase decodeSetting(@NonNull final DecodeSetting setting) {
        return decodeSettingTyped(setting);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadResource(@androidx.annotation.DrawableRes @Nullable @RawRes final Integer n) {
        return loadResourceTyped(n);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase applyRequestOptions(@NonNull final ImageOptionsBase options) {
        // This override and applyOptions below share applyOptionsTyped, so both reach the parent's
        // applyRequestOptions.
        return applyOptionsTyped(options);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadBytes(@Nullable final byte[] array) {
        return loadBytesTyped(array);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase dontAnimate() {
        return dontAnimateTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase dontTransform() {
        return dontTransformTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase squareSize(final int n) {
        return squareSizeTyped(n);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase useCacheOnly(final boolean b) {
        return useCacheOnlyTyped(b);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase transformAll(@NonNull final ImageTransform[] array) {
        // The array is passed to the varargs parameter of transformAllTyped as one array, not
        // wrapped in a new one.
        return transformAllTyped(array);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadBitmap(@Nullable final Bitmap bitmap) {
        return loadBitmapTyped(bitmap);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase addListener(@Nullable final LoadListener listener) {
        return addListenerTyped(listener);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase optionalCenterCrop() {
        return optionalCenterCropTyped();
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase decodeAs(@NonNull final Class clazz) {
        return decodeAsTyped(clazz);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageOptionsBase applyOptions(@NonNull final ImageOptionsBase options) {
        // Routes to the parent's applyRequestOptions through applyOptionsTyped, the same as the
        // applyRequestOptions override above.
        return applyOptionsTyped(options);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadDrawable(@Nullable final Drawable drawable) {
        return loadDrawableTyped(drawable);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase loadFile(@Nullable final File file) {
        return loadFileTyped(file);
    }
    
    @Override
    @androidx.annotation.CheckResult
    @NonNull
    public ImageRequestBase transition(@NonNull final TransitionSetting transition) {
        // The raw TransitionSetting is passed to transitionTyped without a check of its type
        // arguments.
        return transitionTyped(transition);
    }
    
    /**
     * Package-private, so only code in package o can create instances. All four arguments go to
     * the parent constructor unchanged.
     */
    TypedImageRequest(@NonNull final Glide glide, @NonNull final ImageRequestManager manager, @NonNull final Class clazz, @NonNull final Context context) {
        super(glide, manager, clazz, context);
    }
}
