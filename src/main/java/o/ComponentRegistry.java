/*
 * The model and session providers are created once in the constructor and handed to every
 * component that getComponent builds. The component map is read and written only while holding
 * this object's lock.
 */
package o;

import androidx.annotation.NonNull;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

/**
 * Creates one component per key for a FirebaseApp and caches it.
 */
public class ComponentRegistry {

    private final FirebaseApp app;

    private final Provider modelProvider;

    private final Provider sessionProvider;

    private final Map<AppKey, AppComponent> components = new HashMap<>();

    public ComponentRegistry(
            @NonNull FirebaseApp app,
            DependencyProvider<Config> configProvider,
            DependencyProvider<Session> sessionDependencyProvider) {
        this.app = app;

        this.modelProvider = new ModelProvider(configProvider);
        this.sessionProvider = new SessionProvider(sessionDependencyProvider);
    }

    @NonNull
    AppComponent getComponent(AppKey appKey) {
        // Lookup and insert share one lock, so concurrent calls with equal keys get the same
        // instance; keys match by AppKey's equals and hashCode, as in any HashMap.
        synchronized (this) {
            AppComponent appComponent = components.get(appKey);
            if (appComponent == null) {
                ComponentBuilder componentBuilder = new ComponentBuilder();

                // The context is set only when ICustomTabsCallback$Stub() returns false; otherwise
                // the builder gets no context.
                if (!this.app.ICustomTabsCallback$Stub()) {
                    componentBuilder.setContext(this.app.extraCallbackWithResult());
                }

                componentBuilder.setApp(this.app);
                componentBuilder.setModelProvider(modelProvider);
                componentBuilder.setSessionProvider(sessionProvider);

                appComponent = new AppComponent(this.app, appKey, componentBuilder);
                components.put(appKey, appComponent);
            }
            return appComponent;
        }
    }
}
