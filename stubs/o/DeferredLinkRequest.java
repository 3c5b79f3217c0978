// Stand-in: the Facebook SDK's deferred app link request (graph request with app id, client token and timeout) under the release's name o.DeferredLinkRequest. get() runs the given lookup and waits for its answer up to the timeout.
package o;

import android.net.Uri;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeferredLinkRequest {
    private final Function1<? super LinkCallback, Unit> lookup;
    private final long timeout;
    private final TimeUnit unit;

    private DeferredLinkRequest(Function1<? super LinkCallback, Unit> lookup, long timeout, TimeUnit unit) {
        this.lookup = lookup;
        this.timeout = timeout;
        this.unit = unit;
    }

    public static Builder create(Function1<? super LinkCallback, Unit> lookup) {
        return new Builder(lookup);
    }

    public DeferredLinkRequest token(String clientToken) {
        return this;
    }

    /** The link that the lookup finds, or null when it finds none. */
    public Object get() throws Exception {
        CompletableFuture<Uri> result = new CompletableFuture<>();
        lookup.invoke(new LinkCallback() {
            @Override
            public void onSuccess(Uri uri) {
                result.complete(uri);
            }

            @Override
            public void onFailure() {
                result.complete(null);
            }
        });
        return result.get(timeout, unit);
    }

    public static final class Builder {
        private final Function1<? super LinkCallback, Unit> lookup;
        private long timeout = 30;
        private TimeUnit unit = TimeUnit.SECONDS;

        private Builder(Function1<? super LinkCallback, Unit> lookup) {
            this.lookup = lookup;
        }

        public Builder appId(String appId) {
            return this;
        }

        public Builder timeout(long timeout, TimeUnit unit) {
            this.timeout = timeout;
            this.unit = unit;
            return this;
        }

        public DeferredLinkRequest build() {
            return new DeferredLinkRequest(lookup, timeout, unit);
        }
    }
}
