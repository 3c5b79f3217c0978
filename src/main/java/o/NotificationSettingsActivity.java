/*
 * Shows the notification settings screen: a RecyclerView list made of a header, the categories
 * returned by the view model and a footer, plus a banner shown while the app's notification
 * channel is disabled. onCreate wires the views, obtains the view model, observes its settings and
 * base results, then starts the fetch; renderSettings and showConnectionError react to those
 * results. Toggling a category goes through CategoryToggleHandler to the view model. The
 * blockedClosedScreen flag is saved to and restored from the instance-state bundle, keeping the
 * banner hidden once the user has closed it.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.datasource.model.response.NotificationCategory;
import pl.ixvenia.datasource.model.response.NotificationSettingsOutput;
import pl.ixvenia.prd.R;

public final class NotificationSettingsActivity extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate; the retry and toggle callbacks check it for null before use.
     */
    private NotificationSettingsViewModel viewModel;
    private final MultiTypeAdapter adapter;
    /**
     * True once the user closes the blocked banner; it survives recreation through the
     * NOTIFICATION_BLOCKED_CLOSED_SCREEN bundle key.
     */
    private boolean blockedClosedScreen;
    /**
     * Receives a category name and its checked state from the category rows and forwards them to
     * the view model.
     */
    private final TwoArgFunction<String, Boolean, UnitValue> categoryToggle = new CategoryToggleHandler();

    public NotificationSettingsActivity() {
        // Field initializers run before this constructor body, so categoryToggle already exists
        // when it is passed to the category row adapter; the three registered delegates match the
        // header, category and footer items that renderSettings builds.
        MultiTypeAdapter builder = new MultiTypeAdapter();
        builder.register(new NotificationHeaderDelegate());
        builder.register(new app.NotificationCategoryAdapter((MotionKeyTimeCycle) categoryToggle));
        builder.register(new FooterViewBinder());
        this.adapter = builder;
    }

    /**
     * Gives CategoryToggleHandler access to the private view model field; it returns null until
     * onCreate has run.
     */
    public static final NotificationSettingsViewModel getViewModel(NotificationSettingsActivity activity) {
        return activity.viewModel;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_settings;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The flag is restored only on recreation; a fresh start keeps it false.
        if (savedInstanceState != null) {
            this.blockedClosedScreen = savedInstanceState.getBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN");
        }

        ScreenTracking.trackNotificationSettings();
        // Logs an analytics event when the notification channel is already off as the screen
        // opens.
        if (!common.NotificationChannels.isChannelEnabled$default(common.NotificationChannels.INSTANCE, this, null, 2, null)) NotificationEvents.trackNotificationsDisabled();

        ((RecyclerView) findViewById(ViewIds.id.settingsList)).setAdapter(adapter);
        ((RecyclerView) findViewById(ViewIds.id.settingsList)).setLayoutManager(new LinearLayoutManager(this));
        ((ImageView) findViewById(ViewIds.id.closeBlockedInfo)).setOnClickListener(v -> onBlockClicked(this, v));
        ((Button) findViewById(ViewIds.id.openSystemSettings)).setOnClickListener(v -> onRetryClicked(this, v));

        // The view model is obtained before both observers attach, and the fetch is started only
        // after they are in place.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(NotificationSettingsViewModel.class);
        viewModel.getNotificationSettings().observe(this, data -> renderSettings(this, data));
        viewModel.getBaseOutputResult().observe(this, data -> showConnectionError(this, data));
        viewModel.fetchNotificationSettings();
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        return BaseActivity.simpleConfiguration$default(this, R.string.settings_notification_screen_title, null, 2, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume so the banner reflects changes made in system settings; it
        // stays hidden if notifications are enabled or the user has already closed it.
        if (common.NotificationChannels.isChannelEnabled$default(common.NotificationChannels.INSTANCE, this, null, 2, null) || blockedClosedScreen) {
            findViewById(ViewIds.id.blockedInfo).setVisibility(View.GONE);
        } else {
            findViewById(ViewIds.id.blockedInfo).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the flag so onCreate can restore it after the activity is recreated.
        outState.putBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN", blockedClosedScreen);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        NullChecks.checkParameter(outState, "");
        NullChecks.checkParameter(outPersistentState, "");
        super.onSaveInstanceState(outState, outPersistentState);
        outState.putBoolean("NOTIFICATION_BLOCKED_CLOSED_SCREEN", blockedClosedScreen);
    }

    /**
     * Hides the banner at once and records that choice, so later onResume calls keep it hidden.
     */
    private static final void onBlockClicked(NotificationSettingsActivity notificationSettingsActivity, View view) {
        NullChecks.checkParameter(notificationSettingsActivity, "");
        NotificationEvents.trackBlockedInfoClosed();
        notificationSettingsActivity.findViewById(ViewIds.id.blockedInfo).setVisibility(View.GONE);
        notificationSettingsActivity.blockedClosedScreen = true;
    }

    /**
     * Sends the user to the system notification settings; on return, onResume checks the channel
     * again and updates the banner.
     */
    private static final void onRetryClicked(NotificationSettingsActivity notificationSettingsActivity, View view) {
        NullChecks.checkParameter(notificationSettingsActivity, "");
        NotificationEvents.openSystemSettings.send();
        Group.openNotificationSettings(notificationSettingsActivity);
    }

    /**
     * A null wrapper or null status is ignored. LOADING shows the indicator, ERROR shows the error
     * with a retry action, and SUCCESS rebuilds the whole list and hides the indicator.
     */
    private static final void renderSettings(NotificationSettingsActivity notificationSettingsActivity, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(notificationSettingsActivity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        if (status != null) {
            switch (status) {
                case LOADING:
                    app.LoadingIndicator.show(notificationSettingsActivity);
                    break;
                case ERROR:
                    notificationSettingsActivity.showError(responseWrapper.getThrowable(),
                        v -> onErrorRetryClicked(notificationSettingsActivity, v));
                    break;
                case SUCCESS:
                    // Items go in the order header, categories, footer: three categories give five
                    // items, while a null output or a null category list gives only the header and
                    // footer.
                    List<Item> settings = new ArrayList();
                    settings.add(new NotificationHeaderItem());

                    NotificationSettingsOutput data = (NotificationSettingsOutput) responseWrapper.getData();
                    if (data != null) {
                        Iterable categoryList = data.getCategoryList();
                        if (categoryList != null) {
                            for (NotificationCategory o : (Iterable<NotificationCategory>) categoryList) {
                                settings.add(o);
                            }
                        }
                    }
                    settings.add(new FooterModel());
                    notificationSettingsActivity.adapter.setItems(settings);
                    // The item list is replaced as a whole, so the full refresh redraws every row.
                    notificationSettingsActivity.adapter.notifyDataSetChanged();
                    app.LoadingIndicator.hide(notificationSettingsActivity);
                    break;
            }
        }
    }

    private static final void onErrorRetryClicked(NotificationSettingsActivity notificationSettingsActivity, View view) {
        NullChecks.checkParameter(notificationSettingsActivity, "");
        // A null view model here means onCreate has not run yet; that case is reported through
        // NullChecks before the reload.
        NotificationSettingsViewModel m = notificationSettingsActivity.viewModel;

        if (m == null) {
            NullChecks.throwUninitialized("");
            m = null;
        }

        // Bound reference to the view model's reload of the settings
        final class GetNotificationSettingsReference extends BoundFunctionReference implements NoArgFunction {

            GetNotificationSettingsReference(NotificationSettingsViewModel onpreparemenu) {
                super(0, onpreparemenu, NotificationSettingsViewModel.class, "getNotificationSettings", "getNotificationSettings()V", 0);
            }

            public final void getNotificationSettings() {
                ((NotificationSettingsViewModel) receiver).fetchNotificationSettings();
            }

            @Override
            public Object invoke() {
                getNotificationSettings();
                return UnitValue.INSTANCE;
            }
        }

        // Runs the reload immediately, so a retry repeats the fetch that onCreate started and its
        // results arrive through the same observers.
        new GetNotificationSettingsReference(m).invoke();
    }

    /**
     * Only the ERROR status shows the server connection message; any other status, and a null
     * wrapper, do nothing.
     */
    private static final void showConnectionError(NotificationSettingsActivity notificationSettingsActivity, ResponseWrapper responseWrapper) {
        NullChecks.checkParameter(notificationSettingsActivity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        if (status == ResponseWrapper.Status.ERROR) {
            notificationSettingsActivity.showMessage(notificationSettingsActivity.getResources().getString(R.string.server_connection_error), -1);
        }
    }

    /**
     * Bridges the generic two-argument callback to onToggle by casting the arguments to String and
     * Boolean.
     */
    private final class CategoryToggleHandler extends ArityLambda implements TwoArgFunction {

        CategoryToggleHandler() {
            super(2);
        }

        /**
         * Records the category in analytics, then asks the view model to store its new active
         * state.
         */
        public void onToggle(String category, boolean isChecked) {
            NullChecks.checkParameter(category, "");
            ScreenTracking.notificationCategory.track(category);
            NotificationSettingsViewModel viewModel = NotificationSettingsActivity.getViewModel(NotificationSettingsActivity.this);
            if(viewModel==null){
                NullChecks.throwUninitialized("");
                viewModel=null;
            }
            viewModel.updateCategoryActive(category, isChecked);
        }

        @Override
        public Object invoke(Object category, Object flag) {
            onToggle((String) category, (Boolean) flag);
            return UnitValue.INSTANCE;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(ConstructorMarker marker) {
            this();
        }

        /**
         * Builds an explicit intent that opens this activity from the given context.
         */
        public final Intent createIntent(Context context) {
            NullChecks.checkParameter(context, "");
            return new Intent(context, NotificationSettingsActivity.class);
        }
    }
}
