/*
 * Setters for the logging, session, persistence and FirebaseApp fields inherited from
 * DatabaseContext. The log level, session id and error-console setters lock on this and call
 * assertUnfrozen before writing. RepoManager freezes the context when it creates a repo.
 * setFirebaseApp takes the same lock but makes no frozen check, and the two TokenProvider setters
 * assign their fields directly.
 */
package app;

import com.google.firebase.FirebaseApp;

public class LoggerConfig extends DatabaseContext {

    public void setLogLevel(LogOptions.Level level) {
        synchronized (this) {
            assertUnfrozen();
            // Each LogOptions.Level maps to the Logger.Level of the same name; any other value
            // throws IllegalArgumentException.
            switch (level) {
                case DEBUG:
                    this.logLevel = Logger.Level.DEBUG;
                    break;
                case INFO:
                    this.logLevel = Logger.Level.INFO;
                    break;
                case WARN:
                    this.logLevel = Logger.Level.WARN;
                    break;
                case ERROR:
                    this.logLevel = Logger.Level.ERROR;
                    break;
                case NONE:
                    this.logLevel = Logger.Level.NONE;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown log level: " + level);
            }
        }
    }

    public void setPersistenceManager(TokenProvider persistenceManager) {
        this.persistenceManager = persistenceManager;
    }

    public void setEntityWriter(TokenProvider entityWriter) {
        this.entityWriter = entityWriter;
    }

    public void setSessionId(String sessionId) {
        synchronized (this) {
            assertUnfrozen();
            // Null and empty ids throw before the field is written, so the previous session id
            // stays in place.
            if (sessionId == null || sessionId.isEmpty()) {
                throw new IllegalArgumentException("Session identifier is not allowed to be empty or null!");
            }
            this.sessionId = sessionId;
        }
    }

    public void setToErrorConsole(boolean toErrorConsole) {
        synchronized (this) {
            assertUnfrozen();
            this.toErrorConsole = toErrorConsole;
        }
    }

    public void setFirebaseApp(FirebaseApp app) {
        synchronized (this) {
            this.firebaseApp = app;
        }
    }
}
