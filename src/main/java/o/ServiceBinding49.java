/*
 * Wraps the GoodieService that the dependency scope resolves in a new GoodieGatewayImpl each time
 * create is called. invoke casts its two untyped arguments and forwards them to the typed create.
 */
package o;

import pl.ixvenia.datasource.repository.GoodieService;

final class ServiceBinding49
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding49 INSTANCE = new ServiceBinding49();
  
  ServiceBinding49()
  {
    super(2);
  }
  
  public final GoodieGateway create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GoodieService service = (GoodieService)scope.get(ClassReflection.kotlinClassOf(GoodieService.class), null, null);
    return new GoodieGatewayImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException on any other argument types.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
