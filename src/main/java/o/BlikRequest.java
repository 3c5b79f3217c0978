package o;

import java.util.HashMap;
import java.util.Map;

/** The transaction/blik call for an order made by transaction/create. */
public class BlikRequest {
    public String orderId;
    public String merchantId;
    public String token;
    public String amount;

    /** The form fields of the call. */
    public Map<String, Object> getBody() {
        Map<String, Object> body = new HashMap<>();
        body.put("orderId", orderId);
        body.put("merchantId", merchantId);
        body.put("token", token);
        body.put("amount", amount);
        return body;
    }
}
