/*
 * Creates a BrandsRepositoryImpl per call around the BrandsService that the dependency scope
 * yields for that Kotlin class. invoke is the untyped bridge that casts and calls create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BrandsService;

final class ServiceBinding36
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding36 INSTANCE = new ServiceBinding36();
  
  ServiceBinding36()
  {
    super(2);
  }
  
  public final BrandsRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    BrandsService service = (BrandsService)scope.get(ClassReflection.kotlinClassOf(BrandsService.class), null, null);
    return new BrandsRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Arguments of the wrong runtime type make the casts throw ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
