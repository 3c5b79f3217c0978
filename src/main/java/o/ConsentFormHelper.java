/*
 * Runs the consent flow in asynchronous steps. It first requests a consent info update. If a form
 * is available, it loads the form, and it shows the form when forced or when consent status is 2.
 * Each success path ends by calling onComplete, including when no form is shown or when showing
 * reports an error. Each failure, of either the update or the form load, is logged, reported to
 * Crashes and to MotionLayout$DecelerateInterpolator with its code and message, and then onError
 * is called. Either callback may be null.
 */
package o;

import android.app.Activity;

import com.microsoft.appcenter.crashes.Crashes;

public final class ConsentFormHelper {
    /**
     * The single shared controller, built through the marker constructor.
     */
    public static final FormController INSTANCE = new FormController(null);

    public static final class FormController {
        private FormController() {
        }

        // Applies the default arguments whose bits are set in the mask.
        public static void showCmpForm$default(FormController formController, Activity activity, Invokable onComplete, Invokable onError, boolean forceShow, int i, Object obj) {
            // Each set bit replaces one argument with its default. For example, i = 6 sets
            // onComplete and onError to null and keeps the forceShow passed in.
            if ((i & 2) != 0) {
                onComplete = null;
            }
            if ((i & 4) != 0) {
                onError = null;
            }
            if ((i & 8) != 0) {
                forceShow = false;
            }
            formController.showCmpForm(activity, onComplete, onError, forceShow);
        }

        /**
         * Returns at once; the outcome arrives only through the callbacks, once the update and any
         * form load and display have finished.
         */
        public final void showCmpForm(Activity activity, final Invokable<UnitValue> onComplete, final Invokable<UnitValue> onError, final boolean forceShow) {
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: showCmpForm() called");
            final ConsentInfo consentInfo = ConsentPlatform.getConsentInformation(activity);
            final Activity activity2 = activity;
            // The update request always marks the user as not under the age of consent.
            final ConsentRequest request = new ConsentRequest.Builder().setUnderAgeOfConsent(false).build();
            consentInfo.requestConsentInfoUpdate(activity2, request,
                    () -> onConsentInfoUpdateSuccess(consentInfo, onComplete, forceShow, activity2, onError),
                    error -> onConsentInfoUpdateFailure(onError, error));
        }

        private static final void onConsentInfoUpdateSuccess(final ConsentInfo consentInfo, final Invokable onComplete, final boolean forceShow, final Activity activity, final Invokable onError) {
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: OnConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess() called");
            if (consentInfo.isConsentFormAvailable()) {
                DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: OnConsentInfoUpdateSuccessListener: consent info form is available");
                DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.loadConsentForm() called");
                // The form is loaded with the application-wide AppHolder.instance; the activity is
                // used only later to show it.
                ConsentPlatform.loadConsentForm(AppHolder.instance,
                        form -> showFormIfRequired(forceShow, consentInfo, activity, onComplete, form),
                        error -> loadFormFailure(onError, error));
            } else {
                DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: OnConsentInfoUpdateSuccessListener: consent info form not available");
                invokeCallback(onComplete, null);
            }
        }

        /**
         * The error argument is not passed on, because callbacks are called with no arguments.
         */
        private static final void invokeCallback(Invokable callback, ConsentError error) {
            if (callback != null) {
                callback.invoke();
            }
        }

        private static final void showFormIfRequired(boolean forceShow, ConsentInfo consentInfo, Activity activity, Invokable onComplete, ConsentFormHandle form) {
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.OnConsentFormLoadSuccessListener() called");
            // Status 2 means consent is required.
            if (forceShow || consentInfo.getConsentStatus() == 2) {
                DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.OnConsentFormLoadSuccessListener: show form");
                MotionLayout$DecelerateInterpolator.onNavigationEvent.extraCallbackWithResult();
                // onComplete runs once the form finishes, whatever error value the show callback
                // supplies.
                form.show(activity, error -> invokeCallback(onComplete, error));
                return;
            }
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.OnConsentFormLoadSuccessListener: don't show form, possibly not required nor forced");
            invokeCallback(onComplete, null);
        }

        private static final void loadFormFailure(Invokable callback, ConsentError error) {
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.OnConsentFormLoadFailureListener() called, formError: " + error.getMessage() + ", " + error.getErrorCode());
            // The code is folded into the exception message: code 3 with message "x" gives "[CMP
            // ERROR CODE: 3] x".
            Crashes.trackError(new Exception("[CMP ERROR CODE: " + error.getErrorCode() + "] " + error.getMessage()));
            MotionLayout$DecelerateInterpolator motionLayout$DecelerateInterpolator = MotionLayout$DecelerateInterpolator.onNavigationEvent;
            int errorCode = error.getErrorCode();
            String message = error.getMessage();
            motionLayout$DecelerateInterpolator.extraCallback(errorCode, message);
            // Here callback is the caller's onError, so a failed form load ends the flow through
            // that callback.
            invokeCallback(callback, null);
        }

        /**
         * Handles failure at the earlier stage, before any form load; no form is loaded or shown,
         * and only onError runs.
         */
        private static final void onConsentInfoUpdateFailure(Invokable callback, ConsentError error) {
            DataBindingUtil.onNavigationEvent.extraCallback("CMP: Funding Choices: UserMessagingPlatform.OnConsentInfoUpdateFailureListener() called, formError: " + error.getMessage() + ", " + error.getErrorCode());
            Crashes.trackError(new Exception("[CMP ERROR CODE: " + error.getErrorCode() + "] " + error.getMessage()));
            MotionLayout$DecelerateInterpolator motionLayout$DecelerateInterpolator = MotionLayout$DecelerateInterpolator.onNavigationEvent;
            int errorCode = error.getErrorCode();
            String message = error.getMessage();
            motionLayout$DecelerateInterpolator.extraCallback(errorCode, message);
            invokeCallback(callback, null);
        }

        // Constructor taking the compiler's default-argument marker.
        public FormController(ConstructorMarker marker) {
            this();
        }
    }
}
