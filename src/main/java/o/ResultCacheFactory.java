/*
 * Builds a FactoryResult for a Request key. The result pairs the request with a handle looked up
 * from the request's name and with a delegate made from the source's dependency, the request and
 * that handle.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_text_common.zzoe;
import com.google.android.gms.internal.mlkit_vision_text_common.zzop;

public final class ResultCacheFactory extends BaseFactory {
    private final SourceProvider source;

    public ResultCacheFactory(SourceProvider source) {
        this.source = source;
    }

    @Override
    protected final Object create(Object key) {
        Request request = (Request) key;
        zzoe handle = zzop.zzb(request.getName());
        SourceProvider source = this.source;
        return new FactoryResult(handle, FactoryResult.createDelegate(source.getDependency(), request, handle),
                request);
    }
}
