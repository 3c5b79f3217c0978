/*
 * Builds an AuthorizationPublicKey from the holder's string value and the input string. A
 * non-empty input gets an expiry timestamp 30 days after now, and an empty input gets a null
 * expiry.
 */
package o;

import java.util.Calendar;

import pl.ixvenia.datasource.model.response.AuthorizationPublicKey;

public final class AuthorizationPublicKeyMapper<T1, T2, R> implements PairFunction {
    @Override  // o.PairFunction
    public final Object apply(Object holder, Object input) {
        // Both casts throw ClassCastException if the input or the holder's value is not a String.
        String value = (String)input;
        String holderValue = (String)((ValueHolder)holder).getValue();
        String expiryDate;
        if(value.length() == 0) {
            expiryDate = null;
        } else {
            Calendar calendar = Calendar.getInstance();
            // Calendar.add with DAY_OF_YEAR carries into the next month or year when needed, so
            // the result is always 30 calendar days ahead of the current time.
            calendar.add(Calendar.DAY_OF_YEAR, 30);
            UnitValue unit = UnitValue.INSTANCE;
            expiryDate = DateFormatter.format(calendar.getTime(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        }
        return new AuthorizationPublicKey(holderValue, value, expiryDate);
    }
}
