// Stands in for the Facebook SDK's logging behaviours (com.facebook.LoggingBehavior, served: facebook-core 13.2.0; an enum, so nothing can extend it) under the release's protected name app.LogCategory: the two levels of a request's debug messages, for app.DebugMessageLogger, each holding the served behaviour it names.
package app;

import com.facebook.LoggingBehavior;

public enum LogCategory {
    GRAPH_API_DEBUG_INFO(LoggingBehavior.GRAPH_API_DEBUG_INFO),
    GRAPH_API_DEBUG_WARNING(LoggingBehavior.GRAPH_API_DEBUG_WARNING);

    final LoggingBehavior behavior;

    LogCategory(LoggingBehavior behavior) {
        this.behavior = behavior;
    }
}
