/*
 * Editor action that puts one fixed key and string value. PreferencesStore.putString hands it to
 * commitEdit, which runs it on a fresh editor before committing. A null value removes the key.
 */
package o;

import android.content.SharedPreferences;
import kotlin.Unit;

final class PutStringAction extends Lambda implements Function1 {
    final String $key;
    final String $value;

    @Override // o.Function1
    public Object invoke(Object obj) {
        putString((SharedPreferences.Editor) obj);
        return Unit.INSTANCE;
    }

    PutStringAction(String str, String str2) {
        super(1);
        this.$key = str;
        this.$value = str2;
    }

    public final void putString(SharedPreferences.Editor editor) {
        editor.putString(this.$key, this.$value);
    }
}
