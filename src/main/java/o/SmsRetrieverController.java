package o;

/** Starts listening for the verification SMS (Play services' SMS Retriever). */
public interface SmsRetrieverController {
    void startSmsRetriever();
}
