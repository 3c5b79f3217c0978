/*
 * Returns a new LocalRepositoryImpl on every call. Unlike the other factories here it fetches
 * nothing from the scope, and only passes both arguments through NullChecks before constructing.
 */
package o;

final class ServiceBinding35
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding35 INSTANCE = new ServiceBinding35();
  
  ServiceBinding35()
  {
    super(2);
  }
  
  public final LocalRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    return new LocalRepositoryImpl();
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // Casts and forwards to create; the returned object is typed as LocalRepository.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
