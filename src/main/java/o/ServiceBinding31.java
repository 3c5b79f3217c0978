/*
 * Builds a new GoodieRepositoryImpl on every create call, handing it the GoodieService that the
 * dependency scope returns for that Kotlin class. invoke is the untyped entry point: it casts its
 * two arguments and forwards them to create.
 */
package o;

import pl.ixvenia.datasource.repository.GoodieService;

final class ServiceBinding31
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding31 INSTANCE = new ServiceBinding31();
  
  ServiceBinding31()
  {
    // The arity passed up is 2, matching the two arguments that invoke accepts.
    super(2);
  }
  
  public final GoodieRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GoodieService service = (GoodieService)scope.get(ClassReflection.kotlinClassOf(GoodieService.class), null, null);
    return new GoodieRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
