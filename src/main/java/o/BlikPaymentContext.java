package o;

import java.util.HashMap;
import java.util.Map;

/** What a BLIK payment is for: the merchant, its token and the amount. */
public class BlikPaymentContext {
    public String merchantId;
    public String token;
    public String amount;

    /** The form fields of the transaction/create call. */
    public Map<String, Object> createRequestBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("merchantId", merchantId);
        body.put("amount", amount);
        return body;
    }
}
