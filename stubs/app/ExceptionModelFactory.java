// Stands in for App Center's ExceptionFactory (com.microsoft.appcenter.crashes.ingestion.models.json.ExceptionFactory,
// served; it makes the served Exception, not app.ExceptionModel) under the release's name app.ExceptionModelFactory:
// the served ModelFactory for app.ExceptionModel's innerExceptions (getInstance, create, createList).
package app;

import com.microsoft.appcenter.ingestion.models.json.ModelFactory;
import java.util.ArrayList;
import java.util.List;

public final class ExceptionModelFactory implements ModelFactory<ExceptionModel> {
    private static final ExceptionModelFactory INSTANCE = new ExceptionModelFactory();

    private ExceptionModelFactory() {
    }

    public static ExceptionModelFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public ExceptionModel create() {
        return new ExceptionModel();
    }

    @Override
    public List<ExceptionModel> createList(int capacity) {
        return new ArrayList<>(capacity);
    }
}
