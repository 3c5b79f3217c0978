/*
 * Function type that takes a PlacementType and returns a Single of AdsInterstitial; it declares
 * nothing else.
 */
package o;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;

import pl.ixvenia.datasource.model.core.ads.AdsInterstitial;
import pl.ixvenia.datasource.model.core.ads.PlacementType;

public interface AdPlacementListener extends Function1<PlacementType, Single<AdsInterstitial>> {
}
