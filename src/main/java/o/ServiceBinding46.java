/*
 * Creates an InboxRepositoryImpl per call from the InboxService in the dependency scope. invoke
 * casts its two untyped arguments and forwards them to create.
 */
package o;

import pl.ixvenia.datasource.api.rest.category.InboxService;

final class ServiceBinding46
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding46 INSTANCE = new ServiceBinding46();
  
  ServiceBinding46()
  {
    super(2);
  }
  
  public final InboxRepository create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    InboxService service = (InboxService)scope.get(ClassReflection.kotlinClassOf(InboxService.class), null, null);
    // Apart from the service, every call passes the same fixed trailing values 0L, 2 and null, so
    // no argument of create changes them.
    return new InboxRepositoryImpl(service, 0L, 2, null);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // A wrong runtime type makes the cast throw ClassCastException.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
