/*
 * Builds a transport that queues crash reports and converts each report to JSON bytes for sending.
 * create initializes the transport runtime with the application context, obtains a report queue
 * for a destination built from two interleaved strings, and wraps that queue in a ReportSender
 * together with the current settings and the controller. enqueue passes a report to that sender
 * and returns its Task. Several methods update the static branchCounter and branchState, and the
 * parity of those values chooses between paired branches.
 */
package app;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import java.nio.charset.Charset;

/**
 * Sends reports through a {@link ReportSender}, encoding them as JSON.
 */
public class ReportTransport {

  // Counters that pick between the alternate branches below.
  private static int branchCounter = 1;
  private static int branchState;

  /**
   * Assigned by initCipherKey during class initialization and read by decode.
   */
  private static long cipherKey;
  private static final ReportJsonTransform jsonTransform = new ReportJsonTransform();

  /**
   * interleave takes characters alternately from its two arguments, so interleave("ace", "bd")
   * gives "abcde".
   */
  private static final String DESTINATION_FIRST = interleave("hts/cahyiseot-agolai.o/1frlglgc/aclg", "tp:/rsltcrprsp.ogepscmv/ieo/eaybtho");
  private static final String DESTINATION_SECOND = interleave("AzSBpY4F0rHiHFdinTvM", "IaerEQAE7qF26ThNMZ0");

  private static final PayloadTransform<CrashReport, byte[]> PAYLOAD_TRANSFORM =
      resourceRef -> {
        // Odd values return the encoded payload directly.
        int flow = branchState + 121;
        branchCounter = flow % 128;
        if (flow % 2 != 0) {
          return ReportTransport.encodePayload(resourceRef);
        }
        byte[] payload = ReportTransport.encodePayload(resourceRef);
        int quotient = 96 / 0;
        return payload;
      };

  private final PayloadTransform<CrashReport, byte[]> payloadTransform;
  private final ReportSender sender;

  /**
   * Converts the report to JSON through jsonTransform. The string is then encoded with a charset
   * whose name decode builds from a fixed char table.
   */
  private static byte[] encodePayload(CrashReport resourceRef) {
    int flow = branchState + 87;
    branchCounter = flow % 128;
    String json;
    Charset charset;
    if (flow % 2 != 0) {
      json = jsonTransform.reportToJson(resourceRef);
      char[] encoded = new char[5];
      encoded[0] = 6799;
      encoded[1] = 10971;
      encoded[2] = 31286;
      encoded[3] = 35336;
      encoded[4] = 56246;
      float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
      // The key is 12373 minus the sign of the fraction compared with zero.
      charset = Charset.forName(decode(encoded, 12373 - (fraction > 0.0F ? 1 : (fraction == 0.0F ? 0 : -1))).intern());
    } else {
      json = jsonTransform.reportToJson(resourceRef);
      char[] encoded2 = new char[5];
      encoded2[0] = 6799;
      encoded2[1] = 10971;
      encoded2[2] = 31286;
      encoded2[3] = 35336;
      encoded2[4] = 56246;
      float fraction = TypedValue.complexToFraction(1, 0.0F, 2.0F);
      // The key is 3527 shifted left by the sign of the fraction compared with 1.0.
      charset = Charset.forName(decode(encoded2, 3527 << (fraction > 1.0F ? 1 : (fraction == 1.0F ? 0 : -1))).intern());
    }
    return json.getBytes(charset);
  }

  public static ReportTransport create(
      Context applicationContext,
      SettingsProvider persistedEvents,
      ReportController crashlyticsController) {

    // The runtime must be initialized before getInstance is called.
    TransportRuntimeProvider.initialize(applicationContext);
    ReportTransportFactory backendChoices = TransportRuntimeProvider.getInstance()
        .newFactory(new TransportDestination(DESTINATION_FIRST, DESTINATION_SECOND));
    // Requests a queue under the "FIREBASE_CRASHLYTICS_REPORT" name with JSON encoding, using the
    // static transform to produce the bytes.
    ReportQueue reportQueue =
        backendChoices.getTransport(
            "FIREBASE_CRASHLYTICS_REPORT",
            CrashReport.class,
            PayloadEncoding.of("json"),
            PAYLOAD_TRANSFORM);
    ReportSender sender =
        new ReportSender(
            reportQueue, persistedEvents.getSettings(), crashlyticsController);
    ReportTransport transport = new ReportTransport(sender, PAYLOAD_TRANSFORM);
    int flow = branchState + 5;
    branchCounter = flow % 128;
    if (flow % 2 != 0) {
      return transport;
    }
    ((ReportTransport) null).superHashCode();
    return transport;
  }

  ReportTransport(
      ReportSender sender,
      PayloadTransform<CrashReport, byte[]> payloadTransform) {
    this.sender = sender;
    this.payloadTransform = payloadTransform;
  }

  /**
   * The immediate flag goes straight to the sender, and the returned Task comes from the sender's
   * enqueue result.
   */
  @NonNull
  public Task<QueuedReport> enqueue(@NonNull QueuedReport report, boolean immediate) {
    int flow = branchCounter + 85;
    branchState = flow % 128;
    Task<QueuedReport> task;
    if (flow % 2 == 0) {
      task = this.sender
          .enqueue(report, immediate)
          .getTask();
    } else {
      task = this.sender.enqueue(report, immediate).getTask();
      int length = ((Object[]) null).length;
    }
    int next = branchState + 107;
    branchCounter = next % 128;
    return task;
  }

  private static String interleave(String first, String second) {
    int flow = branchState + 79;
    branchCounter = flow % 128;
    StringBuilder sb;
    int lengthCheck;
    if (flow % 2 == 0) {
      lengthCheck = first.length() + second.length();
    } else {
      lengthCheck = first.length() - second.length();
    }
    // On odd parity the first string may be at most one character longer than the second; on even
    // parity the combined length must be 0 or 1.
    if (lengthCheck < 0 || lengthCheck > 1) {
      throw new IllegalArgumentException("Invalid input received");
    }
    sb = new StringBuilder(first.length() + second.length());
    // The loop runs over the first string and appends a character from the second only while the
    // index is still inside it.
    for (int i = 0; i < first.length(); i++) {
      sb.append(first.charAt(i));
      if (second.length() > i) {
        int step = branchCounter + 11;
        branchState = step % 128;
        sb.append(second.charAt(i));
      }
    }
    return sb.toString();
  }

  /**
   * Each output char is the input char XORed with position times key and with cipherKey, truncated
   * to 16 bits.
   */
  private static String decode(char[] input, int key) {
    // The position and multiplier live in shared static fields, so concurrent calls would corrupt
    // each other's index without this lock.
    synchronized (CipherState.lock) {
      CipherState.multiplier = key;
      char[] output = new char[input.length];
      CipherState.position = 0;
      while (CipherState.position < input.length) {
        // XOR decoding with the position, the multiplier and a long constant
        output[CipherState.position] = (char)
                (input[CipherState.position]
                        ^ (CipherState.position
                        * CipherState.multiplier)
                        ^ cipherKey);
        CipherState.position++;
      }
      return new String(output);
    }
  }

  static void initCipherKey() {
    cipherKey = 675536960009214682L;
  }

  private int superHashCode() {
    return super.hashCode();
  }

  static {
    // Sets the key before any decode call can run.
    initCipherKey();
    int flow = branchCounter + 91;
    branchState = flow % 128;
    if (flow % 2 != 0) {
      int quotient = 96 / 0;
    }
  }
}
