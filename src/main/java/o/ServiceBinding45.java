/*
 * Looks up the FlyersService in the dependency scope and returns a new FlyerListProvider around
 * it. The declared result is FlyersRepository, so callers see only that type. invoke casts its
 * arguments and delegates to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.FlyersService;

final class ServiceBinding45
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding45 INSTANCE = new ServiceBinding45();
  
  ServiceBinding45()
  {
    super(2);
  }
  
  public final FlyersRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    FlyersService service = (FlyersService)scope.get(ClassReflection.kotlinClassOf(FlyersService.class), null, null);
    return new FlyerListProvider(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException on mistyped input.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
