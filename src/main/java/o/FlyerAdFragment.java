/*
 * Shows one native custom-format ad: the factory stores five string ids, the view lifecycle shows
 * a progress bar and asks the view model for an ad request configuration, and each configuration
 * event builds a Google Mobile Ads loader for the stored ad unit and template. A delivered ad
 * hides the progress bar and renders its image through Glide, with clicks and impressions reported
 * to AdAnalytics under the flyer and banner ids. The load flags and the load timeout come from
 * BaseAdFragment: the loaded callback and onPause cancel the timeout, and onResume starts it. The
 * binding, set in onCreateView, must exist before any ad callback touches views.
 */
package o;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;
import com.microsoft.appcenter.crashes.Crashes;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class FlyerAdFragment extends BaseAdFragment {
   /**
    * Holds one property reference per delegated string, in the order adUnitId 0, templateId 1,
    * brandName 2, flyerId 3, bannerId 4; each getter and setter below passes the entry with its
    * own index, so reordering this array without changing those indexes would hand each delegate
    * the wrong property reference.
    */
   static final getP<Object>[] $$delegatedProperties;
   public static final FlyerAdFragment.Companion Companion;
   /**
    * Set in onCreateView; every read below throws UninitializedPropertyAccessException while it is
    * still null, so any view work must come after onCreateView.
    */
   private FlyerPageAdNativeBinding binding;
   private boolean adHandled;
   /**
    * Lazy built in SYNCHRONIZED mode around FlyerAdFragment$viewModel, given no qualifier and no
    * parameters; getViewModel casts its value to AdRequestLoader.
    */
   private final Lazy viewModel$delegate = getCenterY.onMessageChannelReady(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, (kotlin.jvm.functions.Function0)(new FlyerAdFragment$viewModel(this, (org.koin.core.qualifier.Qualifier)null, (kotlin.jvm.functions.Function0)null)));
   /**
    * Each of the five string values sits in its own delegate and is reached only through the
    * private getter and setter that pass the matching $$delegatedProperties entry.
    */
   private final setProperty adUnitId$delegate = FactoryHolder.delegate();
   private final setProperty templateId$delegate = FactoryHolder.delegate();
   private final setProperty brandName$delegate = FactoryHolder.delegate();
   private final setProperty flyerId$delegate = FactoryHolder.delegate();
   private final setProperty bannerId$delegate = FactoryHolder.delegate();

   static {
      $$delegatedProperties = new getP[]{approxLength.onNavigationEvent(new Easing(FlyerAdFragment.class, "adUnitId", "getAdUnitId()Ljava/lang/String;", 0)), approxLength.onNavigationEvent(new Easing(FlyerAdFragment.class, "templateId", "getTemplateId()Ljava/lang/String;", 0)), approxLength.onNavigationEvent(new Easing(FlyerAdFragment.class, "brandName", "getBrandName()Ljava/lang/String;", 0)), approxLength.onNavigationEvent(new Easing(FlyerAdFragment.class, "flyerId", "getFlyerId()Ljava/lang/String;", 0)), approxLength.onNavigationEvent(new Easing(FlyerAdFragment.class, "bannerId", "getBannerId()Ljava/lang/String;", 0))};
      Companion = new FlyerAdFragment.Companion((kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   public FlyerAdFragment() {
      super(pl.ixvenia.prd.R.layout.fragment_flyer_page_ad_native);
   }

   /**
    * Static bridges that let the Companion factory and the local callback classes in onAdConfig
    * reach the private accessors and the binding field.
    */
   public static final String access$getBannerId(FlyerAdFragment fragment) {
      return fragment.getBannerId();
   }

   public static final void access$setAdUnitId(FlyerAdFragment fragment, String value) {
      fragment.setAdUnitId(value);
   }

   public static final FlyerPageAdNativeBinding access$getBinding(FlyerAdFragment fragment) {
      return fragment.binding;
   }

   public static final void access$setFlyerId(FlyerAdFragment fragment, String value) {
      fragment.setFlyerId(value);
   }

   public static final void access$setBrandName(FlyerAdFragment fragment, String value) {
      fragment.setBrandName(value);
   }

   public static final String access$getFlyerId(FlyerAdFragment fragment) {
      return fragment.getFlyerId();
   }

   public static final void access$setTemplateId(FlyerAdFragment fragment, String value) {
      fragment.setTemplateId(value);
   }

   public static final void access$setBannerId(FlyerAdFragment fragment, String value) {
      fragment.setBannerId(value);
   }

   /**
    * The first call, from observeAdConfig in onViewCreated, creates the instance; later calls
    * reuse it.
    */
   private final AdRequestLoader getViewModel() {
      return (AdRequestLoader)this.viewModel$delegate.getValue();
   }

   private final String getAdUnitId() {
      return (String)this.adUnitId$delegate.extraCallbackWithResult(this, $$delegatedProperties[0]);
   }

   private final void setAdUnitId(String value) {
      this.adUnitId$delegate.onMessageChannelReady(this, $$delegatedProperties[0], value);
   }

   private final void setTemplateId(String value) {
      this.templateId$delegate.onMessageChannelReady(this, $$delegatedProperties[1], value);
   }

   private final String getTemplateId() {
      return (String)this.templateId$delegate.extraCallbackWithResult(this, $$delegatedProperties[1]);
   }

   private final String getBrandName() {
      return (String)this.brandName$delegate.extraCallbackWithResult(this, $$delegatedProperties[2]);
   }

   private final void setBrandName(String value) {
      this.brandName$delegate.onMessageChannelReady(this, $$delegatedProperties[2], value);
   }

   private final void setFlyerId(String value) {
      this.flyerId$delegate.onMessageChannelReady(this, $$delegatedProperties[3], value);
   }

   private final String getFlyerId() {
      return (String)this.flyerId$delegate.extraCallbackWithResult(this, $$delegatedProperties[3]);
   }

   private final void setBannerId(String value) {
      this.bannerId$delegate.onMessageChannelReady(this, $$delegatedProperties[4], value);
   }

   private final String getBannerId() {
      return (String)this.bannerId$delegate.extraCallbackWithResult(this, $$delegatedProperties[4]);
   }

   // Resets the load state and requests the ad configuration for the brand.
   private final void loadAd() {
      this.setAdLoaded(false);
      this.adHandled = false;
      this.setAdFailed(false);
      // The brand name given to newInstance selects the configuration; the answer comes back later
      // as an event on the state observed in observeAdConfig, not as a return value.
      this.getViewModel().load(this.getBrandName());
   }

   private final void observeAdConfig() {
      final FlyerAdFragment fragment = this;
      // The observer is bound to the view lifecycle owner rather than the fragment, so it follows
      // the view that onViewCreated has just created.
      this.getViewModel().getState().observe(this.getViewLifecycleOwner(), event -> onAdConfig(fragment, event));
   }

   private static final void onAdConfig(final FlyerAdFragment fragment, Event event) {
      Intrinsics.checkNotNullParameter(fragment, "");
      // getContentIfNotHandled yields null when the event carries nothing to handle, and then no
      // loader is built and no request is sent.
      AdRequestWrapper config = (AdRequestWrapper)event.getContentIfNotHandled();
      if (config != null) {
         // The loader targets the stored ad unit id and accepts only the custom format whose id is
         // templateId; each loaded ad goes to showAd, and no custom click handler is registered
         // because the third argument is null.
         com.google.android.gms.ads.AdLoader.Builder builder = new com.google.android.gms.ads.AdLoader.Builder(fragment.requireContext(), fragment.getAdUnitId()).forCustomFormatAd(fragment.getTemplateId(), ad -> fragment.showAd(ad), null);
         Intrinsics.checkNotNullExpressionValue(builder, "");
         // Runs when the loader reports a load: marks the ad loaded and cancels the load timeout
         // started in onResume.
         final class AdLoadedCallback extends getLinearY implements kotlin.jvm.functions.Function0 {
            public Object invoke() {
               this.onLoaded();
               return Unit.INSTANCE;
            }

            public final void onLoaded() {
               fragment.setAdLoaded(true);
               fragment.cancelLoadTimeout();
            }

            AdLoadedCallback() {
               super(0);
            }
         }
         // Runs with the error code on failure; the boxed argument is unboxed as a Number, so an
         // error code of 3 is reported to App Center Crashes with the message "Ad load failed
         // error code 3".
         final class AdFailedCallback extends getLinearY implements MotionKeyPosition {
            public Object invoke(Object value) {
               this.onFailed(((Number)value).intValue());
               return Unit.INSTANCE;
            }

            public final void onFailed(int errorCode) {
               fragment.setAdFailed(true);
               Crashes.trackError((Throwable)(new Exception(("Ad load failed error code " + Integer.valueOf(errorCode)))));
               FlyerPageAdNativeBinding current = FlyerAdFragment.access$getBinding(fragment);
               FlyerPageAdNativeBinding checked = current;
               // Throws if the view was never created, so this callback relies on running after
               // onCreateView.
               if (current == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("");
                  checked = null;
               }

               ViewVisibility.hide(checked.progressBar);
               // Only the page currently shown informs the listener, so a failure on another page
               // sets its flags and hides its progress bar without notifying anyone.
               if (fragment.isCurrentPage()) {
                  BaseAdFragment.Listener listener = fragment.getListener();
                  if (listener != null) {
                     listener.onAdFailed();
                  }
               }

            }

            AdFailedCallback() {
               super(1);
            }
         }
         // Reports an impression to AdAnalytics with the flyer and banner ids when the loader
         // signals one, separately from the recordImpression call in showAd.
         final class AdImpressionCallback extends getLinearY implements kotlin.jvm.functions.Function0 {
            public Object invoke() {
               this.trackImpression();
               return Unit.INSTANCE;
            }

            public final void trackImpression() {
               AdAnalytics.INSTANCE.trackImpression(FlyerAdFragment.access$getFlyerId(fragment), FlyerAdFragment.access$getBannerId(fragment));
            }

            AdImpressionCallback() {
               super(0);
            }
         }
         // Wires the three callbacks into the builder, leaving one callback slot null, then builds
         // the loader and starts one request with the ad manager request carried by the
         // configuration event.
         NavigationExtensionsKt.setupAdUnit(builder, (kotlin.jvm.functions.Function0)(new AdLoadedCallback()), (MotionKeyPosition)(new AdFailedCallback()), (kotlin.jvm.functions.Function0)null, (kotlin.jvm.functions.Function0)(new AdImpressionCallback()), 4, (Object)null).build().loadAd(config.adManagerAdRequest());
      }

   }

   private final void showAd(final NativeCustomFormatAd ad) {
      Context context = this.getContext();
      // Renders only while the fragment still has a context that ContextUtils.isUsable accepts;
      // otherwise the delivered ad is dropped without recording an impression or touching views.
      if (context != null && ContextUtils.isUsable(context)) {
         // The impression is recorded on the ad before the image is loaded, so it counts once per
         // delivered ad whether or not Glide succeeds.
         ad.recordImpression();
         final AdContent.ImageAd image = AdContent.ImageAd.Companion.from(ad);
         FlyerPageAdNativeBinding current = this.binding;
         FlyerPageAdNativeBinding checked = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checked = null;
         }

         ProgressView loadingView = checked.progressBar;
         // The progress bar is hidden even when the image view is missing, so a delivered ad ends
         // the loading indicator whether or not an image can be shown.
         if (loadingView != null) {
            ViewVisibility.hide(loadingView);
         }

         current = this.binding;
         checked = current;
         if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            checked = null;
         }

         ImageView adImage = checked.flyerPageAdNativeImage;
         if (adImage != null) {
            ViewVisibility.show((View)adImage);
            final FlyerAdFragment fragment = this;
            // Each click goes through onAdImageClicked, which reports to AdAnalytics first and
            // then forwards the click to the ad.
            adImage.setOnClickListener(view -> FlyerAdFragment.onAdImageClicked(fragment, ad, view));
            RequestBuilder<Drawable> request = Glide.with(context).load(image.getImageUrl());
            Intrinsics.checkNotNullExpressionValue(request, "");
            GlideExtensionsKt.applyDefaults(request).into(adImage);
         }

      }
   }

   private static final void onAdImageClicked(FlyerAdFragment fragment, NativeCustomFormatAd ad, View view) {
      Intrinsics.checkNotNullParameter(fragment, "");
      Intrinsics.checkNotNullParameter(ad, "");
      AdAnalytics.INSTANCE.trackClick(fragment.getFlyerId(), fragment.getBannerId());
      // performClick with the asset name "Image" hands the click to the ad SDK for that asset,
      // after the analytics event has been sent.
      ad.performClick("Image");
   }

   /**
    * Nothing happens on selection; loading starts in onViewCreated and view tracking in onResume.
    */
   @Override
   public void onSelected() {
   }

   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "");
      // The base class view is not used: the result of super.onCreateView is discarded and the
      // binding root is returned instead.
      super.onCreateView(inflater, container, savedInstanceState);
      // Inflated with attachToRoot false because the fragment manager attaches the returned root
      // to the container itself.
      FlyerPageAdNativeBinding inflated = FlyerPageAdNativeBinding.inflate(this.getLayoutInflater(), container, false);
      Intrinsics.checkNotNullExpressionValue(inflated, "");
      this.binding = inflated;
      FlyerPageAdNativeBinding current = this.binding;
      FlyerPageAdNativeBinding checked = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         checked = null;
      }

      return checked.getRoot();
   }

   public void onPause() {
      super.onPause();
      // Stops the load timeout while paused; onResume starts it again.
      this.cancelLoadTimeout();
   }

   public void onResume() {
      super.onResume();
      // A view event is recorded only when the fragment is visible at resume, so resuming while
      // hidden records nothing.
      if (this.isVisible()) {
         AdAnalytics.INSTANCE.trackView(this.getFlyerId(), this.getBannerId());
      }

      // Started on every resume, whether or not a view event was recorded.
      this.startLoadTimeout();
   }

   public void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "");
      super.onViewCreated(view, savedInstanceState);
      FlyerPageAdNativeBinding current = this.binding;
      FlyerPageAdNativeBinding checked = current;
      if (current == null) {
         Intrinsics.throwUninitializedPropertyAccessException("");
         checked = null;
      }

      ProgressView loadingView = checked.progressBar;
      // Shown before the request so the page signals loading until showAd or the failure callback
      // hides it.
      if (loadingView != null) {
         ViewVisibility.show(loadingView);
      }

      this.observeAdConfig();
      this.loadAd();
   }

   public static FlyerAdFragment newInstance(String flyerId, String bannerId, String brandName, String adUnitId, String templateId) {
      return Companion.newInstance(flyerId, bannerId, brandName, adUnitId, templateId);
   }

   public static final class Companion {
      private Companion() {
      }

      public final FlyerAdFragment newInstance(String flyerId, String bannerId, String brandName, String adUnitId, String templateId) {
         // Throws on a null for any of the five ids, before any fragment is created.
         Intrinsics.checkNotNullParameter(flyerId, "");
         Intrinsics.checkNotNullParameter(bannerId, "");
         Intrinsics.checkNotNullParameter(brandName, "");
         Intrinsics.checkNotNullParameter(adUnitId, "");
         Intrinsics.checkNotNullParameter(templateId, "");
         FlyerAdFragment fragment = new FlyerAdFragment();
         // The setters are private, so values go in through the access$ bridges; the argument
         // order flyerId, bannerId, brandName, adUnitId, templateId differs from the delegates'
         // declaration order.
         FlyerAdFragment.access$setFlyerId(fragment, flyerId);
         FlyerAdFragment.access$setBannerId(fragment, bannerId);
         FlyerAdFragment.access$setBrandName(fragment, brandName);
         FlyerAdFragment.access$setAdUnitId(fragment, adUnitId);
         FlyerAdFragment.access$setTemplateId(fragment, templateId);
         return fragment;
      }

      /**
       * Constructor used by the static initializer; the marker argument is ignored.
       */
      public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
         this();
      }
   }
}
