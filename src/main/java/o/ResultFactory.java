/*
 * Holds the result and handler types for an operation on a mutable value. createResult builds a
 * result that is unsuccessful and carries no value. A ResultHandler maps a MutableValue to such a
 * result in apply, and onComplete receives an error, a flag and a snapshot.
 */
package o;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResultFactory {

    @NonNull
    public static Result createResult(){
        return new Result(false, null);
    }

    public interface ResultHandler{
        @NonNull Result apply(@NonNull MutableValue incomingCall);
        void onComplete(@Nullable OperationError mainHandler, boolean called, @Nullable ValueSnapshot sorter);
    }

    public static class Result{
        private boolean success;
        private DataNode value;

        /**
         * Private, so results are created only inside ResultFactory.
         */
        private Result (boolean val, DataNode res){
            this.success = val;
            this.value = res;
        }

        public boolean isSuccess(){
            return success;
        }

        @androidx.annotation.RestrictTo(androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP)
        public DataNode getValue(){
            return value;
        }
    }

}
