package o;

/**
 * A service that MainApplication takes from the Koin container; it uses none of its members yet.
 */
public final class InjectedService {
}
