/*
 * Builds a CategoriesRepositoryImpl for each create call, feeding it the CategoriesService that
 * comes out of the dependency scope. invoke accepts untyped arguments, casts them and delegates to
 * create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.CategoriesService;

final class ServiceBinding38
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding38 INSTANCE = new ServiceBinding38();
  
  ServiceBinding38()
  {
    super(2);
  }
  
  public final CategoriesRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    CategoriesService service = (CategoriesService)scope.get(ClassReflection.kotlinClassOf(CategoriesService.class), null, null);
    return new CategoriesRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Passing anything other than a DependencyScope and an InjectionParameters raises
    // ClassCastException here.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
