/*
 * Each create call returns a new BlogRepositoryImpl built on the BlogService that the dependency
 * scope resolves by Kotlin class. invoke casts its two generic arguments and forwards them.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.BlogService;

final class ServiceBinding37
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding37 INSTANCE = new ServiceBinding37();
  
  ServiceBinding37()
  {
    super(2);
  }
  
  public final BlogRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    BlogService service = (BlogService)scope.get(ClassReflection.kotlinClassOf(BlogService.class), null, null);
    return new BlogRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // A mistyped argument fails the cast with ClassCastException before any lookup happens.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
