/*
 * Closed set of states for a password-reset request: Loading, Success and ServerError as shared
 * singletons, and EmailNotValid carrying a reason text. Every shown subclass passes null to the
 * marker-taking constructor. Consumers branch on these four with instanceof, as
 * ForgotPasswordActivity does. EmailNotValid is a value type whose equality, hash and text form
 * all come from its reason.
 */
package o;

public abstract class ForgotPasswordResult {
   private ForgotPasswordResult() {
   }

   public ForgotPasswordResult(ConstructorMarker marker) {
      this();
   }

   public static final class EmailNotValid extends ForgotPasswordResult {
      private final String reason;

      public EmailNotValid(String reason) {
         super(null);
         // The reason is required, which also keeps hashCode and toString from dealing with null.
         NullChecks.checkParameter(reason, "");
         this.reason = reason;
      }

      public final String getReason() {
         return this.reason;
      }

      @Override
      public boolean equals(Object other) {
         // Identity returns true at once. Otherwise another EmailNotValid is equal only when the
         // reasons match, e.g. reason "x" equals reason "x" but not reason "y", and any other type
         // is unequal.
         if (this != other) {
            if (other instanceof ForgotPasswordResult.EmailNotValid) {
               ForgotPasswordResult.EmailNotValid result = (ForgotPasswordResult.EmailNotValid)other;
               if (!NullChecks.areEqual(this.reason, result.reason)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         // The constructor check keeps reason non-null, so this call cannot fail on null.
         return this.reason.hashCode();
      }

      @Override
      public String toString() {
         StringBuilder builder = new StringBuilder();
         // Produces text such as EmailNotValid(reason=x) for reason "x".
         builder.append("EmailNotValid(reason=");
         builder.append(this.reason);
         builder.append(")");
         return builder.toString();
      }
   }

   public static final class ServerError extends ForgotPasswordResult {
      /**
       * One shared instance; the class has no fields, so callers compare by instanceof or by
       * reference.
       */
      public static final ForgotPasswordResult.ServerError INSTANCE = new ForgotPasswordResult.ServerError();

      private ServerError() {
         super(null);
      }
   }

   public static final class Loading extends ForgotPasswordResult {
      public static final ForgotPasswordResult.Loading INSTANCE = new ForgotPasswordResult.Loading();

      private Loading() {
         super(null);
      }
   }

   public static final class Success extends ForgotPasswordResult {
      public static final ForgotPasswordResult.Success INSTANCE = new ForgotPasswordResult.Success();

      private Success() {
         super(null);
      }
   }
}
