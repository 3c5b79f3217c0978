/*
 * Builds the discount repository by hand against the backend server. signedIn() logs in with a
 * password grant and returns an OkHttp client that sends the bearer token. discounts() registers
 * that client in a fresh Koin application beside the network module and creates the Retrofit
 * service. repository() wraps the service in the personalized data source with an in-memory likes
 * store. The tests record each emitted list and poll the main looper through await(), so they see
 * updates as they arrive.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import backend.BackendServer;

import com.google.gson.JsonParser;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.KoinApplication;
import org.koin.core.module.Module;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import pl.ixvenia.datasource.legacy.api.DiscountsRestService;
import pl.ixvenia.datasource.model.core.Discount;
import pl.ixvenia.datasource.model.core.filters.DiscountFilters;
import pl.ixvenia.datasource.model.core.filters.DiscountOrder;

/**
 * The home screen's discount lists: the repository (app.DiscountRepository) over the personalized
 * source and the app's Retrofit, against the stand-in. A like shows at once in the loaded list and is
 * kept by the server; the list's next pages come through the interactor (app.DiscountsInteractor).
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class DiscountRepositoryImplTest {

    @Test
    public void likedDiscountCountsOnceInTheListAndOnTheServer() throws Exception {
        // The server is started first, because the login and every request go to it.
        BackendServer.start();
        DiscountsRestService service = discounts(signedIn());
        app.DiscountRepository repository = repository(service);

        // test() subscribes at once and records every emitted list; the last recorded value is the
        // current one.
        TestObserver<List<Discount>> lists = Observable.wrap(repository.getDiscounts(10, DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty())).test();
        await(() -> lists.valueCount() > 0);
        // Starting state: d1 is not liked and has 12 likes.
        Discount d1 = find(lists.values().get(lists.valueCount() - 1), "d1");
        assertFalse(d1.isLiked());
        assertEquals(12, d1.getLikesCount());

        // blockingSubscribe returns only once the mark completes, so the checks that follow see
        // its effect.
        Observable.wrap(repository.markDiscount("d1", true).extraCallback(Observable.just(1))).blockingSubscribe();
        // The same subscription emits an updated list in which d1 is liked, and its count goes
        // from 12 to 13, so the like is counted once.
        await(() -> find(lists.values().get(lists.valueCount() - 1), "d1").isLiked());
        assertEquals(13, find(lists.values().get(lists.valueCount() - 1), "d1").getLikesCount());

        // A new list reads the like from the server.
        TestObserver<List<Discount>> fresh = Observable.wrap(repository(service).getDiscounts(10, DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty())).test();
        // The second repository has its own empty likes store, so a liked d1 with 13 likes here
        // can only come from the server.
        await(() -> fresh.valueCount() > 0);
        Discount stored = find(fresh.values().get(0), "d1");
        assertTrue(stored.isLiked());
        assertEquals(13, stored.getLikesCount());
    }

    @Test
    public void nextPagesJoinTheListThroughTheContinuationUntilNoneIsLeft() throws Exception {
        BackendServer.start();
        // The interactor loads pages through the repository, and each list it produces is added to
        // lists.
        app.DiscountsInteractor interactor = new app.DiscountsInteractor(new DisposableBag(), repository(discounts(signedIn())));
        List<List<Discount>> lists = new ArrayList<>();
        // A one-item array, so the lambda can increase the count.
        int[] noMorePages = {0};
        interactor.loadDiscounts(2, DiscountFilters.Companion.getEmpty(), DiscountOrder.Companion.getEmpty(),
                list -> {
                    lists.add(list);
                    return Unit.INSTANCE;
                }, error -> Unit.INSTANCE);
        // With a page size of 2, the first page holds 2 discounts and each next page adds up to 2,
        // giving 2, then 4, then 5 of the seed's five discounts.
        await(() -> !lists.isEmpty() && lists.get(lists.size() - 1).size() == 2);
        interactor.loadNextPage(() -> Unit.INSTANCE);
        await(() -> lists.get(lists.size() - 1).size() == 4);
        interactor.loadNextPage(() -> Unit.INSTANCE);
        await(() -> lists.get(lists.size() - 1).size() == 5);
        // the seed's five discounts are all loaded: the next request ends in "no more pages"
        interactor.loadNextPage(() -> {
            // This callback is the one the interactor calls when no page is left; the test expects
            // exactly one call.
            noMorePages[0]++;
            return Unit.INSTANCE;
        });
        await(() -> noMorePages[0] == 1);
        // Five distinct ids in the final list show that no page was joined twice.
        assertEquals(5, lists.get(lists.size() - 1).stream().map(Discount::getId).distinct().count());
    }

    /**
     * Each call makes a new LinkedHashMap-backed likes store, so two repositories never share like
     * state.
     */
    private static app.DiscountRepository repository(DiscountsRestService service) {
        return new DiscountRepositoryImpl(new PersonalizedDiscountsDataSource(service), MotionScene.extraCallback(), new MapLikesStore<>(new LinkedHashMap<>()));
    }

    /**
     * Searches linearly by id; if the id is absent, the test fails with the whole list in the
     * message.
     */
    private static Discount find(List<Discount> discounts, String id) {
        for (Discount discount : discounts) {
            if (discount.getId().equals(id)) {
                return discount;
            }
        }
        throw new AssertionError("no discount " + id + " in " + discounts);
    }

    /** Runs the main looper (pages are handled there) until the condition holds. */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        // 500 rounds of 10 ms bound the wait to about five seconds plus looper work; the final
        // assertTrue turns a timeout into a failure.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    private static OkHttpClient signedIn() throws Exception {
        OkHttpClient plain = new OkHttpClient();
        // try-with-resources closes the login response once the token has been read.
        try (Response login = plain.newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123").build()).build()).execute()) {
            // Reads the access_token field of the JSON reply; a reply without that field would
            // throw here.
            String token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
            // newBuilder keeps the plain client's settings and adds an interceptor that sets the
            // Authorization header on every request.
            return plain.newBuilder().addInterceptor(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();
        }
    }

    private static DiscountsRestService discounts(OkHttpClient client) {
        Module clientModule = new Module(false);
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // A root-scope singleton definition whose factory always returns the signed-in client.
        org.koin.core.definition.BeanDefinition<OkHttpClient> definition = new org.koin.core.definition.BeanDefinition<>(root,
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(OkHttpClient.class), null, (scope, parameters) -> client,
                org.koin.core.definition.Kind.Singleton, Collections.emptyList());
        // The mapping is saved under the OkHttpClient index key with override allowed, so it can
        // replace an OkHttpClient registered under the same key.
        clientModule.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new org.koin.core.instance.SingleInstanceFactory<>(definition), true);
        KoinApplication koin = KoinApplication.Companion.init();
        koin.modules(java.util.Arrays.asList(NetworkModule.module(), clientModule));
        // Retrofit is created from the root scope of this Koin application, which resolves the
        // client, and then builds the discounts service.
        return RetrofitFactory.INSTANCE.create(fireTrigger.of(koin.getKoin().getScopeRegistry().getRootScope()),
                setupMotionViews.of(new ParametersHolder())).create(DiscountsRestService.class);
    }
}
