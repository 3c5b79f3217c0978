/*
 * Creates a GoodieRestRepositoryImpl per call from two values fetched out of the dependency scope:
 * a GoodieRestService, then a LegacyApiSettings. invoke casts its two untyped arguments and
 * forwards them to create.
 */
package o;

import pl.ixvenia.datasource.legacy.api.GoodieRestService;

final class ServiceBinding50
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding50 INSTANCE = new ServiceBinding50();
  
  ServiceBinding50()
  {
    super(2);
  }
  
  public final GoodieRestRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GoodieRestService service = (GoodieRestService)scope.get(ClassReflection.kotlinClassOf(GoodieRestService.class), null, null);
    LegacyApiSettings settings = (LegacyApiSettings)scope.get(ClassReflection.kotlinClassOf(LegacyApiSettings.class), null, null);
    // The service goes in first and the settings second. Both are resolved on every call, and a
    // new repository is built each time.
    return new GoodieRestRepositoryImpl(service, settings);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException when the argument types do not match.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
