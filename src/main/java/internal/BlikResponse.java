package internal;

/** The payment gateway's answer to an accepted BLIK payment; BlikClient hands it on as it is. */
public class BlikResponse {
}
