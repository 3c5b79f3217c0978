/*
 * Constructs a LoyaltyRepositoryImpl on every create call from the LoyaltyRestService held in the
 * dependency scope; ServiceBinding5 looks up the same service type. invoke casts its arguments and
 * delegates to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.LoyaltyRestService;

final class ServiceBinding4
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding4 INSTANCE = new ServiceBinding4();
  
  ServiceBinding4()
  {
    super(2);
  }
  
  public final LoyaltyRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    LoyaltyRestService service = (LoyaltyRestService)scope.get(ClassReflection.kotlinClassOf(LoyaltyRestService.class), null, null);
    return new LoyaltyRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Wrongly typed arguments fail here with ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
