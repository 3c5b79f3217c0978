// Stands in for the Facebook SDK's logging behaviours (not served) under the release's protected name app.LogCategory: the two levels of a request's debug messages, for app.DebugMessageLogger.
package app;

public enum LogCategory {
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
