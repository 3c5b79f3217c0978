package o;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

/**
 * Resolves SearchViewModel for the given fragment when the lazy value is first read: the one of its
 * activity, which runs the searches. The fragment passes null for both the qualifier and the factory
 * producer.
 */
public final class SearchResultsFragment$ViewModelLazy extends LambdaBase implements NoArgFunction {
   final Fragment val$fragment;
   final ViewModelQualifier $storeProducer;
   final NoArgFunction $factoryProducer;

   public SearchResultsFragment$ViewModelLazy(Fragment fragment, ViewModelQualifier qualifier, NoArgFunction parameters) {
      super(0);
      this.val$fragment = fragment;
      this.$storeProducer = qualifier;
      this.$factoryProducer = parameters;
   }

   @Override
   public Object invoke() {
      return this.createViewModel();
   }

   public final ViewModel createViewModel() {
      return ViewModelResolver.resolve(this.val$fragment.requireActivity(), this.$storeProducer, ClassRefs.kotlinClassOf(SearchViewModel.class), this.$factoryProducer);
   }
}
