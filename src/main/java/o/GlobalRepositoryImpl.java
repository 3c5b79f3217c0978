/*
 * Bundles thirteen repository instances behind the GlobalRepository interface, each exposed
 * through a matching accessor. The constructor rejects any null repository, so every field is
 * non-null once an instance exists. Equality, hashing and the string form are built from all
 * thirteen repositories in the same order as the constructor parameters. Two instances are equal
 * only when each pair of repositories compares equal.
 */
package o;

public final class GlobalRepositoryImpl implements GlobalRepository {
    /**
     * All thirteen fields are final and set once in the constructor, so the accessors always
     * return the same instances.
     */
    private final AssetsRepository assetsRepository;
    private final AuthorizationRepository authorizationRepository;
    private final BlogRepository blogRepository;
    private final BrandsRepository brandsRepository;
    private final CategoriesRepository categoriesRepository;
    private final CommentsRepository commentsRepository;
    private final ConsentRepository consentRepository;
    private final ContactRepository contactRepository;
    private final DiscountsRepository discountsRepository;
    private final FlyersRepository flyersRepository;
    private final GeofencingRepository geofencingRepository;
    private final InboxRepository inboxRepository;
    private final KeyPlacementsRepository keyPlacementsRepository;

    /**
     * Parameter order fixes the order used by equals, hashCode and toString; adding a repository
     * means updating all four places.
     */
    public GlobalRepositoryImpl(AssetsRepository assetsRepository, AuthorizationRepository authorizationRepository, BlogRepository blogRepository, BrandsRepository brandsRepository, CategoriesRepository categoriesRepository, CommentsRepository commentsRepository, ConsentRepository consentRepository, ContactRepository contactRepository, DiscountsRepository discountsRepository, FlyersRepository flyersRepository, GeofencingRepository geofencingRepository, InboxRepository inboxRepository, KeyPlacementsRepository keyPlacementsRepository) {
        super();
        // Every parameter is checked before any field is assigned, so a null argument aborts
        // construction before any field is set.
        RuntimeChecks.checkParameterNotNull(assetsRepository, "");
        RuntimeChecks.checkParameterNotNull(authorizationRepository, "");
        RuntimeChecks.checkParameterNotNull(blogRepository, "");
        RuntimeChecks.checkParameterNotNull(brandsRepository, "");
        RuntimeChecks.checkParameterNotNull(categoriesRepository, "");
        RuntimeChecks.checkParameterNotNull(commentsRepository, "");
        RuntimeChecks.checkParameterNotNull(consentRepository, "");
        RuntimeChecks.checkParameterNotNull(contactRepository, "");
        RuntimeChecks.checkParameterNotNull(discountsRepository, "");
        RuntimeChecks.checkParameterNotNull(flyersRepository, "");
        RuntimeChecks.checkParameterNotNull(geofencingRepository, "");
        RuntimeChecks.checkParameterNotNull(inboxRepository, "");
        RuntimeChecks.checkParameterNotNull(keyPlacementsRepository, "");
        this.assetsRepository = assetsRepository;
        this.authorizationRepository = authorizationRepository;
        this.blogRepository = blogRepository;
        this.brandsRepository = brandsRepository;
        this.categoriesRepository = categoriesRepository;
        this.commentsRepository = commentsRepository;
        this.consentRepository = consentRepository;
        this.contactRepository = contactRepository;
        this.discountsRepository = discountsRepository;
        this.flyersRepository = flyersRepository;
        this.geofencingRepository = geofencingRepository;
        this.inboxRepository = inboxRepository;
        this.keyPlacementsRepository = keyPlacementsRepository;
    }

    @Override
    public AssetsRepository assetsRepository() {
        return this.assetsRepository;
    }

    public AuthorizationRepository authorizationRepository() {
        return this.authorizationRepository;
    }

    public BlogRepository blogRepository() {
        return this.blogRepository;
    }

    @Override
    public BrandsRepository brandsRepository() {
        return this.brandsRepository;
    }

    public CategoriesRepository categoriesRepository() {
        return this.categoriesRepository;
    }

    @Override
    public CommentsRepository commentsRepository() {
        return this.commentsRepository;
    }

    @Override
    public ConsentRepository consentRepository() {
        return this.consentRepository;
    }

    @Override
    public ContactRepository contactRepository() {
        return this.contactRepository;
    }

    @Override
    public DiscountsRepository discountsRepository() {
        return this.discountsRepository;
    }

    public FlyersRepository flyersRepository() {
        return this.flyersRepository;
    }

    @Override
    public GeofencingRepository geofencingRepository() {
        return this.geofencingRepository;
    }

    public InboxRepository inboxRepository() {
        return this.inboxRepository;
    }

    public KeyPlacementsRepository keyPlacementsRepository() {
        return this.keyPlacementsRepository;
    }

    /**
     * Compares the thirteen repositories one by one through the accessors with
     * RuntimeChecks.areEqual, returning false at the first pair that differs.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GlobalRepositoryImpl)) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.assetsRepository(), ((GlobalRepositoryImpl)other).assetsRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.authorizationRepository(), ((GlobalRepositoryImpl)other).authorizationRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.blogRepository(), ((GlobalRepositoryImpl)other).blogRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.brandsRepository(), ((GlobalRepositoryImpl)other).brandsRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.categoriesRepository(), ((GlobalRepositoryImpl)other).categoriesRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.commentsRepository(), ((GlobalRepositoryImpl)other).commentsRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.consentRepository(), ((GlobalRepositoryImpl)other).consentRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.contactRepository(), ((GlobalRepositoryImpl)other).contactRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.discountsRepository(), ((GlobalRepositoryImpl)other).discountsRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.flyersRepository(), ((GlobalRepositoryImpl)other).flyersRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.geofencingRepository(), ((GlobalRepositoryImpl)other).geofencingRepository())) {
            return false;
        } else if (!RuntimeChecks.areEqual(this.inboxRepository(), ((GlobalRepositoryImpl)other).inboxRepository())) {
            return false;
        } else {
            // The last comparison's result is returned directly, so equality holds only when all
            // thirteen pairs matched.
            return RuntimeChecks.areEqual(this.keyPlacementsRepository(), ((GlobalRepositoryImpl)other).keyPlacementsRepository());
        }
    }

    /**
     * Folds the thirteen repository hashes with the usual multiply-by-31 scheme, in constructor
     * order, using int arithmetic that wraps on overflow. With the first three hashes 1, 2 and 3,
     * for example, the running value is (1*31+2)*31+3 = 1026 before the next hash is folded in.
     * hashCode is called directly on each repository, which relies on the constructor's null
     * checks.
     */
    @Override
    public int hashCode() {
        return (((((((((((this.assetsRepository().hashCode() * 31 + this.authorizationRepository().hashCode()) * 31 + this.blogRepository().hashCode()) * 31 + this.brandsRepository().hashCode()) * 31 + this.categoriesRepository().hashCode()) * 31 + this.commentsRepository().hashCode()) * 31 + this.consentRepository().hashCode()) * 31 + this.contactRepository().hashCode()) * 31 + this.discountsRepository().hashCode()) * 31 + this.flyersRepository().hashCode()) * 31 + this.geofencingRepository().hashCode()) * 31 + this.inboxRepository().hashCode()) * 31 + this.keyPlacementsRepository().hashCode();
    }

    @Override
    public String toString() {
        // Lists every repository by its own toString, in constructor order, so the output is only
        // as readable as those implementations.
        return "GlobalRepositoryImpl(assetsRepository=" + this.assetsRepository() + ", authorizationRepository=" + this.authorizationRepository() + ", blogRepository=" + this.blogRepository() + ", brandsRepository=" + this.brandsRepository() + ", categoriesRepository=" + this.categoriesRepository() + ", commentsRepository=" + this.commentsRepository() + ", consentRepository=" + this.consentRepository() + ", contactRepository=" + this.contactRepository() + ", discountsRepository=" + this.discountsRepository() + ", flyersRepository=" + this.flyersRepository() + ", geofencingRepository=" + this.geofencingRepository() + ", inboxRepository=" + this.inboxRepository() + ", keyPlacementsRepository=" + this.keyPlacementsRepository() + ")";
    }

}
