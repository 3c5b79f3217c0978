/*
 * Produces a fresh AssetsRepositoryImpl per call, wired to the AssetsService that the scope
 * resolves by Kotlin class. The generic invoke casts its arguments and delegates to the typed
 * create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AssetsService;

final class ServiceBinding32
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding32 INSTANCE = new ServiceBinding32();
  
  ServiceBinding32()
  {
    super(2);
  }
  
  public final AssetsRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    AssetsService service = (AssetsService)scope.get(ClassReflection.kotlinClassOf(AssetsService.class), null, null);
    return new AssetsRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // An argument that is not a DependencyScope or an InjectionParameters fails here with a
    // ClassCastException before create runs.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
