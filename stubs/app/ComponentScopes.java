// Stands in for Koin's ComponentCallbacks.getKoinScope (koin-android) under the app's name
// app.ComponentScopes: o.ComponentScopes under another name.
package app;

public final class ComponentScopes extends o.ComponentScopes {
    private ComponentScopes() {
    }
}
