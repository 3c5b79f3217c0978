/*
 * A closed set of request and screen states. The constructor is private, so only the nested
 * subclasses can extend the class, and they reach it through the marker overload. Loading and
 * Hidden are singletons compared by identity. BooleanResult, ShowUserCommunication and ErrorState
 * compare the value they wrap. Success has no equals, so two Success objects are equal only if
 * they are the same instance. handle lets callers react to Loading, Success and ErrorState without
 * casting.
 */
package o;

import pl.ixvenia.datasource.model.response.output.BaseOutput;

public abstract class ResultState {
  private ResultState() {
  }

  /**
   * Delegates to the private constructor. Every subclass passes null here.
   */
  public ResultState(DefaultConstructorMarker defaultConstructorMarker) {
    this();
  }

  public static final class BooleanResult extends ResultState {
    private final boolean result;

    public BooleanResult(boolean result) {
      super((DefaultConstructorMarker) null);
      this.result = result;
    }

    public final boolean getResult() {
      return this.result;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof BooleanResult)) {
        return false;
      }
      BooleanResult booleanResult = (BooleanResult) other;
      return this.result == booleanResult.result;
    }

    @Override
    public int hashCode() {
      // Matches equals: the same boolean always gives the same hash, 1 for true and 0 for false.
      return this.result ? 1 : 0;
    }

    @Override
    public String toString() {
      return "GiftCardVerifyPinResult(result=" + this.result + ")";
    }
  }

  public static final class ShowUserCommunication extends ResultState {
    private final BaseOutput baseOutput;

    public ShowUserCommunication(BaseOutput baseOutput) {
      super((DefaultConstructorMarker) null);
      // A null output is rejected here, so hashCode below can dereference baseOutput without a
      // check.
      Checks.checkNotNull(baseOutput, "");
      this.baseOutput = baseOutput;
    }

    public final BaseOutput getBaseOutput() {
      return this.baseOutput;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ShowUserCommunication)) {
        return false;
      }
      ShowUserCommunication showUserCommunication = (ShowUserCommunication) other;
      // Equality is decided by Checks.areEqual on the two wrapped outputs.
      return Checks.areEqual(this.baseOutput, showUserCommunication.baseOutput);
    }

    @Override
    public int hashCode() {
      return this.baseOutput.hashCode();
    }

    @Override
    public String toString() {
      return "ShowUserCommunication(baseOutput=" + this.baseOutput + ")";
    }
  }

  public static final class Hidden extends ResultState {
    /**
     * There is no equals override, so a state can be tested with == against this single instance.
     */
    public static final Hidden INSTANCE = new Hidden();

    private Hidden() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class Loading extends ResultState {
    public static final Loading INSTANCE = new Loading();

    private Loading() {
      super((DefaultConstructorMarker) null);
    }
  }

  public static final class ErrorState extends ResultState {
    private final Throwable throwable;

    public ErrorState(Throwable throwable) {
      super((DefaultConstructorMarker) null);
      Checks.checkNotNull(throwable, "");
      this.throwable = throwable;
    }

    public final Throwable getThrowable() {
      return this.throwable;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof ErrorState)) {
        return false;
      }
      ErrorState errorState = (ErrorState) other;
      // Two errors are equal when Checks.areEqual accepts their throwables, not when only their
      // messages match.
      return Checks.areEqual(this.throwable, errorState.throwable);
    }

    @Override
    public int hashCode() {
      return this.throwable.hashCode();
    }

    @Override
    public String toString() {
      return "ErrorState(throwable=" + this.throwable + ")";
    }
  }

  /**
   * A request's loaded value.
   */
  public static final class Success<T> extends ResultState {
    /**
     * The value is not null-checked, so a Success can hold null and pass it to the success handler
     * in handle.
     */
    private final T value;

    public Success(T value) {
      super((DefaultConstructorMarker) null);
      this.value = value;
    }

    public final T getValue() {
      return this.value;
    }
  }

  /**
   * Calls the handler that fits a request's state: loading for Loading, success with the value for
   * Success, error with the throwable for ErrorState. Other states call none.
   */
  public final void handle(kotlin.jvm.functions.Function0<?> loading, kotlin.jvm.functions.Function1<Object, ?> success,
      kotlin.jvm.functions.Function1<? super Throwable, ?> error) {
    if (this instanceof Loading) {
      loading.invoke();
    } else if (this instanceof Success) {
      // The value is passed as Object, so the success handler must cast it to the type the request
      // produced.
      success.invoke(((Success<?>) this).getValue());
    } else if (this instanceof ErrorState) {
      error.invoke(((ErrorState) this).getThrowable());
    }
  }
}
