/*
 * Builds a GoodieDataSourceImpl per call from the GoodieService in the dependency scope, the same
 * service type that ServiceBinding31, 33 and 49 look up. invoke casts its arguments and forwards
 * them.
 */
package o;

import pl.ixvenia.datasource.repository.GoodieService;

final class ServiceBinding43
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding43 INSTANCE = new ServiceBinding43();
  
  ServiceBinding43()
  {
    super(2);
  }
  
  public final GoodieDataSource create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GoodieService service = (GoodieService)scope.get(ClassReflection.kotlinClassOf(GoodieService.class), null, null);
    return new GoodieDataSourceImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException on unexpected argument types.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
