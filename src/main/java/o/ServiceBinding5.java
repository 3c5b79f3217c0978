/*
 * Builds a UserCardsRepositoryImpl from two services resolved out of the dependency scope, a
 * UserCardsRestService and then a LoyaltyRestService; ServiceBinding4 resolves that same loyalty
 * type. invoke casts its untyped arguments and delegates to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;
import pl.ixvenia.datasource.legacy.api.UserCardsRestService;

final class ServiceBinding5
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding5 INSTANCE = new ServiceBinding5();
  
  ServiceBinding5()
  {
    super(2);
  }
  
  public final UserCardsRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    UserCardsRestService userCardsService = (UserCardsRestService)scope.get(ClassReflection.kotlinClassOf(UserCardsRestService.class), null, null);
    LoyaltyRestService loyaltyService = (LoyaltyRestService)scope.get(ClassReflection.kotlinClassOf(LoyaltyRestService.class), null, null);
    // The user-cards service is the first constructor argument and the loyalty service the second,
    // matching the lookup order; each call yields a new repository.
    return new UserCardsRepositoryImpl(userCardsService, loyaltyService);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // A mistyped argument makes the cast throw ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
