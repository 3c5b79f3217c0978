// Thin class over the Facebook SDK's MetadataRule (com.facebook.appevents.aam, served: facebook-core 13.2.0; final)
// under the release's name app.RulesStore: its Companion's get and update hand on to getRules and updateRules, for
// app.BackgroundTaskManager (MetadataIndexer).
package app;

import com.facebook.appevents.aam.MetadataRule;

import java.util.Set;

public final class RulesStore {
    public static final Companion Companion = new Companion();

    private RulesStore() {
    }

    public static final class Companion {
        private Companion() {
        }

        /** getRules */
        public Set<MetadataRule> get() {
            return MetadataRule.Companion.getRules();
        }

        /** updateRules */
        public void update(String rules) {
            MetadataRule.Companion.updateRules(rules);
        }
    }
}
