/*
 * Creates Repo instances through a single static INSTANCE and keeps at most one per context and
 * URL key. createRepo first freezes the context. Under a lock on the shared map it then builds the
 * key from host and namespace, adds a per-context map if needed and registers the new repo. A
 * second call for the same context and key throws IllegalStateException instead of returning the
 * existing repo.
 */
package app;

import com.google.firebase.database.DatabaseException;

import java.util.HashMap;
import java.util.Map;

public class RepoManager {

    private static final RepoManager INSTANCE = new RepoManager();

    private final Map<DatabaseContext, Map<String, Repo>> reposByApp = new HashMap<>();

    public static Repo createRepo(final DatabaseContext context,
                                            RepoInfo info,
                                            RepoListener listener) throws DatabaseException {
        return INSTANCE.createRepoInternal(context, info, listener);
    }

    private Repo createRepoInternal(final DatabaseContext context,
                                                 RepoInfo info,
                                                 RepoListener listener) throws DatabaseException {
        // Freezing happens before the duplicate check, so the context stays frozen even when
        // creation then throws.
        context.freeze();
        final String repoUrl = "https://" + info.host + "/" + info.namespace;

        // The containment check and the insert happen inside one synchronized block, so two
        // threads cannot both register a repo under the same key.
        synchronized (reposByApp) {
            if (!reposByApp.containsKey(context)) {
                Map<String, Repo> reposByUrl = new HashMap<>();
                reposByApp.put(context, reposByUrl);
            }
            Map<String, Repo> reposByUrl = reposByApp.get(context);

            if (reposByUrl.containsKey(repoUrl)) {
                throw new IllegalStateException("createLocalRepo() called for existing repo.");
            } else {
                Repo repo = new Repo(info, context, listener);
                reposByUrl.put(repoUrl, repo);
                return repo;
            }
        }
    }

}
