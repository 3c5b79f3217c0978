/*
 * Wraps the Android Context held by the dependency scope in a new ContextProviderImpl each time
 * create runs. invoke casts its two untyped arguments and delegates to create.
 */
package o;

import android.content.Context;

final class ServiceBinding34
  extends ArityLambda
  implements TwoArgFunction
{
  public static final ServiceBinding34 INSTANCE = new ServiceBinding34();
  
  ServiceBinding34()
  {
    super(2);
  }
  
  public final ContextProvider create(DependencyScope scope, InjectionParameters parameters)
  {
    NullChecks.checkParameterNotNull(scope, "");
    NullChecks.checkParameterNotNull(parameters, "");
    Context context = (Context)scope.get(ClassReflection.kotlinClassOf(Context.class), null, null);
    return new ContextProviderImpl(context);
  }
  
  @Override
  public Object invoke(Object scope, Object parameters)
  {
    // The casts throw ClassCastException on arguments of any other type.
    return create((DependencyScope)scope, (InjectionParameters)parameters);
  }
}
