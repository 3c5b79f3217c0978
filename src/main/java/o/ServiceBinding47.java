/*
 * Returns a new GeofencingRepositoryImpl on each create call, wrapping the GeofencingService that
 * the dependency scope resolves by Kotlin class. invoke casts its generic arguments and delegates
 * to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.GeofencingService;

final class ServiceBinding47
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding47 INSTANCE = new ServiceBinding47();
  
  ServiceBinding47()
  {
    super(2);
  }
  
  public final GeofencingRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    GeofencingService service = (GeofencingService)scope.get(ClassReflection.kotlinClassOf(GeofencingService.class), null, null);
    return new GeofencingRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts raise ClassCastException if the arguments have other types.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
