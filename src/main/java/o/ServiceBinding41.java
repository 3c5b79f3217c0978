/*
 * Creates a ConsentRepositoryImpl per call around the ConsentService resolved from the dependency
 * scope by Kotlin class. invoke converts its untyped arguments with casts and forwards them to
 * create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.ConsentService;

final class ServiceBinding41
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding41 INSTANCE = new ServiceBinding41();
  
  ServiceBinding41()
  {
    super(2);
  }
  
  public final ConsentRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    ConsentService service = (ConsentService)scope.get(ClassReflection.kotlinClassOf(ConsentService.class), null, null);
    return new ConsentRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Arguments of any other type make these casts throw ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
