/*
 * Builds a Google Ad Manager request from what UserInformationManager holds at that moment: a
 * location from the stored latitude and longitude strings, user and flag targeting keys, and an
 * optional lower-cased brand key from the extras string. invoke, requestFactory and createRequest
 * all end in createRequest, which wraps buildRequest in a Single running on the io scheduler.
 * Nothing is cached, so each subscription reads the manager again and builds a new request.
 */
package o;

import android.location.Location;

import com.google.android.gms.ads.admanager.AdManagerAdRequest;

import java.util.Locale;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import pl.ixvenia.core.platform.interactor.UserInformationManager;
import pl.ixvenia.datasource.model.response.GenderType;
import pl.ixvenia.datasource.model.response.User;
import pl.ixvenia.datasource.model.response.UserType;
import pl.ixvenia.feature.cashback.model.UserCashback;

public final class AdRequestProvider implements AdRequestSource {
    public static final Companion Companion = new Companion(null);
    private final UserInformationManager userInformationManager;

    public AdRequestProvider(UserInformationManager userInformationManager) {
        Intrinsics.checkNotNullParameter(userInformationManager, "");
        this.userInformationManager = userInformationManager;
    }

    @Override
    public Single<AdManagerAdRequest> invoke(String o1) {
        return createRequest(o1);
    }

    /** The request as the special events view model asks for it: a function of the extras. */
    public final kotlin.jvm.functions.Function1<String, DeferredResult<AdManagerAdRequest>> requestFactory() {
        // Each call of the returned function starts a new createRequest Single for its extras,
        // wrapped by DeferredResult.wrap.
        return extras -> DeferredResult.wrap(createRequest(extras));
    }

    public Single<AdManagerAdRequest> createRequest(String extras) {
        // fromCallable defers the build until subscription, so the manager isn't read when this
        // method returns; an exception thrown while building, such as an unparsable coordinate,
        // reaches the subscriber as the Single's error.
        Single<AdManagerAdRequest> single = Single.fromCallable(() -> buildRequest(this, extras)).subscribeOn(Schedulers.io());
        Intrinsics.checkNotNullExpressionValue(single, "");
        return single;
    }

    private static final AdManagerAdRequest buildRequest(AdRequestProvider this$0, String extras) {
        Intrinsics.checkNotNullParameter(this$0, "");
        AdManagerAdRequest.Builder builder = new AdManagerAdRequest.Builder();
        Location location = new Location("");
        // The coordinates are stored as strings; a value that isn't a number makes parseDouble
        // throw NumberFormatException, which ends the request with an error.
        location.setLatitude(Double.parseDouble(this$0.userInformationManager.getLatitude()));
        location.setLongitude(Double.parseDouble(this$0.userInformationManager.getLongitude()));
        builder.setLocation(location);

        User user;
        if ((user = this$0.userInformationManager.getUser()) != null) {
            GenderType genderType = user.getGenderType();
            // Targeting value "g" is "1" for Male, "2" for Female and "0" for any other gender
            // type; the starting 2 is replaced in every branch.
            int gender = 2;
            switch (genderType) {
                case Male:
                    gender = 1;
                    break;
                case Female:
                    gender = 2;
                    break;
                default:
                    gender = 0;
                    break;
            }
            builder.addCustomTargeting("g", String.valueOf(gender));
            builder.addCustomTargeting("uid", user.getId());
            builder.setPublisherProvidedId(user.getPublisherProvidedId());
        }

        // "lgdin" carries the negation of isGuest, so a guest sends "false" and anyone else
        // "true".
        builder.addCustomTargeting("lgdin", String.valueOf(!this$0.userInformationManager.isGuest()));

        User user2 = this$0.userInformationManager.getUser();
        UserCashback cashback;
        // Without a user or without cashback data the flag is false, so "cu" is sent as "false"
        // rather than left out; "bmu" and "fu" below behave the same way.
        boolean hasAffiliates = user2 != null
                && (cashback = user2.getCashback()) != null
                && cashback.getHasAnyAffiliateTransaction();
        builder.addCustomTargeting("cu", String.valueOf(hasAffiliates));
        User user3 = this$0.userInformationManager.getUser();
        UserType userType;
        builder.addCustomTargeting("bmu", String.valueOf(user3 != null
                && (userType = user3.getUserType()) != null
                && userType.isBankClient()));

        User user4 = this$0.userInformationManager.getUser();
        // isFlyerUser() is compared with true, so a null result counts as false.
        builder.addCustomTargeting("fu", String.valueOf(user4 != null
                ? Intrinsics.areEqual(user4.isFlyerUser(), true)
                : false));

        // A null extras leaves out the "b" key. Otherwise all characters other than ASCII letters,
        // digits and space are dropped before lower-casing in the default locale, e.g. "Café &
        // Co." becomes "caf  co" with both spaces kept.
        if (extras != null) {
            String simpleBrandName = new Regex("[^a-zA-Z0-9 ]").replace(extras, "");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "");
            String brandName = simpleBrandName.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(brandName, "");
            builder.addCustomTargeting("b", brandName);
        }

        return builder.build();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
