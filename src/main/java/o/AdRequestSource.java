package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * It fixes Function1's type arguments to String and a Single holding an AdManagerAdRequest, and
 * gives the same requests as DeferredResults (o.AdRequestLoader).
 */
public interface AdRequestSource extends kotlin.jvm.functions.Function1<String, io.reactivex.Single<AdManagerAdRequest>> {
    kotlin.jvm.functions.Function1<String, DeferredResult<AdManagerAdRequest>> requestFactory();
}
