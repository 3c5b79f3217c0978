package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Declares no members. It fixes Function1's type arguments to String and a Single holding an
 * AdManagerAdRequest.
 */
public interface AdRequestSource extends kotlin.jvm.functions.Function1<String, io.reactivex.Single<AdManagerAdRequest>> {
}
