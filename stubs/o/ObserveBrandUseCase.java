// Stand-in for the app's interstitial ad of the brand page (o.BrandViewModel's use case): ads are not rebuilt,
// so no interstitial is set up. observe() gives Transition.NONE once, and a brand's ad request ends at once.
package o;

import io.reactivex.disposables.Disposables;
import kotlin.jvm.functions.Function1;
import pl.ixvenia.datasource.model.core.ads.PlacementType;

public final class ObserveBrandUseCase {

    public Function1<String, AdRequest> observeBrandId() {
        return brandId -> new AdRequest();
    }

    public static final class Companion {
        private Companion() {
        }

        public static Placement create(ObserveBrandUseCase useCase, PlacementType type, String screenName, int mask, Object marker) {
            return new Placement();
        }
    }

    public static final class Placement {
        public EventStream<Transition> observe() {
            return EventStream.just(Transition.NONE);
        }
    }

    public static final class AdRequest {
        public AdRequest start() {
            return this;
        }

        public CardViewApi17Impl subscription() {
            return CardViewApi17Impl.of(Disposables.disposed());
        }
    }
}
