package o;

/** The payment gateway's answer to transaction/create: the id of the order that the BLIK call pays. */
public class BlikCreateResponse {
    public String requestId;
}
