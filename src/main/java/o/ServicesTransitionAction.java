/*
 * Fills a transition builder with 26 definitions: a Retrofit built by RetrofitFactory,
 * GoodieService built from GoodieRestService and RxBus, and 24 REST clients that each factory
 * obtains from that Retrofit. Every block repeats one recipe: take the factory's shared INSTANCE,
 * wrap it in a Definition keyed by the service class under the root qualifier with the singleton
 * kind and an empty list, derive the index string from type and qualifier, wrap the definition in
 * a TransitionStartedListener, save it in the builder under that string, queue it for eager
 * creation when the builder asks for that, and bind it back to the builder.
 */
package o;

import java.util.List;

import pl.ixvenia.datasource.api.rest.category.AssetsService;
import pl.ixvenia.datasource.api.rest.category.AuthorizationService;
import pl.ixvenia.datasource.api.rest.category.BlogService;
import pl.ixvenia.datasource.api.rest.category.BrandsService;
import pl.ixvenia.datasource.api.rest.category.CategoriesService;
import pl.ixvenia.datasource.api.rest.category.CommentsService;
import pl.ixvenia.datasource.api.rest.category.ConsentService;
import pl.ixvenia.datasource.api.rest.category.ContactService;
import pl.ixvenia.datasource.api.rest.category.DiscountsService;
import pl.ixvenia.datasource.api.rest.category.FlyersService;
import pl.ixvenia.datasource.api.rest.category.GeofencingService;
import pl.ixvenia.datasource.api.rest.category.InboxService;
import pl.ixvenia.datasource.api.rest.category.KeyPlacementsService;
import pl.ixvenia.datasource.legacy.api.CashbackRestService;
import pl.ixvenia.datasource.legacy.api.DiscountsRestService;
import pl.ixvenia.datasource.legacy.api.FlyersRestService;
import pl.ixvenia.datasource.legacy.api.GoodieRestService;
import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;
import pl.ixvenia.datasource.legacy.api.ShoppingMallsRestService;
import pl.ixvenia.datasource.legacy.api.SpecialEventsRestService;
import pl.ixvenia.datasource.legacy.api.UserCardsRestService;
import pl.ixvenia.datasource.legacy.api.UsersRestService;
import pl.ixvenia.datasource.legacy.api.VoucherRestService;
import pl.ixvenia.datasource.repository.GoodieService;
import pl.ixvenia.datasource.repository.LocationsRestService;

import retrofit2.Retrofit;

final class ServicesTransitionAction extends Lambda implements OneArgFunction {
    /**
     * One stateless instance is enough; ServiceTransitions passes it to TransitionBuilders.create.
     */
    public static final ServicesTransitionAction INSTANCE = new ServicesTransitionAction();

    @Override
    public Object invoke(Object builder) {
        // The cast makes anything but a TransitionBuilder fail with ClassCastException;
        // kotlin.Unit is returned because the action yields no value, only changes to the builder.
        register((TransitionBuilder) builder);
        return kotlin.Unit.INSTANCE;
    }

    // Registers Retrofit and every REST service as a singleton of the root scope.
    public final void register(TransitionBuilder builder) {
        Preconditions.checkParameterNotNull(builder, "");
        // Retrofit comes first; each client factory below reads it from the scope when that client
        // is built, not while register runs, since register itself never calls a factory's create.
        RetrofitFactory retrofitFactory = RetrofitFactory.INSTANCE;
        // This one kind value is reused by all 26 definitions, so changing it here changes how
        // every service below is held, not just Retrofit.
        KindOf kind = KindOf.Singleton;
        // environment only supplies the root qualifier; it is asked twice per block, once for the
        // definition and once for the index key.
        AppEnvironment.Companion environment = AppEnvironment.Companion;
        Qualifier qualifier = environment.getRootQualifier();
        List list = Lists.emptyList();
        // The class key is the definition's type and, through getType, the input to the index
        // string; it is the same key the client factories pass to scope.get.
        ClassKey key = ClassKeys.of(Retrofit.class);
        Definition definition = new Definition<>(qualifier, key, null, retrofitFactory, kind, list);
        // indexKey depends only on the type, the null and the root qualifier, so two blocks with
        // the same class would produce the same string; each of the 26 classes here is distinct.
        String mapping = DefinitionKeys.indexKey(definition.getType(), null, environment.getRootQualifier());
        // Singleton definitions are wrapped in TransitionStartedListener, while
        // OnClickTransitionAction uses FactoryInstanceProvider for its factory kind; the wrapper
        // here pairs with the singleton kind.
        TransitionStartedListener listener = new TransitionStartedListener<>(definition);
        // The saved mapping ties the index string to the listener; saveMapping is static and
        // receives builder explicitly.
        TransitionBuilder.saveMapping(builder, mapping, listener, false, 4, null);
        // Only when the builder's created-at-start flag is on does the listener also go into its
        // eager-instance list.
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener);
        }
        // The binding is constructed after saveMapping and the eager check, so it is given a
        // listener already stored in the builder.
        new DefinitionBinding<>(builder, listener);
        // Besides Retrofit, GoodieService is the only definition whose factory builds a plain
        // object rather than a Retrofit proxy; it needs GoodieRestService from the next block and
        // RxBus. Because register stores factories without calling them, listing GoodieService
        // before its dependency is fine, but RxBus gets no mapping in this method, so the scope
        // must supply one from another registration.
        GoodieServiceFactory goodieServiceFactory = GoodieServiceFactory.INSTANCE;
        Qualifier qualifier1 = environment.getRootQualifier();
        List list1 = Lists.emptyList();
        ClassKey key1 = ClassKeys.of(GoodieService.class);
        Definition definition1 = new Definition<>(qualifier1, key1, null, goodieServiceFactory, kind, list1);
        String mapping1 = DefinitionKeys.indexKey(definition1.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener1 = new TransitionStartedListener<>(definition1);
        TransitionBuilder.saveMapping(builder, mapping1, listener1, false, 4, null);
        // The eager check repeats per block, so with the flag on, the eager list holds listeners
        // in this block order, Retrofit first and KeyPlacementsService last.
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener1);
        }
        new DefinitionBinding<>(builder, listener1);
        // GoodieRestService, a legacy.api interface, is the dependency GoodieServiceFactory
        // resolves; its own factory turns the Retrofit into a proxy for it.
        GoodieRestServiceFactory goodieRestServiceFactory = GoodieRestServiceFactory.INSTANCE;
        Qualifier qualifier2 = environment.getRootQualifier();
        List list2 = Lists.emptyList();
        ClassKey key2 = ClassKeys.of(GoodieRestService.class);
        Definition definition2 = new Definition<>(qualifier2, key2, null, goodieRestServiceFactory, kind, list2);
        String mapping2 = DefinitionKeys.indexKey(definition2.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener2 = new TransitionStartedListener<>(definition2);
        TransitionBuilder.saveMapping(builder, mapping2, listener2, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener2);
        }
        new DefinitionBinding<>(builder, listener2);
        // From here on each block is the same recipe for a Retrofit-backed client, with only the
        // factory and class key changing; VoucherRestService is the first of these, from
        // legacy.api.
        VoucherRestServiceFactory voucherRestServiceFactory = VoucherRestServiceFactory.INSTANCE;
        Qualifier qualifier3 = environment.getRootQualifier();
        List list3 = Lists.emptyList();
        ClassKey key3 = ClassKeys.of(VoucherRestService.class);
        Definition definition3 = new Definition<>(qualifier3, key3, null, voucherRestServiceFactory, kind, list3);
        String mapping3 = DefinitionKeys.indexKey(definition3.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener3 = new TransitionStartedListener<>(definition3);
        TransitionBuilder.saveMapping(builder, mapping3, listener3, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener3);
        }
        new DefinitionBinding<>(builder, listener3);
        // AssetsService opens a run of 12 api.rest.category clients, Assets through Inbox, in
        // alphabetical order and all built by Retrofit.create in their factories.
        AssetsServiceFactory assetsServiceFactory = AssetsServiceFactory.INSTANCE;
        Qualifier qualifier4 = environment.getRootQualifier();
        List list4 = Lists.emptyList();
        ClassKey key4 = ClassKeys.of(AssetsService.class);
        Definition definition4 = new Definition<>(qualifier4, key4, null, assetsServiceFactory, kind, list4);
        String mapping4 = DefinitionKeys.indexKey(definition4.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener4 = new TransitionStartedListener<>(definition4);
        TransitionBuilder.saveMapping(builder, mapping4, listener4, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener4);
        }
        new DefinitionBinding<>(builder, listener4);
        // The block index in the variable names (qualifier5, list5, key5, definition5, mapping5,
        // listener5) must stay consistent; mixing numbers from two blocks would store one
        // service's definition under another's key.
        AuthorizationServiceFactory authorizationServiceFactory = AuthorizationServiceFactory.INSTANCE;
        Qualifier qualifier5 = environment.getRootQualifier();
        List list5 = Lists.emptyList();
        ClassKey key5 = ClassKeys.of(AuthorizationService.class);
        Definition definition5 = new Definition<>(qualifier5, key5, null, authorizationServiceFactory, kind, list5);
        String mapping5 = DefinitionKeys.indexKey(definition5.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener5 = new TransitionStartedListener<>(definition5);
        TransitionBuilder.saveMapping(builder, mapping5, listener5, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener5);
        }
        new DefinitionBinding<>(builder, listener5);
        // BlogService: its qualifier and the qualifier passed to indexKey both come from
        // getRootQualifier, so the definition and its string key agree as long as that call
        // returns the same root qualifier each time.
        BlogServiceFactory blogServiceFactory = BlogServiceFactory.INSTANCE;
        Qualifier qualifier6 = environment.getRootQualifier();
        List list6 = Lists.emptyList();
        ClassKey key6 = ClassKeys.of(BlogService.class);
        Definition definition6 = new Definition<>(qualifier6, key6, null, blogServiceFactory, kind, list6);
        String mapping6 = DefinitionKeys.indexKey(definition6.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener6 = new TransitionStartedListener<>(definition6);
        TransitionBuilder.saveMapping(builder, mapping6, listener6, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener6);
        }
        new DefinitionBinding<>(builder, listener6);
        // BrandsService is registered with an empty list from Lists.emptyList(), like every other
        // block; nothing in the definition names another service, so its dependency on Retrofit
        // exists only inside BrandsServiceFactory.
        BrandsServiceFactory brandsServiceFactory = BrandsServiceFactory.INSTANCE;
        Qualifier qualifier7 = environment.getRootQualifier();
        List list7 = Lists.emptyList();
        ClassKey key7 = ClassKeys.of(BrandsService.class);
        Definition definition7 = new Definition<>(qualifier7, key7, null, brandsServiceFactory, kind, list7);
        String mapping7 = DefinitionKeys.indexKey(definition7.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener7 = new TransitionStartedListener<>(definition7);
        TransitionBuilder.saveMapping(builder, mapping7, listener7, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener7);
        }
        new DefinitionBinding<>(builder, listener7);
        // CategoriesService: adding a new client means copying a full block, giving it fresh
        // numbered locals, a factory with an INSTANCE, and a class key not used elsewhere in this
        // method.
        CategoriesServiceFactory categoriesServiceFactory = CategoriesServiceFactory.INSTANCE;
        Qualifier qualifier8 = environment.getRootQualifier();
        List list8 = Lists.emptyList();
        ClassKey key8 = ClassKeys.of(CategoriesService.class);
        Definition definition8 = new Definition<>(qualifier8, key8, null, categoriesServiceFactory, kind, list8);
        String mapping8 = DefinitionKeys.indexKey(definition8.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener8 = new TransitionStartedListener<>(definition8);
        TransitionBuilder.saveMapping(builder, mapping8, listener8, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener8);
        }
        new DefinitionBinding<>(builder, listener8);
        // CommentsService is resolved through CommentsServiceFactory, which calls scope.get for
        // Retrofit; if the Retrofit block were removed, this registration would still run but
        // building the client would find no Retrofit under its key.
        CommentsServiceFactory commentsServiceFactory = CommentsServiceFactory.INSTANCE;
        Qualifier qualifier9 = environment.getRootQualifier();
        List list9 = Lists.emptyList();
        ClassKey key9 = ClassKeys.of(CommentsService.class);
        Definition definition9 = new Definition<>(qualifier9, key9, null, commentsServiceFactory, kind, list9);
        String mapping9 = DefinitionKeys.indexKey(definition9.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener9 = new TransitionStartedListener<>(definition9);
        TransitionBuilder.saveMapping(builder, mapping9, listener9, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener9);
        }
        new DefinitionBinding<>(builder, listener9);
        // ConsentService follows the same singleton recipe; the single kind variable from the
        // Retrofit block is reused rather than re-read.
        ConsentServiceFactory consentServiceFactory = ConsentServiceFactory.INSTANCE;
        Qualifier qualifier10 = environment.getRootQualifier();
        List list10 = Lists.emptyList();
        ClassKey key10 = ClassKeys.of(ConsentService.class);
        Definition definition10 = new Definition<>(qualifier10, key10, null, consentServiceFactory, kind, list10);
        String mapping10 = DefinitionKeys.indexKey(definition10.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener10 = new TransitionStartedListener<>(definition10);
        TransitionBuilder.saveMapping(builder, mapping10, listener10, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener10);
        }
        new DefinitionBinding<>(builder, listener10);
        // ContactService: saveMapping gets the same trailing arguments false, 4 and null in every
        // block, so only the mapping string and listener vary between calls.
        ContactServiceFactory contactServiceFactory = ContactServiceFactory.INSTANCE;
        Qualifier qualifier11 = environment.getRootQualifier();
        List list11 = Lists.emptyList();
        ClassKey key11 = ClassKeys.of(ContactService.class);
        Definition definition11 = new Definition<>(qualifier11, key11, null, contactServiceFactory, kind, list11);
        String mapping11 = DefinitionKeys.indexKey(definition11.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener11 = new TransitionStartedListener<>(definition11);
        TransitionBuilder.saveMapping(builder, mapping11, listener11, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener11);
        }
        new DefinitionBinding<>(builder, listener11);
        // DiscountsService (api.rest.category) and DiscountsRestService (legacy.api, block 23) are
        // different classes, so their index strings differ and both can be held at once.
        DiscountsServiceFactory discountsServiceFactory = DiscountsServiceFactory.INSTANCE;
        Qualifier qualifier12 = environment.getRootQualifier();
        List list12 = Lists.emptyList();
        ClassKey key12 = ClassKeys.of(DiscountsService.class);
        Definition definition12 = new Definition<>(qualifier12, key12, null, discountsServiceFactory, kind, list12);
        String mapping12 = DefinitionKeys.indexKey(definition12.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener12 = new TransitionStartedListener<>(definition12);
        TransitionBuilder.saveMapping(builder, mapping12, listener12, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener12);
        }
        new DefinitionBinding<>(builder, listener12);
        // FlyersService here and FlyersRestService in block 21 are likewise separate keys; each
        // factory asks Retrofit for its own interface.
        FlyersServiceFactory flyersServiceFactory = FlyersServiceFactory.INSTANCE;
        Qualifier qualifier13 = environment.getRootQualifier();
        List list13 = Lists.emptyList();
        ClassKey key13 = ClassKeys.of(FlyersService.class);
        Definition definition13 = new Definition<>(qualifier13, key13, null, flyersServiceFactory, kind, list13);
        String mapping13 = DefinitionKeys.indexKey(definition13.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener13 = new TransitionStartedListener<>(definition13);
        TransitionBuilder.saveMapping(builder, mapping13, listener13, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener13);
        }
        new DefinitionBinding<>(builder, listener13);
        // GeofencingService is registered as a singleton like the rest; the definition only stores
        // GeofencingServiceFactory, which register does not call.
        GeofencingServiceFactory geofencingServiceFactory = GeofencingServiceFactory.INSTANCE;
        Qualifier qualifier14 = environment.getRootQualifier();
        List list14 = Lists.emptyList();
        ClassKey key14 = ClassKeys.of(GeofencingService.class);
        Definition definition14 = new Definition<>(qualifier14, key14, null, geofencingServiceFactory, kind, list14);
        String mapping14 = DefinitionKeys.indexKey(definition14.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener14 = new TransitionStartedListener<>(definition14);
        TransitionBuilder.saveMapping(builder, mapping14, listener14, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener14);
        }
        new DefinitionBinding<>(builder, listener14);
        // InboxService ends the api.rest.category run; the next blocks switch to legacy.api and
        // repository interfaces, registered the same way.
        InboxServiceFactory inboxServiceFactory = InboxServiceFactory.INSTANCE;
        Qualifier qualifier15 = environment.getRootQualifier();
        List list15 = Lists.emptyList();
        ClassKey key15 = ClassKeys.of(InboxService.class);
        Definition definition15 = new Definition<>(qualifier15, key15, null, inboxServiceFactory, kind, list15);
        String mapping15 = DefinitionKeys.indexKey(definition15.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener15 = new TransitionStartedListener<>(definition15);
        TransitionBuilder.saveMapping(builder, mapping15, listener15, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener15);
        }
        new DefinitionBinding<>(builder, listener15);
        // UsersRestService, from legacy.api, is a Retrofit proxy like the category clients; the
        // package makes no difference to how it is registered.
        UsersRestServiceFactory usersRestServiceFactory = UsersRestServiceFactory.INSTANCE;
        Qualifier qualifier16 = environment.getRootQualifier();
        List list16 = Lists.emptyList();
        ClassKey key16 = ClassKeys.of(UsersRestService.class);
        Definition definition16 = new Definition<>(qualifier16, key16, null, usersRestServiceFactory, kind, list16);
        String mapping16 = DefinitionKeys.indexKey(definition16.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener16 = new TransitionStartedListener<>(definition16);
        TransitionBuilder.saveMapping(builder, mapping16, listener16, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener16);
        }
        new DefinitionBinding<>(builder, listener16);
        // LocationsRestService is imported from the repository package, not legacy.api, yet its
        // factory still builds it with Retrofit.create, so it needs an interface type.
        LocationsRestServiceFactory locationsRestServiceFactory = LocationsRestServiceFactory.INSTANCE;
        Qualifier qualifier17 = environment.getRootQualifier();
        List list17 = Lists.emptyList();
        ClassKey key17 = ClassKeys.of(LocationsRestService.class);
        Definition definition17 = new Definition<>(qualifier17, key17, null, locationsRestServiceFactory, kind, list17);
        String mapping17 = DefinitionKeys.indexKey(definition17.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener17 = new TransitionStartedListener<>(definition17);
        TransitionBuilder.saveMapping(builder, mapping17, listener17, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener17);
        }
        new DefinitionBinding<>(builder, listener17);
        // SpecialEventsRestService: with the created-at-start flag on, its listener joins the
        // eager list after those of the 18 earlier blocks.
        SpecialEventsRestServiceFactory specialEventsRestServiceFactory = SpecialEventsRestServiceFactory.INSTANCE;
        Qualifier qualifier18 = environment.getRootQualifier();
        List list18 = Lists.emptyList();
        ClassKey key18 = ClassKeys.of(SpecialEventsRestService.class);
        Definition definition18 = new Definition<>(qualifier18, key18, null, specialEventsRestServiceFactory, kind, list18);
        String mapping18 = DefinitionKeys.indexKey(definition18.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener18 = new TransitionStartedListener<>(definition18);
        TransitionBuilder.saveMapping(builder, mapping18, listener18, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener18);
        }
        new DefinitionBinding<>(builder, listener18);
        // UserCardsRestService, block 19, uses the Retrofit the scope returns for Retrofit.class,
        // built by RetrofitFactory, so its requests use that base URL, Gson converter and
        // OkHttpClient.
        UserCardsRestServiceFactory userCardsRestServiceFactory = UserCardsRestServiceFactory.INSTANCE;
        Qualifier qualifier19 = environment.getRootQualifier();
        List list19 = Lists.emptyList();
        ClassKey key19 = ClassKeys.of(UserCardsRestService.class);
        Definition definition19 = new Definition<>(qualifier19, key19, null, userCardsRestServiceFactory, kind, list19);
        String mapping19 = DefinitionKeys.indexKey(definition19.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener19 = new TransitionStartedListener<>(definition19);
        TransitionBuilder.saveMapping(builder, mapping19, listener19, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener19);
        }
        new DefinitionBinding<>(builder, listener19);
        // LoyaltyRestService: the call adapter installed by RetrofitFactory decides how its
        // methods' return types are wrapped, so its interface must use types that adapter handles.
        LoyaltyRestServiceFactory loyaltyRestServiceFactory = LoyaltyRestServiceFactory.INSTANCE;
        Qualifier qualifier20 = environment.getRootQualifier();
        List list20 = Lists.emptyList();
        ClassKey key20 = ClassKeys.of(LoyaltyRestService.class);
        Definition definition20 = new Definition<>(qualifier20, key20, null, loyaltyRestServiceFactory, kind, list20);
        String mapping20 = DefinitionKeys.indexKey(definition20.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener20 = new TransitionStartedListener<>(definition20);
        TransitionBuilder.saveMapping(builder, mapping20, listener20, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener20);
        }
        new DefinitionBinding<>(builder, listener20);
        // FlyersRestService: Retrofit validates each interface method when it is first called, so
        // an error in this interface surfaces then, not while register runs.
        FlyersRestServiceFactory flyersRestServiceFactory = FlyersRestServiceFactory.INSTANCE;
        Qualifier qualifier21 = environment.getRootQualifier();
        List list21 = Lists.emptyList();
        ClassKey key21 = ClassKeys.of(FlyersRestService.class);
        Definition definition21 = new Definition<>(qualifier21, key21, null, flyersRestServiceFactory, kind, list21);
        String mapping21 = DefinitionKeys.indexKey(definition21.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener21 = new TransitionStartedListener<>(definition21);
        TransitionBuilder.saveMapping(builder, mapping21, listener21, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener21);
        }
        new DefinitionBinding<>(builder, listener21);
        // CashbackRestService is one of ten legacy.api clients here: GoodieRest, VoucherRest,
        // UsersRest, SpecialEventsRest, UserCardsRest, LoyaltyRest, FlyersRest, CashbackRest,
        // DiscountsRest and ShoppingMallsRest.
        CashbackRestServiceFactory cashbackRestServiceFactory = CashbackRestServiceFactory.INSTANCE;
        Qualifier qualifier22 = environment.getRootQualifier();
        List list22 = Lists.emptyList();
        ClassKey key22 = ClassKeys.of(CashbackRestService.class);
        Definition definition22 = new Definition<>(qualifier22, key22, null, cashbackRestServiceFactory, kind, list22);
        String mapping22 = DefinitionKeys.indexKey(definition22.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener22 = new TransitionStartedListener<>(definition22);
        TransitionBuilder.saveMapping(builder, mapping22, listener22, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener22);
        }
        new DefinitionBinding<>(builder, listener22);
        // DiscountsRestService: its definition, listener and binding are new objects per block,
        // while the factory is the shared DiscountsRestServiceFactory.INSTANCE.
        DiscountsRestServiceFactory discountsRestServiceFactory = DiscountsRestServiceFactory.INSTANCE;
        Qualifier qualifier23 = environment.getRootQualifier();
        List list23 = Lists.emptyList();
        ClassKey key23 = ClassKeys.of(DiscountsRestService.class);
        Definition definition23 = new Definition<>(qualifier23, key23, null, discountsRestServiceFactory, kind, list23);
        String mapping23 = DefinitionKeys.indexKey(definition23.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener23 = new TransitionStartedListener<>(definition23);
        TransitionBuilder.saveMapping(builder, mapping23, listener23, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener23);
        }
        new DefinitionBinding<>(builder, listener23);
        // ShoppingMallsRestService is the last legacy.api client; moving it within this method
        // changes only its place in the eager list, since each block touches its own mapping.
        ShoppingMallsRestServiceFactory shoppingMallsRestServiceFactory = ShoppingMallsRestServiceFactory.INSTANCE;
        Qualifier qualifier24 = environment.getRootQualifier();
        List list24 = Lists.emptyList();
        ClassKey key24 = ClassKeys.of(ShoppingMallsRestService.class);
        Definition definition24 = new Definition<>(qualifier24, key24, null, shoppingMallsRestServiceFactory, kind, list24);
        String mapping24 = DefinitionKeys.indexKey(definition24.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener24 = new TransitionStartedListener<>(definition24);
        TransitionBuilder.saveMapping(builder, mapping24, listener24, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener24);
        }
        new DefinitionBinding<>(builder, listener24);
        // KeyPlacementsService, though from api.rest.category, is registered last, after the
        // legacy clients; it is the 26th and final definition, so register ends with its binding.
        KeyPlacementsServiceFactory keyPlacementsServiceFactory = KeyPlacementsServiceFactory.INSTANCE;
        Qualifier qualifier25 = environment.getRootQualifier();
        List list25 = Lists.emptyList();
        ClassKey key25 = ClassKeys.of(KeyPlacementsService.class);
        Definition definition25 = new Definition<>(qualifier25, key25, null, keyPlacementsServiceFactory, kind, list25);
        String mapping25 = DefinitionKeys.indexKey(definition25.getType(), null, environment.getRootQualifier());
        TransitionStartedListener listener25 = new TransitionStartedListener<>(definition25);
        TransitionBuilder.saveMapping(builder, mapping25, listener25, false, 4, null);
        if (builder.isCreatedAtStart()) {
            builder.getEagerInstances().add(listener25);
        }
        new DefinitionBinding<>(builder, listener25);
    }

    /**
     * The 1 given to Lambda matches the single builder argument invoke takes.
     */
    ServicesTransitionAction() {
        super(1);
    }
}
