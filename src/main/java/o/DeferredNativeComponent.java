/*
 * Stands in for a native component that may not exist yet. At construction it registers with the
 * Deferred and, once a provider arrives, stores the component in an AtomicReference. Until then
 * the boolean queries return false, and the file-provider lookup returns a provider whose every
 * method yields null. Session-open calls are not answered from the stored reference; each one is
 * handed to the Deferred with its own callback, which calls the component taken from the provider.
 */
package o;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

public final class DeferredNativeComponent implements CrashlyticsNativeComponent {
   private static final NativeSessionFileProvider MISSING_FILE_PROVIDER = new MissingFileProvider();
   /**
    * Set by onComponentAvailable and read by each query method; a null value means the component
    * is not available yet.
    */
   private final AtomicReference<CrashlyticsNativeComponent> availableComponent = new AtomicReference<>(null);
   private final Deferred<CrashlyticsNativeComponent> deferredComponent;

   public DeferredNativeComponent(Deferred<CrashlyticsNativeComponent> deferredComponent) {
      this.deferredComponent = deferredComponent;
      this.deferredComponent.whenAvailable((provider) -> {
         this.onComponentAvailable(provider);
      });
   }

   private void onComponentAvailable(Provider provider) {
      Logger.getLogger().extraCallbackWithResult("Crashlytics native component now available.");
      this.availableComponent.set((CrashlyticsNativeComponent)provider.get());
   }

   @Override
   public boolean onMessageChannelReady() {
      CrashlyticsNativeComponent component = this.availableComponent.get();
      boolean result;
      // Returns true only when a component is present and itself returns true.
      if (component != null && component.onMessageChannelReady()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public boolean extraCallbackWithResult(@NonNull String sessionId) {
      CrashlyticsNativeComponent component = this.availableComponent.get();
      boolean result;
      if (component != null && component.extraCallbackWithResult(sessionId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public void extraCallbackWithResult(@NonNull String sessionId, @NonNull String details, long timestamp, @NonNull SessionData sessionData) {
      Logger.getLogger().onMessageChannelReady("Deferring native open session: " + sessionId);
      // Uses whenAvailable rather than availableComponent, so the open is handed to the Deferred
      // instead of requiring the component to be present at call time.
      this.deferredComponent.whenAvailable((provider) -> {
         openSessionOn(sessionId, details, timestamp, sessionData, provider);
      });
   }

   private static void openSessionOn(String sessionId, String details, long timestamp, SessionData sessionData, Provider provider) {
      ((CrashlyticsNativeComponent)provider.get()).extraCallbackWithResult(sessionId, details, timestamp, sessionData);
   }

   @Override
   @NonNull
   public NativeSessionFileProvider ICustomTabsCallback(@NonNull String sessionId) {
      CrashlyticsNativeComponent component = this.availableComponent.get();
      NativeSessionFileProvider fileProvider;
      // With no component yet, callers get the shared MISSING_FILE_PROVIDER rather than a null
      // provider.
      if (component == null) {
         fileProvider = MISSING_FILE_PROVIDER;
      } else {
         fileProvider = component.ICustomTabsCallback(sessionId);
      }

      return fileProvider;
   }

   /**
    * A provider with no files: every accessor returns null, so callers must handle null Files from
    * it.
    */
   static final class MissingFileProvider implements NativeSessionFileProvider {
      private MissingFileProvider() {
      }

      @Override
      public File extraCallback() {
         return null;
      }

      @Override
      public File asBinder() {
         return null;
      }

      @Override
      public File onMessageChannelReady() {
         return null;
      }

      @Override
      public File ICustomTabsCallback() {
         return null;
      }

      @Override
      public File extraCallbackWithResult() {
         return null;
      }

      @Override
      public File onNavigationEvent() {
         return null;
      }
   }
}
