/*
 * Assembles a CashbackRepositoryImpl from two services fetched out of the dependency scope, first
 * a GoodieService and then a CashbackRestService. invoke casts its untyped pair of arguments and
 * hands them to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.CashbackRestService;
import pl.ixvenia.datasource.repository.GoodieService;

final class ServiceBinding33
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding33 INSTANCE = new ServiceBinding33();
  
  ServiceBinding33()
  {
    super(2);
  }
  
  public final CashbackRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GoodieService goodieService = (GoodieService)scope.get(ClassReflection.kotlinClassOf(GoodieService.class), null, null);
    CashbackRestService cashbackService = (CashbackRestService)scope.get(ClassReflection.kotlinClassOf(CashbackRestService.class), null, null);
    // The constructor takes the goodie service first and the cashback service second, the same
    // order in which they were looked up; each call yields a new repository.
    return new CashbackRepositoryImpl(goodieService, cashbackService);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
