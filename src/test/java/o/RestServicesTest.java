/*
 * Starts BackendServer, gets an access token through a password-grant login, and builds a client
 * that adds that token as a bearer header. users() builds the app's Retrofit in a private Koin
 * container with NetworkModule and the given client. Through it the test reads the profile as the
 * app's UserProfileOutput, including gender, and shows that the same call without a token fails
 * with 401.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import backend.BackendServer;

import com.google.gson.JsonParser;

import java.util.Collections;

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

import pl.ixvenia.datasource.legacy.api.UsersRestService;
import pl.ixvenia.datasource.model.legacy.output.UserProfileOutput;

import retrofit2.HttpException;
import retrofit2.Retrofit;

/**
 * The app's REST plumbing against the stand-in: Retrofit from o.RetrofitFactory, resolving the app's
 * Gson from the container (NetworkModule), its call adapter handing out the app's Single, and a
 * legacy REST service reading a signed-in user's profile into the app's model.
 */
@Config(application = Application.class)
@RunWith(RobolectricTestRunner.class)
public class RestServicesTest {

    @Test
    public void signedInUserProfileComesBackAsTheAppsModel() throws Exception {
        // Starts the backend that the token and profile calls below are sent to.
        BackendServer.start();
        // The token that the app's login keeps; the header that its interceptor adds.
        OkHttpClient plain = new OkHttpClient();
        String token;
        try (Response login = plain.newCall(new Request.Builder().url(ApiUrls.getBaseUrl() + "token").post(new FormBody.Builder()
                .add("grant_type", "password").add("username", "anna@example.com").add("password", "Secret123").build()).build()).execute()) {
            // The token is read from the access_token field of the JSON login response; the
            // try-with-resources closes the response body once it has been read.
            token = JsonParser.parseString(login.body().string()).getAsJsonObject().get("access_token").getAsString();
        }
        // Builds a copy of the plain client whose interceptor puts the Authorization header on
        // every request, so the Retrofit calls carry the token without the service knowing of it.
        OkHttpClient signedIn = plain.newBuilder().addInterceptor(chain -> chain.proceed(
                chain.request().newBuilder().header("Authorization", "Bearer " + token).build())).build();

        // blockingGet waits for the single result, so the assertions below see the parsed profile,
        // or the call's HTTP error is thrown here.
        UserProfileOutput profile = users(signedIn).getUserProfile().real().blockingGet();
        assertEquals("anna@example.com", profile.getUser().getEmail());
        assertEquals("Anna", profile.getUser().getDisplayName());
        // read from "genderType": the app's renamed @SerializedName
        assertEquals(UserProfileOutput.UserOutput.GenderType.Female, profile.getUser().getGender());

        // The plain client adds no Authorization header, so this call is expected to fail with an
        // HttpException.
        try {
            users(plain).getUserProfile().real().blockingGet();
            // Reached only if the tokenless call returned a profile.
            throw new AssertionError("a call without a token was answered");
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
    }

    /**
     * Each call makes its own KoinApplication without starting the global one, so the client bound
     * here is used only for this Retrofit.
     */
    private static UsersRestService users(OkHttpClient client) {
        Module clientModule = new Module(false);
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // A root-scope singleton definition for OkHttpClient, with no qualifier and no secondary
        // types, whose factory always returns the given client.
        org.koin.core.definition.BeanDefinition<OkHttpClient> definition = new org.koin.core.definition.BeanDefinition<>(root,
                kotlin.jvm.JvmClassMappingKt.getKotlinClass(OkHttpClient.class), null, (scope, parameters) -> client,
                org.koin.core.definition.Kind.Singleton, Collections.emptyList());
        // The mapping key is the OkHttpClient type with no qualifier in the root scope, which is
        // where an unqualified lookup of the client looks; the last argument allows an override of
        // an existing mapping.
        clientModule.saveMapping(org.koin.core.definition.BeanDefinitionKt.indexKey(definition.getPrimaryType(), null, root),
                new org.koin.core.instance.SingleInstanceFactory<>(definition), true);
        KoinApplication koin = KoinApplication.Companion.init();
        // clientModule is listed after NetworkModule's module, so its OkHttpClient mapping is
        // loaded last.
        koin.modules(java.util.Arrays.asList(NetworkModule.module(), clientModule));
        // The root scope and an empty ParametersHolder are wrapped and handed to RetrofitFactory,
        // which resolves what it needs from this container.
        Retrofit retrofit = RetrofitFactory.INSTANCE.create(fireTrigger.of(koin.getKoin().getScopeRegistry().getRootScope()),
                setupMotionViews.of(new ParametersHolder()));
        return retrofit.create(UsersRestService.class);
    }
}
