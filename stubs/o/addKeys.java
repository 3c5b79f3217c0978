// Thin class: javax.inject.Provider under the release's name o.addKeys, the four providers of o.DisplayContext
// (datatransport's WorkInitializer_Factory): onMessageChannelReady is the release's name of get (a default handing on).
package o;

import javax.inject.Provider;

public interface addKeys<T> extends Provider<T> {
    default T onMessageChannelReady() {
        return get();
    }
}
