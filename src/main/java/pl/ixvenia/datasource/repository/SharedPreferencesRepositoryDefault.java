/*
 * Implements SharedPreferencesRepository over one SharedPreferences instance. Each read is wrapped
 * in a setContentPadding and each write in a lambda$connect$0, and both are handed RxJava's io
 * scheduler. Reads pass the stored or default value to the emitter. Writes use a synchronous
 * commit() and report its boolean outcome to the emitter.
 */
package pl.ixvenia.datasource.repository;

import android.content.SharedPreferences;

import io.reactivex.schedulers.Schedulers;

import o.ShareData;
import o.SharedPreferencesRepository;
import o.lambda$connect$0;
import o.setContentPadding;
import o.setMinimumWidth;

public final class SharedPreferencesRepositoryDefault implements SharedPreferencesRepository {

  private final SharedPreferences preferences;

  public SharedPreferencesRepositoryDefault(final SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public final SharedPreferences getPreferences() {
    return preferences;
  }

  @Override
  public setContentPadding<Boolean> getBoolean(final String key, final boolean defaultValue) {
    // Android returns defaultValue when the key is absent and throws ClassCastException when the
    // key holds a value that is not a boolean.
    return setContentPadding.ICustomTabsCallback((setMinimumWidth<Boolean>) emitter -> emitter.onMessageChannelReady(getPreferences().getBoolean(key, defaultValue)))
                 .extraCallbackWithResult(Schedulers.io());
  }

  @Override
  public lambda$connect$0 setBoolean(final String key, final boolean value) {
    return lambda$connect$0.onNavigationEvent((ShareData) emitter -> {
      // commit() writes synchronously and returns false on failure. A false result becomes a
      // SharedPreferencesCommitException on the emitter instead of the success call.
      if (getPreferences().edit().putBoolean(key, value).commit()) {
        emitter.onNavigationEvent();
      } else {
        emitter.onMessageChannelReady(new SharedPreferencesCommitException());
      }
    }).ICustomTabsCallback(Schedulers.io());
  }

  @Override
  public setContentPadding<String> getString(final String key, final String defaultValue) {
    return setContentPadding.ICustomTabsCallback((setMinimumWidth<String>) emitter -> {
      final String sharedValue = getPreferences().getString(key, defaultValue);
      // A null lookup result is replaced by defaultValue before it reaches the emitter.
      emitter.onMessageChannelReady(sharedValue != null ? sharedValue : defaultValue);
    }).extraCallbackWithResult(Schedulers.io());
  }

  @Override
  public lambda$connect$0 setString(final String key, final String value) {
    return lambda$connect$0.onNavigationEvent((ShareData) emitter -> {
      if (getPreferences().edit().putString(key, value).commit()) {
        emitter.onNavigationEvent();
      } else {
        emitter.onMessageChannelReady(new SharedPreferencesCommitException());
      }
    }).ICustomTabsCallback(Schedulers.io());
  }

  /**
   * Carries no message or cause; its type alone tells callers that commit() returned false.
   */
  public static final class SharedPreferencesCommitException extends Exception {
  }
}
