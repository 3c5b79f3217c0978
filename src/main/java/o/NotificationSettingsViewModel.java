/*
 * Exposes notification settings, and the result of changing one category, as LiveData.
 * fetchNotificationSettings fills the settings LiveData, and updateCategoryActive relies on that
 * data. It flips the matching category in place, republishes the settings, then sends the change
 * on an IO scheduler and observes the reply on the main thread. Success posts the server output to
 * the second LiveData; failure restores the flag, republishes the settings and posts the error
 * there.
 */
package o;

import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.NotificationCategory;
import pl.ixvenia.datasource.model.response.NotificationSettingsInput;
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public final class NotificationSettingsViewModel extends ApiViewModel {
    private final MutableLiveData<ResponseWrapper<NotificationSettingsOutput>> notificationSettingsLiveData = new MutableLiveData<>();
    private final MutableLiveData<ResponseWrapper<BaseOutput>> baseOutputLiveData = new MutableLiveData<>();

    public final MutableLiveData<ResponseWrapper<NotificationSettingsOutput>> getNotificationSettings() {
        return this.notificationSettingsLiveData;
    }

    public final MutableLiveData<ResponseWrapper<BaseOutput>> getBaseOutputResult() {
        return this.baseOutputLiveData;
    }

    public final void fetchNotificationSettings() {
        // The response is delivered into notificationSettingsLiveData through launchRequest.
        ApiViewModel.launchRequest(this, getApi().loadNotificationSettings(), this.notificationSettingsLiveData, null, null, 12, null);
    }

    /**
     * Does nothing if settings are not loaded yet, the category list is null or no category has
     * this id.
     */
    public final void updateCategoryActive(String categoryId, boolean active) {
        NotificationCategory notificationCategory;
        NullCheck.checkParameterNotNull(categoryId, "");
        ResponseWrapper<NotificationSettingsOutput> value = this.notificationSettingsLiveData.getValue();
        NotificationSettingsOutput data = value != null ? value.getData() : null;
        if (data != null) {
            Iterable<NotificationCategory> categoryList = data.getCategoryList();
            if (categoryList != null) {
                // Linear search for the first category whose id equals categoryId;
                // notificationCategory stays null when none matches.
                Iterator<NotificationCategory> it = categoryList.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        notificationCategory = null;
                        break;
                    }
                    notificationCategory = it.next();
                    if (NullCheck.areEqual((Object) notificationCategory.getId(), (Object) categoryId)) {
                        break;
                    }
                }
                if (notificationCategory != null) {
                    // Apply the change locally first; it is reverted if the request fails.
                    notificationCategory.setActive(active);
                    // The same data object is wrapped anew, so observers redraw with the changed
                    // flag before the server answers.
                    getNotificationSettings().setValue(ResponseWrapper.Companion.success(data));
                    final NotificationSettingsViewModel notificationSettingsViewModel = this;
                    final NotificationCategory notificationCategory2 = notificationCategory;
                    // The error lambda captures the category, the requested flag and the data
                    // object, so it can undo the change on that same object.
                    Subscriptions.add(getApi().updateNotificationSettings(new NotificationSettingsInput(categoryId, active)).subscribeOn(WorkerSchedulers.io()).observeOn(UiSchedulers.mainThread()).subscribe(baseOutput -> updateCategoryActive$handleUpdateSuccess(notificationSettingsViewModel, baseOutput), throwable -> updateCategoryActive$handleUpdateError(notificationCategory2, active, notificationSettingsViewModel, data, throwable)));
                }
            }
        }
    }

    private static final void updateCategoryActive$handleUpdateSuccess(NotificationSettingsViewModel notificationSettingsViewModel, BaseOutput baseOutput) {
        NullCheck.checkParameterNotNull(notificationSettingsViewModel, "");
        NullCheck.checkExpressionNotNull(baseOutput, "");
        // Runs on the main thread because of observeOn, so setValue rather than a background post
        // is used.
        notificationSettingsViewModel.getBaseOutputResult().setValue(ResponseWrapper.Companion.success(baseOutput));
    }

    private static final void updateCategoryActive$handleUpdateError(NotificationCategory notificationCategory, boolean active, NotificationSettingsViewModel notificationSettingsViewModel, NotificationSettingsOutput notificationSettingsOutput, Throwable throwable) {
        NullCheck.checkParameterNotNull(notificationSettingsViewModel, "");
        // Sets the flag to the opposite of the requested value, then republishes the same data
        // object so observers show the restored state.
        notificationCategory.setActive(!active);
        notificationSettingsViewModel.getNotificationSettings().setValue(ResponseWrapper.Companion.success(notificationSettingsOutput));
        NullCheck.checkExpressionNotNull((Object) throwable, "");
        // The error is reported through the second LiveData, separate from the settings data.
        notificationSettingsViewModel.getBaseOutputResult().setValue(ResponseWrapper.Companion.error(throwable, null));
    }
}
