package app;

/** The base of the counters (app.CustomDataCounter); it declares no members. */
class CounterBase {
}
