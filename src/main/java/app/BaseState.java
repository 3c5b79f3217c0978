package app;

/** The base of the states (app.CountedState); it declares no members. */
class BaseState {
}
