package app;

import o.lambda$connect$0;

/** Ends the session before the app restarts (app.SettingsViewModel's log-out). */
public interface RestartScheduler {
    lambda$connect$0 prepareRestart();
}
