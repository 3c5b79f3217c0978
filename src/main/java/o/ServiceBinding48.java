/*
 * Aggregates thirteen repositories into one ApiRepositoryImpl. Each repository is fetched from the
 * dependency scope by its Kotlin class, including the types that ServiceBinding32 and 36 to 47
 * return, so this factory sits one level above those. create performs every lookup first and then
 * builds a new aggregate per call. invoke casts its untyped arguments and delegates.
 */
package o;

final class ServiceBinding48
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding48 INSTANCE = new ServiceBinding48();
  
  ServiceBinding48()
  {
    super(2);
  }
  
  public final ApiRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    // The thirteen lookups run one after another in this fixed order. If any type cannot be
    // resolved, the outcome rests on scope.get, and the aggregate is constructed only after every
    // lookup has returned.
    AssetsRepository assetsRepository = (AssetsRepository)scope.get(ClassReflection.kotlinClassOf(AssetsRepository.class), null, null);
    AuthorizationRepository authorizationRepository = (AuthorizationRepository)scope.get(ClassReflection.kotlinClassOf(AuthorizationRepository.class), null, null);
    BlogRepository blogRepository = (BlogRepository)scope.get(ClassReflection.kotlinClassOf(BlogRepository.class), null, null);
    BrandsRepository brandsRepository = (BrandsRepository)scope.get(ClassReflection.kotlinClassOf(BrandsRepository.class), null, null);
    CategoriesRepository categoriesRepository = (CategoriesRepository)scope.get(ClassReflection.kotlinClassOf(CategoriesRepository.class), null, null);
    CommentsRepository commentsRepository = (CommentsRepository)scope.get(ClassReflection.kotlinClassOf(CommentsRepository.class), null, null);
    ConsentRepository consentRepository = (ConsentRepository)scope.get(ClassReflection.kotlinClassOf(ConsentRepository.class), null, null);
    ContactRepository contactRepository = (ContactRepository)scope.get(ClassReflection.kotlinClassOf(ContactRepository.class), null, null);
    DiscountsRepository discountsRepository = (DiscountsRepository)scope.get(ClassReflection.kotlinClassOf(DiscountsRepository.class), null, null);
    FlyersRepository flyersRepository = (FlyersRepository)scope.get(ClassReflection.kotlinClassOf(FlyersRepository.class), null, null);
    GeofencingRepository geofencingRepository = (GeofencingRepository)scope.get(ClassReflection.kotlinClassOf(GeofencingRepository.class), null, null);
    InboxRepository inboxRepository = (InboxRepository)scope.get(ClassReflection.kotlinClassOf(InboxRepository.class), null, null);
    AuxiliaryRepository auxiliaryRepository = (AuxiliaryRepository)scope.get(ClassReflection.kotlinClassOf(AuxiliaryRepository.class), null, null);
    // The arguments go to the constructor in exactly the order they were fetched, from assets
    // through auxiliary. Reordering the lookups is harmless, but reordering these arguments must
    // follow the constructor's parameter list.
    return new ApiRepositoryImpl(assetsRepository, authorizationRepository, blogRepository, brandsRepository, categoriesRepository, commentsRepository, consentRepository, contactRepository, discountsRepository, flyersRepository, geofencingRepository, inboxRepository, auxiliaryRepository);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Wrongly typed arguments fail the casts with ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
