/*
 * Factory for the platform pieces a DatabaseContext needs: a cache directory, task executor,
 * persistence store, logger, connection, run loop and user-agent string. Every method except
 * getCacheDirectory takes the context it serves.
 */
package app;

import java.io.File;
import java.util.List;

public interface PersistenceProvider {

    File getCacheDirectory();

    TaskExecutor createTaskExecutor(DatabaseContext entityCache);

    PersistenceStore createPersistenceStore(DatabaseContext entityCache, String entityExistenceResult);

    Logger createLogger(DatabaseContext entityCache, Logger.Level level, List<String> allEntities);

    PersistentConnection createConnection(DatabaseContext entityCache, ConnectionContext resultQuery, HostInfo callback, PersistentConnection.Delegate actionToDoWhenResultQueryDoesNotExist);

    RunLoop createRunLoop(DatabaseContext entityCache);

    String getUserAgent(DatabaseContext entityCache);
}
