/*
 * Stands in for the server on two discount endpoints. An OkHttp interceptor checks each request's
 * encoded path against a fixed list of regular expressions and, on the first full match, builds a
 * canned 200 JSON response locally instead of calling chain.proceed. Control runs from intercept
 * to findMatchingPattern to mockResponse, which picks a body builder by switching on the very
 * pattern string that matched. The static PATTERNS list and the switch labels must therefore hold
 * identical strings. Any other path goes to the network untouched.
 */
package o;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Keeps no per-instance state, so one instance can serve concurrent calls: intercept only reads
 * PATTERNS, which is filled once during class initialisation.
 */
public class MockInterceptor implements Interceptor {

    /**
     * Order sets precedence, because findMatchingPattern returns the first entry that matches, so
     * a broader pattern placed earlier would shadow a narrower one; entries are regex source
     * strings, compiled again on each check.
     */
    private static final List<String> PATTERNS = new ArrayList<>();

    static {
        // Matches only the exact path /api/discounts, because matches() anchors both ends;
        // /api/discounts/ with a trailing slash goes to the network, while /api/discounts?page=2
        // still matches since the query is not part of the encoded path.
        PATTERNS.add("\\/api\\/discounts");
        // The .* spans any characters, slashes included, so /api/discounts/Discount/abc/details,
        // /api/discounts/Discount/a/b/details and even /api/discounts/Discount//details all get
        // the same details payload; it cannot collide with the first entry, which needs the path
        // to end right after discounts.
        PATTERNS.add("\\/api\\/discounts\\/Discount\\/.*\\/details");
    }

    /**
     * Decides per request whether to answer locally or forward; for a mocked path chain.proceed is
     * never called, so later interceptors and the network never see that request.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        // A null result means no pattern matched.
        String pattern = findMatchingPattern(chain.request());
        if (pattern != null) {
            return mockResponse(chain.request(), pattern);
        } else {
            // Unmatched requests are forwarded unchanged, and any IOException from the chain
            // propagates to the caller.
            return chain.proceed(chain.request());
        }
    }

    /**
     * Linear scan over PATTERNS in insertion order, returning the matching entry so mockResponse
     * can switch on it, or null when nothing matches.
     */
    private String findMatchingPattern(Request request) {
        for (String pattern : PATTERNS) {
            // encodedPath keeps percent-escapes and excludes the query, so patterns are written
            // against the escaped form; for example, a space in an id arrives as %20.
            if (matches(pattern, request.url().encodedPath())) {
                return pattern;
            }
        }
        return null;
    }

    private boolean matches(String pattern, String path) {
        // matches() requires the whole path to match, unlike find(), which gives every pattern
        // implicit start and end anchors.
        return Pattern.compile(pattern).matcher(path).matches();
    }

    /**
     * Fills the fields every mocked response shares, then hands the partly built builder to a
     * per-endpoint method; OkHttp's build() also needs a message, which each per-endpoint method
     * sets before calling build(), so the builder cannot be built at this point.
     */
    private Response mockResponse(Request request, String pattern) {
        Response.Builder responseBuilder = new Response.Builder()
            .code(200)
            .request(request)
            .protocol(Protocol.HTTP_1_0)
            .header("content-type", "application/json");

        // A String switch compares with equals, so each label must repeat a PATTERNS entry
        // character for character, backslashes included.
        switch (pattern) {
            case "\\/api\\/discounts":
                return discountsResponse(responseBuilder);
            case "\\/api\\/discounts\\/Discount\\/.*\\/details":
                return detailsResponse(responseBuilder);
            // Reached only when PATTERNS gains an entry with no matching case here; the exception
            // is unchecked, so it escapes intercept to the caller.
            default:
                throw new IllegalArgumentException("Missing mocked response for pattern: " + pattern);
        }
    }

    /**
     * Returns the same list payload for every matching request: 20 items, each with id, title,
     * image, likes, comments and discountType, plus a requestContinuation token and a success flag
     * in commonServiceOutput. Nothing in it depends on the request, so the token and the list are
     * identical on every call.
     */
    private Response discountsResponse(Response.Builder responseBuilder) {
        // The status message is given the same JSON text as the body; callers read the payload
        // through the body set below.
        return responseBuilder.message(
                "{\"requestContinuation\":\"+RID:2J4tAOkIIwCkawAAAAAAAA==#RT:1#TRC:20#RTD:pL4yMDE2LTA2LTEzVDEwOjExOjE5Ljc2MTA0NTMrMDA6MDA=#FPC:AgEAAQCCAO8xt5dC6AQXbbXVwqrhVr7/is4MRFwLF8RAbuH+BBfLMMBs9YJsKxM7jMWql9QAkxonB/YW8Cm244sJ0VzO8dWPRdrxNYSqoqH1ccovgFF7gFNKLcin7VH/4FNCTmUhGKnTE16RUiqK6MyEKM2BuhYB1Vt6BrqOQzTXdvGUeTzqNgABggFfCRaM4xpVKooztA+esShT7I0QUL6gYBaLuw52N9ANCzDAywReQbntwZURiPQoI+kqhl58h4wmr/sWJatel9JZZxzzUqCd+e+I/aVzCaYBW23aiTIVyFR8MlKQkDVt7r6mDf8N0ArqoEW1xB3H+rVA/mWPdc8DH+1sGeHJBgKAOO0AHYIGwBg6KR6VomNq+C+SzucBwF6Ig4f4FCr41TH5cQC3AYbIaV8kKhKYrB36NAUAJwIAN6rsHkytXvstSaJjAAcCajI9AsDuAit4yHpxGQBXAQDiaoUJNg+hMgfTJyMN2AEAYFFTQ1PkIyb1tBwkugEAdwCAzrzOkvcW0RU41gibBNcBibKaX3FXLy0ONTlCBgAXAlVj0tkqdZvedxsGfgQAlwEgXlmrAfBTcJt32C50ARcBPO4YojmWMZD0189DKwBnAUGRanv3mzpBh/dfHgMAdwAYKuI6wgY4bEMSfzJVAOIB7CiDABEAaQAZAOAAABsAByKFNDtUhNAaNphDFQ==\",\"data\":[{\"id\":\"b1224fe6-4fcd-4864-89f4-61b237dc2124\",\"title\":\"Zniżka 192\",\"image\":\"https://images.example/portalimages/logo/logo_adidas.png\",\"likes\":33,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"4628db93-8f13-49a6-aebf-b86af5587ded\",\"title\":\"Zniżka 172\",\"image\":\"https://images.example/portalimages/logo/logo_adidas.png\",\"likes\":27,\"comments\":5,\"discountType\":\"Discount\"},{\"id\":\"9e9580b8-e16f-42e7-848f-fa9bbba218e8\",\"title\":\"Zniżka 171\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":18,\"comments\":11,\"discountType\":\"Discount\"},{\"id\":\"73113746-9c33-4bbc-882d-ce8087798cfa\",\"title\":\"Zniżka 154\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":76,\"comments\":9,\"discountType\":\"Discount\"},{\"id\":\"37ffcc35-03c4-4a8e-ad8a-8931cc7706c0\",\"title\":\"Zniżka 139\",\"image\":\"https://images.example/portalimages/logo/logo_sphinx.png\",\"likes\":50,\"comments\":8,\"discountType\":\"Discount\"},{\"id\":\"187bf178-255c-455c-9ad4-52179be7ec14\",\"title\":\"Zniżka 124\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":63,\"comments\":14,\"discountType\":\"Discount\"},{\"id\":\"ff4df446-7c8f-4b94-be13-b40a94038d5c\",\"title\":\"Zniżka 114\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":74,\"comments\":6,\"discountType\":\"Discount\"},{\"id\":\"08825e11-1e2d-4560-bacf-1b2452c788c4\",\"title\":\"Zniżka 107\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":2,\"comments\":2,\"discountType\":\"Discount\"},{\"id\":\"a216bd37-edf0-42c2-b110-ce977686492a\",\"title\":\"Zniżka 106\",\"image\":\"https://images.example/portalimages/logo/logo_biedronka.png\",\"likes\":22,\"comments\":8,\"discountType\":\"Discount\"},{\"id\":\"5eabca97-2f34-4d39-b871-f98eec3a418f\",\"title\":\"asd\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":0,\"comments\":0,\"discountType\":\"Discount\"},{\"id\":\"cfdd0d81-d3fd-4729-87ae-53fc65d63214\",\"title\":\"Zniżka 197\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":57,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"37c4e21f-b35b-4c8d-99e6-4f9e70412352\",\"title\":\"Zniżka 181\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":2,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"c5a6250c-b9d0-456a-bc3a-59465f559ff2\",\"title\":\"Zniżka 175\",\"image\":\"https://images.example/portalimages/logo/logo_sphinx.png\",\"likes\":70,\"comments\":0,\"discountType\":\"Discount\"},{\"id\":\"67a049dd-1d4a-4d0e-b19f-3e83317ca2b6\",\"title\":\"Zniżka 125\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":64,\"comments\":5,\"discountType\":\"Discount\"},{\"id\":\"a34375b1-5458-4452-90c9-e5f2f8e12729\",\"title\":\"Zniżka 121\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":64,\"comments\":7,\"discountType\":\"Discount\"},{\"id\":\"6313815e-129c-4fc0-be68-126d2ea193c6\",\"title\":\"Zniżka 119\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":95,\"comments\":6,\"discountType\":\"Discount\"},{\"id\":\"34d8f22c-aea0-4ddc-ad71-006e5f3ad0c5\",\"title\":\"Zniżka 105\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":4,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"57a6b6c3-93d2-40f5-9238-84d1ca5edc08\",\"title\":\"Zniżka 103\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":3,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"b1e0989d-dffc-4b59-883b-03c62549610c\",\"title\":\"Zniżka 178\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":17,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"858dae63-d9f9-4b11-ae49-87f9f530c361\",\"title\":\"Zniżka 166\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":93,\"comments\":3,\"discountType\":\"Discount\"}],\"commonServiceOutput\":{\"timestamp\":\"2016-06-24T11:49:09\",\"resultStatus\":{\"success\":true}}}"
            )
            .body(ResponseBody.create(MediaType.parse("application/json"),
                "{\"requestContinuation\":\"+RID:2J4tAOkIIwCkawAAAAAAAA==#RT:1#TRC:20#RTD:pL4yMDE2LTA2LTEzVDEwOjExOjE5Ljc2MTA0NTMrMDA6MDA=#FPC:AgEAAQCCAO8xt5dC6AQXbbXVwqrhVr7/is4MRFwLF8RAbuH+BBfLMMBs9YJsKxM7jMWql9QAkxonB/YW8Cm244sJ0VzO8dWPRdrxNYSqoqH1ccovgFF7gFNKLcin7VH/4FNCTmUhGKnTE16RUiqK6MyEKM2BuhYB1Vt6BrqOQzTXdvGUeTzqNgABggFfCRaM4xpVKooztA+esShT7I0QUL6gYBaLuw52N9ANCzDAywReQbntwZURiPQoI+kqhl58h4wmr/sWJatel9JZZxzzUqCd+e+I/aVzCaYBW23aiTIVyFR8MlKQkDVt7r6mDf8N0ArqoEW1xB3H+rVA/mWPdc8DH+1sGeHJBgKAOO0AHYIGwBg6KR6VomNq+C+SzucBwF6Ig4f4FCr41TH5cQC3AYbIaV8kKhKYrB36NAUAJwIAN6rsHkytXvstSaJjAAcCajI9AsDuAit4yHpxGQBXAQDiaoUJNg+hMgfTJyMN2AEAYFFTQ1PkIyb1tBwkugEAdwCAzrzOkvcW0RU41gibBNcBibKaX3FXLy0ONTlCBgAXAlVj0tkqdZvedxsGfgQAlwEgXlmrAfBTcJt32C50ARcBPO4YojmWMZD0189DKwBnAUGRanv3mzpBh/dfHgMAdwAYKuI6wgY4bEMSfzJVAOIB7CiDABEAaQAZAOAAABsAByKFNDtUhNAaNphDFQ==\",\"data\":[{\"id\":\"b1224fe6-4fcd-4864-89f4-61b237dc2124\",\"title\":\"Zniżka 192\",\"image\":\"https://images.example/portalimages/logo/logo_adidas.png\",\"likes\":33,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"4628db93-8f13-49a6-aebf-b86af5587ded\",\"title\":\"Zniżka 172\",\"image\":\"https://images.example/portalimages/logo/logo_adidas.png\",\"likes\":27,\"comments\":5,\"discountType\":\"Discount\"},{\"id\":\"9e9580b8-e16f-42e7-848f-fa9bbba218e8\",\"title\":\"Zniżka 171\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":18,\"comments\":11,\"discountType\":\"Discount\"},{\"id\":\"73113746-9c33-4bbc-882d-ce8087798cfa\",\"title\":\"Zniżka 154\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":76,\"comments\":9,\"discountType\":\"Discount\"},{\"id\":\"37ffcc35-03c4-4a8e-ad8a-8931cc7706c0\",\"title\":\"Zniżka 139\",\"image\":\"https://images.example/portalimages/logo/logo_sphinx.png\",\"likes\":50,\"comments\":8,\"discountType\":\"Discount\"},{\"id\":\"187bf178-255c-455c-9ad4-52179be7ec14\",\"title\":\"Zniżka 124\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":63,\"comments\":14,\"discountType\":\"Discount\"},{\"id\":\"ff4df446-7c8f-4b94-be13-b40a94038d5c\",\"title\":\"Zniżka 114\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":74,\"comments\":6,\"discountType\":\"Discount\"},{\"id\":\"08825e11-1e2d-4560-bacf-1b2452c788c4\",\"title\":\"Zniżka 107\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":2,\"comments\":2,\"discountType\":\"Discount\"},{\"id\":\"a216bd37-edf0-42c2-b110-ce977686492a\",\"title\":\"Zniżka 106\",\"image\":\"https://images.example/portalimages/logo/logo_biedronka.png\",\"likes\":22,\"comments\":8,\"discountType\":\"Discount\"},{\"id\":\"5eabca97-2f34-4d39-b871-f98eec3a418f\",\"title\":\"asd\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":0,\"comments\":0,\"discountType\":\"Discount\"},{\"id\":\"cfdd0d81-d3fd-4729-87ae-53fc65d63214\",\"title\":\"Zniżka 197\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":57,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"37c4e21f-b35b-4c8d-99e6-4f9e70412352\",\"title\":\"Zniżka 181\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":2,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"c5a6250c-b9d0-456a-bc3a-59465f559ff2\",\"title\":\"Zniżka 175\",\"image\":\"https://images.example/portalimages/logo/logo_sphinx.png\",\"likes\":70,\"comments\":0,\"discountType\":\"Discount\"},{\"id\":\"67a049dd-1d4a-4d0e-b19f-3e83317ca2b6\",\"title\":\"Zniżka 125\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":64,\"comments\":5,\"discountType\":\"Discount\"},{\"id\":\"a34375b1-5458-4452-90c9-e5f2f8e12729\",\"title\":\"Zniżka 121\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":64,\"comments\":7,\"discountType\":\"Discount\"},{\"id\":\"6313815e-129c-4fc0-be68-126d2ea193c6\",\"title\":\"Zniżka 119\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":95,\"comments\":6,\"discountType\":\"Discount\"},{\"id\":\"34d8f22c-aea0-4ddc-ad71-006e5f3ad0c5\",\"title\":\"Zniżka 105\",\"image\":\"https://images.example/portalimages/logo/logo_kfc.png\",\"likes\":4,\"comments\":3,\"discountType\":\"Discount\"},{\"id\":\"57a6b6c3-93d2-40f5-9238-84d1ca5edc08\",\"title\":\"Zniżka 103\",\"image\":\"https://images.example/portalimages/logo/logo_pizza.png\",\"likes\":3,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"b1e0989d-dffc-4b59-883b-03c62549610c\",\"title\":\"Zniżka 178\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":17,\"comments\":1,\"discountType\":\"Discount\"},{\"id\":\"858dae63-d9f9-4b11-ae49-87f9f530c361\",\"title\":\"Zniżka 166\",\"image\":\"https://images.example/portalimages/logo/logo_mc.png\",\"likes\":93,\"comments\":3,\"discountType\":\"Discount\"}],\"commonServiceOutput\":{\"timestamp\":\"2016-06-24T11:49:09\",\"resultStatus\":{\"success\":true}}}"
                .getBytes()))
            .build();
    }

    /**
     * Ignores which id the path carries and always returns one detail object. Its id and
     * numberOfComments (11) equal the third item of the list payload, so opening that item from
     * the mocked list shows matching data, while opening any other item still shows these details.
     */
    private Response detailsResponse(Response.Builder responseBuilder) {
        return responseBuilder.message(
                "{\"image\":\"https://images.example/portalimages/u3.jpg\",\"description\":\"Opis zniżki 171\",\"discountType\":\"Discount\",\"url\":\"http://www.offers.example/discounts/?b6791b9f-9022-4ce3-b59c-fe990546533c\",\"shareLink\":\"http://www.offers.example/discounts/?b6791b9f-9022-4ce3-b59c-fe990546533c\",\"isFavourite\":false,\"firstComment\":{\"userName\":\"Anonymous\",\"date\":\"2016-06-17T14:34:45\"},\"numberOfComments\":11,\"id\":\"9e9580b8-e16f-42e7-848f-fa9bbba218e8\",\"brandName\":\"Biedronka\",\"brandOffers\":1000,\"title\":\"Zniżka 171\",\"commonServiceOutput\":{\"timestamp\":\"2016-06-24T11:53:37\",\"resultStatus\":{\"success\":true}}}"
            )
            .body(ResponseBody.create(MediaType.parse("application/json"),
                "{\"image\":\"https://images.example/portalimages/u3.jpg\",\"description\":\"Opis zniżki 171\",\"discountType\":\"Discount\",\"url\":\"http://www.offers.example/discounts/?b6791b9f-9022-4ce3-b59c-fe990546533c\",\"shareLink\":\"http://www.offers.example/discounts/?b6791b9f-9022-4ce3-b59c-fe990546533c\",\"isFavourite\":false,\"firstComment\":{\"userName\":\"Anonymous\",\"date\":\"2016-06-17T14:34:45\"},\"numberOfComments\":11,\"id\":\"9e9580b8-e16f-42e7-848f-fa9bbba218e8\",\"brandName\":\"Biedronka\",\"brandOffers\":1000,\"title\":\"Zniżka 171\",\"commonServiceOutput\":{\"timestamp\":\"2016-06-24T11:53:37\",\"resultStatus\":{\"success\":true}}}"
                .getBytes()))
            .build();
    }

}
