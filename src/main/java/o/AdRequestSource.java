package o;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

/**
 * Declares no members. It fixes DataSource's type arguments to String and a Result holding an
 * AdManagerAdRequest.
 */
public interface AdRequestSource extends DataSource<String, Result<AdManagerAdRequest>> {
}
