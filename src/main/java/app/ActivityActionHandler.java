package app;

/** A host screen that carries out an action that its fragment's view model asks for. */
public interface ActivityActionHandler {
    void handleAction(Object action);
}
