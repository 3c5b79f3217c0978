package app;

/** The base of the worker-thread types (app.LayoutSize); it declares no members. */
public class BaseWorker {
}
