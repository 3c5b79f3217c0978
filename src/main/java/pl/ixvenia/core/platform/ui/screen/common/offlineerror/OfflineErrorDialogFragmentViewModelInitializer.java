/*
 * When invoked, looks up a ViewModelFactory in the dependency container of the stored component,
 * passing the stored qualifier and parameter producer. OfflineErrorDialogFragment wraps it in a
 * synchronized lazy value, so the lookup normally runs once per fragment, on first use in
 * onCreate.
 */
package pl.ixvenia.core.platform.ui.screen.common.offlineerror;

import android.content.ComponentCallbacks;

import common.ClassReferences;
import common.DependencyLookup;
import common.DependencyQualifier;
import common.LambdaBase;
import common.NoArgFunction;
import common.ViewModelFactory;

public final class OfflineErrorDialogFragmentViewModelInitializer extends LambdaBase implements NoArgFunction {
  /**
   * All three are fixed at construction. The fragment passes itself as callbacks and null for both
   * qualifier and parameters.
   */
  final ComponentCallbacks callbacks;
  final DependencyQualifier qualifier;
  final NoArgFunction parameters;

  // Resolves the view model factory from the dependency container of the given component.
  @Override
  public final Object invoke() {
    ComponentCallbacks componentCallbacks = this.callbacks;
    DependencyQualifier dependencyQualifier = this.qualifier;
    NoArgFunction parametersProducer = this.parameters;
    return DependencyLookup.getContainer(componentCallbacks).get(ClassReferences.of(ViewModelFactory.class), dependencyQualifier, parametersProducer);
  }

  public OfflineErrorDialogFragmentViewModelInitializer(ComponentCallbacks callbacks, DependencyQualifier qualifier, NoArgFunction parameters) {
    super(0);
    this.callbacks = callbacks;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
