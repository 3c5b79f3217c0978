/*
 * Exposes a process-wide user id to Tag Manager as a custom variable: setUserId stores it in a
 * static field and getValue returns it on each lookup.
 */
package pl.ixvenia.core.platform.util.gtm;

import androidx.annotation.Keep;

import com.google.android.gms.common.annotation.KeepName;
import com.google.android.gms.tagmanager.CustomVariableProvider;

import java.util.Map;

@Keep
@KeepName
public final class UserIdVariableProvider implements CustomVariableProvider {

    public static final Accessor Companion = new Accessor();
    private static String userId;

    @Override
    public String getValue(Map<String, ? extends Object> map) {
        // String.valueOf turns an unset id into the text "null" instead of returning null; the map
        // argument is ignored.
        return String.valueOf(Companion.getUserId());
    }

    public static final String getUserId() {
        return Companion.getUserId();
    }

    public static final void setUserId(String str) {
        Companion.setUserId(str);
    }

    public static final class Accessor {
        private Accessor() {
        }

        public final String getUserId() {
            return UserIdVariableProvider.userId;
        }

        public final void setUserId(String str) {
            UserIdVariableProvider.userId = str;
        }
    }
}
