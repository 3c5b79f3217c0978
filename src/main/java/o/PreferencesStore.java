/*
 * Wraps SharedPreferences in RxJava types: reads become Singles and writes become Completables,
 * both run on the io scheduler and start only when subscribed. A write applies an editor action
 * and commits synchronously. After a successful commit it emits the written key on an internal
 * subject; a failed commit ends in an error and emits nothing. Reads report the key together with
 * its value, or a null value when the key is absent.
 */
package o;

import android.content.SharedPreferences;
import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import kotlin.Unit;

public final class PreferencesStore {
    /**
     * Receives each key after its write commits; a PublishSubject keeps no history, so only
     * current subscribers see it.
     */
    private final Subject<String> keySubject;
    private final SharedPreferences preferences;

    public PreferencesStore(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        PublishSubject<String> subject = PublishSubject.create();
        this.keySubject = subject;
    }

    // Gives the local reader class access to the preferences
    public static final SharedPreferences getPreferences(PreferencesStore preferencesStore) {
        return preferencesStore.preferences;
    }

    /** The editor of these preferences (sign-out clears them through it). */
    public final PreferencesEditor getEditor() {
        return new PreferencesEditor(this.preferences);
    }

    public final Completable putString(String str, String str2) {
        // PutStringAction does the put; commitEdit owns the commit and the key notification.
        return commitEdit(str, new PutStringAction(str, str2));
    }

    public final Single<KeyedValue<String>> getString(String str) {
        Single<KeyedValue<String>> deferred = loadString(str).subscribeOn(Schedulers.io());
        return deferred;
    }

    private final Single<KeyedValue<String>> loadString(String str) {
        final class StringReader extends Lambda implements Function1 {
            @Override // o.Function1
            public Object invoke(Object obj) {
                return read((String) obj);
            }

            StringReader() {
                super(1);
            }

            public final String read(String key) {
                // Reads the outer key rather than the argument; readEntry passes the same key in,
                // so they agree. A null from getString becomes an empty string.
                String string = PreferencesStore.getPreferences(PreferencesStore.this).getString(str, null);
                return string != null ? string : "";
            }
        }
        return createSingle(str, new StringReader());
    }

    private final <T> Single<KeyedValue<T>> createSingle(String str, Function1<? super String, ? extends T> transform) {
        PreferencesStore preferencesStore = this;
        Single deferred = Single.fromCallable(() -> readEntry(str, preferencesStore, transform)).subscribeOn(Schedulers.io());
        return deferred;
    }

    private static final KeyedValue readEntry(String str, PreferencesStore preferencesStore, Function1 transform) {
        // contains is checked first, so an absent key yields a null value and the transform never
        // runs for it; example: a missing "a" gives KeyedValue("a", null).
        return new KeyedValue(str, !preferencesStore.preferences.contains(str) ? null : transform.invoke(str));
    }

    private final Completable commitEdit(String str, Function1<? super SharedPreferences.Editor, Unit> action) {
        PreferencesStore preferencesStore = this;
        // andThen runs the publish only after the commit completes normally, so subscribers never
        // hear of a failed write.
        Completable deferred = Completable.create((CompletableOnSubscribe) emitter -> commitEditor(preferencesStore, action, emitter)).subscribeOn(Schedulers.io()).andThen(Completable.fromAction(() -> {
            publishKey(preferencesStore, str);
        }));
        return deferred;
    }

    private static final void commitEditor(PreferencesStore preferencesStore, Function1 action, CompletableEmitter emitter) {
        SharedPreferences.Editor editor = preferencesStore.preferences.edit();
        SharedPreferences.Editor editor2 = editor;
        action.invoke(editor2);
        // commit writes synchronously and returns false on failure, which reaches the subscriber
        // as an IllegalStateException.
        if (!editor2.commit()) {
            emitter.onError(new IllegalStateException("Edit action failed"));
        } else {
            emitter.onComplete();
        }
    }

    private static final void publishKey(PreferencesStore preferencesStore, String str) {
        preferencesStore.keySubject.onNext(str);
    }
}
