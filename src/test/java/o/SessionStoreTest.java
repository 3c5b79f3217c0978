package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.preference.PreferenceManager;

import kotlin.jvm.JvmClassMappingKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.ClassResolver;
import app.PrefsStore;

/**
 * The session store that UserInformationManager looks up, as the start module makes it: a login
 * saved under the store's short names is kept in the preferences file, the token through the
 * store's cipher path, and read back by a new store over the same file.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionStoreTest {

    @Test
    public void loginIsKeptInThePreferencesFile() {
        Application application = RuntimeEnvironment.getApplication();
        KoinApplication koin = KoinApplication.Companion.init();
        KoinExtKt.androidContext(koin, application);
        koin.modules(ModuleInitializer.modules());
        getAutoCancel store = koin.getKoin().get(JvmClassMappingKt.getKotlinClass(getAutoCancel.class), null, null);

        store.ICustomTabsService("token-1");
        store.setDefaultImpl("refresh-1");
        store.onRelationshipValidationResult("Guest");

        getAutoCancel reopened = new PrefsStore(() -> "pl_PL",
                PreferenceManager.getDefaultSharedPreferences(application), new ClassResolver.Unavailable());
        assertEquals("token-1", reopened.ICustomTabsService$Stub());
        assertEquals("refresh-1", reopened.extraCallback());
        assertEquals("Guest", reopened.asInterface());
    }
}
