/*
 * Runs a two-step phone flow, requesting a code and then verifying it, and publishes each step as
 * a FlowState. requestCode and verifyCode each subscribe to a repository call and set Loading as
 * soon as the subscription starts. They then move to the scheduler from Schedulers.mainThread()
 * and turn the result or error into a new state through updateState. Codes emitted by
 * observeSmsCode become ActivationCodeLoaded at any time. Each mapper ignores the state it
 * receives, so the latest event alone decides the next state.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationResult;
import pl.ixvenia.datasource.model.response.output.BaseOutput;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;

public final class PinFlowViewModel extends BaseViewModel {
   /**
    * Supplies the SMS code stream and the send and verify calls; assigned once, in the
    * constructor.
    */
   private final app.PinPhoneVerificationRepository repository;

   /**
    * Delegates to defaultState(), so the flow starts in Loading rather than Initial.
    */
   public Object getInitialState() {
      return (FlowState)this.defaultState();
   }

   /** What the code step (o.CardFragment) shows for each state. */
   public final androidx.lifecycle.LiveData<PhoneVerificationEvent> getEvents() {
      // Each call builds a separate MediatorLiveData that converts every state from getState()
      // with PhoneVerificationEvent.of.
      androidx.lifecycle.MediatorLiveData<PhoneVerificationEvent> events = new androidx.lifecycle.MediatorLiveData<>();
      events.addSource(getState(), state -> events.setValue(PhoneVerificationEvent.of((FlowState) state)));
      return events;
   }

   public PinFlowViewModel(app.PinPhoneVerificationRepository repository) {
      super();
      // Sets the starting state before the SMS subscription exists; defaultState() does not read
      // repository, so it can run before that field is assigned.
      setState(getInitialState());
      Checks.checkParam((Object)repository, "");
      this.repository = repository;
      PinFlowViewModel viewModel = this;
      // Each emitted code is handled on the scheduler from Schedulers.mainThread() and replaces
      // the current state, even during a pending request.
      Disposable disposable = repository.observeSmsCode().observeOn(Schedulers.mainThread()).subscribe((it) -> {
         handleCode(viewModel, it);
      });
      Checks.checkValue(disposable, "");
      // Keeps the subscription in the collection from getDisposables() instead of discarding it.
      Disposables.add(disposable, viewModel.getDisposables());
   }

   protected FlowState.Loading defaultState() {
      return FlowState.Loading.INSTANCE;
   }

   private static final void handleCode(PinFlowViewModel viewModel, String code) {
      Checks.checkParam((Object)viewModel, "");
      // One-argument function that captures code and ignores the incoming state. For example, the
      // code "123456" always yields ActivationCodeLoaded("123456").
      final class ActivationCodeMapper extends FunctionBase implements Function1 {
         @Override
         public Object invoke(Object state) {
            return this.map((FlowState)state);
         }

         public final FlowState map(FlowState state) {
            Checks.checkParam(state, "");
            String loadedCode = code;
            Checks.checkValue(loadedCode, "");
            return (FlowState)(new FlowState.ActivationCodeLoaded(loadedCode));
         }

         ActivationCodeMapper() {
            super(1);
         }
      }

      viewModel.updateState(new ActivationCodeMapper());
   }

   /**
    * Overlapping calls subscribe independently, so whichever response arrives last sets the state.
    */
   public final void requestCode(String msisdn, String pin) {
      Checks.checkParam(msisdn, "");
      Checks.checkParam(pin, "");
      PinFlowViewModel viewModel = this;
      // doOnSubscribe sits before observeOn, so Loading is applied when the subscription starts,
      // before any response or error is handled.
      Disposable disposable = this.repository.sendCode(msisdn, pin).doOnSubscribe((new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable it) {
            showLoading(viewModel, it);
         }
      })).observeOn(Schedulers.mainThread()).subscribe((new Consumer<BaseOutput>() {
         @Override
         public final void accept(BaseOutput it) {
            handleOutput(viewModel, it);
         }
      }), (new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            handleError(viewModel, it);
         }
      }));
      Checks.checkValue(disposable, "");
      Disposables.add(disposable, this.getDisposables());
   }

   private static final void showLoading(PinFlowViewModel viewModel, Disposable it) {
      Checks.checkParam((Object)viewModel, "");
      viewModel.updateState((Function1)ToLoadingMapper.INSTANCE);
   }

   /**
    * User communication is checked before success, so a successful output that carries
    * communication becomes ShowUserCommunication, not Idle. An unsuccessful output without
    * communication becomes a RequestCodeError with no cause.
    */
   private static final void handleOutput(PinFlowViewModel viewModel, BaseOutput output) {
      Checks.checkParam((Object)viewModel, "");
      if (output.hasUserCommunication()) {
         final class UserCommunicationMapper extends FunctionBase implements Function1 {
            public final FlowState map(FlowState state) {
               Checks.checkParam(state, "");
               BaseOutput baseOutput = output;
               Checks.checkValue(baseOutput, "");
               return (FlowState)(new FlowState.ShowUserCommunication(baseOutput));
            }

            @Override
            public Object invoke(Object state) {
               return this.map((FlowState)state);
            }

            UserCommunicationMapper() {
               super(1);
            }
         }

         viewModel.updateState(new UserCommunicationMapper());
      } else if (output.isSuccessful()) {
         viewModel.updateState((Function1)ToIdleMapper.INSTANCE);
      } else {
         viewModel.updateState((Function1)ToRequestErrorMapper.INSTANCE);
      }

   }

   /**
    * Failures from sendCode keep their throwable, unlike the causeless error from
    * ToRequestErrorMapper.
    */
   private static final void handleError(PinFlowViewModel viewModel, Throwable throwable) {
      Checks.checkParam((Object)viewModel, "");
      final class RequestCodeErrorMapper extends FunctionBase implements Function1 {
         public final FlowState map(FlowState state) {
            Checks.checkParam(state, "");
            return (FlowState)(new FlowState.RequestCodeError(throwable));
         }

         @Override
         public Object invoke(Object state) {
            return this.map((FlowState)state);
         }

         RequestCodeErrorMapper() {
            super(1);
         }
      }

      viewModel.updateState(new RequestCodeErrorMapper());
   }

   public final void verifyCode(String phoneNumber, String code) {
      Checks.checkParam(phoneNumber, "");
      Checks.checkParam(code, "");
      PinFlowViewModel viewModel = this;
      // Same pattern as requestCode: the waiting state is set on subscribe, and results and errors
      // are mapped after observeOn.
      Disposable disposable = this.repository.verifyCode(phoneNumber, code).doOnSubscribe((new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable it) {
            showVerifying(viewModel, it);
         }
      })).observeOn(Schedulers.mainThread()).subscribe((new Consumer<PinPhoneVerificationOutput>() {
         @Override
         public final void accept(PinPhoneVerificationOutput it) {
            handleVerifyResult(viewModel, it);
         }
      }), (new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            handleVerifyError(viewModel, it);
         }
      }));
      Checks.checkValue(disposable, "");
      Disposables.add(disposable, this.getDisposables());
   }

   private static final void showVerifying(PinFlowViewModel viewModel, Disposable it) {
      Checks.checkParam((Object)viewModel, "");
      // ToVerifyLoadingMapper returns the same Loading instance as a code request, so observers
      // see no difference between the two waits.
      viewModel.updateState((Function1)ToVerifyLoadingMapper.INSTANCE);
   }

   private static final void handleVerifyResult(PinFlowViewModel viewModel, PinPhoneVerificationOutput verificationOutput) {
      Checks.checkParam((Object)viewModel, "");
      // Order decides overlaps: SUCCESS wins even when communication is present, CODE_MISMATCH
      // returns to Initial and TOO_MANY_ATTEMPTS ends at Finished. Only the remaining results
      // consult hasUserCommunication, and anything left becomes a VerifyCodeError with no cause.
      if (verificationOutput.getResult() == PinPhoneVerificationResult.SUCCESS) {
         final class VerificationSuccessMapper extends FunctionBase implements Function1 {
            @Override
            public Object invoke(Object state) {
               return this.map((FlowState)state);
            }

            public final FlowState map(FlowState state) {
               Checks.checkParam(state, "");
               PinPhoneVerificationOutput output = verificationOutput;
               Checks.checkValue(output, "");
               return (FlowState)(new FlowState.VerificationSuccess(output));
            }

            VerificationSuccessMapper() {
               super(1);
            }
         }

         viewModel.updateState(new VerificationSuccessMapper());
      } else if (verificationOutput.getResult() == PinPhoneVerificationResult.CODE_MISMATCH) {
         viewModel.updateState((Function1)ToInitialMapper.INSTANCE);
      } else if (verificationOutput.getResult() == PinPhoneVerificationResult.TOO_MANY_ATTEMPTS) {
         viewModel.updateState((Function1)ToFinishedMapper.INSTANCE);
      } else if (verificationOutput.hasUserCommunication()) {
         final class UserCommunicationMapper extends FunctionBase implements Function1 {
            @Override
            public Object invoke(Object state) {
               return this.map((FlowState)state);
            }

            public final FlowState map(FlowState state) {
               Checks.checkParam(state, "");
               PinPhoneVerificationOutput output = verificationOutput;
               Checks.checkValue(output, "");
               // The cast lets the one ShowUserCommunication state serve both the send and the
               // verify responses.
               return (FlowState)(new FlowState.ShowUserCommunication((BaseOutput)output));
            }

            UserCommunicationMapper() {
               super(1);
            }
         }

         viewModel.updateState(new UserCommunicationMapper());
      } else {
         viewModel.updateState((Function1)ToVerifyErrorMapper.INSTANCE);
      }

   }

   /**
    * Failures from verifyCode become VerifyCodeError carrying the throwable.
    */
   private static final void handleVerifyError(PinFlowViewModel viewModel, Throwable throwable) {
      Checks.checkParam((Object)viewModel, "");
      final class VerifyErrorMapper extends FunctionBase implements Function1 {
         @Override
         public Object invoke(Object state) {
            return this.map((FlowState)state);
         }

         public final FlowState map(FlowState state) {
            Checks.checkParam(state, "");
            return (FlowState)(new FlowState.VerifyCodeError(throwable));
         }

         VerifyErrorMapper() {
            super(1);
         }
      }

      viewModel.updateState(new VerifyErrorMapper());
   }
}
