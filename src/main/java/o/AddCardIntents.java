package o;

import android.content.Context;
import android.content.Intent;

/** Opens the Visa card form (o.VisaAddCardActivity, by name until it builds). */
public final class AddCardIntents {
    private AddCardIntents() {
    }

    public static Intent create(Context context) {
        return new Intent().setClassName(context, "o.VisaAddCardActivity");
    }
}
