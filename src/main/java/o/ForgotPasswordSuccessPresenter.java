/*
 * View model behind ForgotPasswordActivity. resetPassword subscribes to the repository's reset
 * call, sets Loading at subscription, receives results on the main thread and maps them to
 * ForgotPasswordResult states. Each subscription handle is added to the inherited disposables.
 */
package o;

public final class ForgotPasswordSuccessPresenter extends StateViewModel<ForgotPasswordResult> {
   private final PasswordRepository repository;

   public ForgotPasswordSuccessPresenter(PasswordRepository repository) {
      super(null);
      NullChecks.checkParameter(repository, "");
      this.repository = repository;
   }

   public final void resetPassword(String email) {
      NullChecks.checkParameter(email, "");
      ForgotPasswordSuccessPresenter presenter = this;
      // doOnSubscribe runs as the request is subscribed, so Loading is published before any
      // response; observeOn moves only the success and error callbacks onto the main thread.
      SubscriptionHandle handle = this.repository.resetPassword(email)
            .doOnSubscribe((ValueConsumer<SubscriptionHandle>) subscription -> {
               onSubscribed(presenter, subscription);
            }).observeOn(MainThreadScheduler.get())
            .subscribe(response -> onResponse(presenter, response), error -> onFailure(presenter, error));
      NullChecks.checkValue(handle, "");
      // The handle is kept with the inherited disposables so the pending request is disposed
      // together with them.
      Subscriptions.addTo(handle, this.getDisposables());
   }

   private static final void onSubscribed(ForgotPasswordSuccessPresenter presenter, SubscriptionHandle handle) {
      NullChecks.checkParameter(presenter, "");
      presenter.setState(ForgotPasswordResult.Loading.INSTANCE);
   }

   // A response error holds the reason the e-mail address was rejected
   private static final void onResponse(ForgotPasswordSuccessPresenter presenter, ApiResponse response) {
      NullChecks.checkParameter(presenter, "");
      // A null error means success. A present error is cast to String and shown as the rejection
      // reason, so it must be a String.
      if (response.getError() != null) {
         presenter.setState(new ForgotPasswordResult.EmailNotValid((String)response.getError()));
      } else {
         presenter.setState(ForgotPasswordResult.Success.INSTANCE);
      }

   }

   private static final void onFailure(ForgotPasswordSuccessPresenter presenter, Throwable error) {
      NullChecks.checkParameter(presenter, "");
      // Every failure, whatever its type, becomes the single ServerError state; the error itself
      // is not kept.
      presenter.setState(ForgotPasswordResult.ServerError.INSTANCE);
   }
}
