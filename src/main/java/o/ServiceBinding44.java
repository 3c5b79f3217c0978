/*
 * Produces a fresh DiscountsRepositoryImpl for each create call, wired to the DiscountsService
 * that the dependency scope resolves by Kotlin class. invoke casts its untyped arguments and hands
 * them to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.DiscountsService;

final class ServiceBinding44
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding44 INSTANCE = new ServiceBinding44();
  
  ServiceBinding44()
  {
    super(2);
  }
  
  public final DiscountsRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    DiscountsService service = (DiscountsService)scope.get(ClassReflection.kotlinClassOf(DiscountsService.class), null, null);
    return new DiscountsRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Arguments of the wrong type fail with ClassCastException before create runs.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
