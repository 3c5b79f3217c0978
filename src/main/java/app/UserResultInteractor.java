/*
 * Declares an interactor whose result is an AsyncValue of Result, a parcelable bundle of a User, a
 * cashback disclaimer and a login type string. Result writes the user through the user's own
 * writeToParcel and then the two strings. Its CREATOR, built in a static block, reads through
 * User.CREATOR and then the two strings in that order. Result compares and hashes by all three
 * fields.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import pl.ixvenia.datasource.model.response.User;

public interface UserResultInteractor extends Interactor<AsyncValue<UserResultInteractor.Result>> {
    final class Result implements Parcelable
    {
        /**
         * Assigned once in the static initializer below, because the creator is a local class
         * declared there.
         */
        public static final Parcelable.Creator<Result> CREATOR;
        private final User user;
        private final String cashbackDisclaimer;
        private final String userLoginType;

        public final User user() {
            return user;
        }

        public final String cashbackDisclaimer() {
            return cashbackDisclaimer;
        }

        public final String userLoginType() {
            return userLoginType;
        }
        public Result(User user,
                String cashbackDisclaimer,
                String userLoginType) {
            Checks.requireParameter(user, "");
            Checks.requireParameter(cashbackDisclaimer, "");
            Checks.requireParameter(userLoginType, "");
            this.user = user;
            this.cashbackDisclaimer = cashbackDisclaimer;
            this.userLoginType = userLoginType;
        }
        static {
            final class ResultCreator implements Parcelable.Creator {

                public final Result createResult(Parcel parcel) {
                    Checks.requireParameter(parcel, "");
                    // Java evaluates arguments left to right, so the user is read before the
                    // disclaimer and the login type, matching writeToParcel; reordering either
                    // side would put the strings in the wrong fields.
                    return new Result(User.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
                }

                public final Result[] createArray(int size) {
                    return new Result[size];
                }

                /**
                 * The creator implements the raw Parcelable.Creator, so these Object-typed
                 * overrides forward to the typed helpers above.
                 */
                @Override
                public Object[] newArray(int size) {
                    return this.createArray(size);
                }

                @Override
                public Object createFromParcel(Parcel parcel) {
                    return this.createResult(parcel);
                }

            }

            CREATOR = new ResultCreator();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Checks.requireParameter(parcel, "");
            // The user is written inline rather than through writeParcelable, so the reader must
            // call User.CREATOR directly instead of a generic readParcelable.
            this.user.writeToParcel(parcel, flags);
            parcel.writeString(this.cashbackDisclaimer);
            parcel.writeString(this.userLoginType);
        }

        @Override
        public boolean equals(Object other) {
            if(this == other) {
                return true;
            } else if(!(other instanceof Result)) {
                return false;
            } else {
                Result it = (Result)other;
                if(!Checks.areEqual(this.user, it.user)) {
                    return false;
                } else if(!Checks.areEqual((Object)this.cashbackDisclaimer, (Object)it.cashbackDisclaimer)) {
                    return false;
                } else if(!Checks.areEqual((Object)this.userLoginType, (Object)it.userLoginType)) {
                    return false;
                }  else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            // With field hashes 1, 2 and 3 this gives (1 * 31 + 2) * 31 + 3 = 1026.
            return(this.user.hashCode() * 31 + this.cashbackDisclaimer.hashCode()) * 31 + this.userLoginType.hashCode();
        }

        @Override
        public String toString() {
            return "Result(user=" + this.user + ", cashbackDisclaimer=" + this.cashbackDisclaimer + ", userLoginType=" + this.userLoginType + ")";
        }
    }
}
