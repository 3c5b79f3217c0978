package common;

/** The marker parameter of a constructor that fills in its default arguments (WidgetAdapterItem's). */
public final class ConstructorDefaultsMarker {
    private ConstructorDefaultsMarker() {
    }
}
