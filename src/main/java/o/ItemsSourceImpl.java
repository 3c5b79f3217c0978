/*
 * Serves item fetches and listener registration through a client that becomes available
 * asynchronously from a provider. The constructor asks the provider to store the client once
 * ready; fetch uses the stored client if present. Listener registration is deferred to the
 * provider's readiness instead of the stored client.
 */
package o;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public class ItemsSourceImpl implements ItemsSource {
    /**
     * An atomic reference lets the readiness callback publish the client to threads calling fetch.
     */
    private final AtomicReference<ItemsClient> client;
    private final ClientProvider<ItemsClient> provider;

    public ItemsSourceImpl(ClientProvider<ItemsClient> provider) {
        this.provider = provider;
        this.client = new AtomicReference<>();
        provider.whenReady(clientProvider2 -> onClientReady(clientProvider2));
    }

    private void onClientReady(Provider2 clientProvider2) {
        this.client.set((ItemsClient) clientProvider2.get());
    }

    @Override // o.ItemsSource
    public void fetch(boolean force, @NonNull ItemsSource.Callback callback) {
        // Read once into a local so the null check and the call use the same client.
        ItemsClient clientRef = this.client.get();
        if (clientRef != null) {
            clientRef.fetchItems(force).addOnSuccessListener(response -> onSuccess(callback, response)).addOnFailureListener(e -> onFailure(callback, e));
        } else {
            // Before the client is ready a fetch reports success with null instead of an error, so
            // callbacks must accept a null result.
            callback.onSuccess(null);
        }
    }

    private static void onSuccess(ItemsSource.Callback callback, OptionalIconsResult response) {
        callback.onSuccess(response.getResult());
    }

    private static void onFailure(ItemsSource.Callback callback, Exception e) {
        // Only the message is passed on, and a message may be null.
        callback.onError(e.getMessage());
    }

    @Override // o.ItemsSource
    public void addListener(ExecutorService executor, ItemsSource.Listener listener) {
        // Each call registers a new wrapper once the provider is ready, so adding the same
        // listener twice registers it twice.
        this.provider.whenReady(clientProvider2 -> addListener(executor, listener, clientProvider2));
    }

    private static void addListener(ExecutorService executor, ItemsSource.Listener listener, Provider2 clientProvider2) {
        ((ItemsClient) clientProvider2.get()).registerListener(new ListenerWrapper(executor, listener));
    }
}
