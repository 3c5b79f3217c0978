/*
 * Models each stage of a flow that requests a code for a phone number and PIN and then verifies
 * it, with every stage as an immutable value. Initial, Idle, Loading and Finished carry no data
 * and are shared singletons compared by identity. The other five states wrap one field: an error,
 * a loaded code, a verification response or an output to show. Those five compare and hash by that
 * field. PinFlowViewModel and the mapper classes build these values and hand them to updateState.
 */
package o;

import pl.ixvenia.datasource.model.response.giftcard.pinverification.PinPhoneVerificationOutput;
import pl.ixvenia.datasource.model.response.output.BaseOutput;

public abstract class FlowState {
   /**
    * Private no-argument constructor, reached only through the marker constructor below.
    */
   private FlowState() {
   }

   /**
    * Every nested subclass calls this with a null marker; the argument is never read and only
    * picks this constructor.
    */
   public FlowState(ConstructorMarker marker) {
      this();
   }

   /**
    * Built by handleError with the failure from sendCode, or by ToRequestErrorMapper with no cause
    * when a response was neither successful nor carried user communication.
    */
   public static final class RequestCodeError extends FlowState {
      /**
       * May be null, so code reading getThrowable must allow for an error without a cause.
       */
      private final Throwable throwable;

      public final Throwable getThrowable() {
         return this.throwable;
      }

      public RequestCodeError(Throwable throwable) {
         super((ConstructorMarker)null);
         this.throwable = throwable;
      }

      public String toString() {
         return "RequestCodeError(throwable=" + this.throwable + ")";
      }

      public int hashCode() {
         // A null throwable hashes to 0, so any two causeless RequestCodeError values hash alike
         // and, through equals, compare equal.
         return this.throwable == null ? 0 : this.throwable.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FlowState.RequestCodeError)) {
            return false;
         } else {
            FlowState.RequestCodeError error = (FlowState.RequestCodeError)other;
            if (!Checks.areEqual((Object)this.throwable, (Object)error.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class ActivationCodeLoaded extends FlowState {
      private final String code;

      public final String getCode() {
         return this.code;
      }

      /**
       * Created only by handleCode, once for each code that observeSmsCode emits.
       */
      public ActivationCodeLoaded(String code) {
         super((ConstructorMarker)null);
         Checks.checkParam(code, "");
         this.code = code;
      }

      public String toString() {
         return "ActivationCodeLoaded(code=" + this.code + ")";
      }

      public int hashCode() {
         // Dereferences code directly, so it relies on the constructor having received a non-null
         // value.
         return this.code.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FlowState.ActivationCodeLoaded)) {
            return false;
         } else {
            FlowState.ActivationCodeLoaded loaded = (FlowState.ActivationCodeLoaded)other;
            if (!Checks.areEqual((Object)this.code, (Object)loaded.code)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class VerificationSuccess extends FlowState {
      /**
       * Read only by equals, hashCode and toString here; no getter exposes it.
       */
      private final PinPhoneVerificationOutput response;

      public VerificationSuccess(PinPhoneVerificationOutput response) {
         super((ConstructorMarker)null);
         Checks.checkParam(response, "");
         this.response = response;
      }

      public String toString() {
         return "VerificationSuccess(response=" + this.response + ")";
      }

      public int hashCode() {
         return this.response.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FlowState.VerificationSuccess)) {
            return false;
         } else {
            FlowState.VerificationSuccess success = (FlowState.VerificationSuccess)other;
            if (!Checks.areEqual((Object)this.response, (Object)success.response)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Holds either a send response or a verification output cast to BaseOutput, and getBaseOutput
    * returns whichever one arrived.
    */
   public static final class ShowUserCommunication extends FlowState {
      private final BaseOutput baseOutput;

      public final BaseOutput getBaseOutput() {
         return this.baseOutput;
      }

      public ShowUserCommunication(BaseOutput baseOutput) {
         super((ConstructorMarker)null);
         Checks.checkParam(baseOutput, "");
         this.baseOutput = baseOutput;
      }

      public String toString() {
         return "ShowUserCommunication(baseOutput=" + this.baseOutput + ")";
      }

      public int hashCode() {
         return this.baseOutput.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FlowState.ShowUserCommunication)) {
            return false;
         } else {
            FlowState.ShowUserCommunication communication = (FlowState.ShowUserCommunication)other;
            if (!Checks.areEqual((Object)this.baseOutput, (Object)communication.baseOutput)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   /**
    * Built with the failure from verifyCode, or with no cause when verification returned a result
    * other than SUCCESS, CODE_MISMATCH or TOO_MANY_ATTEMPTS and carried no user communication.
    */
   public static final class VerifyCodeError extends FlowState {
      private final Throwable throwable;

      public final Throwable getThrowable() {
         return this.throwable;
      }

      public VerifyCodeError(Throwable throwable) {
         super((ConstructorMarker)null);
         this.throwable = throwable;
      }

      public String toString() {
         return "VerifyCodeError(throwable=" + this.throwable + ")";
      }

      public int hashCode() {
         // Same null handling as RequestCodeError, so two causeless verify errors are equal.
         return this.throwable == null ? 0 : this.throwable.hashCode();
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof FlowState.VerifyCodeError)) {
            return false;
         } else {
            FlowState.VerifyCodeError error = (FlowState.VerifyCodeError)other;
            if (!Checks.areEqual((Object)this.throwable, (Object)error.throwable)) {
               return false;
            } else {
               return true;
            }
         }
      }
   }

   public static final class Initial extends FlowState {
      /**
       * One instance, created in the static block; with a private constructor and no equals
       * override, comparisons rely on identity.
       */
      public static final FlowState.Initial INSTANCE;

      private Initial() {
         super((ConstructorMarker)null);
      }

      static {
         FlowState.Initial instance = new FlowState.Initial();
         INSTANCE = instance;
      }
   }

   public static final class Idle extends FlowState {
      /**
       * Reached when a code request succeeds without user communication.
       */
      public static final FlowState.Idle INSTANCE;

      private Idle() {
         super((ConstructorMarker)null);
      }

      static {
         FlowState.Idle instance = new FlowState.Idle();
         INSTANCE = instance;
      }
   }

   public static final class Loading extends FlowState {
      /**
       * Shared by both waits, the code request and the verification, and also the view model's
       * starting state.
       */
      public static final FlowState.Loading INSTANCE;

      private Loading() {
         super((ConstructorMarker)null);
      }

      static {
         FlowState.Loading instance = new FlowState.Loading();
         INSTANCE = instance;
      }
   }

   public static final class Finished extends FlowState {
      /**
       * Reached when verification reports TOO_MANY_ATTEMPTS.
       */
      public static final FlowState.Finished INSTANCE;

      private Finished() {
         super((ConstructorMarker)null);
      }

      static {
         FlowState.Finished instance = new FlowState.Finished();
         INSTANCE = instance;
      }
   }
}
