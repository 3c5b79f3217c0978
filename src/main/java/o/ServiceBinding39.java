/*
 * Returns a new AuthorizationRepositoryImpl per call, wrapping the AuthorizationService that the
 * dependency scope resolves by its Kotlin class. invoke casts its two untyped arguments and
 * forwards them to the typed create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.AuthorizationService;

final class ServiceBinding39
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding39 INSTANCE = new ServiceBinding39();
  
  ServiceBinding39()
  {
    super(2);
  }
  
  public final AuthorizationRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    AuthorizationService service = (AuthorizationService)scope.get(ClassReflection.kotlinClassOf(AuthorizationService.class), null, null);
    return new AuthorizationRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException when the runtime types do not match.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
