/*
 * Wraps the CommentsService that the dependency scope returns for that Kotlin class in a new
 * CommentsRepositoryImpl each call. invoke is the generic two-argument entry point, which casts
 * and then calls create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.CommentsService;

final class ServiceBinding40
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding40 INSTANCE = new ServiceBinding40();
  
  ServiceBinding40()
  {
    super(2);
  }
  
  public final CommentsRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    CommentsService service = (CommentsService)scope.get(ClassReflection.kotlinClassOf(CommentsService.class), null, null);
    return new CommentsRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // A cast failure raises ClassCastException before create is reached.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
