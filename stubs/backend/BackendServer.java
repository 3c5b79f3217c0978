// Stand-in for the app's REST API server (the backend that ApiUrls points at), which can't be had.
// A small HTTP server on this machine with in-memory state seeded from stubs/backend/seed.json:
// every answer is computed from that state and the request. Parts add the endpoints that their
// screens call to route().
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.TreeMap;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BackendServer {

    /** The settings that o.ApiUrls reads. */
    public static final String API_URL = "api.url";
    public static final String PAYMENT_URL = "payment.url";

    /**
     * Set by the first start() and returned by every later call, so a process has one server and
     * one shared in-memory state; nothing of it is written to disk.
     */
    private static BackendServer running;
    private static final Pattern IMAGE_NAME = Pattern.compile("\"((?:[\\w.-]+/)*([\\w.-]+\\.png))\"");

    private final Gson gson = new Gson();
    private final HttpServer http;
    private final JsonObject seed;
    /** The placeholder pictures of the seed's image files, by file name. */
    private final File images;
    private final long tokenLifetimeSeconds;
    // accounts by login (e-mail, or "guest:" + instanceId); each holds its saved discounts
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /**
     * Recorded only: sendValidationEmail appends the account's login here and no mail is sent;
     * validationEmails() returns a copy.
     */
    private final List<String> validationEmails = new ArrayList<>();
    /**
     * Sign-ups are only appended here, repeats included; nothing is sent to the address.
     */
    private final List<String> newsletter = new ArrayList<>();
    private final Map<String, Set<String>> saved = new HashMap<>();
    /** The comments written on discounts, oldest first. */
    private final JsonArray comments = new JsonArray();
    /** The discounts whose details each account opened, the latest last. */
    private final Map<String, Set<String>> viewed = new HashMap<>();
    private final Map<String, Set<String>> liked = new HashMap<>();
    /**
     * Sessions exist only in these two maps, so every token is lost when the process ends; token()
     * puts each new session in both.
     */
    private final Map<String, Session> byAccessToken = new HashMap<>();
    private final Map<String, Session> byRefreshToken = new HashMap<>();
    // payment gateway orders by id: the form of their transaction/create call, and "paid" once paid
    private final Map<String, Map<String, String>> orders = new HashMap<>();
    // gift card web payments by id: wishCardId, amount and status (NEW, then PAID or FAILED on the gateway's page)
    private final Map<String, Map<String, String>> webPayments = new java.util.LinkedHashMap<>();
    /** The recipient phone that each wish card was given (api/giftCards/wishCard/setPhoneNumber), by card id. */
    private final Map<String, String> recipientPhones = new java.util.HashMap<>();
    /** The received gift cards that each account deleted (api/giftCards/wishCard/delete/{id}), by account. */
    private final Map<String, Set<String>> deletedCards = new HashMap<>();
    // push registrations: the registration id given to each device id
    private final Map<String, String> pushRegistrations = new HashMap<>();
    // the geofence ids of each generateMultiplePushes call, in order
    private final List<List<String>> geofencePushes = new ArrayList<>();
    // the consents that each account saved: consent id -> approved
    private final Map<String, Map<String, Boolean>> savedConsents = new HashMap<>();
    // the ids of the onboardings that each account has seen
    private final Map<String, Set<String>> seenOnboardings = new HashMap<>();
    // the e-mail addresses that a password reset link was sent to, in order
    private final List<String> passwordResets = new ArrayList<>();
    // the messages of the contact form, in order (the form's fields and the account that sent each)
    private final List<JsonObject> contactMessages = new ArrayList<>();

    private static final class Session {
        final String account;
        /**
         * Tokens are random UUID strings that carry no data; a token means something only while
         * one of the session maps holds it.
         */
        final String accessToken = UUID.randomUUID().toString();
        final String refreshToken = UUID.randomUUID().toString();
        final Instant issued = Instant.now();
        final Instant expires;

        Session(String account, long lifetimeSeconds) {
            this.account = account;
            this.expires = issued.plusSeconds(lifetimeSeconds);
        }
    }

    /** A request as the handlers see it. */
    private static final class Call {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final JsonObject body;
        final JsonElement json;
        final HttpExchange exchange;
        final byte[] raw;

        Call(HttpExchange exchange, String path, byte[] body) {
            this.exchange = exchange;
            this.raw = body;
            this.method = exchange.getRequestMethod();
            this.path = path;
            this.query = parseForm(exchange.getRequestURI().getRawQuery());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(body, StandardCharsets.UTF_8);
            this.form = type.startsWith("application/x-www-form-urlencoded") ? parseForm(text) : new HashMap<>();
            this.json = type.startsWith("application/json") && !text.isEmpty() ? JsonParser.parseString(text) : null;
            this.body = json != null && json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        }

        /** Every value of a query parameter that is repeated (a list in the request). */
        List<String> queryAll(String name) {
            List<String> values = new ArrayList<>();
            for (String pair : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
                if (pair.startsWith(name + "=")) {
                    values.add(URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8));
                }
            }
            return values;
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    private static final class Answer {
        final int status;
        final JsonElement json;

        Answer(int status, JsonElement json) {
            this.status = status;
            this.json = json;
        }
    }

    private BackendServer(JsonObject seed, File images) throws IOException {
        this.seed = seed;
        this.images = images;
        this.tokenLifetimeSeconds = seed.get("tokenLifetimeSeconds").getAsLong();
        for (JsonElement d : seed.getAsJsonArray("discounts")) {  // visibleDaysAgo: visible since that many days before the server's start
            if (d.getAsJsonObject().has("visibleDaysAgo")) {
                // visibleFrom is computed from the start time, so a seeded age of 3 days stays 3
                // days on every run; the text is ISO-8601 UTC with milliseconds, which
                // Instant.parse reads elsewhere.
                d.getAsJsonObject().addProperty("visibleFrom", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                        .withZone(java.time.ZoneOffset.UTC).format(Instant.now().minus(d.getAsJsonObject().get("visibleDaysAgo").getAsLong(), ChronoUnit.DAYS)));
            }
        }
        for (JsonElement user : seed.getAsJsonArray("users")) {
            accounts.put(user.getAsJsonObject().get("email").getAsString().toLowerCase(Locale.ROOT), user.getAsJsonObject());
            if (user.getAsJsonObject().has("savedDiscounts")) {
                // Seeded saved discounts start the saved set of the lowercased e-mail, in seed
                // order.
                Set<String> ids = saved.computeIfAbsent(user.getAsJsonObject().get("email").getAsString().toLowerCase(Locale.ROOT), k -> new LinkedHashSet<>());
                user.getAsJsonObject().getAsJsonArray("savedDiscounts").forEach(id -> ids.add(id.getAsString()));
            }
        }
        // Port 0 lets the system pick a free port, bound to localhost only; url() reads back the
        // port that was chosen.
        http = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    /**
     * Starts the server once per process, on a free port of this machine, and points the settings
     * api.url and payment.url at it. A later call returns the running server.
     */
    public static synchronized BackendServer start() throws IOException {
        if (running == null) {
            File file = new File(System.getProperty("backend.seed",
                    new File(System.getProperty("basedir", "."), "stubs/backend/seed.json").getPath()));
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
            running = new BackendServer(seed, new File(file.getParentFile(), "images"));
            System.setProperty(API_URL, running.url());
            // The payment gateway is this same server under gw/, which route() hands to gateway()
            // before any token check.
            System.setProperty(PAYMENT_URL, running.url() + "gw/");
        }
        return running;
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    private void serve(HttpExchange exchange) throws IOException {
        byte[] body;
        try (InputStream in = exchange.getRequestBody()) {
            body = in.readAllBytes();
        }
        String path = exchange.getRequestURI().getPath();
        File image = new File(images, path.substring(path.lastIndexOf('/') + 1));
        // Served before routing or any token check: only the file name after the last slash is
        // looked up in the images folder, so any directories in the request path give the same
        // picture.
        if (path.endsWith(".png") && image.isFile()) {  // an image file that the seed names: its placeholder picture
            byte[] png = Files.readAllBytes(image.toPath());
            exchange.getResponseHeaders().set("Content-Type", "image/png");
            exchange.sendResponseHeaders(200, png.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(png);
            }
            exchange.close();
            return;
        }
        Answer answer;
        try {
            Call call = new Call(exchange, exchange.getRequestURI().getPath().replaceFirst("^/", ""), body);
            // Every handler runs under this one lock, so requests are answered one at a time and
            // the state maps need no other guarding.
            synchronized (this) {
                answer = route(call);
            }
        } catch (RuntimeException e) {
            // A RuntimeException from parsing or a handler, such as a missing field or a number
            // that won't parse, becomes a 400 BadRequest carrying the exception's message.
            answer = new Answer(400, failure("BadRequest", String.valueOf(e.getMessage())));
        }
        byte[] out = answer.json == null ? new byte[0] : withImageAddresses(gson.toJson(answer.json)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // Length -1 tells the JDK's HttpServer that no body follows, which HEAD requests and empty
        // answers need.
        boolean noBody = out.length == 0 || "HEAD".equals(exchange.getRequestMethod());
        exchange.sendResponseHeaders(answer.status, noBody ? -1 : out.length);
        if (!noBody) {
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        }
        exchange.close();
    }

    /** The seed names its image files by name (d2.png, files/giftcards/cake.png): an answer gives them as addresses of this server. */
    private String withImageAddresses(String json) {
        Matcher name = IMAGE_NAME.matcher(json);
        StringBuilder out = new StringBuilder();
        while (name.find()) {
            boolean held = new File(images, name.group(2)).isFile();
            // Only names whose file the images folder holds get this server's address in front;
            // others keep their text, so "files/giftcards/cake.png" with cake.png held becomes the
            // server's url() followed by files/giftcards/cake.png.
            name.appendReplacement(out, Matcher.quoteReplacement("\"" + (held ? url() : "") + name.group(1) + "\""));
        }
        return name.appendTail(out).toString();
    }

    private Answer route(Call call) {
        String key = call.method + " " + call.path;
        if (call.path.startsWith("gw/")) {
            return gateway(call);
        }
        if (call.method.equals("GET") && call.path.matches("api/shoppingList/generateDynamicLink/[^/]+")) {
            // a shopping list's share link: the app's own web route of a shared list
            JsonObject out = success();
            // A fixed link built from the list id; no link service is called.
            out.addProperty("shortLink", "https://promo.example/shoppingList?id=" + call.path.split("/")[3]);
            out.add("previewLink", out.get("shortLink"));
            return new Answer(200, out);
        }
        if (call.method.equals("GET") && call.path.matches("api/shoppingMalls/[^/]+/lightweight")) {
            return mall(call.path.split("/")[2]);
        }
        if (call.method.equals("GET") && call.path.matches("api/assets/onboarding/[^/]+") && !call.path.endsWith("/list")) {
            return onboarding(call.path.substring("api/assets/onboarding/".length()));
        }
        if (call.method.equals("GET") && call.path.equals("api/v6/specialEvents")) {
            return specialEvents(call);
        }
        if (call.method.equals("GET") && call.path.matches("api/(v2/)?specialEvents/[^/]+/details")) {
            return specialEvent(call.path.split("/")[call.path.startsWith("api/v2/") ? 3 : 2]);
        }
        if (call.method.equals("GET") && call.path.matches("api/shoppingMalls/[^/]+/details")) {
            return mallDetails(call, call.path.split("/")[2]);
        }
        if (call.method.equals("GET") && call.path.matches("api/v4/discounts/[^/]+/[^/]+/details")) {
            return discountDetails(call, call.path.split("/")[4]);
        }
        if (call.method.equals("GET") && call.path.matches("api/v3/brands/[^/]+/details")) {
            return brandDetails(call, call.path.split("/")[3]);
        }
        if (call.method.equals("GET") && call.path.matches("api/discounts/[^/]+/[^/]+/recommendations")) {
            return similarDiscounts(call, call.path.split("/")[3]);
        }
        if (call.method.equals("POST") && call.path.equals("api/v2/comments")) {
            return comments(call);
        }
        if (call.method.equals("POST") && call.path.equals("api/comments")) {
            return addComment(call);
        }
        if (call.method.equals("GET") && call.path.matches("api/discounts/[^/]+/[^/]+/coupon")) {
            return coupon(call, findDiscount(call.path.split("/")[3]));
        }
        switch (key) {
            case "POST token":
                return token(call);
            case "GET api/common/app/info":
                return appInfo(call);
            case "GET api/users/getinstanceid":
                return instanceId();
            case "GET api/brands/search":
                return brandSearch(call);
            case "POST api/brands":
                return programBrands(call);
            case "GET api/v3/search":
                return search(call);
            case "GET api/search/suggest":
                return searchSuggestions(call);
            case "GET api/v2/discounts":
                return discounts(call);
            case "GET api/discounts/mostPopularFlyers":
                return popularFlyers(call);
            case "GET api/brands/withFlyers":
                return brandsWithFlyers();
            case "GET api/geofencing/generateMultiplePushes":
                return geofencePushes(call);
            case "GET api/geofencing/nearbyGeoPoints":
                return nearbyGeopoints(call);
            case "GET api/shoppingMalls/geolocated":
                return geolocatedMalls();
            case "GET api/shoppingMalls/personalized":
                return malls(call);
            case "GET api/categories":
                return categories(call, false);
            case "GET api/categories/globalSearchCategories":
                return categories(call, true);
            case "GET api/categories/personalized":
                return personalizedCategories(call);
            case "GET api/shoppingMallFilters":
                return listOf(seed.getAsJsonArray("mallFilters"));
            case "GET api/mallAdditionalServices":
                return mallServices();
            case "GET api/shoppingMalls/shoppingMallAndBrandNames":
                return mallAndBrandNames();
            case "GET api/v3/shoppingMalls":
                return mallList(call);
            case "GET files/onboarding-animation.json":
                return new Answer(200, seed.get("onboardingAnimation"));
            case "GET files/giftcards/intro.json":
                return new Answer(200, seed.getAsJsonObject("giftCards").get("introLottie"));
            case "GET api/users/byBankToken":
                return bankUserByToken(call);
            case "GET api/assets/registration/get":
                return registrationAssets(call);
            case "GET api/locations/cityCenters/suggested":
                return suggestedCities();
            case "GET api/locations/cityCenters":
                return citiesNamed(call.query.getOrDefault("cityName", ""));
            case "GET api/brands/locations":
                return brandLocations(call.query.get("brandId"));
            case "GET api/discounts/locations":
                JsonObject locatedDiscount = findDiscount(call.query.get("discountId"));
                return brandLocations(locatedDiscount == null ? null : locatedDiscount.get("brandId").getAsString());
            case "GET api/v4/loyaltyProgram/maps/locations":
                return programLocations(call);
            case "GET api/v2/brands/grouped":
                return mallBrandsByCategory(call);
            case "GET api/discounts/hitDiscounts":
                return discountHits(call);
            case "GET api/v3/discounts/categoryBrandGrouped":
                return categoryBrandGroups(call);
            case "GET api/v3/discounts/brandGrouped":
                return mallDiscountsByBrand(call);
            case "GET api/v3/discounts/grouped":
                return programDiscountsByBrand(call);
            case "GET api/v3/discounts":
                return filterValues(call, "LoyaltyProgramId").isEmpty() ? eventDiscountsByBrand(call) : programDiscountsByBrand(call);
            case "GET api/flyers/personalized":
                return personalizedFlyers(call);
            case "GET api/discounts/recommendations":
                return recommendations(call);
            case "GET api/discounts/personalized":
                return personalizedDiscounts(call);
            case "GET api/contact/getTopicsList":
                return contactTopics();
            case "GET api/common/app/aboutvideo":
                return aboutVideo();
            case "GET api/blog":
                return blog();
            case "POST api/notifications/pushnotifications/register":
                return registerPush(call);
            case "GET api/cashback/FAQOutput":
                return cashbackFaq();
            case "GET api/v2/cashback/brandCategoryCostList":
                return brandCashbackConditions(call);
            case "GET api/v2/cashback/bannerList":
                return cashbackBanners();
            case "GET api/consent/list":
                return consents(call);
            case "POST api/users/generatePasswordReset":
                return passwordReset(call);
            case "POST api/users/create":
                return createUser(call);
            case "POST api/newsletter/subscribe":
                // The address is only recorded; a body without email fails on get and answers 400
                // through serve's catch.
                newsletter.add(call.body.get("email").getAsString());
                return new Answer(200, success());
            default:
                break;
        }
        // Routes above this point answer without a token; from here on a missing, unknown or
        // expired bearer token gives 401.
        Session session = session(call);
        if (session == null) {
            return new Answer(401, failure("Unauthorized", "no valid access token"));
        }
        if (call.method.equals("GET") && call.path.matches("api/v5/loyaltyProgram/card/loyaltyCard/[^/]+")) {
            return loyaltyCard(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (call.method.equals("POST") && call.path.equals("api/v5/loyaltyProgram/user/availablePrograms")) {
            return availablePrograms(session, call);
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/registration/userHasCard/[^/]+")) {
            return hasCard(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/program/[^/]+")) {
            return program(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/foodcourt/brands/list/[^/]+")) {
            return stampBrands(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/foodcourt/brand/rewards/[^/]+/[^/]+")) {
            return brandRewards(session, call.path.split("/")[6], call.path.split("/")[7]);
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/customVirtualCard/[^/]+")) {
            return customCard(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (key.equals("GET api/v6/loyaltyProgram/user/availablePredefinedVirtualPrograms")) {
            JsonObject out = success();
            out.add("sections", seed.has("virtualPrograms") ? seed.getAsJsonArray("virtualPrograms") : new JsonArray());
            return new Answer(200, out);
        }
        if (call.method.equals("GET") && call.path.matches("api/v7/loyaltyProgram/predefinedVirtualCard/[^/]+")) {
            return predefinedCard(session, call.path.substring(call.path.lastIndexOf('/') + 1));
        }
        if (key.equals("DELETE api/v5/loyaltyProgram/delete/virtualCard")) {
            return deleteVirtualCard(session, call);
        }
        if (key.equals("POST api/v5/loyaltyProgram/update/virtualCard")) {
            return updateVirtualCard(session, call);
        }
        if (key.equals("POST api/v5/loyaltyProgram/update/customVirtualCardImage")) {
            return customCardImage(session, call);
        }
        if (key.equals("GET api/v7/loyaltyProgram/banner/list")) {
            JsonObject out = success();
            out.add("data", seed.has("walletBanners") ? seed.getAsJsonArray("walletBanners") : new JsonArray());
            out.addProperty("totalCount", out.getAsJsonArray("data").size());
            return new Answer(200, out);
        }
        if (key.equals("POST api/v7/loyaltyProgram/receipt/save")) {
            return saveReceipt(session, call);
        }
        if (key.equals("POST api/v7/loyaltyProgram/receipt/upload")) {
            return uploadReceipt(session, call);
        }
        if (key.equals("POST api/v5/loyaltyProgram/rewards/receive")) {
            return receiveReward(session, call);
        }
        if (key.equals("POST api/v7/loyaltyProgram/stamps/add")) {
            return addStamps(session, call);
        }
        switch (key) {
            case "POST api/consent/save":
                return saveConsents(session, call);
            case "POST api/contact":
                return contactMessage(session, call);
            case "POST api/users/emailChange":
                return changeEmail(session, call);
            case "POST api/users/passwordValidate":
                return validatePassword(session, call);
            case "POST api/users/passwordChange":
                return changePassword(session, call);
            case "GET api/giftCards/faq":
                return faq("giftCards");
            case "GET api/assets/onboarding/list":
                return unseenOnboardings(session);
            default:
                break;
        }
        if (call.method.equals("POST") && call.path.matches("api/assets/onboarding/[^/]+")) {
            return onboardingSeen(session, call.path.substring("api/assets/onboarding/".length()));
        }
        switch (key) {
            case "POST api/discounts/save":
                return saveDiscount(session, call, true);
            case "POST api/discounts/remove":
                return saveDiscount(session, call, false);
            case "POST api/discounts/like":
                return likeDiscount(session, call);
            case "GET api/discounts/savedList":
                return savedDiscounts(session, call);
            case "GET api/discounts/savedCount":
                return savedCount(session);
            case "GET api/discounts/lastViewedList":
                return discountList(session, viewedLatestFirst(session));
            case "GET api/discounts/archivesList":
                return discountList(session, archived(session));
            case "GET api/v2/users/get":
                return user(session);
            case "POST api/users/update":
                return updateUser(session, call);
            case "POST api/visa/card/list":
                return new Answer(200, visaCards(accounts.get(session.account)));
            case "DELETE api/users/deleteVisaCard":
                return deleteVisaCard(session, call);
            case "GET api/users/validateUserVisaCard":
                // Always success: the request is not read.
                return new Answer(200, success());
            case "POST api/users/bankUnlinking":  // the bank (VAS) link and its card (a seeded user's creditCard) go
                accounts.get(session.account).remove("creditCard");
                accounts.get(session.account).remove("bankLink");
                return new Answer(200, success());
            case "POST api/users/setWidgets":
                return setWidgets(session, call);
            case "POST api/users/locationSet":
                return setLocation(session, call);
            case "POST api/users/confirmBankLinking":
                // Only the body's email and firstName are kept as the link; no bank is asked.
                accounts.get(session.account).add("bankLink", pick(call.body, "email", "firstName"));
                return new Answer(200, success());
            case "POST api/users/hasSeenOnboarding":
                accounts.get(session.account).addProperty("hasSeenOnboarding", true);
                return new Answer(200, success());
            case "POST api/users/userAction":
                return userAction(session, call);
            case "HEAD api/users/appInfoSet":
                return setAppInfo(session, call);
            case "POST api/users/tutorialStatusSet":
                return setTutorialStatus(session, call);
            case "POST api/shoppingMalls/favorite":
                return favoriteMall(session, call);
            case "GET api/users/favorites":
                return favorites(session);
            case "GET api/v2/discounts/newInFavoriteBrands":
                return newInFavoriteBrands(session, call);
            case "POST api/brands/observed":
                return observeBrand(session, call);
            case "GET api/brands/onboardingBrandList":  // the brand picker's brands: all of them, the account's observed marked
                return brandSearch(call);
            case "POST api/brands/observedList":
                return observeBrandList(session, call);
            case "POST api/v2/brands":
                return allBrands(session, call);
            case "POST api/shoppingMalls/observed":
                return observeMall(session, call);
            case "GET api/cashback/personalized":
                return cashbackWidget(session);
            case "GET api/v2/cashback/userCashbackDetails":
                return cashbackDetails(session);
            case "GET api/cashback/userTransactionList":
                return cashbackTransactions(session, call);
            case "GET api/cashback/checkWithdrawalConditions":
                return withdrawalConditions(session);
            case "GET api/brands/personalized":
                return observedBrandList(session);
            case "GET api/brands/personalized/cashback":
                return cashbackBrands(session, call);
            case "GET api/v3/brands/groupedCashback":
                return groupedCashbackBrands(session);
            case "GET api/brands/groupedCashbackEver":  // every brand that has had cashback: the seed's cashback brands
                return groupedCashbackBrands(session);
            case "GET api/cashback/validateOrderIdV2":
                return validateOrder(session, call);
            case "POST api/v7/loyaltyProgram/registration/settings":
                return registrationSettings(call);
            case "POST api/v7/loyaltyProgram/registration/loyaltycard":
                return registerCards(session, call);
            case "GET api/receipts/list":
                return receipts(session, call);
            case "GET api/cashback/userComplaintCounters":
                return complaintCounters(session);
            case "GET api/cashback/bankName":
                return bankName(call);
            case "POST api/users/sendValidationEmail":
                return sendValidationEmail(session);
            case "GET api/v2/cashback/userWithdrawalData":
                return withdrawalData(session);
            case "POST api/cashbackCommands/SendWithdrawal":
                return sendWithdrawal(session, call);
            case "GET api/cashback/userWithdrawalList":
                return withdrawalList(session, call);
            case "GET api/cashback/validateComplaintCreation":
                return validateComplaint(session, call);
            case "POST api/cashbackCommands/CreateComplaint":
                return createComplaint(session, call);
            case "GET api/visaOffers/getVisaKey":
                return visaKey();
            case "POST api/users/addVisaCard":
                return addVisaCard(session, call);
            case "GET api/cashback/transactionComplaintList":
                return transactionComplaints(session, call);
            case "GET api/categories/filteredCategories":
                return filteredCategories(session, call);
            case "GET api/inbox":
                return inbox(session);
            case "POST api/inbox":
                return readMessage(session, call);
            case "GET api/inbox/settings":
                return notificationSettings(session);
            case "POST api/inbox/settings":
                return setNotificationCategory(session, call);
            case "GET api/inbox/unreadNotificationsCount":
                return unreadCount(session);
            case "GET api/v3/userCards/online":
                return walletSections(session);
            case "GET api/v3/userCards/giftcards/received":
                return receivedGiftCards(session);
            case "GET api/v3/userCards/archives":
                return archivedGiftCards(session);
            case "GET api/v8/loyaltyProgram/user/program/registered":
                return registeredPrograms(session, call);
            case "GET api/v8/loyaltyProgram/user/program/available":
                return suggestedPrograms(session, call);
            case "GET api/giftCards/wishCard/canCreate":
                return giftCardCreateStatus(session);
            case "GET api/giftCards/defaultColors":
                return giftCardOptions("defaultColors", "defaultColors");
            case "GET api/giftCards/wishCategories":
                return wishCategories(call);
            case "POST api/payments/link/generate":
                return paymentLink(call);
            case "POST api/payments/refund/start":
                return refundStart(call);
            case "POST api/giftCards/wishCard/sendCode":
                return sendActivationCode(call);
            case "POST api/giftCards/wishCard/activate":
                return activateWishCard(session, call);
            case "POST api/giftCards/wishCard/sendPersonalData":
                return storePersonalData(session, call);
            case "POST api/users/securityPhoneNumber/confirm":
                return sendPhoneCode(session, call);
            case "POST api/users/securityPhoneNumber/set":
                return setSecurityPhone(session, call);
            case "POST api/paymentCards/debitCard/pin/sendSmsCode":
                return sendPinCode(call);
            case "POST api/paymentCards/debitCard/pin/verifySmsCode":
                return verifyPinCode(call);
            case "POST api/paymentCards/debitCard/pin/set":
                return setDebitCardPin(session, call);
            case "POST api/v2/paymentCards/debitcard/details":
                return debitCardDetails(session, call);
            case "POST api/paymentCards/debitCard/pin/requestChange":
                return requestPinChange(session, call);
            case "POST api/giftCards/wishCard/archive":
                return archiveWishCard(session, call);
            case "POST api/giftCards/wishCard/setPhoneNumber":
                return setRecipientPhone(call);
            case "POST api/giftCards/validatePhoneNumber":
                return validatedPhone(call.query.getOrDefault("phoneNumber", ""));
            case "GET api/giftCards/getIntroAnimation":
                return introAnimation(call.query.get("type"));
            case "GET api/giftCards/getRegulationDocuments":
                return regulationDocuments();
            case "POST api/giftCards/wishCard/add":
            case "POST api/v2/giftCards/wishCard/add":
                return addWishCard(session, call);
            case "GET api/authorization/certificate/get":
                return serverCertificate();
            case "POST api/giftCards/image/upload":
                return uploadCardImage(session, call, call.query.getOrDefault("uploadImageType", ""), false);
            case "POST api/giftCards/image/encrypted/upload":
                return uploadCardImage(session, call, call.query.getOrDefault("imageType", ""), true);
            default:
                break;
        }
        if (call.method.equals("POST") && call.path.matches("api/giftCards/wishCard/notifyPaymentMade/[^/]+")) {
            return paymentScreen(call, call.path.split("/")[4]);
        }
        if (call.method.equals("POST") && call.path.matches("api/giftCards/wishCard/notifyVerificationStarted/[^/]+")) {
            return verificationStarted(session, call.path.split("/")[4]);
        }
        if (call.method.equals("POST") && call.path.matches("api/giftCards/wishCard/notifySentToRecipient/[^/]+")) {
            return cardSent(call.path.split("/")[4]);
        }
        if (call.method.equals("POST") && call.path.equals("api/giftCards/wishCard/claim")) {
            return claimCard(session, call);
        }
        if (call.method.equals("GET") && call.path.matches("api/giftCards/wishCard/canActivate/[^/]+")) {
            return canActivate(session, call.path.split("/")[4]);
        }
        // a received card's detail screen (o.GiftCardDetailFragment): delete, send to print, and a deleted card is gone
        if (call.method.equals("DELETE") && call.path.matches("api/giftCards/wishCard/delete/[^/]+")) {
            return deleteReceivedCard(session, call.path.split("/")[4]);
        }
        if (call.method.equals("POST") && call.path.equals("api/giftCards/wishCard/sendEmail")) {
            String id = call.body == null || !call.body.has("wishCardId") ? "" : call.body.get("wishCardId").getAsString();
            return receivedCardGone(session, id) ? new Answer(404, failure("NotFound", "no gift card " + id)) : new Answer(200, success());
        }
        if (call.method.equals("GET") && call.path.matches("api/v2/giftCards/wishCard/id=[^/]+")
                && deletedCards.getOrDefault(session.account, Set.of()).contains(call.path.substring(call.path.indexOf("id=") + 3))) {
            return new Answer(404, failure("NotFound", "no gift card"));
        }
        if (call.method.equals("GET") && call.path.matches("api/v2/giftCards/wishCard/id=[^/]+") && receivedCard(call.path.substring(call.path.indexOf("id=") + 3)) != null) {
            JsonObject out = success();
            out.add("data", receivedCard(call.path.substring(call.path.indexOf("id=") + 3)).deepCopy());
            return new Answer(200, out);
        }
        if (call.method.equals("GET") && call.path.matches("api/v2/giftCards/wishCard/id=[^/]+")) {
            return wishCardState(call.path.substring(call.path.indexOf("id=") + 3));
        }
        if (call.method.equals("GET") && call.path.matches("api/giftCards/wishCard/howToUse/[^/]+")) {
            return howToUse(call.path.split("/")[4]);
        }
        if (call.method.equals("GET") && call.path.matches("api/giftCards/wishCategories/(images|animations)/[^/]+")) {
            return giftCardAssets(call.path.split("/")[3], call.path.split("/")[4]);
        }
        return new Answer(404, failure("NotFound", key));
    }

    // ---- gift cards: a received card's activation code, sent by SMS; three wrong codes block the card's code

    private final Map<String, String> activationCodes = new HashMap<>();
    private final Map<String, Integer> activationAttempts = new HashMap<>();
    private final List<String> sentSms = new ArrayList<>();
    private final java.util.Random random = new java.util.Random();

    /** The texts of the SMS messages sent so far, oldest first (what the phone would receive). */
    public synchronized List<String> sentSms() {
        return new ArrayList<>(sentSms);
    }

    private synchronized Answer sendActivationCode(Call call) {
        String card = call.body.has("wishCardId") ? call.body.get("wishCardId").getAsString() : "";
        JsonObject out = success();
        if (card.isEmpty()) {
            out.addProperty("result", "Failed");
            return new Answer(200, out);
        }
        // Four digits, zero-padded (7 gives 0007); the text only goes into sentSms, and a new
        // request replaces the card's code and resets its failed attempts.
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        activationCodes.put(card, code);
        activationAttempts.put(card, 0);
        sentSms.add("<#> Your gift card code: " + code);
        out.addProperty("result", "CodeSent");
        return new Answer(200, out);
    }

    /** A debit card's PIN change: a code by SMS to the card's number, then its check (three wrong codes lock it). */
    private synchronized Answer sendPinCode(Call call) {
        String card = call.body.has("debitCardId") ? call.body.get("debitCardId").getAsString() : "";
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        activationCodes.put("pin " + card, code);
        activationAttempts.put("pin " + card, 0);
        sentSms.add("<#> Your PIN change code: " + code);
        return new Answer(200, success());
    }

    private synchronized Answer verifyPinCode(Call call) {
        String card = "pin " + (call.body.has("debitCardId") ? call.body.get("debitCardId").getAsString() : "");
        String code = call.body.has("code") ? call.body.get("code").getAsString() : "";
        int attempts = activationAttempts.getOrDefault(card, 0);
        JsonObject out = success();
        // Three failed checks lock the code until sendPinCode runs again; attemptsLeft reads 2, 1
        // and 0 after the first, second and third miss.
        if (attempts >= 3) {
            out.addProperty("result", "TooManyAttempts");
        } else if (code.equals(activationCodes.get(card))) {
            activationCodes.remove(card);
            out.addProperty("result", "Success");
        } else {
            activationAttempts.put(card, attempts + 1);
            out.addProperty("result", "CodeMismatch");
            out.addProperty("attemptsLeft", String.valueOf(2 - attempts));
        }
        return new Answer(200, out);
    }

    /**
     * A debit card's PIN: a PIN token (its claims with a four-digit pin) encrypted with the key of
     * api/authorization/certificate/get is kept on the card, when the card is the account's.
     */
    private synchronized Answer setDebitCardPin(Session session, Call call) {
        String cardId = call.body.has("debitCardId") ? call.body.get("debitCardId").getAsString() : "";
        String token;
        try {
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            // The private half comes from visaKeys(), which each process makes anew, so only a PIN
            // encrypted with this run's certificate can be read.
            rsa.init(javax.crypto.Cipher.DECRYPT_MODE, visaKeys().getPrivate());
            token = new String(rsa.doFinal(java.util.Base64.getDecoder().decode(call.body.get("encryptedPin").getAsString())), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return new Answer(400, failure("BadRequest", "the PIN could not be read"));
        }
        String pin = pinOf(token);
        for (JsonElement card : cards(session)) {
            if (cardId.equals(card.getAsJsonObject().getAsJsonObject("details").get("cardId").getAsString())) {
                if (pin == null || !pin.matches("\\d{4}")) {
                    return new Answer(200, failure("InvalidPin", "The PIN needs four digits"));
                }
                card.getAsJsonObject().addProperty("pinToken", token);
                return new Answer(200, success());
            }
        }
        return new Answer(200, failure("CardNotFound", "This card is not yours"));
    }

    /** The pin claim of a PIN token (header, claims and signature, each in base64 and joined by dots); null if none. */
    private static String pinOf(String token) {
        String[] parts = token.split("\\.");
        JsonObject claims = parts.length < 2 ? null : JsonParser.parseString(new String(java.util.Base64.getUrlDecoder()
                .decode(parts[1].replace('+', '-').replace('/', '_')), StandardCharsets.UTF_8)).getAsJsonObject();
        return claims != null && claims.has("pin") ? claims.get("pin").getAsString() : null;
    }

    /** The device keys that the app sent with a debit card's details request (publicKey: id, value), by session. */
    private final Map<String, JsonObject> deviceKeys = new HashMap<>();

    /** The account's card of that id (its "details" cardId), null when it has none. */
    private JsonObject accountCard(Session session, String cardId) {
        for (JsonElement card : cards(session)) {
            if (cardId.equals(card.getAsJsonObject().getAsJsonObject("details").get("cardId").getAsString())) {
                return card.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * A debit card of the account: its data (seed debitCards) and balance, each as JSON encrypted with the device key
     * that the app sent (RSA/ECB/PKCS1Padding, base64); a request without a key uses the one that the session sent last,
     * and without any the key is NeedsNegotation and nothing is encrypted. The PIN was changed once when the card has one.
     */
    private synchronized Answer debitCardDetails(Session session, Call call) {
        String cardId = call.body.has("cardId") ? call.body.get("cardId").getAsString() : "";
        JsonObject card = accountCard(session, cardId);
        JsonObject debit = seed.getAsJsonObject("debitCards").getAsJsonObject(cardId);
        if (card == null || debit == null) {
            return new Answer(200, failure("CardNotFound", "This card is not yours"));
        }
        if (call.body.has("publicKey") && call.body.get("publicKey").isJsonObject()) {
            deviceKeys.put(session.accessToken, call.body.getAsJsonObject("publicKey"));
        }
        JsonObject key = deviceKeys.get(session.accessToken);
        JsonObject data = new JsonObject();
        data.addProperty("id", cardId);
        data.addProperty("wishCardId", cardId);
        // Not a real count: 1 once any PIN token is stored on the card, else 0.
        data.addProperty("pinChangeCount", card.has("pinToken") ? 1 : 0);
        data.add("pinChangeLockEndDate", card.get("pinChangeLockEndDate"));
        data.addProperty("isPushProvisioningEnabled", debit.get("isPushProvisioningEnabled").getAsBoolean());
        data.addProperty("publicKeyStatusType", key == null ? "NeedsNegotation" : "Active");
        JsonObject balance = new JsonObject();
        balance.addProperty("cardBalance", debit.get("balance").getAsString());
        try {
            // RSA with PKCS#1 v1.5 padding takes at most the key's length minus 11 bytes in one
            // block (245 for a 2048-bit key); longer JSON makes doFinal throw, which answers 400.
            data.addProperty("details", key == null ? "" : encryptForDevice(key, debit.getAsJsonObject("data").toString()));
            data.addProperty("balance", key == null ? "" : encryptForDevice(key, balance.toString()));
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return new Answer(400, failure("BadRequest", "the device key can't encrypt"));
        }
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    private static String encryptForDevice(JsonObject key, String text) throws java.security.GeneralSecurityException {
        java.security.PublicKey publicKey = java.security.KeyFactory.getInstance("RSA").generatePublic(
                new java.security.spec.X509EncodedKeySpec(java.util.Base64.getDecoder().decode(key.get("value").getAsString())));
        javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(javax.crypto.Cipher.ENCRYPT_MODE, publicKey);
        return java.util.Base64.getEncoder().encodeToString(rsa.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    /** A PIN change of the account's card may start unless its lock (pinChangeLockEndDate) still runs: the answer names it. */
    private synchronized Answer requestPinChange(Session session, Call call) {
        JsonObject card = accountCard(session, call.body.has("debitCardId") ? call.body.get("debitCardId").getAsString() : "");
        if (card == null) {
            return new Answer(200, failure("CardNotFound", "This card is not yours"));
        }
        JsonObject out = success();
        out.add("pinChangeLockEndDate", card.get("pinChangeLockEndDate"));
        return new Answer(200, out);
    }

    /** Archiving takes the card off the account's cards. */
    private synchronized Answer archiveWishCard(Session session, Call call) {
        JsonObject card = accountCard(session, call.body.has("wishCardId") ? call.body.get("wishCardId").getAsString() : "");
        if (card == null) {
            return new Answer(200, failure("CardNotFound", "This card is not yours"));
        }
        cards(session).remove(card);
        return new Answer(200, success());
    }

    /** The PIN of a debit card (its PIN token's), null while it has none. */
    public synchronized String debitCardPin(String cardId) {
        for (JsonObject account : accounts.values()) {
            for (JsonElement card : account.has("cards") ? account.getAsJsonArray("cards") : new JsonArray()) {
                JsonObject found = card.getAsJsonObject();
                if (cardId.equals(found.getAsJsonObject("details").get("cardId").getAsString()) && found.has("pinToken")) {
                    return pinOf(found.get("pinToken").getAsString());
                }
            }
        }
        return null;
    }

    /** The account's security phone number: a number that holds (a country code and nine digits) gets a code by SMS. */
    private synchronized Answer sendPhoneCode(Session session, Call call) {
        String phone = call.body.has("phoneNumber") ? call.body.get("phoneNumber").getAsString() : "";
        // Spaces and dashes are dropped before the check, so "+12 345-678-901" passes: an optional
        // plus and eleven digits.
        if (!phone.replaceAll("[\\s-]", "").matches("\\+?\\d{11}")) {
            return new Answer(200, failure("InvalidPhoneNumber", "This phone number is not correct"));
        }
        // The code is keyed by account and number together, so it confirms only that number for
        // that account; it is only recorded in sentSms.
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        activationCodes.put(session.account + " " + phone, code);
        sentSms.add("<#> Your confirmation code: " + code);
        return new Answer(200, success());
    }

    /** The code that was sent to the number makes it the account's security phone number. */
    private synchronized Answer setSecurityPhone(Session session, Call call) {
        String phone = call.body.has("phoneNumber") ? call.body.get("phoneNumber").getAsString() : "";
        String code = call.body.has("code") ? call.body.get("code").getAsString() : "";
        if (!code.equals(activationCodes.get(session.account + " " + phone))) {
            return new Answer(200, failure("CodeMismatch", "The code is not correct"));
        }
        activationCodes.remove(session.account + " " + phone);
        accounts.get(session.account).addProperty("securityPhoneNumber", phone);
        return new Answer(200, success());
    }

    private synchronized Answer activateWishCard(Session session, Call call) {
        String card = call.body.has("wishCardId") ? call.body.get("wishCardId").getAsString() : "";
        String code = call.body.has("activationCode") ? call.body.get("activationCode").getAsString() : "";
        int attempts = activationAttempts.getOrDefault(card, 0);
        JsonObject out = success();
        if (attempts >= 3) {
            out.addProperty("result", "TooManyAttempts");
        } else if (code.equals(activationCodes.get(card)) && needsPersonalData(session, card)) {
            out.addProperty("result", "PersonalDataVerificationRequired");
        } else if (code.equals(activationCodes.get(card))) {
            activationCodes.remove(card);
            out.addProperty("result", "Success");
            JsonObject details = new JsonObject();
            details.addProperty("text", "Show the card");
            details.addProperty("buttonActionType", "OpenCardDetails");
            JsonObject communication = new JsonObject();
            communication.addProperty("displayType", "Success");
            communication.addProperty("title", "Gift card activated");
            communication.addProperty("message", "Your gift card is ready to use.");
            communication.addProperty("telemetryDisplayName", "giftCardActivated");
            communication.addProperty("closeActionType", "SuccessClose");
            communication.add("buttons", new JsonArray());
            communication.getAsJsonArray("buttons").add(details);
            out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        } else {
            activationAttempts.put(card, attempts + 1);
            out.addProperty("result", "CodeMismatch");
        }
        return new Answer(200, out);
    }

    // ---- gift cards: the personal data of a card's owner (seed personalDataRequiredCards), sent encrypted

    /** The personal data sent for each card: card id -> the account and its data. */
    private final Map<String, JsonObject> personalData = new HashMap<>();

    /** A card that the seed lists needs its owner's personal data before it activates. */
    private boolean needsPersonalData(Session session, String card) {
        JsonObject sent = personalData.get(card);
        // Data sent by a different account don't count: the card stays blocked until the
        // activating account has sent its own.
        return seed.has("personalDataRequiredCards") && seed.getAsJsonArray("personalDataRequiredCards").contains(new JsonPrimitive(card))
                && (sent == null || !sent.get("account").getAsString().equals(session.account));
    }

    /** The personal data sent for a card (with the account that sent them), or null. */
    public synchronized JsonObject personalData(String card) {
        return personalData.get(card);
    }

    /**
     * A card's personal data: JSON, AES/GCM (its IV first) under the AES key of encryptedKey, which is encrypted with
     * the public key of api/authorization/certificate/get. Every field but secondName is needed, a PESEL has 11 digits.
     */
    private synchronized Answer storePersonalData(Session session, Call call) {
        String card = call.body.has("wishCardId") ? call.body.get("wishCardId").getAsString() : "";
        JsonObject data;
        try {
            javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            rsa.init(javax.crypto.Cipher.DECRYPT_MODE, visaKeys().getPrivate());
            byte[] key = rsa.doFinal(java.util.Base64.getDecoder().decode(call.body.get("encryptedKey").getAsString()));
            byte[] sealed = java.util.Base64.getDecoder().decode(call.body.get("encryptedData").getAsString());
            javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
            aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.GCMParameterSpec(128, sealed, 0, 12));
            data = JsonParser.parseString(new String(aes.doFinal(sealed, 12, sealed.length - 12), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.security.GeneralSecurityException | RuntimeException e) {
            return new Answer(400, failure("BadRequest", "the personal data could not be read"));
        }
        for (String field : List.of("firstName", "lastName", "citizenship", "pesel", "countryOfBirth", "identityCard", "identityCardIssueDate")) {
            if (!data.has(field) || data.get(field).isJsonNull() || data.get(field).getAsString().isBlank()) {
                return new Answer(400, failure("BadRequest", "the personal data need " + field));
            }
        }
        if (card.isEmpty() || !data.get("pesel").getAsString().matches("\\d{11}")) {
            return new Answer(400, failure("BadRequest", "a card and a PESEL of 11 digits are needed"));
        }
        data.addProperty("account", session.account);
        personalData.put(card, data);
        return new Answer(200, success());
    }

    // ---- gift cards: may the account make another one (its sent cards against the seed's limit)

    private Answer giftCardCreateStatus(Session session) {
        JsonObject account = accounts.get(session.account);
        int sent = account.has("sentGiftCards") ? account.getAsJsonArray("sentGiftCards").size() : 0;
        JsonObject out = success();
        // The limit counts every card in sentGiftCards, and this server never takes one out, so an
        // account at the limit stays there while the process runs.
        if (sent >= seed.getAsJsonObject("giftCards").get("createLimit").getAsInt()) {
            JsonObject close = new JsonObject();
            close.addProperty("text", "OK");
            close.addProperty("buttonActionType", "Close");
            close.addProperty("telemetryClickName", "giftCardLimitClose");
            JsonObject communication = new JsonObject();
            communication.addProperty("displayType", "DialogPopup");
            communication.addProperty("message", "You have reached the limit of gift cards.");
            communication.addProperty("telemetryDisplayName", "giftCardLimit");
            communication.add("buttons", new JsonArray());
            communication.getAsJsonArray("buttons").add(close);
            out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        }
        return new Answer(200, out);
    }

    // ---- gift cards: the card editor's options (colours, wish categories) and each category's pictures and animations

    private Answer giftCardOptions(String seedKey, String field) {
        JsonObject out = new JsonObject();
        out.add(field, seed.getAsJsonObject("giftCards").get(seedKey).deepCopy());
        return new Answer(200, out);
    }

    private Answer wishCategories(Call call) {
        boolean thankYou = Boolean.parseBoolean(call.query.getOrDefault("isThankYou", "false"));
        JsonArray list = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("giftCards").getAsJsonArray("wishCategories")) {
            if (e.getAsJsonObject().get("response").getAsBoolean() == thankYou) {
                list.add(e.deepCopy());
            }
        }
        JsonObject out = new JsonObject();
        out.add("wishCategories", list);
        return new Answer(200, out);
    }

    private Answer giftCardAssets(String kind, String categoryId) {
        JsonObject byCategory = seed.getAsJsonObject("giftCards").getAsJsonObject(kind);
        if (!byCategory.has(categoryId)) {
            return new Answer(404, failure("NotFound", "no wish category " + categoryId));
        }
        JsonObject out = new JsonObject();
        out.add(kind, byCategory.get(categoryId).deepCopy());
        return new Answer(200, out);
    }

    /** The intro animation of a card preview's type (Main, ThankYou) with its sounds and value picture: files of this server. */
    private Answer introAnimation(String type) {
        JsonObject byType = seed.getAsJsonObject("giftCards").getAsJsonObject("introAnimations");
        if (type == null || !byType.has(type)) {
            return new Answer(404, failure("NotFound", "no intro animation " + type));
        }
        JsonObject out = new JsonObject();
        for (Map.Entry<String, JsonElement> file : byType.getAsJsonObject(type).entrySet()) {
            out.addProperty(file.getKey(), url() + file.getValue().getAsString());
        }
        return new Answer(200, out);
    }

    // ---- consents: the seed's consent groups of a screen, and what an account approved

    private Answer consents(Call call) {
        String screen = call.query.getOrDefault("screenType", "");
        JsonArray groups = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("consents")) {
            JsonObject group = e.getAsJsonObject().deepCopy();
            // remove takes screens out of the copy, so answers never carry it, and its value
            // decides whether the group belongs to the asked screen.
            if (group.remove("screens").getAsJsonArray().contains(new JsonPrimitive(screen))) {
                groups.add(group);
            }
        }
        JsonObject out = success();
        out.add("data", groups);
        return new Answer(200, out);
    }

    private Answer saveConsents(Session session, Call call) {
        Map<String, Boolean> approved = savedConsents.computeIfAbsent(session.account, k -> new HashMap<>());
        for (JsonElement e : call.body.getAsJsonArray("consents")) {
            JsonObject group = e.getAsJsonObject();
            approved.put(group.get("objectId").getAsString(), group.get("isApproved").getAsBoolean());
            // Item approvals share one map with group approvals, keyed by objectId; a later entry
            // with the same id overwrites an earlier one.
            if (group.has("items")) {
                group.getAsJsonArray("items").forEach(i -> approved.put(i.getAsJsonObject().get("objectId").getAsString(),
                        i.getAsJsonObject().get("isApproved").getAsBoolean()));
            }
        }
        return new Answer(200, success());
    }

    /** The consents that an account (its e-mail, or "guest:" + instanceId) saved: consent id -> approved. */
    public synchronized Map<String, Boolean> savedConsents(String account) {
        return new HashMap<>(savedConsents.getOrDefault(account, Map.of()));
    }

    // ---- onboardings: the seed's onboardings by name, and the ones that an account has not seen yet

    private Answer onboarding(String name) {
        for (JsonElement e : seed.getAsJsonArray("onboardings")) {
            if (e.getAsJsonObject().get("name").getAsString().equals(name)) {
                JsonObject out = success();
                JsonObject onboarding = e.getAsJsonObject().deepCopy();
                for (JsonElement screen : onboarding.getAsJsonArray("screens")) {
                    String asset = screen.getAsJsonObject().get("assetUrl").getAsString();
                    if (asset.startsWith("files/")) {  // an asset that this server holds: its address here
                        screen.getAsJsonObject().addProperty("assetUrl", url() + asset);
                    }
                }
                out.add("onboarding", onboarding);
                return new Answer(200, out);
            }
        }
        return new Answer(404, failure("NotFound", "no onboarding " + name));
    }

    private Answer unseenOnboardings(Session session) {
        JsonArray names = new JsonArray();
        Set<String> seen = seenOnboardings.getOrDefault(session.account, Set.of());
        for (JsonElement e : seed.getAsJsonArray("onboardings")) {
            if (!seen.contains(e.getAsJsonObject().get("onboardingId").getAsString())) {
                names.add(pick(e.getAsJsonObject(), "name"));
            }
        }
        JsonObject out = success();
        out.add("data", names);
        return new Answer(200, out);
    }

    private Answer onboardingSeen(Session session, String onboardingId) {
        seenOnboardings.computeIfAbsent(session.account, k -> new LinkedHashSet<>()).add(onboardingId);
        return new Answer(200, success());
    }

    /** The ids of the onboardings that an account (its e-mail, or "guest:" + instanceId) has seen. */
    public synchronized Set<String> seenOnboardings(String account) {
        return new LinkedHashSet<>(seenOnboardings.getOrDefault(account, Set.of()));
    }

    // ---- registration by e-mail: an address that no account uses gets an account with the password as it comes

    private Answer createUser(Call call) {
        String email = call.body.get("email").getAsString().trim().toLowerCase(Locale.ROOT);
        if (accounts.containsKey(email)) {
            JsonObject out = failure("UserExists", "This e-mail address is already used.");
            JsonObject error = new JsonObject();
            error.addProperty("name", "Email");
            error.addProperty("message", "This e-mail address is already used.");
            out.getAsJsonObject("commonServiceOutput").getAsJsonObject("resultStatus").getAsJsonArray("validationErrors").add(error);
            return new Answer(200, out);
        }
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        // The body's genderType is kept as gender, the name that user() and updateUser() use.
        for (String[] field : new String[][] {{"password", "password"}, {"displayName", "displayName"}, {"genderType", "gender"}, {"birthdate", "birthdate"}}) {
            if (call.body.has(field[0]) && !call.body.get(field[0]).isJsonNull()) {
                account.add(field[1], call.body.get(field[0]));
            }
        }
        accounts.put(email, account);
        return new Answer(200, success());
    }

    // ---- password reset: a link goes to an e-mail address that has an account

    private Answer passwordReset(Call call) {
        String email = call.query.getOrDefault("email", "").trim().toLowerCase(Locale.ROOT);
        JsonObject account = accounts.get(email);
        // A guest: login has no e-mail account and so finds none; a found address is only recorded
        // in passwordResets and no message is sent.
        if (account == null || account.has("guest")) {
            return new Answer(200, failure("UserNotFound", "No account uses this e-mail address."));
        }
        passwordResets.add(email);
        return new Answer(200, success());
    }

    /** The e-mail addresses that a reset link was sent to so far, in order. */
    public synchronized List<String> passwordResets() {
        return new ArrayList<>(passwordResets);
    }

    /** The bank user that an account confirmed its bank link with (api/users/confirmBankLinking), or null. */
    public synchronized JsonObject bankLink(String account) {
        JsonElement link = accounts.get(account).get("bankLink");
        return link == null ? null : link.getAsJsonObject();
    }

    /** The place that an account set (api/users/locationSet), or null while it has none. */
    public synchronized JsonObject location(String account) {
        JsonElement location = accounts.get(account).get("location");
        return location == null ? null : location.getAsJsonObject();
    }

    // ---- the bank link's token: the seed's bank user that it stands for (none for an unknown token)
    private Answer bankUserByToken(Call call) {
        JsonObject out = success();
        JsonObject users = seed.getAsJsonObject("bankUsers");
        String token = call.query.getOrDefault("bankToken", "");
        if (users.has(token)) {
            out.add("bankUser", users.get(token));
        }
        return new Answer(200, out);
    }

    // ---- the registration intro of a part of the app: the seed's picture and text of that registration type
    private Answer registrationAssets(Call call) {
        JsonObject out = success();
        JsonObject assets = seed.getAsJsonObject("registrationAssets");
        String type = call.query.getOrDefault("registrationType", "");
        if (assets.has(type)) {
            out.add("imagePath", assets.getAsJsonObject(type).get("imagePath"));
            out.add("description", assets.getAsJsonObject(type).get("description"));
        }
        return new Answer(200, out);
    }

    // ---- the onboarding's city step: the seed's suggested city centres
    private Answer suggestedCities() {
        JsonObject out = success();
        out.add("data", seed.getAsJsonArray("cities"));
        out.addProperty("totalCount", seed.getAsJsonArray("cities").size());
        out.addProperty("requestContinuation", "");
        return new Answer(200, out);
    }

    /** The seed's city centres with the given name (the location repository's lookup of a city by name). */
    private Answer citiesNamed(String name) {
        JsonArray found = new JsonArray();
        for (JsonElement city : seed.getAsJsonArray("cities")) {
            if (city.getAsJsonObject().get("city").getAsString().equalsIgnoreCase(name)) {
                found.add(city);
            }
        }
        JsonObject out = success();
        out.add("data", found);
        out.addProperty("totalCount", found.size());
        return new Answer(200, out);
    }

    // ---- the about screen's video: the seed's aboutVideo (the player's video id)

    private Answer aboutVideo() {
        JsonObject out = success();
        out.add("aboutVideo", seed.get("aboutVideo"));
        return new Answer(200, out);
    }

    // ---- the FAQ of a topic (gift cards): the seed's questions and answers

    private Answer faq(String topic) {
        JsonObject out = success();
        JsonObject faq = seed.getAsJsonObject("faq").getAsJsonObject(topic);
        faq.entrySet().forEach(e -> out.add(e.getKey(), e.getValue().deepCopy()));
        return new Answer(200, out);
    }

    // ---- the e-mail change: with the account's password, a new address that no account uses waits for its confirmation

    private Answer changeEmail(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        String password = call.body.has("password") ? call.body.get("password").getAsString() : "";
        String email = call.body.has("newEmail") ? call.body.get("newEmail").getAsString().trim().toLowerCase(Locale.ROOT) : "";
        String problem = !account.has("password") || !account.get("password").getAsString().equals(password) ? "The password is wrong."
                : email.isEmpty() || accounts.containsKey(email) ? "This e-mail address can't be used." : null;
        if (problem == null) {
            // The new address is only kept as newEmail, which pendingEmail() returns and user()
            // shows as DuringChange; no link is sent.
            account.addProperty("newEmail", email);
        }
        JsonObject out = problem == null ? success() : failure("EmailChangeRejected", problem);
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", problem == null ? "Success" : "Fail");
        communication.addProperty("message", problem == null ? "We sent a confirmation link to " + email + "." : problem);
        communication.addProperty("closeActionType", problem == null ? "Success" : "Fail");
        communication.addProperty("telemetryDisplayName", "emailChange");
        communication.add("buttons", new JsonArray());
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        return new Answer(200, out);
    }

    // ---- the password: the form that the app's password encoder gives is checked against the account's, and replaced

    private static boolean hasPassword(JsonObject account, JsonObject body, String field) {
        return account.has("password") && body.has(field) && account.get("password").getAsString().equals(body.get(field).getAsString());
    }

    private Answer validatePassword(Session session, Call call) {
        JsonObject out = success();
        out.addProperty("isPasswordCorrect", hasPassword(accounts.get(session.account), call.body, "password"));
        return new Answer(200, out);
    }

    private Answer changePassword(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        String next = call.body.has("newPassword") ? call.body.get("newPassword").getAsString() : "";
        if (!hasPassword(account, call.body, "oldPassword") || next.isBlank()) {
            return new Answer(200, failure("PasswordChangeRejected", "The current password is wrong or the new one is empty."));
        }
        account.addProperty("password", next);
        return user(session);
    }

    /** The new e-mail address that an account waits to confirm, or null. */
    public synchronized String pendingEmail(String account) {
        JsonObject a = accounts.get(account);
        return a != null && a.has("newEmail") ? a.get("newEmail").getAsString() : null;
    }

    // ---- the contact form: a message with an e-mail address and a text is kept, with the account that sent it

    private Answer contactMessage(Session session, Call call) {
        JsonObject message = call.body.deepCopy();
        if (!message.has("email") || !message.has("message") || message.get("message").getAsString().isBlank()) {
            return new Answer(200, failure("InvalidInput", "The e-mail address and the message are required."));
        }
        message.addProperty("account", session.account);
        contactMessages.add(message);
        return new Answer(200, success());
    }

    /** The contact form's messages so far, in order. */
    public synchronized List<JsonObject> contactMessages() {
        return new ArrayList<>(contactMessages);
    }

    // ---- geofencing: the pushes of entered geofences (one "input" query value per id)

    private Answer geofencePushes(Call call) {
        // Only recorded: every input value, in query order, becomes one entry of geofencePushes;
        // no push is sent.
        geofencePushes.add(call.queryAll("input"));
        return new Answer(200, success());
    }

    /** The geofence ids of each push request so far, in order. */
    public synchronized List<List<String>> geofencePushes() {
        return new ArrayList<>(geofencePushes);
    }

    /** How far from the user a mall's geofence is registered, and the radius of the main circle around the user (m). */
    private static final double NEARBY_METERS = 50_000;

    /** The malls that geofences are registered for, as the lists show them, with their notification radius (m). */
    private Answer geolocatedMalls() {
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            JsonObject item = mallItem(e.getAsJsonObject(), new JsonArray());
            item.addProperty("notificationRadius", notificationRadius(e.getAsJsonObject()));
            data.add(item);
        }
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    /**
     * The geopoints of the malls within NEARBY_METERS of the user (the Latitude and Longitude headers), nearest first, at
     * most numberOfPoints, with the main circle around the user.
     */
    private Answer nearbyGeopoints(Call call) {
        double latitude = Double.parseDouble(call.header("Latitude"));
        double longitude = Double.parseDouble(call.header("Longitude"));
        List<JsonObject> near = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            JsonObject mall = e.getAsJsonObject();
            if (meters(latitude, longitude, mall.get("latitude").getAsDouble(), mall.get("longitude").getAsDouble()) <= NEARBY_METERS) {
                near.add(mall);
            }
        }
        near.sort(java.util.Comparator.comparingDouble(m -> meters(latitude, longitude, m.get("latitude").getAsDouble(), m.get("longitude").getAsDouble())));
        JsonArray data = new JsonArray();
        // At most numberOfPoints malls, 20 by default; a non-numeric value throws and answers 400.
        for (JsonObject mall : near.subList(0, Math.min(near.size(), Integer.parseInt(call.query.getOrDefault("numberOfPoints", "20"))))) {
            JsonObject point = pick(mall, "id", "latitude", "longitude");
            point.add("objectId", mall.get("id"));
            point.addProperty("objectType", "ShoppingMall");
            point.addProperty("radius", notificationRadius(mall));
            // A fixed duration for every point.
            point.addProperty("duration", 30);
            data.add(point);
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("mainCircleRadius", NEARBY_METERS);
        out.addProperty("mainCircleLatitude", latitude);
        out.addProperty("mainCircleLongitude", longitude);
        out.addProperty("registrationTimestamp", System.currentTimeMillis());
        return new Answer(200, out);
    }

    private static int notificationRadius(JsonObject mall) {
        return mall.has("notificationRadius") ? mall.get("notificationRadius").getAsInt() : 300;
    }

    /** The distance between two points on the earth, in meters (haversine). */
    private static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        // Haversine on a sphere of radius 6,371 km; one degree of latitude comes out near 111,195
        // m.
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    // ---- auth: password and guest login, refresh with a rotating refresh token

    private Answer token(Call call) {
        Map<String, String> f = call.form;
        String account;
        boolean isNew = false;
        // The grant is picked by which form field is present: refresh_token, else a non-empty
        // username, else a guest login by instanceId; no grant_type or client credentials are
        // read.
        if (f.containsKey("refresh_token")) {
            // Removing the old session from both maps makes each refresh token single-use and ends
            // its access token at once.
            Session old = byRefreshToken.remove(f.get("refresh_token"));
            if (old == null) {
                return oauthError("invalid_grant", "unknown refresh token");
            }
            byAccessToken.remove(old.accessToken);
            account = old.account;
        } else if (f.get("username") != null && !f.get("username").isEmpty()) {
            JsonObject user = accounts.get(f.get("username").toLowerCase(Locale.ROOT));
            if (user == null || !user.has("password") || !user.get("password").getAsString().equals(f.get("password"))) {
                return oauthError("invalid_grant", "wrong e-mail or password");
            }
            account = f.get("username").toLowerCase(Locale.ROOT);
        } else {
            String instanceId = f.get("instanceId");
            if (instanceId == null || instanceId.isEmpty()) {
                return oauthError("invalid_request", "a guest login needs an instanceId");
            }
            account = "guest:" + instanceId;
            // A guest login with a known instanceId signs into the same guest account again, with
            // isNewAccount false.
            isNew = !accounts.containsKey(account);
            if (isNew) {
                JsonObject guest = new JsonObject();
                guest.addProperty("guest", true);
                accounts.put(account, guest);
            }
        }
        Session session = new Session(account, tokenLifetimeSeconds);
        byAccessToken.put(session.accessToken, session);
        byRefreshToken.put(session.refreshToken, session);
        JsonObject out = new JsonObject();
        out.addProperty("access_token", session.accessToken);
        out.addProperty("token_type", "bearer");
        // The seed's lifetime in seconds, sent as a string.
        out.addProperty("expires_in", String.valueOf(tokenLifetimeSeconds));
        out.addProperty("refresh_token", session.refreshToken);
        out.addProperty(".issued", session.issued.toString());
        out.addProperty(".expires", session.expires.toString());
        out.addProperty("instanceId", f.getOrDefault("instanceId", ""));
        out.addProperty("isNewAccount", isNew);
        return new Answer(200, out);
    }

    private Session session(Call call) {
        String auth = call.header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Session session = byAccessToken.get(auth.substring(7).trim());
        // An expired access token answers 401, but its session stays in byRefreshToken, so its
        // refresh token still works.
        return session != null && Instant.now().isBefore(session.expires) ? session : null;
    }

    /** The signed-in account as the app's user: an e-mail account by its seed entry, a guest by its instance. */
    private Answer user(Session session) {
        JsonObject account = accounts.get(session.account);
        boolean guest = account.has("guest");
        JsonObject user = new JsonObject();
        // The hex of the login's String hashCode, so the same e-mail or instance gets the same id
        // on every run.
        user.addProperty("id", Integer.toHexString(session.account.hashCode()));
        String first = guest ? null : account.has("firstName") ? account.get("firstName").getAsString() : null;
        String last = guest ? null : account.has("lastName") ? account.get("lastName").getAsString() : null;
        user.addProperty("firstName", first);
        user.addProperty("lastName", last);
        user.addProperty("displayName", guest ? "" : account.has("displayName") ? account.get("displayName").getAsString()
                : String.join(" ", first == null ? "" : first, last == null ? "" : last).trim());
        user.add("birthdate", account.get("birthdate"));
        user.addProperty("email", guest ? "" : session.account);
        user.add("phoneNumber", account.get("securityPhoneNumber"));
        user.addProperty("providerName", guest ? "Guest" : "mail");
        user.addProperty("genderType", account.has("gender") ? account.get("gender").getAsString() : "Unknown");
        user.addProperty("userType", guest ? "Unknown" : "Normal");
        user.addProperty("userSubType", "Unknown");
        user.addProperty("isPersonalizationDone", account.has("personalizationDone") && account.get("personalizationDone").getAsBoolean());
        user.addProperty("emailVerifiedStatus", guest ? "Undefined" : account.has("newEmail") ? "DuringChange"
                : account.has("emailValidated") && account.get("emailValidated").getAsBoolean() ? "Verified" : "Unverified");
        user.addProperty("tutorialStatus", account.has("tutorialStatus") ? account.get("tutorialStatus").getAsString() : "Undefined");
        user.addProperty("hasCreditCard", account.has("creditCard"));
        JsonObject cashback = new JsonObject();
        cashback.addProperty("hasAnyAffiliateTransaction", transactions(session).size() > 0);
        cashback.add("cashbackRecipient", account.get("withdrawalRecipient"));
        cashback.add("creditCard", account.get("creditCard"));
        cashback.add("cashbackAccountNumber", account.get("withdrawalAccountNumber"));
        user.add("cashback", cashback);
        user.add("tabs", tabs(account));
        user.add("location", account.has("location") ? account.get("location") : seed.get("defaultLocation"));
        JsonObject settings = new JsonObject();
        // Fixed: e-mail notifications are always off here.
        settings.addProperty("hasEmailNotifications", false);
        settings.addProperty("savedDiscountsCount", String.valueOf(saved.getOrDefault(session.account, Set.of()).size()));
        settings.addProperty("observedBrandsCount", String.valueOf(observedBrands(session).size()));
        settings.addProperty("emailForNotifications", guest ? "" : session.account);
        settings.addProperty("hasSeenOnboarding", account.has("hasSeenOnboarding") && account.get("hasSeenOnboarding").getAsBoolean());
        user.add("settings", settings);
        JsonArray programs = new JsonArray();
        for (JsonElement card : cards(session)) {
            if (card.getAsJsonObject().getAsJsonObject("details").has("programId")) {
                programs.add(pick(card.getAsJsonObject().getAsJsonObject("details"), "programId", "cardId"));
            }
        }
        user.add("loyaltyPrograms", programs);
        JsonObject out = success();
        out.add("user", user);
        return new Answer(200, out);
    }

    // ---- the home tabs: the seed's tabs, with the widgets that the account keeps, in its order

    private JsonArray tabs(JsonObject account) {
        JsonArray tabs = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("widgetTabs")) {
            JsonObject tab = e.getAsJsonObject().deepCopy();
            String id = tab.get("id").getAsString();
            JsonArray ids = new JsonArray();
            tab.getAsJsonArray("widgets").forEach(w -> ids.add(w.getAsJsonObject().get("id")));
            JsonArray kept = account.has("tabs") && account.getAsJsonObject("tabs").has(id) ? account.getAsJsonObject("tabs").getAsJsonArray(id) : ids;
            JsonArray widgets = new JsonArray();
            for (JsonElement widgetId : kept) {
                for (JsonElement w : tab.getAsJsonArray("widgets")) {
                    if (w.getAsJsonObject().get("id").equals(widgetId)) {
                        widgets.add(widget(w.getAsJsonObject(), account));
                    }
                }
            }
            tab.add("widgets", widgets);
            tabs.add(tab);
        }
        return tabs;
    }

    /** The favourite-mall widget (MyGallery) names the account's mall in its config. */
    private JsonObject widget(JsonObject widget, JsonObject account) {
        JsonObject mall = account.has("favoriteMall") ? findById("shoppingMalls", account.get("favoriteMall").getAsString()) : null;
        if ("MyGallery".equals(widget.get("widgetType").getAsString()) && mall != null) {
            JsonObject config = widget.getAsJsonObject("config");
            config.add("shoppingMallId", mall.get("id"));
            config.add("shoppingMallName", mall.get("name"));
            config.add("shoppingMallShortName", mall.get("shortName"));
        }
        return widget;
    }

    private Answer setTutorialStatus(Session session, Call call) {
        String status = call.body.has("status") ? call.body.get("status").getAsString() : "";
        if (!status.matches("Undefined|Enabled|Disabled")) {
            return new Answer(200, failure("InvalidInput", "no tutorial status " + status));
        }
        accounts.get(session.account).addProperty("tutorialStatus", status);
        return new Answer(200, success());
    }

    /** A user action (its numeric type), kept in order with the account. */
    private Answer userAction(Session session, Call call) {
        if (!call.body.has("actionType")) {
            return new Answer(200, failure("InvalidInput", "a user action needs its actionType"));
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("userActions")) {
            account.add("userActions", new JsonArray());
        }
        account.getAsJsonArray("userActions").add(call.body.get("actionType"));
        return new Answer(200, success());
    }

    /** The installation's device facts, sent in headers (HEAD has no body), kept with the account. */
    private Answer setAppInfo(Session session, Call call) {
        JsonObject facts = new JsonObject();
        for (String name : new String[] {"User-Agent", "NotificationsEnabled", "NfcEnabled", "PackageSource", "AppsFlyerId", "Aie"}) {
            facts.addProperty(name, call.header(name));
        }
        accounts.get(session.account).add("appInfo", facts);
        return new Answer(200, null);
    }

    /** The account's place (coordinates sent as text), which the user then names. */
    private Answer setLocation(Session session, Call call) {
        JsonObject sent = call.body.has("location") ? call.body.getAsJsonObject("location") : new JsonObject();
        if (!sent.has("latitude") || !sent.has("longitude")) {
            return new Answer(200, failure("InvalidLocation", "a location needs latitude and longitude"));
        }
        JsonObject location = pick(sent, "addressId", "placeDescription");
        location.addProperty("latitude", Double.parseDouble(sent.get("latitude").getAsString()));
        location.addProperty("longitude", Double.parseDouble(sent.get("longitude").getAsString()));
        location.addProperty("isDefaultLocation", false);
        accounts.get(session.account).add("location", location);
        return new Answer(200, success());
    }

    /** The tab's widgets that the account keeps, in the given order (ids of the seed's widgets of that tab). */
    private Answer setWidgets(Session session, Call call) {
        String tabId = call.body.has("tabId") ? call.body.get("tabId").getAsString() : "";
        JsonObject tab = findById("widgetTabs", tabId);
        if (tab == null) {
            return new Answer(200, failure("TabNotFound", "no tab " + tabId));
        }
        JsonArray ids = new JsonArray();
        for (JsonElement id : call.body.has("widgetIds") ? call.body.getAsJsonArray("widgetIds") : new JsonArray()) {
            boolean known = false;
            for (JsonElement w : tab.getAsJsonArray("widgets")) {
                known |= w.getAsJsonObject().get("id").equals(id);
            }
            if (!known) {
                return new Answer(200, failure("WidgetNotFound", "no widget " + id + " in tab " + tabId));
            }
            ids.add(id);
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("tabs")) {
            account.add("tabs", new JsonObject());
        }
        account.getAsJsonObject("tabs").add(tabId, ids);
        return new Answer(200, success());
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject out = new JsonObject();
        for (String key : keys) {
            if (from.has(key)) {
                out.add(key, from.get(key));
            }
        }
        return out;
    }

    private JsonObject findById(String list, String id) {
        for (JsonElement e : seed.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- shopping malls: a list in pages (the account's mall first), one mall in brief, the account's mall

    private Answer malls(Call call) {
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        String favorite = account != null && account.has("favoriteMall") ? account.get("favoriteMall").getAsString() : "";
        String phrase = call.query.getOrDefault("searchPhrase", "").toLowerCase(Locale.ROOT);
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            JsonObject mall = e.getAsJsonObject();
            if ((mall.get("name").getAsString() + " " + mall.get("city").getAsString()).toLowerCase(Locale.ROOT).contains(phrase)) {
                hits.add(mall);
            }
        }
        if ("Alphabetical".equals(call.query.get("orderType"))) {
            hits.sort((a, b) -> a.get("name").getAsString().compareToIgnoreCase(b.get("name").getAsString()));
        } else {
            // List.sort is stable, so this only lifts the account's mall to the front and keeps
            // the seed order of the rest.
            hits.sort((a, b) -> Boolean.compare(!a.get("id").getAsString().equals(favorite), !b.get("id").getAsString().equals(favorite)));
        }
        List<JsonObject> items = new ArrayList<>();
        hits.forEach(mall -> items.add(pick(mall, "id", "name", "shortName", "logo", "logoBackgroundColor", "city")));
        return new Answer(200, numberedPage(items, call.query.get("pageIndex"), call));
    }

    private Answer mall(String id) {
        JsonObject mall = findById("shoppingMalls", id);
        if (mall == null) {
            return legacyError(404, "ShoppingMallNotFound", "no shopping mall " + id);
        }
        return new Answer(200, pick(mall, "id", "name", "shortName", "logo", "logoBackgroundColor", "loyaltyProgramId"));
    }

    /**
     * All malls as the malls tab lists them, kept by filterListInput (ShoppingMallName: the name holds
     * the value; BrandName: a brand in the mall is named so; AdditionalServiceName: the mall offers it).
     */
    private Answer mallList(Call call) {
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonArray observed = account != null && account.has("observedMalls") ? account.getAsJsonArray("observedMalls") : new JsonArray();
        JsonObject filter = call.query.containsKey("filterListInput")
                ? JsonParser.parseString(call.query.get("filterListInput")).getAsJsonObject() : new JsonObject();
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            JsonObject mall = e.getAsJsonObject();
            if (!mallMatches(mall, filter)) {
                continue;
            }
            data.add(mallItem(mall, observed));
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    /** A mall as the lists show it: its name, logo and whether the account observes it, with its address. */
    private JsonObject mallItem(JsonObject mall, JsonArray observed) {
        int discounts = 0;
        for (JsonElement d : seed.getAsJsonArray("discounts")) {
            // Counts the seed discounts of any brand the mall holds, flyers included; the account
            // doesn't change it.
            discounts += mall.getAsJsonArray("brandIds").contains(d.getAsJsonObject().get("brandId")) ? 1 : 0;
        }
        JsonObject address = pick(mall, "id", "name", "logo", "country", "city", "postalCode", "street", "streetNumber", "latitude", "longitude");
        address.addProperty("isActive", true);
        address.addProperty("isShoppingMall", true);
        address.add("todayOpenFrom", mall.get("openFrom"));
        address.add("todayOpenTo", mall.get("openTo"));
        address.addProperty("discountCount", discounts);
        JsonObject item = pick(mall, "id", "name", "logo");
        item.addProperty("isObserved", observed.contains(mall.get("id")));
        item.add("todayOpenTo", mall.get("openTo"));
        item.add("address", address);
        return item;
    }

    /**
     * The account's favourites: its observed brands with their discounts (discountBrands) and with their
     * flyers (flyerBrands), its observed malls and its saved discounts.
     */
    private Answer favorites(Session session) {
        JsonObject account = accounts.get(session.account);
        JsonArray observedMalls = account != null && account.has("observedMalls") ? account.getAsJsonArray("observedMalls") : new JsonArray();
        JsonArray discountBrands = new JsonArray();
        JsonArray flyerBrands = new JsonArray();
        for (String id : observedBrands(session)) {
            JsonArray discounts = new JsonArray();
            JsonArray flyers = new JsonArray();
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                if (d.getAsJsonObject().get("brandId").getAsString().equals(id)) {
                    ("Flyer".equals(d.getAsJsonObject().get("discountType").getAsString()) ? flyers : discounts)
                            .add(discount(d.getAsJsonObject(), session));
                }
            }
            for (JsonArray list : List.of(discounts, flyers)) {
                if (list.size() > 0) {
                    JsonObject brand = findById("brands", id).deepCopy();
                    brand.addProperty("isObserved", true);
                    brand.addProperty("discountCount", list.size());
                    brand.add("discounts", list);
                    (list == discounts ? discountBrands : flyerBrands).add(brand);
                }
            }
        }
        JsonArray malls = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            if (observedMalls.contains(e.getAsJsonObject().get("id"))) {
                malls.add(mallItem(e.getAsJsonObject(), observedMalls));
            }
        }
        JsonArray saved = new JsonArray();
        this.saved.getOrDefault(session.account, Set.of()).forEach(id -> saved.add(discount(findDiscount(id), session)));
        JsonObject out = success();
        out.add("discountBrands", discountBrands);
        out.add("flyerBrands", flyerBrands);
        out.add("shoppingMalls", malls);
        out.add("discounts", saved);
        return new Answer(200, out);
    }

    /** The discounts of the account's observed brands visible since discountVisibleFrom (a date), grouped by brand name. */
    private Answer newInFavoriteBrands(Session session, Call call) {
        String from = call.query.getOrDefault("discountVisibleFrom", "");
        JsonArray groups = new JsonArray();
        int count = 0;
        for (String id : observedBrands(session)) {
            JsonArray discounts = new JsonArray();
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                JsonObject item = d.getAsJsonObject();
                if (item.get("brandId").getAsString().equals(id) && item.get("visibleFrom").getAsString().compareTo(from) >= 0) {
                    discounts.add(discount(item, session));
                }
            }
            if (discounts.size() > 0) {
                JsonObject group = new JsonObject();
                group.add("groupingKey", findById("brands", id).get("name"));
                group.add("discounts", discounts);
                groups.add(group);
                count += discounts.size();
            }
        }
        JsonObject out = success();
        out.addProperty("title", count + " new in your favourite brands");
        out.add("data", groups);
        return new Answer(200, out);
    }

    private boolean mallMatches(JsonObject mall, JsonObject filter) {
        for (JsonElement e : filter.has("filters") ? filter.getAsJsonArray("filters") : new JsonArray()) {
            String value = e.getAsJsonObject().get("filterValue").getAsString().toLowerCase(Locale.ROOT);
            switch (e.getAsJsonObject().get("filterType").getAsString()) {
                case "ShoppingMallName":
                    if (!mall.get("name").getAsString().toLowerCase(Locale.ROOT).contains(value)) return false;
                    break;
                case "BrandName":
                    boolean hasBrand = false;
                    for (JsonElement id : mall.getAsJsonArray("brandIds")) {
                        hasBrand |= findById("brands", id.getAsString()).get("name").getAsString().equalsIgnoreCase(value);
                    }
                    if (!hasBrand) return false;
                    break;
                case "AdditionalServiceName":
                    boolean hasService = false;
                    for (JsonElement service : mall.getAsJsonArray("services")) {
                        hasService |= service.getAsString().equalsIgnoreCase(value);
                    }
                    if (!hasService) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** One mall in full: its address, today's hours, its services, whether the account observes it. */
    /** A brand's shops (brandId; a discount's are its brand's): one in each mall that holds the brand, at the mall's address. */
    private Answer brandLocations(String brandId) {
        JsonArray shops = new JsonArray();
        JsonObject brand = findById("brands", brandId);
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            JsonObject mall = e.getAsJsonObject();
            if (mall.has("brandIds") && mall.getAsJsonArray("brandIds").contains(new JsonPrimitive(String.valueOf(brandId)))) {
                JsonObject shop = pick(mall, "country", "city", "postalCode", "street", "streetNumber", "latitude", "longitude");
                shop.addProperty("id", mall.get("id").getAsString() + "-" + brandId);
                shop.add("name", brand.get("name"));
                shop.addProperty("isActive", true);
                shops.add(shop);
            }
        }
        JsonObject out = success();
        out.add("data", shops);
        return new Answer(200, out);
    }

    /** A loyalty program's shops (id): its brands' shops, one in each mall that holds a brand. */
    private Answer programLocations(Call call) {
        JsonObject program = findProgram(call.query.get("id"));
        JsonArray shops = new JsonArray();
        for (JsonElement brandId : program != null && program.has("brandIds") ? program.getAsJsonArray("brandIds") : new JsonArray()) {
            for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
                JsonObject mall = e.getAsJsonObject();
                if (mall.has("brandIds") && mall.getAsJsonArray("brandIds").contains(brandId)) {
                    JsonObject shop = pick(mall, "city", "street", "streetNumber", "latitude", "longitude");
                    shop.addProperty("id", mall.get("id").getAsString() + "-" + brandId.getAsString());
                    shop.addProperty("isActive", true);
                    shops.add(shop);
                }
            }
        }
        JsonObject out = success();
        out.add("data", shops);
        return new Answer(200, out);
    }

    /** The discounts of the CategoryName filter's categories, one group per brand with the places of the malls that hold it. */
    private Answer categoryBrandGroups(Call call) {
        Set<String> categories = filterValues(call, "CategoryName");
        Map<String, JsonArray> byBrand = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject d = e.getAsJsonObject();
            if (categories.stream().anyMatch(name -> inCategoryNamed(d, name))) {
                byBrand.computeIfAbsent(d.get("brandId").getAsString(), k -> new JsonArray()).add(discount(d, session(call)));
            }
        }
        JsonArray groups = new JsonArray();
        byBrand.forEach((brandId, discounts) -> {
            JsonArray places = new JsonArray();
            for (JsonElement m : seed.getAsJsonArray("shoppingMalls")) {
                JsonObject mall = m.getAsJsonObject();
                if (mall.getAsJsonArray("brandIds").contains(new JsonPrimitive(brandId))) {
                    JsonObject place = pick(mall, "latitude", "longitude");
                    place.add("shoppingMallId", mall.get("id"));
                    place.add("shoppingMallName", mall.get("name"));
                    place.add("shoppingMallLogo", mall.get("logo"));
                    places.add(place);
                }
            }
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", brandId);
            group.add("discounts", discounts);
            group.add("coordinates", places);
            groups.add(group);
        });
        return listOf(groups);
    }

    /** The filterListInput's values of one filter type. */
    private static Set<String> filterValues(Call call, String type) {
        Set<String> values = new LinkedHashSet<>();
        JsonObject input = call.query.containsKey("filterListInput")
                ? JsonParser.parseString(call.query.get("filterListInput")).getAsJsonObject() : new JsonObject();
        for (JsonElement e : input.has("filters") ? input.getAsJsonArray("filters") : new JsonArray()) {
            if (type.equals(e.getAsJsonObject().get("filterType").getAsString())) {
                values.add(e.getAsJsonObject().get("filterValue").getAsString());
            }
        }
        return values;
    }

    /** The discounts of the brands in the malls that the ShoppingMallName filter names (all discounts without it). */
    private List<JsonObject> mallDiscounts(Call call) {
        Set<String> names = filterValues(call, "ShoppingMallName");
        Set<String> brandIds = new HashSet<>();
        for (JsonElement m : seed.getAsJsonArray("shoppingMalls")) {
            if (names.contains(m.getAsJsonObject().get("name").getAsString()) && m.getAsJsonObject().has("brandIds")) {
                m.getAsJsonObject().getAsJsonArray("brandIds").forEach(b -> brandIds.add(b.getAsString()));
            }
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (names.isEmpty() || brandIds.contains(e.getAsJsonObject().get("brandId").getAsString())) {
                hits.add(discount(e.getAsJsonObject(), session(call)));
            }
        }
        return hits;
    }

    /** A mall's hits (idType ShoppingMall, id): the discounts of its brands, most liked first. */
    private Answer discountHits(Call call) {
        JsonObject mall = findById("shoppingMalls", call.query.getOrDefault("id", ""));
        Set<String> brandIds = new HashSet<>();
        if (mall != null && mall.has("brandIds")) {
            mall.getAsJsonArray("brandIds").forEach(b -> brandIds.add(b.getAsString()));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (brandIds.contains(e.getAsJsonObject().get("brandId").getAsString())) {
                hits.add(e.getAsJsonObject());
            }
        }
        hits.sort((x, y) -> Integer.compare(y.get("likes").getAsInt(), x.get("likes").getAsInt()));
        JsonArray data = new JsonArray();
        hits.forEach(d -> data.add(discount(d, session(call))));
        JsonObject out = success();
        out.addProperty("totalCount", data.size());
        out.add("data", data);
        return new Answer(200, out);
    }

    private static boolean inCategoryNamed(JsonObject discount, String name) {
        for (JsonElement c : discount.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("name").getAsString().equals(name)) {
                return true;
            }
        }
        return false;
    }

    /** A mall's brands grouped by category name (brandGroupBy=CategoryName): a brand is in the categories of its discounts. */
    private Answer mallBrandsByCategory(Call call) {
        List<JsonObject> discounts = mallDiscounts(call);
        JsonArray groups = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("categories")) {
            String category = c.getAsJsonObject().get("name").getAsString();
            JsonArray brands = new JsonArray();
            Set<String> seen = new HashSet<>();
            for (JsonObject d : discounts) {
                if (inCategoryNamed(d, category) && seen.add(d.get("brandId").getAsString())) {
                    brands.add(findById("brands", d.get("brandId").getAsString()));
                }
            }
            if (brands.size() > 0) {
                JsonObject group = new JsonObject();
                group.addProperty("groupingKey", category);
                group.add("brands", brands);
                groups.add(group);
            }
        }
        JsonObject out = success();
        out.add("data", groups);
        return new Answer(200, out);
    }

    /** A mall's discounts of the CategoryName filter's category, one group per brand named by the brand. */
    private Answer mallDiscountsByBrand(Call call) {
        Set<String> categories = filterValues(call, "CategoryName");
        Map<String, JsonArray> byBrand = new LinkedHashMap<>();
        for (JsonObject d : mallDiscounts(call)) {
            if (categories.stream().allMatch(name -> inCategoryNamed(d, name))) {
                byBrand.computeIfAbsent(d.get("brandName").getAsString(), k -> new JsonArray()).add(d);
            }
        }
        JsonArray groups = new JsonArray();
        byBrand.forEach((brand, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", brand);
            group.add("discounts", list);
            groups.add(group);
        });
        JsonObject out = success();
        out.add("data", groups);
        return new Answer(200, out);
    }

    /** The discounts of the brands of the programs that the LoyaltyProgramId filter names, grouped by brand name. */
    private Answer programDiscountsByBrand(Call call) {
        Set<JsonElement> brandIds = new HashSet<>();
        for (String programId : filterValues(call, "LoyaltyProgramId")) {
            JsonObject program = findProgram(programId);
            if (program != null && program.has("brandIds")) {
                program.getAsJsonArray("brandIds").forEach(brandIds::add);
            }
        }
        Map<String, JsonArray> byBrand = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (brandIds.contains(e.getAsJsonObject().get("brandId"))) {
                JsonObject d = discount(e.getAsJsonObject(), session(call));
                byBrand.computeIfAbsent(d.get("brandName").getAsString(), k -> new JsonArray()).add(d);
            }
        }
        JsonArray groups = new JsonArray();
        byBrand.forEach((brand, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", brand);
            group.add("discounts", list);
            groups.add(group);
        });
        JsonObject out = success();
        out.add("data", groups);
        return new Answer(200, out);
    }

    /** The discounts of the special events that the SpecialEventName (and SpecialEventType) filters name, grouped by brand name. */
    private Answer eventDiscountsByBrand(Call call) {
        Set<String> names = filterValues(call, "SpecialEventName");
        Set<String> types = filterValues(call, "SpecialEventType");
        Map<String, JsonArray> byBrand = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject event = e.getAsJsonObject().has("specialEventId")
                    ? findById("specialEvents", e.getAsJsonObject().get("specialEventId").getAsString()) : null;
            if (event != null && names.contains(event.get("name").getAsString())
                    && (types.isEmpty() || event.has("specialEventType") && types.contains(event.get("specialEventType").getAsString()))) {
                JsonObject d = discount(e.getAsJsonObject(), session(call));
                byBrand.computeIfAbsent(d.get("brandName").getAsString(), k -> new JsonArray()).add(d);
            }
        }
        JsonArray groups = new JsonArray();
        byBrand.forEach((brand, list) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", brand);
            group.add("discounts", list);
            groups.add(group);
        });
        JsonObject out = success();
        out.add("data", groups);
        return new Answer(200, out);
    }

    /**
     * The seed's special events as list items, those of the malls, types and names that the
     * ShoppingMallId, SpecialEventType and SpecialEventName filters name (each filter left out: all).
     */
    private Answer specialEvents(Call call) {
        Set<String> malls = filterValues(call, "ShoppingMallId");
        Set<String> types = filterValues(call, "SpecialEventType");
        Set<String> names = filterValues(call, "SpecialEventName");
        JsonArray items = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("specialEvents")) {
            JsonObject event = e.getAsJsonObject();
            boolean inMall = malls.isEmpty();
            for (JsonElement mall : event.has("shoppingMallIds") ? event.getAsJsonArray("shoppingMallIds") : new JsonArray()) {
                inMall |= malls.contains(mall.getAsString());
            }
            if (inMall && (types.isEmpty() || types.contains(event.get("specialEventType").getAsString()))
                    && (names.isEmpty() || names.contains(event.get("name").getAsString()))) {
                JsonObject item = new JsonObject();
                item.add("id", event.get("id"));
                item.add("name", event.get("name"));
                item.add("shortDescription", event.get("description"));
                item.add("image", event.get("picture"));
                item.add("routingUrl", event.get("routingUrl"));
                JsonObject entry = new JsonObject();
                entry.addProperty("type", "Item");
                entry.add("item", item);
                items.add(entry);
            }
        }
        return listOf(items);
    }

    /** A special event's details from the seed's specialEvents. */
    private Answer specialEvent(String id) {
        JsonObject event = findById("specialEvents", id);
        if (event == null) {
            return legacyError(404, "SpecialEventNotFound", "no special event " + id);
        }
        JsonObject out = success();
        for (String key : new String[] {"id", "name", "description", "picture", "sharingUrl", "specialEventType"}) {
            out.add(key, event.get(key));
        }
        return new Answer(200, out);
    }

    private Answer listOf(JsonArray items) {
        JsonObject out = success();
        out.add("data", items);
        out.addProperty("totalCount", items.size());
        return new Answer(200, out);
    }

    /** The services that the malls offer, each once. */
    private Answer mallServices() {
        Set<String> names = new TreeSet<>();
        seed.getAsJsonArray("shoppingMalls").forEach(m -> m.getAsJsonObject().getAsJsonArray("services").forEach(e -> names.add(e.getAsString())));
        JsonArray items = new JsonArray();
        for (String name : names) {
            JsonObject item = new JsonObject();
            item.addProperty("id", name);
            item.addProperty("name", name);
            item.addProperty("serviceType", name);
            item.addProperty("serviceTypeDescription", name);
            items.add(item);
        }
        return listOf(items);
    }

    /** The names of the malls and of the brands, for the mall search's suggestions. */
    private Answer mallAndBrandNames() {
        JsonArray items = new JsonArray();
        for (String list : new String[] {"shoppingMalls", "brands"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonObject item = pick(e.getAsJsonObject(), "id", "name");
                item.addProperty("isShoppingMall", list.equals("shoppingMalls"));
                items.add(item);
            }
        }
        return listOf(items);
    }

    private Answer mallDetails(Call call, String id) {
        JsonObject mall = findById("shoppingMalls", id);
        if (mall == null) {
            return new Answer(404, failure("ShoppingMallNotFound", "no shopping mall " + id));
        }
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonObject out = success();
        for (String key : new String[] {"id", "name", "logo", "loyaltyProgramId"}) {
            out.add(key, mall.get(key));
        }
        out.addProperty("isObserved", account != null && account.has("observedMalls") && account.getAsJsonArray("observedMalls").contains(mall.get("id")));
        out.add("address", pick(mall, "country", "city", "postalCode", "street", "streetNumber", "latitude", "longitude"));
        out.add("todayOpenFrom", mall.get("openFrom"));
        out.add("todayOpenTo", mall.get("openTo"));
        JsonArray services = new JsonArray();
        for (JsonElement service : mall.getAsJsonArray("services")) {
            JsonObject item = new JsonObject();
            item.addProperty("id", id + "-" + service.getAsString());
            item.add("name", service);
            item.add("serviceType", service);
            item.add("serviceTypeDescription", service);
            services.add(item);
        }
        out.add("additionalServices", services);
        JsonObject program = mall.has("loyaltyProgramId") ? findProgram(mall.get("loyaltyProgramId").getAsString()) : null;
        if (program != null) {
            out.add("card", programCard(session, program));
        }
        return new Answer(200, out);
    }

    /** Body: shoppingMallId and isObserved; the account observes the mall or stops. */
    private Answer observeMall(Session session, Call call) {
        String id = call.body.has("shoppingMallId") ? call.body.get("shoppingMallId").getAsString() : "";
        if (findById("shoppingMalls", id) == null) {
            return new Answer(200, failure("ShoppingMallNotFound", "no shopping mall " + id));
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("observedMalls")) {
            account.add("observedMalls", new JsonArray());
        }
        JsonArray observed = account.getAsJsonArray("observedMalls");
        observed.remove(new JsonPrimitive(id));
        if (call.body.has("isObserved") && call.body.get("isObserved").getAsBoolean()) {
            observed.add(id);
        }
        return new Answer(200, success());
    }

    /** Observes a brand (isObserved) or stops observing it, for the account. */
    private Answer observeBrand(Session session, Call call) {
        String id = call.body.has("brandId") ? call.body.get("brandId").getAsString() : "";
        if (findById("brands", id) == null) {
            return new Answer(200, failure("BrandNotFound", "no brand " + id));
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("observedBrands")) {
            account.add("observedBrands", new JsonArray());
        }
        JsonArray observed = account.getAsJsonArray("observedBrands");
        observed.remove(new JsonPrimitive(id));
        if (call.body.has("isObserved") && call.body.get("isObserved").getAsBoolean()) {
            observed.add(id);
        }
        return new Answer(200, success());
    }

    /** The brand picker's choice: the given brands (brandIds) become the account's observed brands. */
    private Answer observeBrandList(Session session, Call call) {
        JsonArray observed = new JsonArray();
        if (call.body.has("brandIds") && call.body.get("brandIds").isJsonArray()) {
            for (JsonElement id : call.body.getAsJsonArray("brandIds")) {
                if (findById("brands", id.getAsString()) == null) {
                    return new Answer(200, failure("BrandNotFound", "no brand " + id.getAsString()));
                }
                observed.add(id.getAsString());
            }
        }
        accounts.get(session.account).add("observedBrands", observed);
        return new Answer(200, success());
    }

    /** The body is the mall's id as a JSON string. */
    private Answer favoriteMall(Session session, Call call) {
        String id = call.json != null && call.json.isJsonPrimitive() ? call.json.getAsString() : "";
        if (findById("shoppingMalls", id) == null) {
            return legacyError(404, "ShoppingMallNotFound", "no shopping mall " + id);
        }
        accounts.get(session.account).addProperty("favoriteMall", id);
        return new Answer(200, null);
    }

    // ---- categories: with the number of discounts in each and whether the account observes it

    /** All categories in their order; for the global search only those that hold discounts. */
    private Answer categories(Call call, boolean withDiscountsOnly) {
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonArray observed = account != null && account.has("observedCategories") ? account.getAsJsonArray("observedCategories") : new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            JsonObject category = e.getAsJsonObject().deepCopy();
            int count = 0;
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                for (JsonElement c : d.getAsJsonObject().getAsJsonArray("categories")) {
                    count += c.getAsJsonObject().get("id").equals(category.get("id")) ? 1 : 0;
                }
            }
            category.addProperty("discountCount", count);
            category.addProperty("isObserved", observed.contains(category.get("id")));
            if (count > 0 || !withDiscountsOnly) {
                list.add(category);
            }
        }
        list.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        JsonArray data = new JsonArray();
        list.forEach(data::add);
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        out.addProperty("hasMore", false);
        return new Answer(200, out);
    }

    /** The categories for the home widget: the account's observed ones first, then by their order (id, name, icon). */
    private Answer personalizedCategories(Call call) {
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonArray observed = account != null && account.has("observedCategories") ? account.getAsJsonArray("observedCategories") : new JsonArray();
        List<JsonObject> list = new ArrayList<>();
        seed.getAsJsonArray("categories").forEach(c -> list.add(c.getAsJsonObject()));
        list.sort((a, b) -> Integer.compare(a.get("order").getAsInt(), b.get("order").getAsInt()));
        // The sort is stable, so after this second pass observed categories come first and each
        // half keeps the order of the first pass.
        list.sort((a, b) -> Boolean.compare(!observed.contains(a.get("id")), !observed.contains(b.get("id"))));
        JsonArray data = new JsonArray();
        for (JsonObject category : list) {
            JsonObject item = pick(category, "id", "name");
            item.add("icon", category.get("thumbnail"));
            data.add(item);
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    // ---- cashback: the account's transactions (seeded per user), summed for the dashboard

    private List<JsonObject> transactions(Session session) {
        JsonObject account = accounts.get(session.account);
        List<JsonObject> list = new ArrayList<>();
        if (account.has("cashbackTransactions")) {
            account.getAsJsonArray("cashbackTransactions").forEach(t -> list.add(t.getAsJsonObject()));
        }
        return list;
    }

    /** New transactions are those that the account has not listed yet. */
    private static boolean isNew(JsonObject transaction) {
        return transaction.has("isNew") && transaction.get("isNew").getAsBoolean();
    }

    private static double sum(List<JsonObject> transactions, String status) {
        double sum = 0;
        for (JsonObject t : transactions) {
            // Seed amounts are strings parsed as doubles; cashback that a withdrawal holds is left
            // out of every status sum.
            sum += status.equals(t.get("transactionStatus").getAsString()) && !t.has("withdrawalId")
                    ? Double.parseDouble(t.get("cashbackAmount").getAsString()) : 0;
        }
        return sum;
    }

    private Answer cashbackWidget(Session session) {
        List<JsonObject> list = transactions(session);
        JsonObject out = new JsonObject();
        out.add("dashboardScaleThreshold", seed.getAsJsonObject("cashback").get("dashboardScaleThreshold"));
        out.addProperty("hasNewTransactions", list.stream().anyMatch(BackendServer::isNew));
        out.addProperty("pendingAmount", sum(list, "Pending"));
        out.addProperty("approvedAmount", sum(list, "Approved"));
        out.addProperty("hasCashbackTransaction", !list.isEmpty());
        return new Answer(200, out);
    }

    private Answer cashbackDetails(Session session) {
        List<JsonObject> list = transactions(session);
        JsonObject out = success();
        JsonArray summaries = new JsonArray();
        double withdrawn = 0;
        for (String status : new String[] {"Pending", "Approved", "Rejected"}) {
            int count = 0;
            boolean anyNew = false;
            for (JsonObject t : list) {
                if (status.equals(t.get("transactionStatus").getAsString()) && !t.has("withdrawalId")) {
                    count++;
                    anyNew |= isNew(t);
                }
            }
            JsonObject summary = new JsonObject();
            summary.addProperty("cashbackAmount", sum(list, status));
            summary.addProperty("transactionCount", count);
            summary.addProperty("transactionStatus", status);
            summaries.add(summary);
            out.addProperty("hasNew" + status + "Transaction", anyNew);
        }
        for (JsonObject t : list) {
            withdrawn += t.has("withdrawalId") ? Double.parseDouble(t.get("cashbackAmount").getAsString()) : 0;
        }
        out.add("userCashbackSummaries", summaries);
        out.addProperty("hasNewWithdrawnTransaction", list.stream().anyMatch(t -> t.has("withdrawalId") && isNew(t)));
        out.add("minWithdrawalAmount", seed.getAsJsonObject("cashback").get("minWithdrawalAmount"));
        out.add("dashboardScaleThreshold", seed.getAsJsonObject("cashback").get("dashboardScaleThreshold"));
        out.addProperty("userId", Integer.toHexString(session.account.hashCode()));
        out.addProperty("email", accounts.get(session.account).has("guest") ? "" : session.account);
        out.addProperty("totalWithdrawalAmount", withdrawn);
        return new Answer(200, out);
    }

    /**
     * The account's transactions, newest first, in pages; transactionStatuses (repeated) keeps those
     * statuses (Withdraw: the withdrawn ones), withdrawalId those of one withdrawal. Listed ones are no longer new.
     */
    private Answer cashbackTransactions(Session session, Call call) {
        List<String> statuses = call.queryAll("transactionStatuses");
        String withdrawal = call.query.get("withdrawalId");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : transactions(session)) {
            String status = t.has("withdrawalId") ? "Withdraw" : t.get("transactionStatus").getAsString();
            if ((statuses.isEmpty() || statuses.contains(status))
                    && (withdrawal == null || withdrawal.equals(t.has("withdrawalId") ? t.get("withdrawalId").getAsString() : null))) {
                hits.add(t);
            }
        }
        hits.sort((a, b) -> b.get("transactionCreateDate").getAsString().compareTo(a.get("transactionCreateDate").getAsString()));
        JsonArray all = new JsonArray();
        for (JsonObject t : hits) {
            JsonObject item = t.deepCopy();
            item.remove("isNew");
            JsonObject brand = findById("brands", t.get("brandId").getAsString());
            item.add("brandName", brand.get("name"));
            item.add("brandLogo", brand.get("logo"));
            item.addProperty("deliveryCostInfo", "");
            List<JsonObject> complaints = complaints(session, t.get("id").getAsString());
            item.addProperty("canCreateComplaint", complaints.isEmpty() && !t.has("withdrawalId"));
            item.addProperty("canCommentComplaint", true);
            if (!complaints.isEmpty()) {  // the latest complaint
                JsonObject last = complaints.get(complaints.size() - 1);
                item.add("complaintId", last.get("id"));
                item.add("complaintStatus", last.get("complaintStatus"));
                item.add("complaintStatusDescription", last.get("complaintStatusDescription"));
            }
            all.add(item);
        }
        JsonObject out = page(all, call);
        for (JsonElement listed : out.getAsJsonArray("data")) {
            for (JsonObject t : hits) {
                if (t.get("id").equals(listed.getAsJsonObject().get("id"))) {
                    // Only the items on the returned page lose isNew, and the change stays on the
                    // account's stored transaction, so later calls see them as listed.
                    t.addProperty("isNew", false);
                }
            }
        }
        return new Answer(200, out);
    }

    /** A withdrawal needs a validated e-mail (seeded per user). */
    private Answer withdrawalConditions(Session session) {
        JsonObject account = accounts.get(session.account);
        JsonObject out = success();
        out.addProperty("isEmailValidated", account.has("emailValidated") && account.get("emailValidated").getAsBoolean());
        return new Answer(200, out);
    }

    private Answer cashbackBanners() {
        JsonObject out = success();
        out.add("data", seed.getAsJsonArray("cashbackBanners"));
        out.addProperty("totalCount", seed.getAsJsonArray("cashbackBanners").size());
        return new Answer(200, out);
    }

    // ---- wallet: the account's cards (seeded per user), in the seed's wallet sections

    private JsonArray cards(Session session) {
        JsonObject account = accounts.get(session.account);
        return account.has("cards") ? account.getAsJsonArray("cards") : new JsonArray();
    }

    /** The account's receipts scanned for one of its loyalty cards (filterType LoyaltyCard, filterValue the card id). */
    private Answer receipts(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        JsonArray data = new JsonArray();
        for (JsonElement r : account.has("receipts") ? account.getAsJsonArray("receipts") : new JsonArray()) {
            if ("LoyaltyCard".equals(call.query.get("filterType")) && r.getAsJsonObject().get("sourceId").getAsString().equals(call.query.get("filterValue"))) {
                data.add(r);
            }
        }
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    /** The account's own (custom virtual) card, null if it holds none under the id. */
    private JsonObject customCardDetails(Session session, String cardId) {
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (c.getAsJsonObject().get("types").toString().contains("CustomVirtual") && details.get("cardId").getAsString().equals(cardId)) {
                return details;
            }
        }
        return null;
    }

    /** One of the account's own cards: its name, number, logo and the photos of its two sides. */
    private Answer customCard(Session session, String cardId) {
        JsonObject details = customCardDetails(session, cardId);
        if (details == null) {
            return new Answer(404, failure("NotFound", "no card " + cardId));
        }
        JsonObject card = pick(details, "cardNumber", "cardFrontImage", "cardReverseImage");
        card.add("id", details.get("cardId"));
        card.add("cardName", details.get("header"));
        card.add("logo", details.get("logoImage"));
        JsonObject out = success();
        out.add("data", card);
        return new Answer(200, out);
    }

    /** One of the account's cards of a predefined (virtual) programme: its name, number, logo, brand and colours. */
    private Answer predefinedCard(Session session, String cardId) {
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (c.getAsJsonObject().get("types").toString().contains("PredefinedVirtual") && details.get("cardId").getAsString().equals(cardId)) {
                JsonObject card = pick(details, "cardNumber", "programId", "brandId");
                card.add("id", details.get("cardId"));
                card.add("cardName", details.get("header"));
                card.add("logo", details.get("logoImage"));
                card.add("cardTextColor", details.get("textColor"));
                card.add("cardBackgroundImage", details.get("backgroundImage"));
                JsonObject out = success();
                out.add("data", card);
                return new Answer(200, out);
            }
        }
        return new Answer(404, failure("NotFound", "no card " + cardId));
    }

    /** Removes one of the account's virtual cards (body id) from its wallet. */
    private Answer deleteVirtualCard(Session session, Call call) {
        JsonArray cards = cards(session);
        for (int i = 0; i < cards.size(); i++) {
            JsonObject card = cards.get(i).getAsJsonObject();
            if (card.get("types").toString().contains("Virtual") && call.body.has("id") && card.getAsJsonObject("details").get("cardId").equals(call.body.get("id"))) {
                cards.remove(i);
                return new Answer(200, success());
            }
        }
        return new Answer(400, failure("NoLoyaltyCard", "not a virtual card of the account"));
    }

    /** A new number (and name) of one of the account's virtual cards: the card keeps them. */
    private Answer updateVirtualCard(Session session, Call call) {
        String number = call.body.has("number") ? call.body.get("number").getAsString() : "";
        if (number.isEmpty()) {
            return new Answer(200, failure("ValidationError", "number is missing"));
        }
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (c.getAsJsonObject().get("types").toString().contains("Virtual") && call.body.has("id") && details.get("cardId").equals(call.body.get("id"))) {
                details.addProperty("cardNumber", number);
                if (call.body.has("name") && !call.body.get("name").getAsString().isEmpty()) {
                    details.add("header", call.body.get("name"));
                }
                return new Answer(200, success());
            }
        }
        return new Answer(400, failure("NoLoyaltyCard", "not a virtual card of the account"));
    }

    /** A photo of one side (imageType Front or Reverse) of the account's own card: the card keeps its address. */
    private Answer customCardImage(Session session, Call call) {
        JsonObject details = customCardDetails(session, String.valueOf(call.query.get("cardId")));
        String side = call.query.get("imageType");
        if (details == null || !("Front".equals(side) || "Reverse".equals(side))) {
            return new Answer(400, failure("ValidationError", "no card " + call.query.get("cardId") + " or side " + side));
        }
        String image = "card_" + details.get("cardId").getAsString() + "_" + side.toLowerCase(Locale.ROOT) + "_" + UUID.randomUUID() + ".jpg";
        details.addProperty("Front".equals(side) ? "cardFrontImage" : "cardReverseImage", image);
        JsonObject out = success();
        out.addProperty("id", image);
        return new Answer(200, out);
    }

    /**
     * A receipt's photo (the multipart part "file") for one of the account's cards: it gets a new image id, and the
     * receipt is the card's shop's, with the number, amount and date left for the form; it may be from the last
     * receiptValidityDays days (the seed's). A photo with no bytes is not read.
     */
    private Answer uploadReceipt(Session session, Call call) {
        JsonObject card = null;
        for (JsonElement c : cards(session)) {
            if (c.getAsJsonObject().getAsJsonObject("details").get("cardId").getAsString().equals(call.query.get("cardId"))) {
                card = c.getAsJsonObject().getAsJsonObject("details");
            }
        }
        if (card == null) {
            return new Answer(400, failure("NoLoyaltyCard", "not a card of the account"));
        }
        String body = new String(call.raw, StandardCharsets.ISO_8859_1);
        int part = body.indexOf("name=\"file");
        int start = part < 0 ? -1 : body.indexOf("\r\n\r\n", part);
        int end = body.lastIndexOf("\r\n--");
        if (start < 0 || end <= start + 4) {
            return new Answer(200, failure("ValidationError", "the photo is empty"));
        }
        String imageId = "receipt_" + card.get("cardId").getAsString() + "_" + UUID.randomUUID() + ".jpg";
        JsonObject details = new JsonObject();
        details.addProperty("imageId", imageId);
        details.addProperty("imagePath", imageId);
        details.addProperty("receiptNumber", "");
        details.addProperty("totalGrossSalesValue", 0);
        details.add("companyName", card.get("header"));
        details.add("brandId", card.get("brandId"));
        JsonObject validation = new JsonObject();
        validation.addProperty("validFrom", Instant.now().minus(seed.get("receiptValidityDays").getAsLong(), ChronoUnit.DAYS).toString());
        validation.addProperty("validTo", Instant.now().toString());
        JsonObject out = success();
        out.add("details", details);
        out.add("validation", validation);
        return new Answer(200, out);
    }

    /** Keeps a receipt that the account gives for one of its cards: it waits for checking (Pending) in the card's receipts. */
    private Answer saveReceipt(Session session, Call call) {
        boolean held = false;
        for (JsonElement c : cards(session)) {
            held |= call.body.has("cardId") && c.getAsJsonObject().getAsJsonObject("details").get("cardId").equals(call.body.get("cardId"));
        }
        for (String field : new String[] {"receiptNumber", "totalGrossSalesValue", "companyName", "timeOfSale"}) {
            if (!call.body.has(field) || call.body.get(field).getAsString().isEmpty()) {
                return new Answer(200, failure("ValidationError", field + " is missing"));
            }
        }
        if (!held) {
            return new Answer(400, failure("NoLoyaltyCard", "not a card of the account"));
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("receipts")) {
            account.add("receipts", new JsonArray());
        }
        JsonObject receipt = pick(call.body, "receiptNumber", "totalGrossSalesValue", "companyName", "timeOfSale");
        receipt.addProperty("id", "r-" + UUID.randomUUID());
        receipt.add("sourceId", call.body.get("cardId"));
        receipt.add("imagePath", call.body.has("imageId") ? call.body.get("imageId") : new JsonPrimitive(""));
        receipt.addProperty("statusType", "Pending");
        receipt.addProperty("creationDate", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now()));  // the API's dates: GMT with milliseconds
        account.getAsJsonArray("receipts").add(receipt);
        JsonObject brand = call.body.has("brandId") ? findById("brands", call.body.get("brandId").getAsString()) : null;
        JsonObject out = success();
        out.addProperty("image", brand != null ? brand.get("logo").getAsString() : "");
        out.add("date", receipt.get("creationDate"));
        return new Answer(200, out);
    }

    /** The account's open cashback complaints and how many it may have open at once (the seed's cashback settings). */
    private Answer complaintCounters(Session session) {
        JsonObject account = accounts.get(session.account);
        JsonObject out = success();
        out.addProperty("openComplaintCount", account.has("complaints") ? account.getAsJsonArray("complaints").size() : 0);
        out.add("maxOpenComplainsPerUser", seed.getAsJsonObject("cashback").get("maxOpenComplaints"));
        return new Answer(200, out);
    }

    /** The bank of a Polish account number (26 digits whose IBAN check sums to 1 mod 97): the seed's banks by their code. */
    private Answer bankName(Call call) {
        String number = call.query.getOrDefault("accountNumber", "");
        if (!number.matches("\\d{26}") || new java.math.BigInteger(number.substring(2) + "2521" + number.substring(0, 2)).mod(java.math.BigInteger.valueOf(97)).intValue() != 1) {
            return new Answer(200, failure("IncorrectAccountNumber", "This is not an account number"));
        }
        JsonObject banks = seed.getAsJsonObject("cashback").getAsJsonObject("banks");
        JsonObject out = success();
        // The bank is found by the four digits after the two check digits; an unknown code gives
        // an empty name, still as a success.
        out.addProperty("bankName", banks.has(number.substring(2, 6)) ? banks.get(number.substring(2, 6)).getAsString() : "");
        return new Answer(200, out);
    }

    /** A cashback brand's rates and how long its transactions take to be tracked and approved (the seed's cashbackConditions). */
    private Answer brandCashbackConditions(Call call) {
        JsonObject brand = findById("brands", call.query.getOrDefault("brandId", ""));
        if (brand == null || !brand.has("cashbackConditions")) {
            return new Answer(404, failure("NotFound", "no cashback for this brand"));
        }
        JsonObject conditions = brand.getAsJsonObject("cashbackConditions");
        JsonObject out = success();
        out.addProperty("averageTrackingLabel", "Tracked within");
        out.add("averageTrackingTime", conditions.get("trackingTime"));
        out.addProperty("averageApprovalLabel", "Approved within");
        out.add("averageApprovalTime", conditions.get("approvalTime"));
        JsonArray data = new JsonArray();
        for (JsonElement rate : conditions.getAsJsonArray("rates")) {
            JsonObject item = new JsonObject();
            item.add("value", rate);
            data.add(item);
        }
        out.add("data", data);
        return new Answer(200, out);
    }

    /** The cashback questions and answers (the seed's cashbackFaq). */
    private Answer cashbackFaq() {
        JsonObject out = success();
        out.add("faqItems", seed.getAsJsonArray("cashbackFaq"));
        return new Answer(200, out);
    }

    /** Sends the account's address a link that validates it (recorded in validationEmails); says so. */
    private Answer sendValidationEmail(Session session) {
        validationEmails.add(session.account);
        JsonObject close = new JsonObject();
        close.addProperty("text", "OK");
        close.addProperty("buttonActionType", "Close");
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", "DialogPopup");
        communication.addProperty("message", "We have sent a link to " + session.account + ".");
        communication.addProperty("telemetryDisplayName", "validationEmailSent");
        communication.add("buttons", new JsonArray());
        communication.getAsJsonArray("buttons").add(close);
        JsonObject out = success();
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        return new Answer(200, out);
    }

    /** The addresses signed up to the newsletter, in order. */
    public synchronized List<String> newsletter() {
        return new ArrayList<>(newsletter);
    }

    /** The profile editor's save: the nick, gender, birth date and payout data that it sends (a null field is left as it is). */
    private Answer updateUser(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        String[][] fields = {{"displayName", "displayName"}, {"gender", "gender"}, {"birthdate", "birthdate"},
                {"cashbackRecipient", "withdrawalRecipient"}, {"cashbackAccountNumber", "withdrawalAccountNumber"}};
        for (String[] field : fields) {
            if (call.body.has(field[0]) && !call.body.get(field[0]).isJsonNull()) {
                account.add(field[1], call.body.get(field[0]));
            }
        }
        return user(session);
    }

    /** The account's Visa cards (the seed's visaCards). */
    private static JsonArray visaCards(JsonObject account) {
        if (!account.has("visaCards")) {
            account.add("visaCards", new JsonArray());
        }
        return account.getAsJsonArray("visaCards");
    }

    private Answer deleteVisaCard(Session session, Call call) {
        JsonArray cards = visaCards(accounts.get(session.account));
        for (int i = cards.size() - 1; i >= 0; i--) {
            if (cards.get(i).getAsJsonObject().get("id").equals(call.body.get("id"))) {
                cards.remove(i);
            }
        }
        return new Answer(200, success());
    }

    /** The account's data as the server keeps it (the profile fields that the app saves). */
    public synchronized JsonObject account(String email) {
        return accounts.get(email).deepCopy();
    }

    /** The accounts that asked for an e-mail validation link, in order. */
    public synchronized List<String> validationEmails() {
        return new ArrayList<>(validationEmails);
    }

    /** The approved cashback that no withdrawal holds yet. */
    private List<JsonObject> withdrawable(Session session) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject t : transactions(session)) {
            if ("Approved".equals(t.get("transactionStatus").getAsString()) && !t.has("withdrawalId")) {
                list.add(t);
            }
        }
        return list;
    }

    /** What a withdrawal would pay out, to the account's saved bank account if it has one, with a token for sending it. */
    private Answer withdrawalData(Session session) {
        JsonObject account = accounts.get(session.account);
        JsonObject out = success();
        // Locale.ROOT keeps a dot as the decimal separator: 12.5 becomes "12.50".
        out.addProperty("withdrawalAmount", String.format(java.util.Locale.ROOT, "%.2f", sum(withdrawable(session), "Approved")));
        out.add("withdrawalAccountNumber", account.get("withdrawalAccountNumber"));
        out.add("withdrawalRecipient", account.get("withdrawalRecipient"));
        // Fixed values: no bank name, no pending data change and no cut amount.
        out.addProperty("bankName", "");
        out.addProperty("isAccountDataDuringChange", false);
        out.addProperty("isWithdrawalAmountCut", false);
        // The token is wt- and the count of withdrawals so far: wt-0 before the first, wt-1 after
        // it, so a token fetched before another withdrawal is refused.
        out.addProperty("withdrawalToken", "wt-" + withdrawals(account).size());
        return new Answer(200, out);
    }

    private static JsonArray withdrawals(JsonObject account) {
        if (!account.has("withdrawals")) {
            account.add("withdrawals", new JsonArray());
        }
        return account.getAsJsonArray("withdrawals");
    }

    /** Pays out the withdrawable cashback to the given bank account (saved when asked); a stale token or nothing to pay is refused. */
    private Answer sendWithdrawal(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        JsonArray done = withdrawals(account);
        List<JsonObject> paid = withdrawable(session);
        if (!("wt-" + done.size()).equals(call.body.has("token") ? call.body.get("token").getAsString() : "") || paid.isEmpty()) {
            return new Answer(200, failure("WithdrawalRefused", "nothing to withdraw"));
        }
        // Ids run wd1, wd2 and so on, from the count before this one is added.
        String id = "wd" + (done.size() + 1);
        JsonObject withdrawal = call.body.deepCopy();
        withdrawal.addProperty("withdrawalId", id);
        withdrawal.addProperty("withdrawalStatus", "Pending");
        withdrawal.addProperty("date", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now()));
        withdrawal.addProperty("amount", String.format(java.util.Locale.ROOT, "%.2f", sum(paid, "Approved")));
        done.add(withdrawal);
        // The paid transactions get this withdrawalId, which moves them out of the Approved sums
        // and into Withdraw listings.
        paid.forEach(t -> t.addProperty("withdrawalId", id));
        if (call.body.has("saveData") && call.body.get("saveData").getAsBoolean()) {
            account.add("withdrawalAccountNumber", call.body.get("accountNumber"));
            account.add("withdrawalRecipient", call.body.get("recipient"));
        }
        JsonObject close = new JsonObject();
        close.addProperty("text", "OK");
        close.addProperty("buttonActionType", "Close");
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", "DialogPopup");
        communication.addProperty("message", "Your withdrawal of " + withdrawal.get("amount").getAsString() + " is on its way.");
        communication.addProperty("telemetryDisplayName", "withdrawalSent");
        communication.add("buttons", new JsonArray());
        communication.getAsJsonArray("buttons").add(close);
        JsonObject out = success();
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        return new Answer(200, out);
    }

    /** The account's withdrawals, the latest first, in pages. */
    private Answer withdrawalList(Session session, Call call) {
        JsonArray all = new JsonArray();
        JsonArray done = withdrawals(accounts.get(session.account));
        for (int i = done.size() - 1; i >= 0; i--) {
            JsonObject w = done.get(i).getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("id", w.get("withdrawalId"));
            item.add("amount", w.get("amount"));
            item.add("accountNumber", w.get("accountNumber"));
            item.add("recipient", w.get("recipient"));
            item.add("withdrawalStatus", w.get("withdrawalStatus"));
            item.addProperty("withdrawalStatusDescription", "Completed".equals(w.get("withdrawalStatus").getAsString()) ? "Paid out" : "Being paid out");
            item.add("firstSuccessDate", w.get("date"));
            item.addProperty("title", "Withdrawal");
            all.add(item);
        }
        return new Answer(200, page(all, call));
    }

    /** The withdrawals that an account made (a copy). */
    public synchronized JsonArray withdrawals(String account) {
        return withdrawals(accounts.get(account)).deepCopy();
    }

    /** A missing transaction may be claimed when the account has no transaction of that brand's order and the date is not in the future. */
    private Answer validateOrder(Session session, Call call) {
        String brand = call.query.getOrDefault("brandId", "");
        String order = call.query.getOrDefault("orderId", "");
        boolean tracked = transactions(session).stream().anyMatch(t -> t.get("brandId").getAsString().equals(brand)
                && t.get("orderId").getAsString().equalsIgnoreCase(order));
        boolean future = call.query.getOrDefault("orderDate", "").compareTo(java.time.LocalDate.now(java.time.ZoneOffset.UTC).toString()) > 0;
        JsonObject out = success();
        out.addProperty("isValidated", !tracked && !future && !order.isEmpty() && findById("brands", brand) != null);
        if (tracked) {
            out.addProperty("errorMessage", "This order is already on your transaction list.");
        } else if (future) {
            out.addProperty("errorMessage", "The order date is in the future.");
        }
        return new Answer(200, out);
    }

    /** The complaints that an account filed (a copy). */
    public synchronized JsonArray complaints(String account) {
        JsonObject user = accounts.get(account);
        return user.has("complaints") ? user.getAsJsonArray("complaints").deepCopy() : new JsonArray();
    }

    /** The account's complaints about one transaction, oldest first. */
    private List<JsonObject> complaints(Session session, String transactionId) {
        JsonObject account = accounts.get(session.account);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement c : account.has("complaints") ? account.getAsJsonArray("complaints") : new JsonArray()) {
            if (transactionId.equals(c.getAsJsonObject().get("transactionId").getAsString())) {
                list.add(c.getAsJsonObject());
            }
        }
        return list;
    }

    /** A complaint may be made about a transaction of the account that has none yet, while fewer than the limit are open. */
    private Answer validateComplaint(Session session, Call call) {
        String id = call.query.getOrDefault("transactionId", "");
        boolean known = transactions(session).stream().anyMatch(t -> t.get("id").getAsString().equals(id));
        JsonObject account = accounts.get(session.account);
        int open = account.has("complaints") ? account.getAsJsonArray("complaints").size() : 0;
        JsonObject out = success();
        out.addProperty("canCreateComplaint", known && complaints(session, id).isEmpty()
                && open < seed.getAsJsonObject("cashback").get("maxOpenComplaints").getAsInt());
        return new Answer(200, out);
    }

    /** Files a complaint (its type, transaction and what the user gave) as open. */
    private Answer createComplaint(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        if (!account.has("complaints")) {
            account.add("complaints", new JsonArray());
        }
        JsonObject complaint = call.body.deepCopy();
        complaint.addProperty("id", "c" + account.getAsJsonArray("complaints").size());
        complaint.addProperty("complaintStatus", "Open");
        complaint.addProperty("complaintStatusDescription", "Under review");
        complaint.addProperty("registrationDate", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                .withZone(java.time.ZoneOffset.UTC).format(Instant.now()));
        if (!complaint.has("transactionId")) {
            complaint.addProperty("transactionId", "");
        }
        account.getAsJsonArray("complaints").add(complaint);
        return new Answer(200, success());
    }

    /** The stand-in's own RSA key pair, whose public half the app encrypts a Visa card number with. */
    private synchronized java.security.KeyPair visaKeys() {
        // A 2048-bit RSA pair made on first use and kept only in memory; it serves visaKey, the
        // certificate route and every decryption here, and a new process has a different pair.
        if (visaKeys == null) {
            try {
                java.security.KeyPairGenerator generator = java.security.KeyPairGenerator.getInstance("RSA");
                generator.initialize(2048);
                visaKeys = generator.generateKeyPair();
            } catch (java.security.GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return visaKeys;
    }

    private java.security.KeyPair visaKeys;

    /** The public key (X.509, in base64) for a Visa card number. */
    private Answer visaKey() {
        JsonObject out = success();
        out.addProperty("publicKey", java.util.Base64.getEncoder().encodeToString(visaKeys().getPublic().getEncoded()));
        return new Answer(200, out);
    }

    /**
     * Adds a Visa card to the account's cards: its number, encrypted with visaKey's key, must have 16 digits that end in
     * the given last four. Answers with the Visa offers' special event (the seed's cashback.visaSpecialEventId) and a
     * message whose button opens them (UsprflOffersOpen) and whose closing ends the form (CommonExit).
     */
    private Answer addVisaCard(Session session, Call call) {
        String number;
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, visaKeys().getPrivate());
            number = new String(cipher.doFinal(java.util.Base64.getDecoder().decode(call.body.get("cardNumber").getAsString())), StandardCharsets.UTF_8);
        } catch (java.security.GeneralSecurityException | IllegalArgumentException e) {
            return new Answer(400, failure("InvalidCard", "The card number could not be read."));
        }
        String lastFour = call.body.get("lastFourDigits").getAsString();
        if (!number.matches("\\d{16}") || !number.endsWith(lastFour)) {
            return new Answer(400, failure("InvalidCard", "The card number is not valid."));
        }
        JsonObject account = accounts.get(session.account);
        if (!account.has("visaCards")) {
            account.add("visaCards", new JsonArray());
        }
        JsonObject card = new JsonObject();
        // Ids are v, the last four digits, a dash and the card's position: the first card ending
        // 1234 is v1234-0.
        card.addProperty("id", "v" + lastFour + "-" + account.getAsJsonArray("visaCards").size());
        card.addProperty("cardLastFourDigits", lastFour);
        account.getAsJsonArray("visaCards").add(card);
        JsonObject offers = new JsonObject();
        offers.addProperty("text", "See Visa offers");
        offers.addProperty("buttonActionType", "UsprflOffersOpen");
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", "Success");
        communication.addProperty("title", "Card added");
        communication.addProperty("message", "Your Visa card ending in " + lastFour + " collects cashback now.");
        communication.addProperty("telemetryDisplayName", "visaCardAdded");
        communication.addProperty("closeActionType", "CommonExit");
        communication.add("buttons", new JsonArray());
        communication.getAsJsonArray("buttons").add(offers);
        JsonObject out = success();
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        out.addProperty("isSuccess", true);
        out.add("visaSpecialEventId", seed.getAsJsonObject("cashback").get("visaSpecialEventId"));
        return new Answer(200, out);
    }

    private Answer transactionComplaints(Session session, Call call) {
        JsonArray data = new JsonArray();
        complaints(session, call.query.getOrDefault("transactionId", "")).forEach(data::add);
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    /** What registering in the programs asks: personal data if any program wants it, and no consents. */
    private Answer registrationSettings(Call call) {
        boolean personal = false;
        for (JsonElement id : call.body.has("programIds") ? call.body.getAsJsonArray("programIds") : new JsonArray()) {
            JsonObject program = findProgram(id.getAsString());
            personal |= program != null && program.has("personalDataRequired") && program.get("personalDataRequired").getAsBoolean();
        }
        JsonObject out = success();
        out.add("consents", new JsonArray());
        out.addProperty("personalDataRequired", personal);
        return new Answer(200, out);
    }

    /** Gives the account a new card of each known program it has none of; a result per program. */
    private Answer registerCards(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        if (!account.has("cards")) {
            account.add("cards", new JsonArray());
        }
        JsonArray results = new JsonArray();
        for (JsonElement id : call.body.has("programIds") ? call.body.getAsJsonArray("programIds") : new JsonArray()) {
            JsonObject program = findProgram(id.getAsString());
            JsonObject result = new JsonObject();
            result.add("programId", id);
            boolean held = hasCard(session, id.getAsString()).json.getAsJsonObject().get("isRegistered").getAsBoolean();
            if (program != null && !held) {
                JsonObject details = pick(program, "programId", "backgroundImage", "logoImage", "header", "textColor", "backgroundColor");
                details.addProperty("cardId", "lc-" + UUID.randomUUID());
                // Card numbers are 2900000000000 plus the number of cards the account held before,
                // so a first card gets 2900000000000.
                details.addProperty("cardNumber", String.valueOf(2900000000000L + account.getAsJsonArray("cards").size()));
                JsonObject card = new JsonObject();
                card.addProperty("section", "Loyalty");
                card.add("types", program.get("types"));
                card.add("details", details);
                account.getAsJsonArray("cards").add(card);
                result.add("cardId", details.get("cardId"));
            }
            result.addProperty("isSuccess", program != null && !held);
            results.add(result);
        }
        JsonObject out = success();
        out.add("result", results);
        return new Answer(200, out);
    }

    /** A program's card as a mall shows it: the account's card of the program, or registered false. */
    private JsonObject programCard(Session session, JsonObject program) {
        JsonObject held = session == null ? new JsonObject() : hasCard(session, program.get("programId").getAsString()).json.getAsJsonObject();
        JsonObject card = new JsonObject();
        card.add("cardMini", program.get("logoImage"));
        card.add("cardTypes", program.get("types"));
        card.add("programName", program.get("header"));
        card.add("title", program.has("description") ? program.get("description") : program.get("header"));
        card.addProperty("cardId", held.has("cardId") ? held.get("cardId").getAsString() : "");
        card.addProperty("isRegistered", held.has("isRegistered") && held.get("isRegistered").getAsBoolean());
        // Fixed at 0.
        card.addProperty("discountsCount", 0);
        return card;
    }

    private JsonObject findProgram(String programId) {
        for (JsonElement e : seed.getAsJsonArray("loyaltyPrograms")) {
            if (e.getAsJsonObject().get("programId").getAsString().equals(programId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** One of the account's cards as its details screen shows it (number, colours, images, types). */
    private Answer loyaltyCard(Session session, String cardId) {
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (details.get("cardId").getAsString().equals(cardId)) {
                JsonObject card = pick(details, "programId", "cardNumber");
                card.add("id", details.get("cardId"));
                card.add("cardName", details.get("header"));
                card.add("cardBackgroundColor", details.get("backgroundColor"));
                card.add("cardTextColor", details.get("textColor"));
                card.add("cardBackgroundImage", details.get("backgroundImage"));
                card.add("brandLogo", details.get("logoImage"));
                card.add("cardTypes", c.getAsJsonObject().get("types"));
                JsonObject out = success();
                out.add("data", card);
                return new Answer(200, out);
            }
        }
        return new Answer(404, failure("NotFound", "no card " + cardId));
    }

    // ---- loyalty programs: a program's page, its brands and the stamps of the account's card

    /** A program as its landing page shows it: name, description, benefits, images, colours, card types. */
    private Answer program(Session session, String programId) {
        JsonObject program = findProgram(programId);
        if (program == null) {
            return new Answer(404, failure("NotFound", "no program " + programId));
        }
        JsonObject data = new JsonObject();
        data.add("id", program.get("programId"));
        data.add("name", program.get("header"));
        data.addProperty("description", program.has("description") ? program.get("description").getAsString() : "");
        JsonArray benefits = program.has("benefits") ? program.getAsJsonArray("benefits") : new JsonArray();
        data.add(program.get("types").toString().contains("Foodcourt") ? "benefitsFoodcourts" : "benefitsLoyalty", benefits);
        JsonArray images = new JsonArray();
        images.add(pair("imageType", "ProgramLogo", "imagePath", program.get("logoImage")));
        for (String type : new String[] {"CardFront", "CardBackground", "BenefitsBackground"}) {
            images.add(pair("imageType", type, "imagePath", program.get("backgroundImage")));
        }
        images.add(pair("imageType", "PoweredBy", "imagePath", program.get("logoImage")));
        data.add("images", images);
        JsonArray colors = new JsonArray();
        colors.add(pair("colorType", "Background", "name", program.get("backgroundColor")));
        colors.add(pair("colorType", "Text", "name", program.get("textColor")));
        data.add("colors", colors);
        data.addProperty("isCardActive", true);
        data.add("cardTypes", program.get("types"));
        data.addProperty("maxProcessingStampsNumber", program.has("maxStamps") ? program.get("maxStamps").getAsInt() : 0);
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    private static JsonObject pair(String typeKey, String type, String valueKey, JsonElement value) {
        JsonObject item = new JsonObject();
        item.addProperty(typeKey, type);
        item.add(valueKey, value);
        return item;
    }

    /** The brands that the filter's LoyaltyProgramId names (all brands without one), in one page. */
    private Answer programBrands(Call call) {
        JsonArray data = new JsonArray();
        String programId = null;
        for (JsonElement e : call.body.has("filters") ? call.body.getAsJsonArray("filters") : new JsonArray()) {
            if ("LoyaltyProgramId".equals(e.getAsJsonObject().get("filterType").getAsString())) {
                programId = e.getAsJsonObject().get("filterValue").getAsString();
            }
        }
        JsonObject program = programId == null ? null : findProgram(programId);
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (programId == null || program != null && program.has("brandIds") && program.getAsJsonArray("brandIds").contains(e.getAsJsonObject().get("id"))) {
                data.add(e);
            }
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    /** The account's card of the program, or null. */
    private JsonObject programCard(Session session, String programId) {
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (details.has("programId") && details.get("programId").getAsString().equals(programId)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A stamp program's brands with the stamps that the account's card holds at each, and whether a reward is due. */
    private Answer stampBrands(Session session, String programId) {
        JsonObject program = findProgram(programId);
        if (program == null) {
            return new Answer(404, failure("NotFound", "no program " + programId));
        }
        JsonObject card = programCard(session, programId);
        JsonArray data = new JsonArray();
        for (JsonElement id : program.has("brandIds") ? program.getAsJsonArray("brandIds") : new JsonArray()) {
            JsonObject brand = pick(findById("brands", id.getAsString()), "id", "name", "logo");
            int stamps = card != null && card.has("stamps") && card.getAsJsonObject("stamps").has(id.getAsString())
                    ? card.getAsJsonObject("stamps").get(id.getAsString()).getAsInt() : 0;
            brand.addProperty("numberOfStamps", stamps);
            brand.addProperty("isRewardAvailable", program.has("maxStamps") && stamps >= program.get("maxStamps").getAsInt());
            brand.addProperty("isMigrationAvailable", false);
            data.add(brand);
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    /** A stamp program's prize at one brand: the brand, and no reward items beyond the stamps the card holds. */
    private Answer brandRewards(Session session, String programId, String brandId) {
        JsonObject brand = findById("brands", brandId);
        if (findProgram(programId) == null || brand == null) {
            return new Answer(404, failure("NotFound", "no program " + programId + " or brand " + brandId));
        }
        JsonObject out = success();
        out.add("brandLogo", brand.get("logo"));
        out.add("brandName", brand.get("name"));
        out.addProperty("isMigrationAvailable", false);
        out.add("data", rewardItems(session, findProgram(programId), brandId));
        return new Answer(200, out);
    }

    /** The program's rewards at a brand as stamp items (Standard), with the stamps that the account's card holds there. */
    private JsonArray rewardItems(Session session, JsonObject program, String brandId) {
        JsonObject card = programCard(session, program.get("programId").getAsString());
        int stamps = card != null && card.has("stamps") && card.getAsJsonObject("stamps").has(brandId)
                ? card.getAsJsonObject("stamps").get(brandId).getAsInt() : 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : program.has("rewards") ? program.getAsJsonArray("rewards") : new JsonArray()) {
            if (e.getAsJsonObject().get("brandId").getAsString().equals(brandId)) {
                JsonObject details = pick(e.getAsJsonObject(), "rewardId", "rewardName", "stampName", "image", "requiredStampsCount");
                details.add("programId", program.get("programId"));
                details.addProperty("userStampsCount", stamps);
                details.addProperty("isTimerSectionActive", false);
                JsonObject item = new JsonObject();
                item.addProperty("type", "Standard");
                item.add("details", details);
                items.add(item);
            }
        }
        return items;
    }

    /** Gives the account a program's reward at the shop whose QR code is scanned: the reward's stamps leave the card. */
    private Answer receiveReward(Session session, Call call) {
        JsonObject program = findProgram(call.body.has("programId") ? call.body.get("programId").getAsString() : "");
        JsonObject reward = null;
        for (JsonElement e : program != null && program.has("rewards") ? program.getAsJsonArray("rewards") : new JsonArray()) {
            if (call.body.has("rewardId") && e.getAsJsonObject().get("rewardId").equals(call.body.get("rewardId"))) {
                reward = e.getAsJsonObject();
            }
        }
        String code = call.body.has("qrCode") ? call.body.get("qrCode").getAsString() : "";
        JsonObject codes = program != null && program.has("stampCodes") ? program.getAsJsonObject("stampCodes") : new JsonObject();
        if (reward == null || !codes.has(code) || !codes.get(code).equals(reward.get("brandId"))) {
            return new Answer(400, failure("InvalidRewardCode", "no such reward at the shop of code " + code));
        }
        JsonObject card = programCard(session, program.get("programId").getAsString());
        String brandId = reward.get("brandId").getAsString();
        int stamps = card != null && card.has("stamps") && card.getAsJsonObject("stamps").has(brandId)
                ? card.getAsJsonObject("stamps").get(brandId).getAsInt() : 0;
        int required = reward.get("requiredStampsCount").getAsInt();
        if (stamps < required) {
            return new Answer(400, failure("NotEnoughStamps", stamps + " of " + required + " stamps"));
        }
        card.getAsJsonObject("stamps").addProperty(brandId, stamps - required);
        JsonObject out = success();
        out.add("rewardImage", reward.get("image"));
        out.add("stampImage", findById("brands", brandId).get("logo"));
        out.addProperty("stampsCount", required);
        out.addProperty("date", Instant.now().toString());
        return new Answer(200, out);
    }

    /**
     * Adds stamps to the account's card at the brand whose QR code the program knows. More than one stamp at
     * once needs the staff's pin: without it the answer is suspected and nothing is added.
     */
    private Answer addStamps(Session session, Call call) {
        JsonObject program = findProgram(call.body.has("programId") ? call.body.get("programId").getAsString() : "");
        String code = call.body.has("qrCode") ? call.body.get("qrCode").getAsString() : "";
        String pin = call.body.has("pin") ? call.body.get("pin").getAsString() : null;
        JsonObject codes = program != null && program.has("stampCodes") ? program.getAsJsonObject("stampCodes") : new JsonObject();
        if (!codes.has(code)) {
            return new Answer(400, failure("InvalidStampCode", "unknown code " + code));
        }
        // A pin that is sent must match staffPin; a program without staffPin rejects every pin.
        if (pin != null && !pin.equals(program.has("staffPin") ? program.get("staffPin").getAsString() : null)) {
            return new Answer(400, failure("InvalidPin", "wrong pin"));
        }
        JsonObject card = programCard(session, program.get("programId").getAsString());
        if (card == null) {
            return new Answer(400, failure("NoLoyaltyCard", "no card of the program"));
        }
        if (!card.has("stamps")) {
            card.add("stamps", new JsonObject());
        }
        String brandId = codes.get(code).getAsString();
        // Zero or a negative count becomes 1.
        int count = Math.max(1, call.body.has("numberOfStamps") ? call.body.get("numberOfStamps").getAsInt() : 1);
        // A suspected multi-stamp scan adds nothing, yet the answer's stamp entry still reports
        // the asked count.
        boolean suspected = pin == null && count > 1;
        JsonObject stamps = card.getAsJsonObject("stamps");
        int total = (stamps.has(brandId) ? stamps.get(brandId).getAsInt() : 0) + (suspected ? 0 : count);
        stamps.addProperty(brandId, total);
        JsonObject brand = findById("brands", brandId);
        JsonObject stamp = new JsonObject();
        stamp.add("description", brand.get("name"));
        stamp.add("stampImage", brand.get("logo"));
        stamp.addProperty("counterImage", "");
        stamp.addProperty("numberOfStamps", count);
        stamp.addProperty("numberOfBonusStamps", 0);
        JsonArray list = new JsonArray();
        list.add(stamp);
        JsonObject out = success();
        out.addProperty("isSuspected", suspected);
        out.addProperty("totalNumberOfStamps", total);
        out.addProperty("totalNumberOfBonusStamps", 0);
        out.add("stamps", list);
        return new Answer(200, out);
    }

    /**
     * The programs whose card the account doesn't hold yet, of the asked cardType if one is given: with showAllPrograms
     * false only those with shops (brands in a mall), with showAll true all of them.
     */
    private Answer availablePrograms(Session session, Call call) {
        boolean showAll = call.body.has("showAllPrograms") && call.body.get("showAllPrograms").getAsBoolean();
        String cardType = call.body.has("cardType") && !call.body.get("cardType").isJsonNull() ? call.body.get("cardType").getAsString() : null;
        JsonArray programs = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("loyaltyPrograms")) {
            JsonObject program = e.getAsJsonObject();
            // Only the first of the program's types is compared with cardType and sent back.
            String type = program.getAsJsonArray("types").get(0).getAsString();
            boolean hasShops = program.has("brandIds") && program.getAsJsonArray("brandIds").size() > 0;
            if ((cardType == null || cardType.equals(type)) && (showAll || hasShops)
                    && !hasCard(session, program.get("programId").getAsString()).json.getAsJsonObject().get("isRegistered").getAsBoolean()) {
                JsonObject out = new JsonObject();
                out.add("programId", program.get("programId"));
                out.add("programName", program.get("header"));
                out.add("brandLogo", program.get("logoImage"));
                out.add("cardBackgroundImage", program.get("backgroundImage"));
                out.add("cardBackgroundColor", program.get("backgroundColor"));
                out.add("cardTextColor", program.get("textColor"));
                out.addProperty("cardType", type);
                programs.add(out);
            }
        }
        JsonObject out = success();
        out.add("data", programs);
        return new Answer(200, out);
    }

    /** Whether the account holds a card of the program: its id and types, or isRegistered false. */
    private Answer hasCard(Session session, String programId) {
        JsonObject out = success();
        out.addProperty("isRegistered", false);
        for (JsonElement c : cards(session)) {
            JsonObject details = c.getAsJsonObject().getAsJsonObject("details");
            if (details.has("programId") && details.get("programId").getAsString().equals(programId)) {
                out.addProperty("isRegistered", true);
                out.add("cardId", details.get("cardId"));
                out.add("cardTypes", c.getAsJsonObject().get("types"));
            }
        }
        return new Answer(200, out);
    }

    /** Each wallet section with the account's cards in it; a section without cards is left out. */
    private Answer walletSections(Session session) {
        JsonArray sections = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("walletSections")) {
            JsonObject section = e.getAsJsonObject().deepCopy();
            JsonArray cards = new JsonArray();
            for (JsonElement c : cards(session)) {
                if (c.getAsJsonObject().get("section").equals(section.get("sectionType"))) {
                    cards.add(pick(c.getAsJsonObject(), "types", "details"));
                }
            }
            section.add("cards", cards);
            if (cards.size() > 0) {
                sections.add(section);
            }
        }
        JsonObject out = success();
        out.add("sections", sections);
        return new Answer(200, out);
    }

    /**
     * The account's program cards (all but gift cards) in pages (pageIndex, pageSize), by wallet
     * section or in one section (onlyOneSection); sortBy Alphabetically orders them by name.
     */
    private Answer registeredPrograms(Session session, Call call) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonElement c : cards(session)) {
            JsonObject card = c.getAsJsonObject();
            if (!card.getAsJsonArray("types").contains(new JsonPrimitive("WishCard"))) {
                JsonObject details = card.getAsJsonObject("details");
                JsonObject program = pick(details, "cardId", "programId", "description", "backgroundImage", "textColor");
                program.add("name", details.get("header"));
                program.add("logo", details.get("logoImage"));
                program.add("cardTypes", card.get("types"));
                program.add("section", card.get("section"));
                programs.add(program);
            }
        }
        if ("Alphabetically".equals(call.query.get("sortBy"))) {
            programs.sort((a, b) -> a.get("name").getAsString().compareToIgnoreCase(b.get("name").getAsString()));
        }
        JsonArray page = numberedPage(programs, call.query.get("pageIndex"), call).getAsJsonArray("data");
        boolean oneSection = Boolean.parseBoolean(call.query.get("onlyOneSection"));
        JsonArray sections = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("walletSections")) {
            JsonArray list = new JsonArray();
            for (JsonElement program : page) {
                if (oneSection || program.getAsJsonObject().get("section").equals(e.getAsJsonObject().get("sectionType"))) {
                    JsonObject item = program.getAsJsonObject().deepCopy();
                    item.remove("section");
                    list.add(item);
                }
            }
            if (list.size() > 0) {
                JsonObject section = new JsonObject();
                section.add("sectionName", e.getAsJsonObject().get("sectionName"));
                section.add("programs", list);
                sections.add(section);
            }
            if (oneSection) {
                break;
            }
        }
        JsonObject out = success();
        out.add("sections", sections);
        return new Answer(200, out);
    }

    /** The seed's loyalty programs whose card the account doesn't hold, in pages (pageIndex, pageSize), in one section. */
    private Answer suggestedPrograms(Session session, Call call) {
        List<JsonObject> programs = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("loyaltyPrograms")) {
            JsonObject seeded = e.getAsJsonObject();
            if (!hasCard(session, seeded.get("programId").getAsString()).json.getAsJsonObject().get("isRegistered").getAsBoolean()) {
                JsonObject program = pick(seeded, "programId", "description", "backgroundImage", "textColor");
                program.add("name", seeded.get("header"));
                program.add("logo", seeded.get("logoImage"));
                program.add("cardTypes", seeded.get("types"));
                programs.add(program);
            }
        }
        JsonObject section = new JsonObject();
        section.addProperty("sectionName", "Available");
        section.add("programs", numberedPage(programs, call.query.get("pageIndex"), call).getAsJsonArray("data"));
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject out = success();
        out.add("sections", sections);
        return new Answer(200, out);
    }

    /** The account's archived gift cards (seeded per user), newest first, in one gift card section. */
    private Answer archivedGiftCards(Session session) {
        JsonObject account = accounts.get(session.account);
        List<JsonObject> archived = new ArrayList<>();
        if (account != null && account.has("archivedGiftCards")) {
            for (JsonElement e : account.getAsJsonArray("archivedGiftCards")) {
                archived.add(e.getAsJsonObject());
            }
        }
        archived.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        JsonArray cards = new JsonArray();
        for (JsonObject card : archived) {
            JsonObject wrapped = new JsonObject();
            wrapped.add("details", card.deepCopy());
            cards.add(wrapped);
        }
        JsonObject section = new JsonObject();
        section.addProperty("sectionName", "Gift cards");
        section.addProperty("sectionType", "GIFT_CARDS");
        section.add("cards", cards);
        JsonArray sections = new JsonArray();
        sections.add(section);
        JsonObject out = success();
        out.add("sections", sections);
        return new Answer(200, out);
    }

    /** The gift cards (WishCard) that the account holds. */
    private Answer receivedGiftCards(Session session) {
        JsonArray data = new JsonArray();
        for (JsonElement c : cards(session)) {
            if (c.getAsJsonObject().getAsJsonArray("types").contains(new JsonPrimitive("WishCard"))) {
                data.add(c.getAsJsonObject().get("details"));
            }
        }
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    /** The blog's address, and whether it has something new (from the seed). */
    private Answer blog() {
        JsonObject out = success();
        out.add("blogUrl", seed.getAsJsonObject("blog").get("blogUrl"));
        out.add("isNewLabel", seed.getAsJsonObject("blog").get("isNewLabel"));
        return new Answer(200, out);
    }

    // ---- inbox: the account's messages (seeded per user), newest first; a read marker per message

    private List<JsonObject> messages(Session session) {
        JsonObject account = accounts.get(session.account);
        List<JsonObject> list = new ArrayList<>();
        if (account.has("inbox")) {
            account.getAsJsonArray("inbox").forEach(m -> list.add(m.getAsJsonObject()));
        }
        list.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
        return list;
    }

    private Answer inbox(Session session) {
        JsonArray messages = new JsonArray();
        for (JsonObject m : messages(session)) {
            JsonObject message = m.deepCopy();
            message.addProperty("isRead", m.has("isRead") && m.get("isRead").getAsBoolean());
            messages.add(message);
        }
        JsonObject out = success();
        out.add("messages", messages);
        return new Answer(200, out);
    }

    private Answer readMessage(Session session, Call call) {
        String id = call.body.has("messageId") ? call.body.get("messageId").getAsString() : "";
        for (JsonObject m : messages(session)) {
            if (m.get("messageId").getAsString().equals(id)) {
                m.addProperty("isRead", true);
                return new Answer(200, null);
            }
        }
        return new Answer(404, failure("MessageNotFound", "no message " + id));
    }

    /** The seed's contact topics; a topic answered by a form gets the address of its form page on this server. */
    private Answer contactTopics() {
        JsonArray topics = new JsonArray();
        for (JsonElement t : seed.getAsJsonArray("contactTopics")) {
            JsonObject topic = t.getAsJsonObject().deepCopy();
            if ("Url".equals(topic.get("type").getAsString())) {
                topic.addProperty("url", url() + "contact/form/" + topic.get("contactType").getAsString());
            }
            topics.add(topic);
        }
        JsonObject out = success();
        out.add("topicItems", topics);
        return new Answer(200, out);
    }

    /** The seed's push categories, each active as the account last set it (else as the seed has it). */
    private Answer notificationSettings(Session session) {
        JsonObject chosen = accounts.get(session.account).getAsJsonObject("pushCategoriesActive");
        JsonArray categories = new JsonArray();
        for (JsonElement c : seed.getAsJsonArray("pushCategories")) {
            JsonObject category = c.getAsJsonObject().deepCopy();
            String id = category.get("pushCategoryId").getAsString();
            if (chosen != null && chosen.has(id)) {
                category.add("isActive", chosen.get(id));
            }
            categories.add(category);
        }
        JsonObject out = success();
        out.add("pushCategories", categories);
        return new Answer(200, out);
    }

    private Answer setNotificationCategory(Session session, Call call) {
        String id = call.body.has("pushCategoryId") ? call.body.get("pushCategoryId").getAsString() : "";
        for (JsonElement c : seed.getAsJsonArray("pushCategories")) {
            if (c.getAsJsonObject().get("pushCategoryId").getAsString().equals(id)) {
                JsonObject account = accounts.get(session.account);
                if (!account.has("pushCategoriesActive")) {
                    account.add("pushCategoriesActive", new JsonObject());
                }
                account.getAsJsonObject("pushCategoriesActive").addProperty(id, call.body.has("isActive") && call.body.get("isActive").getAsBoolean());
                return new Answer(200, success());
            }
        }
        return new Answer(200, failure("NotFound", "no push category " + id));
    }

    private Answer unreadCount(Session session) {
        JsonObject out = success();
        out.addProperty("unreadNotificationsCount", messages(session).stream().filter(m -> !m.has("isRead") || !m.get("isRead").getAsBoolean()).count());
        return new Answer(200, out);
    }

    /** A device (id) gets a registration id on its first call, or keeps the one that it sends. */
    /** The registration id that a device's push registration holds (its token), or null. */
    public synchronized String pushRegistration(String device) {
        return pushRegistrations.get(device);
    }

    private Answer registerPush(Call call) {
        String device = call.body.has("id") && !call.body.get("id").isJsonNull() ? call.body.get("id").getAsString() : "";
        if (device.isEmpty()) {
            return new Answer(200, failure("InvalidInput", "a registration needs the device id"));
        }
        String given = call.body.has("registrationId") && !call.body.get("registrationId").isJsonNull() ? call.body.get("registrationId").getAsString() : null;
        String id = given != null ? given : pushRegistrations.computeIfAbsent(device, k -> UUID.randomUUID().toString());
        pushRegistrations.put(device, id);
        JsonObject out = success();
        out.addProperty("registrationId", id);
        return new Answer(200, out);
    }

    // ---- app info: the app's version (sent in PackageSource) against the current one

    private Answer appInfo(Call call) {
        JsonObject info = seed.getAsJsonObject("appInfo");
        JsonObject out = success();
        out.add("appConfig", info.get("appConfig"));
        out.add("currentVersion", info.get("currentVersion"));
        String version = call.header("PackageSource");
        out.addProperty("applicationUpToDate", version != null
                && compareVersions(version, info.getAsJsonObject("currentVersion").get("version").getAsString()) >= 0);
        return new Answer(200, out);
    }

    /** A new installation's id, which its guest login then names. */
    private Answer instanceId() {
        JsonObject out = success();
        out.addProperty("instanceId", UUID.randomUUID().toString());
        return new Answer(200, out);
    }

    static int compareVersions(String a, String b) {
        String[] x = a.trim().split("[.-]");
        String[] y = b.trim().split("[.-]");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String part) {
        String digits = part.replaceAll("\\D.*$", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    // ---- brands: a search by phrase, in pages

    private Answer brandSearch(Call call) {
        String phrase = call.query.getOrDefault("searchPhrase", "").toLowerCase(Locale.ROOT);
        Set<String> observed = observedBrands(session(call));
        JsonArray hits = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject();
            if (brand.get("name").getAsString().toLowerCase(Locale.ROOT).contains(phrase)) {
                JsonObject item = new JsonObject();
                item.add("id", brand.get("id"));
                item.add("name", brand.get("name"));
                item.add("logo", brand.get("logo"));
                item.addProperty("isObserved", observed.contains(brand.get("id").getAsString()));
                hits.add(item);
            }
        }
        JsonObject out = page(hits, call);
        out.addProperty("listVersion", seed.get("listVersion").getAsString());
        return new Answer(200, out);
    }

    // ---- the global search: brands (with their counts of discounts), discounts (grouped by brand, kept by filterListInput; their dates as instants) and malls whose names hold the text

    private Answer search(Call call) {
        String phrase = call.query.getOrDefault("searchText", "").toLowerCase(Locale.ROOT);
        JsonObject filter = call.query.containsKey("filterListInput")
                ? JsonParser.parseString(call.query.get("filterListInput")).getAsJsonObject() : new JsonObject();
        Session session = session(call);
        Set<String> observed = observedBrands(session);
        JsonArray brands = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject();
            if (brand.get("name").getAsString().toLowerCase(Locale.ROOT).contains(phrase)) {
                JsonObject item = brand.deepCopy();
                item.addProperty("isObserved", observed.contains(brand.get("id").getAsString()));
                int discountCount = 0;
                for (JsonElement d : seed.getAsJsonArray("discounts")) {
                    discountCount += d.getAsJsonObject().get("brandId").equals(brand.get("id")) ? 1 : 0;
                }
                item.addProperty("discountCount", discountCount);
                brands.add(item);
            }
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject discount = discount(e.getAsJsonObject(), session);
            if (matches(e.getAsJsonObject(), filter) && (discount.get("title").getAsString().toLowerCase(Locale.ROOT).contains(phrase)
                    || discount.get("brandName").getAsString().toLowerCase(Locale.ROOT).contains(phrase))) {
                groups.computeIfAbsent(discount.get("brandName").getAsString(), k -> new JsonArray()).add(discount);
            }
        }
        JsonArray data = new JsonArray();
        groups.forEach((key, discounts) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", key);
            group.add("discounts", discounts);
            data.add(group);
        });
        JsonArray malls = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("shoppingMalls")) {
            if (e.getAsJsonObject().get("name").getAsString().toLowerCase(Locale.ROOT).contains(phrase)) {
                malls.add(e);
            }
        }
        JsonObject out = success();
        out.add("brands", brands);
        out.add("data", data);
        out.add("shoppingMalls", malls);
        out.addProperty("totalCount", brands.size() + malls.size() + groups.values().stream().mapToInt(JsonArray::size).sum());
        return new Answer(200, out);
    }

    /** Brand names and discount titles that hold the text; the seed's popular phrases that start with it. */
    private Answer searchSuggestions(Call call) {
        String phrase = call.query.getOrDefault("searchText", "").toLowerCase(Locale.ROOT);
        JsonArray data = new JsonArray();
        for (String list : new String[]{"brands", "discounts"}) {
            for (JsonElement e : seed.getAsJsonArray(list)) {
                JsonElement name = e.getAsJsonObject().get(list.equals("brands") ? "name" : "title");
                if (name.getAsString().toLowerCase(Locale.ROOT).contains(phrase)) {
                    data.add(name);
                }
            }
        }
        JsonArray popular = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("popularPhrases")) {
            if (e.getAsString().toLowerCase(Locale.ROOT).startsWith(phrase)) {
                popular.add(e);
            }
        }
        JsonObject out = success();
        out.add("data", data);
        out.add("popularSuggestions", popular);
        return new Answer(200, out);
    }

    private Set<String> observedBrands(Session session) {
        Set<String> ids = new LinkedHashSet<>();
        JsonObject account = session == null ? null : accounts.get(session.account);
        if (account != null && account.has("observedBrands")) {
            account.getAsJsonArray("observedBrands").forEach(id -> ids.add(id.getAsString()));
        }
        return ids;
    }

    /**
     * Every brand for the all-brands list, each with its discounts' category ids and its observed flag: one
     * Alphabetical group per first letter of the name, after a Favorites group of the observed ones when asked.
     */
    private Answer allBrands(Session session, Call call) {
        Set<String> observed = observedBrands(session);
        JsonArray favorites = new JsonArray();
        Map<String, JsonArray> letters = new TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject().deepCopy();
            JsonArray categoryIds = new JsonArray();
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                JsonObject discount = d.getAsJsonObject();
                if (discount.get("brandId").equals(brand.get("id")) && discount.has("categories")) {
                    discount.getAsJsonArray("categories").forEach(c -> {
                        if (!categoryIds.contains(c.getAsJsonObject().get("id"))) {
                            categoryIds.add(c.getAsJsonObject().get("id"));
                        }
                    });
                }
            }
            brand.add("categoryIds", categoryIds);
            brand.addProperty("isObserved", observed.contains(brand.get("id").getAsString()));
            if (observed.contains(brand.get("id").getAsString())) {
                favorites.add(brand);
            }
            // The TreeMap keeps letter groups sorted, and names with a lowercase initial join the
            // uppercase letter's group.
            letters.computeIfAbsent(brand.get("name").getAsString().substring(0, 1).toUpperCase(Locale.ROOT), k -> new JsonArray()).add(brand);
        }
        JsonArray data = new JsonArray();
        if ("true".equals(call.query.get("attachFavorites"))) {
            data.add(brandGroup("Favorites", "Favorites", favorites));
        }
        letters.forEach((letter, brands) -> data.add(brandGroup(letter, "Alphabetical", brands)));
        JsonObject out = new JsonObject();
        out.add("data", data);
        out.addProperty("totalCount", seed.getAsJsonArray("brands").size());
        return new Answer(200, out);
    }

    /** Brands that have flyers, with their flyer count, grouped by the first letter of the name. */
    private Answer brandsWithFlyers() {
        Map<String, JsonArray> groups = new TreeMap<>();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            JsonObject brand = e.getAsJsonObject().deepCopy();
            int flyers = 0;
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                JsonObject discount = d.getAsJsonObject();
                flyers += discount.get("brandId").equals(brand.get("id")) && "Flyer".equals(discount.get("discountType").getAsString()) ? 1 : 0;
            }
            if (flyers > 0) {
                brand.addProperty("flyerCount", flyers);
                groups.computeIfAbsent(brand.get("name").getAsString().substring(0, 1).toUpperCase(Locale.ROOT), k -> new JsonArray()).add(brand);
            }
        }
        JsonArray data = new JsonArray();
        groups.forEach((key, brands) -> {
            JsonObject group = new JsonObject();
            group.addProperty("groupingKey", key);
            group.add("brands", brands);
            data.add(group);
        });
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    /** The account's observed brands, with whether each has flyers and in which categories its discounts are. */
    private Answer observedBrandList(Session session) {
        JsonArray list = new JsonArray();
        for (String id : observedBrands(session)) {
            JsonObject brand = findById("brands", id).deepCopy();
            Set<String> categories = new LinkedHashSet<>();
            boolean flyers = false;
            for (JsonElement d : seed.getAsJsonArray("discounts")) {
                JsonObject discount = d.getAsJsonObject();
                if (discount.get("brandId").getAsString().equals(id)) {
                    flyers |= "Flyer".equals(discount.get("discountType").getAsString());
                    discount.getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject().get("id").getAsString()));
                }
            }
            brand.addProperty("isObserved", true);
            brand.addProperty("isFlyerBrand", flyers);
            brand.add("categoryIds", gson.toJsonTree(categories));
            list.add(brand);
        }
        JsonObject out = success();
        out.add("observedBrands", list);
        return new Answer(200, out);
    }

    /** Brands with cashback (a maxCashback in the seed), the account's observed ones first. */
    private List<JsonObject> cashbackBrandList(Session session) {
        Set<String> observed = observedBrands(session);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            if (e.getAsJsonObject().has("maxCashback")) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> Boolean.compare(!observed.contains(a.get("id").getAsString()), !observed.contains(b.get("id").getAsString())));
        return list;
    }

    private Answer cashbackBrands(Session session, Call call) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject brand : cashbackBrandList(session)) {
            list.add(brand.deepCopy());
            list.get(list.size() - 1).addProperty("hasNewDiscounts", false);
        }
        return new Answer(200, numberedPage(list, call.query.get("pageIndex"), call));
    }

    /** Cashback brands: the observed ones as Favorites, then all by first letter. */
    private Answer groupedCashbackBrands(Session session) {
        Set<String> observed = observedBrands(session);
        JsonArray favorites = new JsonArray();
        Map<String, JsonArray> letters = new TreeMap<>();
        for (JsonObject seedBrand : cashbackBrandList(session)) {
            JsonObject brand = seedBrand.deepCopy();
            brand.addProperty("isObserved", observed.contains(brand.get("id").getAsString()));
            brand.add("categoryIds", gson.toJsonTree(discountCategoryIds(brand.get("id").getAsString())));
            if (observed.contains(brand.get("id").getAsString())) {
                favorites.add(brand);
            }
            letters.computeIfAbsent(brand.get("name").getAsString().substring(0, 1).toUpperCase(Locale.ROOT), k -> new JsonArray()).add(brand);
        }
        JsonArray data = new JsonArray();
        if (favorites.size() > 0) {
            data.add(brandGroup("Favorites", "Favorites", favorites));
        }
        letters.forEach((key, brands) -> data.add(brandGroup(key, "Alphabetical", brands)));
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    /** The categories of a brand's discounts, in the seed's order. */
    private Set<String> discountCategoryIds(String brandId) {
        Set<String> categories = new LinkedHashSet<>();
        for (JsonElement d : seed.getAsJsonArray("discounts")) {
            if (d.getAsJsonObject().get("brandId").getAsString().equals(brandId)) {
                d.getAsJsonObject().getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject().get("id").getAsString()));
            }
        }
        return categories;
    }

    /** The categories that a list of brands can be filtered by: for Cashback, those of the cashback brands. */
    private Answer filteredCategories(Session session, Call call) {
        Set<String> used = new HashSet<>();
        if ("Cashback".equals(call.query.get("filterType"))) {
            cashbackBrandList(session).forEach(brand -> used.addAll(discountCategoryIds(brand.get("id").getAsString())));
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("categories")) {
            if (used.contains(e.getAsJsonObject().get("id").getAsString())) {
                data.add(e);
            }
        }
        JsonObject out = success();
        out.add("data", data);
        out.addProperty("totalCount", data.size());
        return new Answer(200, out);
    }

    private static JsonObject brandGroup(String key, String type, JsonArray brands) {
        JsonObject group = new JsonObject();
        group.addProperty("groupingKey", key);
        group.addProperty("sectionType", type);
        group.add("brands", brands);
        return group;
    }

    // ---- discounts: a list filtered by filterListInput, saving per account

    /** Flyers, most liked first; pageSize is the length of the list. */
    private Answer popularFlyers(Call call) {
        Session session = session(call);
        List<JsonObject> flyers = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if ("Flyer".equals(e.getAsJsonObject().get("discountType").getAsString())) {
                flyers.add(discount(e.getAsJsonObject(), session));
            }
        }
        flyers.sort((a, b) -> Integer.compare(b.get("likes").getAsInt(), a.get("likes").getAsInt()));
        JsonArray all = new JsonArray();
        flyers.forEach(all::add);
        return new Answer(200, page(all, call));
    }

    /** Flyers in pages (pageIndex): those of the account's observed brands first, then the newest; new ones are from the last week. */
    private Answer personalizedFlyers(Call call) {
        Session session = session(call);
        Set<String> observed = observedBrands(session);
        List<JsonObject> flyers = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if ("Flyer".equals(e.getAsJsonObject().get("discountType").getAsString())) {
                JsonObject flyer = discount(e.getAsJsonObject(), session);
                flyer.addProperty("isNewFlyer", Instant.parse(flyer.get("visibleFrom").getAsString()).isAfter(Instant.now().minus(7, ChronoUnit.DAYS)));
                flyers.add(flyer);
            }
        }
        flyers.sort((a, b) -> b.get("visibleFrom").getAsString().compareTo(a.get("visibleFrom").getAsString()));
        flyers.sort((a, b) -> Boolean.compare(!observed.contains(a.get("brandId").getAsString()), !observed.contains(b.get("brandId").getAsString())));
        return new Answer(200, numberedPage(flyers, call.query.get("pageIndex"), call));
    }

    /** Discounts not yet saved, of the account's observed brands or categories first, then most liked. */
    private Answer recommendations(Call call) {
        Session session = session(call);
        Set<String> brands = observedBrands(session);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonArray categories = account != null && account.has("observedCategories") ? account.getAsJsonArray("observedCategories") : new JsonArray();
        List<JsonObject> hits = new ArrayList<>();
        Map<String, Boolean> preferred = new HashMap<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject discount = discount(e.getAsJsonObject(), session);
            boolean match = brands.contains(discount.get("brandId").getAsString());
            for (JsonElement c : discount.getAsJsonArray("categories")) {
                match |= categories.contains(c.getAsJsonObject().get("id"));
            }
            if (!discount.get("isSaved").getAsBoolean()) {
                preferred.put(discount.get("id").getAsString(), match);
                hits.add(discount);
            }
        }
        hits.sort((a, b) -> Integer.compare(b.get("likes").getAsInt(), a.get("likes").getAsInt()));
        // Stable sort: preferred discounts come first, each half still ordered by the seed's
        // likes, most first.
        hits.sort((a, b) -> Boolean.compare(!preferred.get(a.get("id").getAsString()), !preferred.get(b.get("id").getAsString())));
        JsonArray all = new JsonArray();
        hits.forEach(all::add);
        return new Answer(200, page(all, call));
    }

    /**
     * Discounts in pages (requestContinuation is the page number), kept by filterListInput: any of
     * the CategoryId and any of the BrandId values, IsLiked and IsFromLikedBrands for the account,
     * FromLastDays, ToLastDays, SpecialEventId; ordered by discountOrderType.
     */
    private Answer personalizedDiscounts(Call call) {
        Session session = session(call);
        Set<String> likedIds = session == null ? Set.of() : liked.getOrDefault(session.account, Set.of());
        Set<String> observed = observedBrands(session);
        Map<String, Set<String>> filter = new HashMap<>();
        JsonObject input = call.query.containsKey("filterListInput")
                ? JsonParser.parseString(call.query.get("filterListInput")).getAsJsonObject() : new JsonObject();
        for (JsonElement e : input.has("filters") ? input.getAsJsonArray("filters") : new JsonArray()) {
            filter.computeIfAbsent(e.getAsJsonObject().get("filterType").getAsString(), k -> new LinkedHashSet<>())
                    .add(e.getAsJsonObject().get("filterValue").getAsString());
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject d = discount(e.getAsJsonObject(), session);
            Set<String> categories = new LinkedHashSet<>();
            d.getAsJsonArray("categories").forEach(c -> categories.add(c.getAsJsonObject().get("id").getAsString()));
            String brand = d.get("brandId").getAsString();
            boolean keep = !filter.containsKey("CategoryId") || filter.get("CategoryId").stream().anyMatch(categories::contains);
            keep &= !filter.containsKey("BrandId") || filter.get("BrandId").contains(brand);
            keep &= !filter.getOrDefault("IsLiked", Set.of()).contains("true") || likedIds.contains(d.get("id").getAsString());
            keep &= !filter.getOrDefault("IsFromLikedBrands", Set.of()).contains("true") || observed.contains(brand);
            keep &= !filter.containsKey("SpecialEventId") || (d.has("specialEventId") && filter.get("SpecialEventId").contains(d.get("specialEventId").getAsString()));
            for (String days : filter.getOrDefault("FromLastDays", Set.of())) {
                keep &= !days.matches("\\d+") || Instant.parse(d.get("visibleFrom").getAsString()).isAfter(Instant.now().minus(Long.parseLong(days), ChronoUnit.DAYS));
            }
            for (String days : filter.getOrDefault("ToLastDays", Set.of())) {
                keep &= !days.matches("\\d+") || Instant.parse(d.get("visibleFrom").getAsString()).isBefore(Instant.now().minus(Long.parseLong(days), ChronoUnit.DAYS));
            }
            if (keep) {
                hits.add(d);
            }
        }
        List<String> likeOrder = new ArrayList<>(likedIds);
        switch (call.query.getOrDefault("discountOrderType", "")) {
            case "DiscountLikes":
            case "DiscountPopularity":
                hits.sort((a, b) -> Integer.compare(b.get("likesCount").getAsInt(), a.get("likesCount").getAsInt()));
                break;
            case "ValidFromDate":
                hits.sort((a, b) -> b.get("visibleFrom").getAsString().compareTo(a.get("visibleFrom").getAsString()));
                break;
            case "LikedDate":
                // likedIds keeps like order and a re-like moves an id to the end, so the latest
                // like has the largest index and sorts first; discounts not liked (index -1) go
                // last.
                hits.sort((a, b) -> Integer.compare(likeOrder.indexOf(b.get("id").getAsString()), likeOrder.indexOf(a.get("id").getAsString())));
                break;
            default:
                break;
        }
        return new Answer(200, numberedPage(hits, call.query.get("requestContinuation"), call));
    }

    /** Body: discountId and isLiked; the account likes the discount or stops. */
    private Answer likeDiscount(Session session, Call call) {
        String id = call.body.has("discountId") ? call.body.get("discountId").getAsString() : null;
        if (id == null || findDiscount(id) == null) {
            return new Answer(200, failure("DiscountNotFound", "no discount " + id));
        }
        Set<String> ids = liked.computeIfAbsent(session.account, k -> new LinkedHashSet<>());
        ids.remove(id);
        if (call.body.has("isLiked") && call.body.get("isLiked").getAsBoolean()) {
            ids.add(id);
        }
        return new Answer(200, success());
    }

    private Answer discounts(Call call) {
        Session session = session(call);
        JsonObject filter = call.query.containsKey("filterListInput")
                ? JsonParser.parseString(call.query.get("filterListInput")).getAsJsonObject() : new JsonObject();
        JsonArray hits = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (matches(e.getAsJsonObject(), filter)) {
                hits.add(discount(e.getAsJsonObject(), session));
            }
        }
        return new Answer(200, page(hits, call));
    }

    private static boolean matches(JsonObject discount, JsonObject filter) {
        if (!filter.has("filters")) {
            return true;
        }
        for (JsonElement e : filter.getAsJsonArray("filters")) {
            String type = e.getAsJsonObject().get("filterType").getAsString();
            String value = e.getAsJsonObject().get("filterValue").getAsString();
            switch (type) {
                case "BrandId":
                    if (!discount.get("brandId").getAsString().equals(value)) return false;
                    break;
                case "CategoryId":
                    boolean inCategory = false;
                    for (JsonElement c : discount.getAsJsonArray("categories")) {
                        inCategory |= c.getAsJsonObject().get("id").getAsString().equals(value);
                    }
                    if (!inCategory) return false;
                    break;
                case "SpecialEventType":
                    if (!discount.has("specialEventType") || !discount.get("specialEventType").getAsString().equals(value)) return false;
                    break;
                case "FromLastDays":
                    Instant from = Instant.parse(discount.get("visibleFrom").getAsString());
                    if (from.isBefore(Instant.now().minus(Long.parseLong(value), ChronoUnit.DAYS))) return false;
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private JsonObject discount(JsonObject seedItem, Session session) {
        JsonObject item = seedItem.deepCopy();
        for (JsonElement b : seed.getAsJsonArray("brands")) {
            if (b.getAsJsonObject().get("id").equals(item.get("brandId"))) {
                item.add("brandName", b.getAsJsonObject().get("name"));
                item.add("brandLogo", b.getAsJsonObject().get("logo"));
            }
        }
        item.addProperty("isSaved", session != null && saved.getOrDefault(session.account, Set.of()).contains(item.get("id").getAsString()));
        String id = item.get("id").getAsString();
        item.addProperty("isLiked", session != null && liked.getOrDefault(session.account, Set.of()).contains(id));
        // The seed's likes plus every account that likes it now, the caller included.
        item.addProperty("likesCount", item.get("likes").getAsInt() + (int) liked.values().stream().filter(ids -> ids.contains(id)).count());
        item.addProperty("isNew", Instant.parse(item.get("visibleFrom").getAsString()).isAfter(Instant.now().minus(7, ChronoUnit.DAYS)));
        // Removing coupon from the copy keeps its code and pin out of every list; only coupon()
        // reads them.
        item.addProperty("hasCoupon", item.remove("coupon") != null);
        return item;
    }

    /** A discount's coupon (the seed's coupon, less its pin) for the pin that the seed gives it; checkOnly: how it is authorized. */
    private Answer coupon(Call call, JsonObject discount) {
        if (discount == null || !discount.has("coupon")) {
            return new Answer(200, failure("0001", "no coupon"));
        }
        JsonObject coupon = discount.getAsJsonObject("coupon").deepCopy();
        coupon.addProperty("authorizationType", coupon.has("pin") ? "Pin" : "None");
        if ("true".equals(call.query.get("checkOnly"))) {
            coupon.remove("code");  // only how it is authorized
            coupon.remove("pin");
        } else if (coupon.has("pin") && !coupon.remove("pin").getAsString().equals(call.query.get("pin"))) {
            return new Answer(200, failure("WrongPin", "wrong pin"));
        }
        JsonObject out = success();
        out.add("coupon", coupon);
        return new Answer(200, out);
    }

    /** A brand with its discounts; the one that became visible last is its newest. */
    private Answer brandDetails(Call call, String id) {
        JsonObject brand = null;
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            // Keeps the last brand with this id, should the seed repeat one.
            brand = e.getAsJsonObject().get("id").getAsString().equals(id) ? e.getAsJsonObject().deepCopy() : brand;
        }
        if (brand == null) {
            return new Answer(404, failure("BrandNotFound", "no brand " + id));
        }
        Session session = session(call);
        JsonArray discounts = new JsonArray();
        JsonObject newest = null;
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (e.getAsJsonObject().get("brandId").getAsString().equals(id)) {
                JsonObject discount = discount(e.getAsJsonObject(), session);
                discount.addProperty("isNewest", false);
                discounts.add(discount);
                if (newest == null || discount.get("visibleFrom").getAsString().compareTo(newest.get("visibleFrom").getAsString()) > 0) {
                    newest = discount;
                }
            }
        }
        if (newest != null) {
            newest.addProperty("isNewest", true);
        }
        brand.add("discounts", discounts);
        brand.addProperty("discountCount", discounts.size());
        brand.addProperty("isObserved", observedBrands(session).contains(id));
        for (Map.Entry<String, JsonElement> e : success().entrySet()) {
            brand.add(e.getKey(), e.getValue());
        }
        return new Answer(200, brand);
    }

    /** One discount in full: the list's fields, its likes also under likeCount. */
    private Answer discountDetails(Call call, String id) {
        JsonObject seedItem = findDiscount(id);
        if (seedItem == null) {
            return new Answer(404, failure("DiscountNotFound", "no discount " + id));
        }
        Session session = session(call);
        if (session != null) {
            Set<String> ids = viewed.computeIfAbsent(session.account, k -> new LinkedHashSet<>());
            // Remove then add moves a re-viewed discount to the end, which viewedLatestFirst
            // reverses to the front.
            ids.remove(id);
            ids.add(id);
        }
        JsonObject details = discount(seedItem, session);
        details.add("likeCount", details.get("likesCount"));
        details.add("thumbnail", details.get("image"));
        details.addProperty("validityRange", details.get("dateFrom").getAsString().substring(0, 10) + " - " + details.get("dateTo").getAsString().substring(0, 10));
        success().entrySet().forEach(e -> details.add(e.getKey(), e.getValue()));
        return new Answer(200, details);
    }

    /** The other discounts that share a category with the given one, most liked first. */
    private Answer similarDiscounts(Call call, String id) {
        JsonObject of = findDiscount(id);
        if (of == null) {
            return new Answer(404, failure("DiscountNotFound", "no discount " + id));
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            JsonObject d = e.getAsJsonObject();
            boolean shared = false;
            for (JsonElement c : d.getAsJsonArray("categories")) {
                shared |= of.getAsJsonArray("categories").contains(c);
            }
            if (shared && !d.get("id").getAsString().equals(id)) {
                hits.add(discount(d, session(call)));
            }
        }
        hits.sort((a, b) -> Integer.compare(b.get("likesCount").getAsInt(), a.get("likesCount").getAsInt()));
        JsonArray all = new JsonArray();
        hits.forEach(all::add);
        return new Answer(200, page(all, call));
    }

    /** Body: a comment (discountId, comment, commentType) on a known discount; it is kept under the writer's first name. */
    private Answer addComment(Call call) {
        String id = call.body.has("discountId") ? call.body.get("discountId").getAsString() : "";
        String text = call.body.has("comment") ? call.body.get("comment").getAsString().trim() : "";
        if (findDiscount(id) == null || text.isEmpty()) {
            return new Answer(200, failure("InvalidComment", "no discount " + id + " or an empty comment"));
        }
        Session session = session(call);
        JsonObject account = session == null ? null : accounts.get(session.account);
        JsonObject comment = call.body.deepCopy();
        comment.addProperty("id", UUID.randomUUID().toString());
        comment.addProperty("userName", account != null && account.has("firstName") ? account.get("firstName").getAsString() : "Guest");
        comment.addProperty("createdDate", Instant.now().toString());
        comments.add(comment);
        return new Answer(200, success());
    }

    /** A discount's comments (the seed's "comments" of that discountId, then the written ones), in pages. */
    private Answer comments(Call call) {
        JsonArray all = new JsonArray();
        JsonArray every = seed.has("comments") ? seed.getAsJsonArray("comments").deepCopy() : new JsonArray();
        every.addAll(comments);
        for (JsonElement e : every) {
            if (e.getAsJsonObject().get("discountId").getAsString().equals(call.query.get("discountId"))) {
                all.add(e);
            }
        }
        return new Answer(200, page(all, call));
    }

    private JsonObject findDiscount(String id) {
        for (JsonElement e : seed.getAsJsonArray("discounts")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private Answer saveDiscount(Session session, Call call, boolean save) {
        String id = call.body.has("discountId") ? call.body.get("discountId").getAsString() : null;
        if (id == null || findDiscount(id) == null) {
            return new Answer(200, failure("DiscountNotFound", "no discount " + id));
        }
        Set<String> ids = saved.computeIfAbsent(session.account, k -> new LinkedHashSet<>());
        if (save) {
            ids.add(id);
        } else {
            ids.remove(id);
        }
        return new Answer(200, success());
    }

    /** The account's saved discounts; with a shoppingMallId, those of the mall's brands. */
    private Answer savedDiscounts(Session session, Call call) {
        JsonObject mall = call.query.containsKey("shoppingMallId") ? findById("shoppingMalls", call.query.get("shoppingMallId")) : null;
        JsonArray items = new JsonArray();
        for (String id : saved.getOrDefault(session.account, Set.of())) {
            if (mall == null || mall.getAsJsonArray("brandIds").contains(findDiscount(id).get("brandId"))) {
                items.add(discount(findDiscount(id), session));
            }
        }
        JsonObject out = success();
        out.add("data", items);
        out.addProperty("totalCount", items.size());
        return new Answer(200, out);
    }

    private List<String> viewedLatestFirst(Session session) {
        List<String> ids = new ArrayList<>(viewed.getOrDefault(session.account, Set.of()));
        Collections.reverse(ids);
        return ids;
    }

    /** The saved discounts that have ended. */
    private List<String> archived(Session session) {
        List<String> ids = new ArrayList<>();
        for (String id : saved.getOrDefault(session.account, Set.of())) {
            if (Instant.parse(findDiscount(id).get("dateTo").getAsString()).isBefore(Instant.now())) {
                ids.add(id);
            }
        }
        return ids;
    }

    private Answer discountList(Session session, List<String> ids) {
        JsonArray items = new JsonArray();
        ids.forEach(id -> items.add(discount(findDiscount(id), session)));
        JsonObject out = success();
        out.add("data", items);
        out.addProperty("totalCount", items.size());
        return new Answer(200, out);
    }

    private Answer savedCount(Session session) {
        JsonObject out = success();
        out.addProperty("count", saved.getOrDefault(session.account, Set.of()).size());
        return new Answer(200, out);
    }

    // ---- payment gateway: an order is created, then paid once with a BLIK call that names it

    private Answer gateway(Call call) {
        String[] parts = call.path.split("/");
        if (parts.length >= 3 && parts[1].equals("web")) {
            return webPayment(call, parts);
        }
        String action = parts.length == 4 && parts[2].equals("transaction") && call.method.equals("POST") ? parts[3] : "";
        JsonObject out = new JsonObject();
        if (action.equals("create")) {
            String amount = call.form.get("amount");
            if (amount == null || !amount.matches("\\d+(\\.\\d{1,2})?") || call.form.get("merchantId") == null) {
                out.addProperty("error", "an order needs a merchantId and an amount");
                return new Answer(400, out);
            }
            // Order ids run T1, T2 and so on by count, and parts[1], the key in the path, is
            // stored to be matched on payment.
            String id = "T" + (orders.size() + 1);
            Map<String, String> order = new HashMap<>(call.form);
            order.put("key", parts[1]);
            orders.put(id, order);
            out.addProperty("requestId", id);
            return new Answer(200, out);
        }
        if (action.equals("blik")) {
            Map<String, String> order = orders.get(call.form.get("orderId"));
            if (order == null || !order.get("key").equals(parts[1])
                    || !order.get("merchantId").equals(call.form.get("merchantId"))
                    || !order.get("amount").equals(call.form.get("amount"))) {
                out.addProperty("error", "no such order");
                return new Answer(400, out);
            }
            if (order.containsKey("paid")) {
                out.addProperty("error", "the order is paid already");
                return new Answer(409, out);
            }
            // Paid on the first matching call: no payment code is read or checked, and a second
            // call gets 409.
            order.put("paid", "true");
            return new Answer(200, out);
        }
        out.addProperty("error", "unknown call " + call.path);
        return new Answer(404, out);
    }

    /** A gift card's web payment on the gateway: its page, and the success and fail pages that the page ends on. */
    private Answer paymentLink(Call call) {
        String card = call.query.get("wishCardId");
        String amount = call.query.get("amount");
        if (card == null || amount == null || !amount.matches("\\d+(\\.\\d{1,2})?")) {
            return new Answer(400, failure("BadRequest", "a payment link needs a wishCardId and an amount"));
        }
        // Payment ids run P1, P2 and so on by count; the pages are this server's gw/web routes,
        // which webPayment() answers.
        String id = "P" + (webPayments.size() + 1);
        webPayments.put(id, new HashMap<>(Map.of("wishCardId", card, "amount", amount, "status", "NEW")));
        String page = System.getProperty(PAYMENT_URL) + "web/" + id;
        JsonObject urls = new JsonObject();
        urls.addProperty("paymentUrl", page);
        urls.addProperty("successUrl", page + "/success");
        urls.addProperty("failUrl", page + "/fail");
        JsonObject out = success();
        out.add("urls", urls);
        out.addProperty("paymentId", id);
        return new Answer(200, out);
    }

    // ---- gift cards: a new wish card of the account, with its web payment on the gateway

    /**
     * A signed-in account's new wish card (under the seed's giftCards.createLimit of sent cards): the amount, a
     * recipient's phone of nine digits and the wishes are needed; the card joins the account's sentGiftCards and
     * gets a web payment of its amount, as paymentLink makes one.
     */
    private Answer addWishCard(Session session, Call call) {
        JsonObject account = accounts.get(session.account);
        if (account == null || account.has("guest")) {
            return new Answer(401, failure("Unauthorized", "a guest can't make a gift card"));
        }
        if (!account.has("sentGiftCards")) {
            account.add("sentGiftCards", new JsonArray());
        }
        JsonArray sent = account.getAsJsonArray("sentGiftCards");
        String phone = call.body.has("recipientPhoneNumber") ? call.body.get("recipientPhoneNumber").getAsString() : "";
        String amount = call.body.has("amountToPay") ? call.body.get("amountToPay").getAsString() : "";
        if (sent.size() >= seed.getAsJsonObject("giftCards").get("createLimit").getAsInt()) {
            return new Answer(200, failure("LimitReached", "You have reached the limit of gift cards."));
        }
        if (!phone.matches("[1-9][0-9]{8}") || !amount.matches("\\d+(\\.\\d{1,2})?") || !call.body.has("contentText")) {
            return new Answer(400, failure("BadRequest", "a wish card needs its wishes, an amount and a recipient's phone"));
        }
        // Card ids wish-1, wish-2 and so on count across all accounts of the process.
        String card = "wish-" + (sentCardCount.incrementAndGet());
        JsonObject entry = call.body.deepCopy();
        entry.addProperty("id", card);
        sent.add(entry);
        recipientPhones.put(card, phone);
        String id = "P" + (webPayments.size() + 1);
        webPayments.put(id, new HashMap<>(Map.of("wishCardId", card, "amount", amount, "status", "NEW")));
        String page = System.getProperty(PAYMENT_URL) + "web/" + id;
        JsonObject urls = new JsonObject();
        urls.addProperty("paymentUrl", page);
        urls.addProperty("successUrl", page + "/success");
        urls.addProperty("failUrl", page + "/fail");
        JsonObject out = success();
        out.addProperty("wishCardId", card);
        out.addProperty("wishCardUrl", System.getProperty(PAYMENT_URL) + "card/" + card);
        out.addProperty("paymentId", id);
        out.add("paymentUrls", urls);
        return new Answer(200, out);
    }

    private final java.util.concurrent.atomic.AtomicInteger sentCardCount = new java.util.concurrent.atomic.AtomicInteger();

    /** The public key (X.509, in base64) that the app encrypts data for the server with (o.EncryptionManager). */
    private Answer serverCertificate() {
        JsonObject out = success();
        out.addProperty("certificate", java.util.Base64.getEncoder().encodeToString(visaKeys().getPublic().getEncoded()));
        return new Answer(200, out);
    }

    // ---- gift cards: pictures (a card's own, and the identity documents, encrypted for the server), the identity check

    /** The account's uploaded pictures: image type -> the picture's bytes (the last of each type). */
    private final Map<String, Map<String, byte[]>> cardImages = new HashMap<>();
    /** The cards whose identity check started: card id -> the account. */
    private final Map<String, String> verifications = new HashMap<>();

    /**
     * A picture of the multipart body's part: a JPEG; an encrypted one is AES/GCM (its IV first) under an AES key
     * that imageKey holds, encrypted with the public key of api/authorization/certificate/get. Answers its id.
     */
    private Answer uploadCardImage(Session session, Call call, String type, boolean encrypted) {
        byte[] image = multipartFile(call);
        try {
            if (encrypted) {
                javax.crypto.Cipher rsa = javax.crypto.Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsa.init(javax.crypto.Cipher.DECRYPT_MODE, visaKeys().getPrivate());
                byte[] key = rsa.doFinal(java.util.Base64.getDecoder().decode(call.query.getOrDefault("imageKey", "")));
                javax.crypto.Cipher aes = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
                aes.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                        new javax.crypto.spec.GCMParameterSpec(128, image, 0, 12));
                image = aes.doFinal(image, 12, image.length - 12);
            }
        } catch (java.security.GeneralSecurityException | IllegalArgumentException | NullPointerException e) {
            return new Answer(400, failure("BadRequest", "the picture could not be read"));
        }
        // A JPEG starts with the bytes FF D8; anything else, or no multipart part at all, answers
        // 400.
        if (image == null || image.length < 2 || image[0] != (byte) 0xFF || image[1] != (byte) 0xD8 || type.isEmpty()) {
            return new Answer(400, failure("BadRequest", "a picture needs its type and a JPEG"));
        }
        cardImages.computeIfAbsent(session.account, k -> new HashMap<>()).put(type, image);
        JsonObject out = success();
        out.addProperty("imageId", type + "-" + session.account.hashCode() + "-" + image.length);
        return new Answer(200, out);
    }

    /** The content of the multipart body's first part. */
    private static byte[] multipartFile(Call call) {
        String type = String.valueOf(call.header("Content-Type"));
        int at = type.indexOf("boundary=");
        if (at < 0 || call.raw == null) {
            return null;
        }
        byte[] end = ("\r\n--" + type.substring(at + 9)).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(call.raw, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n");
        int stop = start < 0 ? -1 : text.indexOf(new String(end, StandardCharsets.ISO_8859_1), start);
        // The content runs from after the first blank line of the body to the next CRLF, two
        // dashes and the boundary.
        return stop < 0 ? null : java.util.Arrays.copyOfRange(call.raw, start + 4, stop);
    }

    /**
     * The identity check of a card starts once the account sent both sides of its document and a selfie
     * (PersonalIdFront, PersonalIdReverse, Selfie); the answer tells the user that it is being checked.
     */
    private Answer verificationStarted(Session session, String card) {
        Map<String, byte[]> images = cardImages.getOrDefault(session.account, Map.of());
        if (!images.keySet().containsAll(List.of("PersonalIdFront", "PersonalIdReverse", "Selfie"))) {
            return new Answer(400, failure("BadRequest", "the document's sides and a selfie are needed first"));
        }
        verifications.put(card, session.account);
        JsonObject close = new JsonObject();
        close.addProperty("text", "OK");
        close.addProperty("buttonActionType", "Close");
        close.addProperty("telemetryClickName", "identityVerificationClose");
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", "DialogPopup");
        communication.addProperty("title", "Thank you");
        communication.addProperty("message", "We are checking your documents for the card.");
        communication.addProperty("telemetryDisplayName", "identityVerificationStarted");
        communication.add("buttons", new JsonArray());
        communication.getAsJsonArray("buttons").add(close);
        JsonObject out = success();
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        return new Answer(200, out);
    }

    /** The result screen that a card's payment ended on (its paymentId and screenType), kept on the payment. */
    private Answer paymentScreen(Call call, String card) {
        JsonElement id = call.body == null ? null : call.body.get("paymentId");
        Map<String, String> payment = id == null ? null : webPayments.get(id.getAsString());
        if (payment == null || !payment.get("wishCardId").equals(card) || !call.body.has("screenType")) {
            return new Answer(404, failure("NotFound", "no such payment of the card"));
        }
        payment.put("screen", call.body.get("screenType").getAsString());
        return new Answer(200, success());
    }

    // ---- gift cards: a received card (seed giftCards.received) is claimed by the first account that opens its link

    private final Map<String, String> claimedCards = new HashMap<>();

    private JsonObject receivedCard(String id) {
        for (JsonElement e : seed.getAsJsonObject("giftCards").getAsJsonArray("received")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A communication with a Close button, as the app shows it in a dialog. */
    private static JsonObject withCommunication(JsonObject out, String message, String telemetryName) {
        JsonObject close = new JsonObject();
        close.addProperty("text", "OK");
        close.addProperty("buttonActionType", "Close");
        JsonObject communication = new JsonObject();
        communication.addProperty("displayType", "DialogPopup");
        communication.addProperty("message", message);
        communication.addProperty("telemetryDisplayName", telemetryName);
        communication.add("buttons", new JsonArray());
        communication.getAsJsonArray("buttons").add(close);
        out.getAsJsonObject("commonServiceOutput").add("userCommunication", communication);
        return out;
    }

    private Answer deleteReceivedCard(Session session, String id) {
        if (receivedCardGone(session, id)) {
            return new Answer(404, failure("NotFound", "no gift card " + id));
        }
        deletedCards.computeIfAbsent(session.account, k -> new HashSet<>()).add(id);
        return new Answer(200, success());
    }

    /** A gift card's money back (the detail screen's refund): a known card gets it, told in a message. */
    private Answer refundStart(Call call) {
        String id = call.body == null || !call.body.has("wishCardId") ? "" : call.body.get("wishCardId").getAsString();
        if (receivedCard(id) == null) {
            return new Answer(404, failure("NotFound", "no gift card " + id));
        }
        return new Answer(200, withCommunication(success(), "The money for this card will be returned to you.", "giftCardRefund"));
    }

    /** A card that is not a received one, or that this account deleted. */
    private boolean receivedCardGone(Session session, String id) {
        return receivedCard(id) == null || deletedCards.getOrDefault(session.account, Set.of()).contains(id);
    }

    private Answer claimCard(Session session, Call call) {
        String id = call.body == null || !call.body.has("wishCardId") ? "" : call.body.get("wishCardId").getAsString();
        if (receivedCard(id) == null) {
            return new Answer(404, failure("NotFound", "no gift card " + id));
        }
        // putIfAbsent keeps the first claimant; that same account may claim again with success,
        // while another gets the already-claimed message.
        String owner = claimedCards.putIfAbsent(id, session.account);
        if (owner != null && !owner.equals(session.account)) {
            return new Answer(200, withCommunication(success(), "This gift card has already been claimed.", "giftCardClaimed"));
        }
        return new Answer(200, success());
    }

    /** Only the account that claimed the card may activate it. */
    private Answer canActivate(Session session, String id) {
        if (session.account.equals(claimedCards.get(id))) {
            return new Answer(200, success());
        }
        return new Answer(200, withCommunication(success(), "Open the gift card's link first to claim it.", "giftCardNotClaimed"));
    }

    /** A paid wish card's link went to its recipient: the card waits for activation (OrderedInActive). */
    private Answer cardSent(String card) {
        Map<String, String> paid = null;
        for (Map<String, String> payment : webPayments.values()) {
            if (payment.get("wishCardId").equals(card) && payment.get("status").equals("PAID")) {
                paid = payment;
            }
        }
        if (paid == null) {
            return new Answer(404, failure("NotFound", "no paid card " + card));
        }
        paid.put("sent", "true");
        return new Answer(200, success());
    }

    /** Whether a recipient's phone number can get a gift card: a mobile number of nine digits (not 0 first). */
    private static Answer validatedPhone(String phone) {
        JsonObject out = new JsonObject();
        out.addProperty("validated", phone.matches("[1-9][0-9]{8}"));
        return new Answer(200, out);
    }

    /** The gift cards' terms: the seed's giftCards.regulations (a link and a type each). */
    private Answer regulationDocuments() {
        JsonArray documents = seed.getAsJsonObject("giftCards").has("regulations")
                ? seed.getAsJsonObject("giftCards").getAsJsonArray("regulations").deepCopy() : new JsonArray();
        JsonObject out = success();
        out.addProperty("totalCount", documents.size());
        out.add("data", documents);
        return new Answer(200, out);
    }

    /** A card's how-to-use steps (the seed's giftCards.howToUse), a received card's with its value; an unknown card has none. */
    private synchronized Answer howToUse(String card) {
        JsonObject received = receivedCard(card);
        boolean paid = false;
        for (Map<String, String> payment : webPayments.values()) {
            paid |= payment.get("wishCardId").equals(card);
        }
        if (received == null && !paid) {
            return new Answer(404, failure("NotFound", "no such card"));
        }
        String value = received == null || received.get("initialBalance").isJsonNull() ? ""
                : String.format(Locale.ROOT, "%.2f PLN", received.get("initialBalance").getAsDouble());
        JsonArray items = new JsonArray();
        for (JsonElement e : seed.getAsJsonObject("giftCards").getAsJsonArray("howToUse")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("description", item.get("description").getAsString().replace("{value}", value));
            items.add(item);
        }
        JsonObject out = success();
        out.add("howToUseItems", items);
        return new Answer(200, out);
    }

    /** A wish card's recipient phone: a card that a payment names takes a number of nine digits. */
    private Answer setRecipientPhone(Call call) {
        String card = call.body == null || !call.body.has("wishCardId") ? null : call.body.get("wishCardId").getAsString();
        boolean known = false;
        for (Map<String, String> payment : webPayments.values()) {
            known |= payment.get("wishCardId").equals(card);
        }
        if (!known) {
            return new Answer(404, failure("NotFound", "no such card"));
        }
        String phone = call.body.has("phoneNumber") ? call.body.get("phoneNumber").getAsString() : "";
        if (!phone.matches("[0-9]{9}")) {
            return new Answer(200, failure("PhoneNumberIncorrect", "the phone number is not correct"));
        }
        recipientPhones.put(card, phone);
        return new Answer(200, success());
    }

    /** A wish card's state: its last web payment's status, OrderedNotSent once that is paid, OrderedInActive once sent. */
    private Answer wishCardState(String card) {
        String status = null;
        boolean sent = false;
        for (Map<String, String> payment : webPayments.values()) {
            if (payment.get("wishCardId").equals(card)) {
                status = payment.get("status");
                sent = payment.containsKey("sent");
            }
        }
        if (status == null) {
            return new Answer(404, failure("NotFound", "no such card"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", card);
        // PAID gives OrderedNotSent, or OrderedInActive once cardSent marked it; NEW gives
        // OrderedPaymentProcessing, FAILED gives OrderedNotPaid; the card's last payment decides.
        data.addProperty("statusType", status.equals("PAID") ? (sent ? "OrderedInActive" : "OrderedNotSent") : status.equals("NEW") ? "OrderedPaymentProcessing" : "OrderedNotPaid");
        if (recipientPhones.containsKey(card)) {
            data.addProperty("recipientPhoneNumber", recipientPhones.get(card));
        }
        sentCardDetails(card, data);
        JsonObject out = success();
        out.add("data", data);
        return new Answer(200, out);
    }

    /** A sent card's details as its sender made it (api/giftCards/wishCard/add): wishes, picture, colours, value. */
    private void sentCardDetails(String card, JsonObject data) {
        for (JsonObject account : accounts.values()) {
            for (JsonElement e : account.has("sentGiftCards") ? account.getAsJsonArray("sentGiftCards") : new JsonArray()) {
                JsonObject sent = e.getAsJsonObject();
                if (!sent.get("id").getAsString().equals(card) || !sent.has("contentText")) {
                    continue;
                }
                String category = sent.has("wishCategoryId") ? sent.get("wishCategoryId").getAsString() : "";
                String color = sent.get("contentBackgroundColor1").getAsString();
                JsonObject giftCards = seed.getAsJsonObject("giftCards");
                data.addProperty("contentType", sent.get("contentType").getAsString());
                for (JsonElement image : giftCards.getAsJsonObject("images").has(category) ? giftCards.getAsJsonObject("images").getAsJsonArray(category) : new JsonArray()) {
                    if (sent.has("contentId") && image.getAsJsonObject().get("id").getAsString().equals(sent.get("contentId").getAsString())) {
                        data.addProperty("contentPath", image.getAsJsonObject().get("image").getAsString());
                    }
                }
                data.addProperty("contentText", sent.get("contentText").getAsString());
                data.addProperty("contentBackgroundColor1", color);
                data.addProperty("contentTextBackgroundColor1", color);
                data.addProperty("contentTextBackgroundColor2", color);
                for (JsonElement gradient : giftCards.getAsJsonArray("defaultColors")) {
                    if (gradient.getAsJsonObject().get("id").getAsString().equals(sent.get("contentTextBackgroundGradientId").getAsString())) {
                        data.addProperty("contentTextBackgroundColor1", gradient.getAsJsonObject().get("hex1").getAsString());
                        data.addProperty("contentTextBackgroundColor2", gradient.getAsJsonObject().get("hex2").getAsString());
                    }
                }
                data.addProperty("wishCategoryId", category);
                data.add("senderName", sent.has("senderName") ? sent.get("senderName") : account.get("firstName"));
                data.addProperty("shareUrl", "https://promo.example/lnk/giftCard/" + card + "/claim");
                data.add("initialBalance", sent.get("amountToPay"));
                // Fixed to 30 days after today's local date, written as midnight UTC.
                data.addProperty("activationExpirationDate", java.time.LocalDate.now().plusDays(30) + "T00:00:00.000Z");
                data.addProperty("canBeArchived", false);
                data.addProperty("isPushProvisioningTurnedOn", false);
            }
        }
    }

    /** The payment page: GET shows the payment, POST .../pay pays it once, POST .../cancel fails it. */
    private Answer webPayment(Call call, String[] parts) {
        Map<String, String> payment = webPayments.get(parts[2]);
        JsonObject out = new JsonObject();
        if (payment == null) {
            out.addProperty("error", "no such payment");
            return new Answer(404, out);
        }
        String action = parts.length == 4 && call.method.equals("POST") ? parts[3] : "";
        // Only a NEW payment may be paid or cancelled; any POST action on a closed one gets 409,
        // while GET still shows it.
        if (!action.isEmpty() && !payment.get("status").equals("NEW")) {
            out.addProperty("error", "the payment is closed already");
            return new Answer(409, out);
        }
        if (action.equals("pay") || action.equals("cancel")) {
            payment.put("status", action.equals("pay") ? "PAID" : "FAILED");
        }
        payment.forEach(out::addProperty);
        return new Answer(200, out);
    }

    // ---- shapes shared by the answers

    /** One page of items: pageSize from the query, requestContinuation is the next item's index. */
    private JsonObject page(JsonArray all, Call call) {
        int from = call.query.containsKey("requestContinuation") && !call.query.get("requestContinuation").isEmpty()
                ? Integer.parseInt(call.query.get("requestContinuation")) : 0;
        int size = call.query.containsKey("pageSize") ? Integer.parseInt(call.query.get("pageSize")) : all.size();
        JsonArray items = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            items.add(all.get(i));
        }
        JsonObject out = success();
        out.add("data", items);
        out.addProperty("totalCount", all.size());
        // requestContinuation is the next item's index: 25 items, pageSize 10 and continuation 20
        // give items 20 to 24 and an empty continuation.
        out.addProperty("requestContinuation", from + size < all.size() ? String.valueOf(from + size) : "");
        return out;
    }

    /** One page of items by page number (index; none or blank is the first), of pageSize items (all by default). */
    private static JsonObject numberedPage(List<JsonObject> all, String index, Call call) {
        int page = index != null && index.matches("\\d+") ? Integer.parseInt(index) : 0;
        // Without pageSize one page holds every item; Math.max keeps the size at least 1, so an
        // empty list still gives an empty page 0.
        int size = call.query.containsKey("pageSize") ? Integer.parseInt(call.query.get("pageSize")) : Math.max(1, all.size());
        JsonArray items = new JsonArray();
        for (int i = page * size; i < Math.min(all.size(), (page + 1) * size); i++) {
            items.add(all.get(i));
        }
        JsonObject out = success();
        out.add("data", items);
        out.addProperty("totalCount", all.size());
        // The next page number, or JSON null after the last page: 25 items, pageSize 10 and page 2
        // give items 20 to 24 and null.
        out.addProperty("requestContinuation", (page + 1) * size < all.size() ? String.valueOf(page + 1) : null);
        return out;
    }

    private static JsonObject success() {
        return status(true, null, null);
    }

    private static JsonObject failure(String code, String message) {
        return status(false, code, message);
    }

    private static JsonObject status(boolean success, String code, String message) {
        JsonObject result = new JsonObject();
        result.addProperty("success", success);
        result.addProperty("errorCode", code);
        result.addProperty("errorMessage", message);
        result.add("validationErrors", new JsonArray());
        JsonObject common = new JsonObject();
        common.add("resultStatus", result);
        common.addProperty("timestamp", Instant.now().toString());
        JsonObject out = new JsonObject();
        out.add("commonServiceOutput", common);
        return out;
    }

    /** An error as the legacy outputs carry it: errorCode and errorMessage at the top. */
    private static Answer legacyError(int status, String code, String message) {
        JsonObject out = new JsonObject();
        out.addProperty("errorCode", code);
        out.addProperty("errorMessage", message);
        return new Answer(status, out);
    }

    private static Answer oauthError(String error, String description) {
        JsonObject out = new JsonObject();
        out.addProperty("error", error);
        out.addProperty("error_description", description);
        return new Answer(400, out);
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return out;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            // A repeated key keeps its last value here; queryAll reads every one.
            out.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return out;
    }
}
