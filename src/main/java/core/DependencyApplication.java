package core;

/**
 * The application whose dependency container the background workers resolve from; a worker started
 * in any other application fails at once.
 */
public interface DependencyApplication {
}
