// Stands in for the Tpay SDK's payment model (not served) under the release's names: its builder
// (extraCallback) takes the payment's link (onNavigationEvent(link)) and builds what the SDK's
// payment screen (o.CustomTabsServiceConnection) is given (onNavigationEvent()): the link.
package o;

import android.os.Parcel;
import android.os.Parcelable;

public final class CustomTabsService$Result {
    private CustomTabsService$Result() {
    }

    public static final class extraCallback implements Parcelable {
        private String paymentLink;

        public extraCallback() {
        }

        /** setPaymentLink */
        public extraCallback onNavigationEvent(String paymentLink) {
            this.paymentLink = paymentLink;
            return this;
        }

        /** build */
        public String onNavigationEvent() {
            return paymentLink;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(paymentLink);
        }

        public static final Creator<extraCallback> CREATOR = new Creator<extraCallback>() {
            @Override
            public extraCallback createFromParcel(Parcel in) {
                return new extraCallback().onNavigationEvent(in.readString());
            }

            @Override
            public extraCallback[] newArray(int size) {
                return new extraCallback[size];
            }
        };
    }
}
