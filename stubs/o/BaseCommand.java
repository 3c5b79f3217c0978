// Stands in for App Center's AbstractLog (com.microsoft.appcenter.ingestion.models.AbstractLog) under the release's
// name o.BaseCommand: a log's type (getType) is its getName, for o.StartSessionCommand (App Center's StartSessionLog).
package o;

import com.microsoft.appcenter.ingestion.models.AbstractLog;

public abstract class BaseCommand extends AbstractLog {
    public abstract String getName();

    @Override
    public String getType() {
        return getName();
    }
}
