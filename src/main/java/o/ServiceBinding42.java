/*
 * Returns a new ContactRepositoryImpl on each create call, backed by the ContactService that the
 * dependency scope supplies. invoke casts its two generic arguments and delegates to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.ContactService;

final class ServiceBinding42
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding42 INSTANCE = new ServiceBinding42();
  
  ServiceBinding42()
  {
    super(2);
  }
  
  public final ContactRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    ContactService service = (ContactService)scope.get(ClassReflection.kotlinClassOf(ContactService.class), null, null);
    return new ContactRepositoryImpl(service);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // A mismatched argument type throws ClassCastException at the cast.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
