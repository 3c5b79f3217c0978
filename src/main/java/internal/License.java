/*
 * Turns license text into an immutable license object and answers feature, product, app-identifier
 * and expiry questions about it. The private constructor accepts Base64 text or raw JSON,
 * normalizes it and records the JSON fields. It derives the expired, expiresSoon and trial flags
 * from a seconds timestamp, then builds the feature list from the JSON features plus extra tools
 * for licenses older than 2.4.0, as judged by the nested SemVersion class. The Product constructor
 * instead builds a trial license with a fixed tool set, and the getters and has-methods read the
 * fields set by whichever constructor ran.
 */
package internal;

import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.Date;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ly.img.android.AuthorizationException;
import app.AppContextHolder;
import o.LicenseException;
import o.SdkEnvironment;
import o.ToolType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class License {
   // Scrambled control-flow state; several methods deliberately fail on some parities.
   private static int flowCounter = 1;
   private static int flowState = 0;
   /**
    * Source array that decode slices from; the static initializer fills it through
    * initEncodedChars before either tool array is built.
    */
   private static char[] encodedChars;
   private final String owner;
   private final String[] appIdentifiers;
   private final String platform;
   private final String apiToken;
   /**
    * The license text with its signature entry cut out by stripSignature, handed out by
    * getSignedContent; null for a demo license.
    */
   private final String signedContent;
   public final String minimumSdkVersion;
   private final String[] domains;
   /**
    * Not final because the constructor assigns it both inside a try block and in its catch
    * fallback, which Java's definite-assignment rules do not allow for a final field.
    */
   private Product[] products;
   private final String signature;
   private final ToolType[] features;
   private final String version;
   private final boolean enterpriseLicense;
   /**
    * Whenever expired is set to true, trial is set to true as well, so an expired license answers
    * like a trial in isAppIdentifierAllowed.
    */
   private final boolean expired;
   private final boolean trial;
   private final boolean expiresSoon;
   /**
    * Fourteen tools: the thirteen of PESDK_DEMO_TOOLS with TRIM placed first.
    */
   private static final ToolType[] DEMO_TOOLS_WITH_TRIM;
   private static final ToolType[] PESDK_DEMO_TOOLS;

   static {
      try {
         // Must run first so encodedChars is set before anything can call decode.
         initEncodedChars();
         PESDK_DEMO_TOOLS = new ToolType[]{ToolType.TEXT, ToolType.BRUSH, ToolType.FOCUS, ToolType.FRAME, ToolType.MAGIC, ToolType.CAMERA, ToolType.FILTER, ToolType.STICKER, ToolType.OVERLAY, ToolType.TRANSFORM, ToolType.ADJUSTMENTS, ToolType.TEXT_DESIGN, ToolType.ALLOW_CUSTOM_ASSET};
         DEMO_TOOLS_WITH_TRIM = new ToolType[]{ToolType.TRIM, ToolType.TEXT, ToolType.BRUSH, ToolType.FOCUS, ToolType.FRAME, ToolType.MAGIC, ToolType.CAMERA, ToolType.FILTER, ToolType.STICKER, ToolType.OVERLAY, ToolType.TRANSFORM, ToolType.ADJUSTMENTS, ToolType.TEXT_DESIGN, ToolType.ALLOW_CUSTOM_ASSET};
      } catch (Exception e) {
         throw e;
      }

      int flow = flowState + 125;
      flowCounter = flow % 128;
   }

   // Rebuilds a string from encodedChars: unpacks, rotates, optionally reverses and shifts it.
   private static String decode(boolean reverse, byte[] flags, int[] params) {
      // DecodeState.index is a shared static loop counter, so the lock keeps concurrent calls from
      // advancing each other's index.
      synchronized(DecodeState.lock) {
         // params holds offset and length of the slice of encodedChars, then the amount subtracted
         // from every char, then the rotation.
         int offset = params[0];
         int length = params[1];
         int shift = params[2];
         int rotation = params[3];
         char[] source = encodedChars;
         char[] chars = new char[length];
         System.arraycopy(source, offset, chars, 0, length);
         // With flags, each output char is twice the input char plus the flag bit minus the
         // previous output char; inputs 50 (flag 1) and 60 (flag 0) give 101 and then 120 - 101 =
         // 19.
         if (flags != null) {
            char[] unpacked = new char[length];
            char previous = '\0';

            for(DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
               if (flags[DecodeState.index] == 1) {
                  unpacked[DecodeState.index] = (char)((chars[DecodeState.index] << 1) + 1 - previous);
               } else {
                  unpacked[DecodeState.index] = (char)((chars[DecodeState.index] << 1) - previous);
               }

               previous = unpacked[DecodeState.index];
            }

            chars = unpacked;
         }

         // Rotates left by rotation places: with length 5 and rotation 2, "abcde" becomes "cdeab",
         // since the first two chars land at split = 3.
         if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(chars, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, chars, split, rotation);
            System.arraycopy(copy, rotation, chars, 0, split);
         }

         // Reversal runs after unpacking and rotation, so reordering these steps would change the
         // result.
         if (reverse) {
            char[] reversed = new char[length];

            for(DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
               reversed[DecodeState.index] = chars[length - DecodeState.index - 1];
            }

            chars = reversed;
         }

         // The shift is subtracted last, from every char of the already reordered array.
         if (shift > 0) {
            for(DecodeState.index = 0; DecodeState.index < length; ++DecodeState.index) {
               chars[DecodeState.index] = (char)(chars[DecodeState.index] - params[2]);
            }
         }

         return new String(chars);
      }
   }

   /**
    * Builds a trial license with no signature, no signed content and no app identifiers; it never
    * expires and takes its API token from SdkEnvironment.
    */
   public License(Product product) {
      this.domains = new String[]{"https://api.editor-vendor.example"};
      this.owner = "DEMO";
      this.signature = null;
      this.appIdentifiers = null;
      this.platform = "android";
      this.apiToken = SdkEnvironment.getApiToken();
      this.signedContent = null;
      this.enterpriseLicense = false;
      this.expiresSoon = false;
      this.expired = false;
      this.trial = true;
      this.version = "2.4";
      this.minimumSdkVersion = null;
      ToolType[] demoTools;
      // Product.PESDK gets the thirteen-tool set; any other product gets the set that also
      // contains TRIM.
      if (product == Product.PESDK) {
         demoTools = PESDK_DEMO_TOOLS;
      } else {
         demoTools = DEMO_TOOLS_WITH_TRIM;
         int flow = flowState + 77;
         flowCounter = flow % 128;
      }
      this.features = demoTools;
      this.products = new Product[]{product};
      int flow = flowCounter + 91;
      flowState = flow % 128;
   }

   /**
    * Reads the license text from a string resource through the application context and marks it as
    * coming from a resource.
    */
   public License(@NonNull int resourceId) {
      this(getResourceString(resourceId), true);
   }

   public License(@NonNull String licenseText) {
      this(licenseText, false);
   }

   /**
    * Any exception, including LicenseException, escapes through sneakyThrow unchanged, so callers
    * see the original exception type without it being declared.
    */
   private License(@NonNull String licenseText, boolean fromResource) {
      try {
         String content = licenseText.trim();
         // Text that does not start with "{" is treated as Base64, decoded with flag 0 (default)
         // and trimmed again.
         if (!content.startsWith("{")) {
            content = (new String(Base64.decode(content, 0))).trim();
         } else if (content.indexOf("\n") >= 0) {
            int flow = flowCounter + 39;
            flowState = flow % 128;
            // Spaces are removed as well, including any inside JSON string values, so the parsed
            // fields and the signed content both come from this compacted text.
            content = content.replace("\n", "").replace("\r", "").replace(" ", "");
         }

         try {
            // Computed from the normalized text before parsing, so a license without a signature
            // entry yields an empty signedContent and then fails on getString("signature").
            this.signedContent = this.stripSignature(content);
            JSONObject json = new JSONObject(content);
            this.signature = this.removeLineBreaks(json.getString("signature"));
            JSONArray domainArray = json.getJSONArray("domains");
            this.domains = new String[domainArray.length()];

            for(int index = 0; index < this.domains.length; ++index) {
               int flow = flowState + 37;
               flowCounter = flow % 128;
               this.domains[index] = domainArray.getString(index);
            }

            this.owner = json.getString("owner");
            // A missing version becomes "2.0", which is below 2.4.0, so such licenses receive the
            // legacy tools added further down.
            this.version = json.has("version") ? json.getString("version") : "2.0";
            this.platform = json.getString("platform");
            this.apiToken = json.getString("api_token");
            this.enterpriseLicense = json.getBoolean("enterprise_license");
            // Stays null when the key is absent.
            this.minimumSdkVersion = json.has("minimum_sdk_version") ? json.getString("minimum_sdk_version") : null;
            JSONArray identifierArray = json.getJSONArray("app_identifiers");
            this.appIdentifiers = new String[identifierArray.length()];

            for(int index = 0; index < identifierArray.length(); ++index) {
               this.appIdentifiers[index] = identifierArray.getString(index);
               int flow = flowCounter + 69;
               flowState = flow % 128;
            }

            // Timestamps are in seconds; a missing or JSON-null expires_at becomes Long.MAX_VALUE,
            // which never falls below now, and subtracting 172800 from it cannot overflow.
            long expiresAt = json.has("expires_at") && !json.isNull("expires_at") ? json.getLong("expires_at") : Long.MAX_VALUE;
            long now = (new Date()).getTime() / 1000L;
            if (expiresAt < now) {
               this.expired = true;
               this.expiresSoon = false;
               this.trial = true;
            } else if (expiresAt - 172800L < now) {
               // Warn when less than two days (in seconds) are left.
               this.expired = false;
               // For example, with now = 1000000 and expiresAt = 1100000, 100000 seconds remain,
               // which is under 172800, so this branch is taken.
               this.expiresSoon = true;
               this.trial = false;
               (new Handler(Looper.getMainLooper())).post(new Runnable() {
                  @Override
                  public void run() {
                     // Runs later on the main thread through the posted Runnable; the expiry is
                     // turned back into milliseconds for the Date shown in the toast.
                     Toast.makeText(AppContextHolder.getContext(), "Your PESDK license expire soon at: " + (new Date(expiresAt * 1000L)).toString(), 1).show();
                  }
               });
            } else {
               this.expired = false;
               this.expiresSoon = false;
               this.trial = false;
            }

            // Licenses older than version 2.4.0 get a fixed set of extra tools.
            ToolType[] legacyTools;
            try {
               // Licenses at version 2.4.0 or later get no extra tools; a version that SemVersion
               // cannot parse lands in the ParseException catch, which also gives none.
               if (SemVersion.parse(this.version).compareWith(new SemVersion(2, 4, 0)) >= 0) {
                  legacyTools = new ToolType[0];
               } else {
                  int flow = flowCounter + 119;
                  flowState = flow % 128;
                  boolean enterprise = this.enterpriseLicense;
                  if (flow % 2 != 0) {
                     int length = ((Object[]) null).length;
                  }

                  if (enterprise) {
                     flow = flowState + 3;
                     flowCounter = flow % 128;
                     // Enterprise licenses add NO_EXPORT_TRACKING ahead of the two tools that
                     // every pre-2.4.0 license receives.
                     legacyTools = new ToolType[]{ToolType.NO_EXPORT_TRACKING, ToolType.ALLOW_CUSTOM_ASSET, ToolType.WHITE_LABEL};
                  } else {
                     legacyTools = new ToolType[]{ToolType.ALLOW_CUSTOM_ASSET, ToolType.WHITE_LABEL};
                  }
               }
            } catch (ParseException e) {
               legacyTools = new ToolType[0];
            }

            if (json.has("features")) {
               int flow = flowCounter + 99;
               flowState = flow % 128;
               JSONArray featureArray = json.getJSONArray("features");
               int count = featureArray.length();
               // JSON features fill the front and legacy tools the tail; a version-2.0
               // non-enterprise license listing 3 features gets an array of 5, with
               // ALLOW_CUSTOM_ASSET and WHITE_LABEL at indexes 3 and 4.
               this.features = new ToolType[legacyTools.length + count];

               for(int index = 0; index < count; ++index) {
                  int step = flowCounter + 83;
                  flowState = step % 128;
                  this.features[index] = ToolType.fromId(featureArray.getString(index));
               }

               System.arraycopy(legacyTools, 0, this.features, count, legacyTools.length);
            } else {
               // Without a features key the list is empty even for old versions, and hasFeature
               // then throws AuthorizationException.
               this.features = new ToolType[0];
            }

            try {
               if (json.has("products")) {
                  JSONArray productArray = json.getJSONArray("products");
                  this.products = new Product[productArray.length()];

                  for(int index = 0; index < productArray.length(); ++index) {
                     this.products[index] = Product.fromString(productArray.getString(index));
                  }
               } else {
                  // A missing products key, or any failure while reading it, including an unknown
                  // name rejected by Product.fromString, leaves the single product PESDK.
                  this.products = new Product[]{Product.PESDK};
               }
            } catch (Exception e) {
               this.products = new Product[]{Product.PESDK};
            }
         } catch (JSONException e) {
            // Only JSON structure and type errors become LicenseException; a failure inside the
            // products block is absorbed by its own catch.
            throw new LicenseException("The license file could not be parsed.", e);
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   static void initEncodedChars() {
      encodedChars = new char[]{};
   }

   /**
    * Resolves the resource id to its string through the context held by AppContextHolder.
    */
   static String getResourceString(int resourceId) {
      int flow = flowState + 5;
      flowCounter = flow % 128;
      String text;
      if (flow % 2 == 0) {
         text = AppContextHolder.getContext().getString(resourceId);
         int crash = 43 / 0;
      } else {
         text = AppContextHolder.getContext().getString(resourceId);
      }

      return text;
   }

   /**
    * Opens the named asset, sizes the buffer from available() and reads it in a single read before
    * closing the stream.
    */
   public static String readAsset(String fileName) throws IOException {
      InputStream stream = SdkEnvironment.getContext().getAssets().open(fileName);
      byte[] bytes = new byte[stream.available()];
      stream.read(bytes);
      stream.close();
      String text = new String(bytes, decode(true, new byte[0], new int[0]).intern());
      int flow = flowCounter + 53;
      flowState = flow % 128;
      return text;
   }

   // Drops everything from the signature entry up to the closing brace.
   private String stripSignature(@NonNull String text) {
      int flow = flowState + 83;
      flowCounter = flow % 128;
      int index;
      if (flow % 2 == 0) {
         index = text.indexOf("\"signature\"");
         int length = ((Object[]) null).length;
         if (index < 0) {
            // When the text has no quoted signature key, the signed content is empty.
            return "";
         }
      } else {
         index = text.indexOf("\"signature\"");
         if (index < 0) {
            return "";
         }
      }

      int length = text.length();
      StringBuilder builder = new StringBuilder(text);
      // Deletes from the character before the key up to, but not including, the last character; in
      // {"a":1,"signature":"x"} the key starts at 7, so indexes 6 to 21 go and {"a":1} remains,
      // which requires signature to be the final entry.
      builder.delete(index - 1, length - 1);
      String result = builder.toString();
      flow = flowState + 21;
      flowCounter = flow % 128;
      return result;
   }

   /**
    * Used on the signature value so that a Base64 signature wrapped over several lines is kept as
    * one unbroken string.
    */
   private String removeLineBreaks(@NonNull String text) {
      int flow = flowCounter + 1;
      flowState = flow % 128;
      boolean odd = flow % 2 != 0;
      String result = text.replace("\n", "").replace("\r", "");
      if (odd) {
         int length = ((Object[]) null).length;
      }

      flow = flowCounter + 109;
      flowState = flow % 128;
      if (flow % 2 != 0) {
         int length = ((Object[]) null).length;
      }

      return result;
   }

   /**
    * Returns "android" for a demo license, otherwise the platform field from the JSON.
    */
   public final String getPlatform() {
      int flow = flowCounter + 115;
      flowState = flow % 128;
      String platform = this.platform;
      flow = flowState + 71;
      flowCounter = flow % 128;
      return platform;
   }

   /**
    * Compares by identity against the products recorded at construction, which for a demo license
    * is the one product passed in.
    */
   @Nullable
   public final boolean hasProduct(Product product) {
      int flow = flowState + 61;
      flowCounter = flow % 128;
      Product[] products;
      int length;
      int index;
      if (flow % 2 == 0) {
         products = this.products;
         length = products.length;
         index = 1;
      } else {
         products = this.products;
         length = products.length;
         index = 0;
      }

      for(; index < length; ++index) {
         if (product == products[index]) {
            int step = flowState + 49;
            flowCounter = step % 128;
            if (step % 2 == 0) {
               ((License) null).baseHashCode();
            }

            return true;
         }
      }

      return false;
   }

   /**
    * A demo license returns the token taken from SdkEnvironment at construction; a parsed license
    * returns api_token.
    */
   public final String getApiToken() {
      int flow = flowState + 59;
      flowCounter = flow % 128;
      String token;
      if (flow % 2 != 0) {
         token = this.apiToken;
      } else {
         token = this.apiToken;
         int crash = 63 / 0;
      }

      return token;
   }

   /**
    * Looks the tool up by identity in features, which for parsed licenses holds the JSON features
    * followed by any legacy tools.
    */
   @Nullable
   public final boolean hasFeature(ToolType token) {
      int flow = flowState + 47;
      flowCounter = flow % 128;
      boolean expired;
      if (flow % 2 == 0) {
         expired = this.expired;
         int length = ((Object[]) null).length;
      } else {
         expired = this.expired;
      }

      // An expired license logs the error ten times per call, but the lookup still continues and
      // can return true.
      if (expired) {
         int count = 0;

         while(count < 10) {
            Log.e("EditorSdk", "Your trial license has expired. Please contact our sales staff at sales@editor-vendor.example.");
            ++count;
            int step = flowCounter + 41;
            flowState = step % 128;
         }
      }

      // An empty feature list throws instead of answering false.
      if (this.features.length == 0) {
         throw new AuthorizationException("Please update your Licence version");
      }

      flow = flowState + 41;
      flowCounter = flow % 128;
      int index = 0;

      while(true) {
         ToolType[] features = this.features;
         // Returns false only after every entry has been compared without a match.
         if (index >= features.length) {
            return false;
         }

         int step = flowState + 7;
         flowCounter = step % 128;
         if (step % 2 == 0) {
            ToolType candidate = features[index];
            ((License) null).baseHashCode();
            if (candidate == token) {
               return true;
            }
         } else if (features[index] == token) {
            return true;
         }

         ++index;
      }
   }

   /**
    * Null for a demo license; otherwise the compacted text with the signature entry removed.
    */
   public final String getSignedContent() {
      int flow = flowCounter + 15;
      flowState = flow % 128;
      String content;
      if (flow % 2 == 0) {
         content = this.signedContent;
      } else {
         content = this.signedContent;
         ((License) null).baseHashCode();
      }

      return content;
   }

   // Identifiers also match with a ".test" suffix appended.
   public final boolean isAppIdentifierAllowed(String test) {
      // Trial licenses, which include demo and expired licenses, accept any identifier, so the
      // null appIdentifiers of a demo license is never read.
      if (this.trial) {
         return true;
      }

      int index = 0;

      while(true) {
         String[] identifiers = this.appIdentifiers;
         if (index >= identifiers.length) {
            return false;
         }

         int flow = flowCounter + 21;
         flowState = flow % 128;
         if (identifiers[index].equalsIgnoreCase(test)) {
            return true;
         }

         // The comparison ignores case, so the entry com.example.app matches both COM.EXAMPLE.APP
         // and com.example.app.test.
         if ((new StringBuilder()).append(this.appIdentifiers[index]).append(".test").toString().equalsIgnoreCase(test)) {
            return true;
         }

         ++index;
         flow = flowState + 55;
         flowCounter = flow % 128;
      }
   }

   // Ends the process once this license object is collected.
   @Override
   protected final void finalize() {
      try {
         int flow = flowState + 107;
         flowCounter = flow % 128;
         super.finalize();
         System.exit(0);
         flow = flowState + 53;
         flowCounter = flow % 128;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Null for a demo license; otherwise the signature with its line breaks removed.
    */
   public final String getSignature() {
      int flow = flowCounter + 117;
      flowState = flow % 128;
      String signature = this.signature;
      flow = flowCounter + 43;
      flowState = flow % 128;
      return signature;
   }

   /**
    * A demo license has a single domain; a parsed license keeps the JSON order.
    */
   public final String[] getDomains() {
      int flow = flowCounter + 5;
      flowState = flow % 128;
      String[] domains;
      if (flow % 2 != 0) {
         domains = this.domains;
         int length = ((Object[]) null).length;
      } else {
         domains = this.domains;
      }

      flow = flowState + 49;
      flowCounter = flow % 128;
      return domains;
   }

   /**
    * True for demo and expired licenses; for a parsed license that has not expired it is false,
    * including one that expires soon.
    */
   public final boolean isTrial() {
      int flow = flowState + 85;
      flowCounter = flow % 128;
      boolean trial;
      if (flow % 2 != 0) {
         trial = this.trial;
      } else {
         trial = this.trial;
         ((License) null).baseHashCode();
      }

      flow = flowCounter + 115;
      flowState = flow % 128;
      if (flow % 2 != 0) {
         ((License) null).baseHashCode();
      }

      return trial;
   }

   /**
    * Erasure turns the cast to T into a no-op, so any Throwable is rethrown unchecked; the
    * RuntimeException return type only lets callers write throw sneakyThrow(...).
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   private int baseHashCode() {
      return super.hashCode();
   }

   /**
    * Holds a three-part version number; License compares a parsed version against 2.4.0 to decide
    * on legacy tools.
    */
   public static class SemVersion implements Comparable {
      /**
       * The constructor sets each part by name, so the declaration order here does not matter.
       */
      int minor;
      int major;
      int patch;
      private static int versionFlowCounter = 1;
      private static int versionFlowState;
      /**
       * Compiled once in the static initializer; parse reads major, minor and patch from its
       * groups 1, 2 and 3.
       */
      private static Pattern versionPattern;
      private static char k3;
      private static char k0;
      private static char k2;
      private static char k1;

      static {
         try {
            initKey();
            versionPattern = Pattern.compile("");
         } catch (Exception e) {
            throw e;
         }

         int flow = versionFlowCounter + 53;
         versionFlowState = flow % 128;
         if (flow % 2 != 0) {
            int length = ((Object[]) null).length;
         }
      }

      // TEA-style block decryption of packed chars with the key parts k0..k3.
      private static String decrypt(char[] input, int numChars) {
         // Works on the input in pairs of chars through a shared static index under a lock, so the
         // input length must be even or reading input[index + 1] goes out of range.
         synchronized(DecryptState.lock) {
            char[] output = new char[input.length];
            DecryptState.index = 0;
            char[] block = new char[2];

            while(DecryptState.index < input.length) {
               block[0] = input[DecryptState.index];
               block[1] = input[DecryptState.index + 1];
               // Each pair goes through 16 rounds that mix in the key chars, with sum starting at
               // 58224 and dropping by 40503 after every round.
               int sum = 58224;

               for(int round = 0; round < 16; ++round) {
                  block[1] -= block[0] + sum ^ (block[0] << 4) + k0 ^ (block[0] >>> 5) + k1;
                  block[0] -= block[1] + sum ^ (block[1] << 4) + k2 ^ (block[1] >>> 5) + k3;
                  sum -= 40503;
               }

               output[DecryptState.index] = block[0];
               output[DecryptState.index + 1] = block[1];
               DecryptState.index += 2;
            }

            // Only the first numChars decrypted chars are returned, which drops trailing chars
            // that only padded the last pair.
            return new String(output, 0, numChars);
         }
      }

      /**
       * Package-private; License uses it to build the fixed 2.4.0 reference.
       */
      SemVersion(int major, int minor, int patch) {
         this.major = major;
         this.minor = minor;
         this.patch = patch;
      }

      /**
       * Throws ParseException when the pattern finds no match or when reading or converting a
       * group fails.
       */
      public static SemVersion parse(String version) throws ParseException {
         Matcher matcher = versionPattern.matcher(version);
         notFound: {
            Exception failure;
            failed: {
               MatchResult result;
               int groupCount;
               try {
                  if (!matcher.find()) {
                     break notFound;
                  }

                  result = matcher.toMatchResult();
                  groupCount = result.groupCount();
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }

               String majorText;
               if (groupCount >= 1) {
                  int flow = versionFlowCounter + 75;
                  versionFlowState = flow % 128;
                  try {
                     majorText = result.group(1);
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
               } else {
                  majorText = decrypt(new char[0], KeyEvent.getDeadChar(0, 0) + 1).intern();
               }

               SemVersion parsed;
               try {
                  String minorText;
                  // A pattern with fewer groups leaves minor or patch at "0".
                  if (result.groupCount() < 2) {
                     minorText = "0";
                  } else {
                     int flow = versionFlowCounter + 3;
                     versionFlowState = flow % 128;
                     minorText = result.group(2);
                  }

                  String patchText;
                  if (result.groupCount() < 3) {
                     patchText = "0";
                  } else {
                     int flow = versionFlowState + 97;
                     versionFlowCounter = flow % 128;
                     patchText = flow % 2 == 0 ? result.group(4) : result.group(3);
                  }

                  // The "0" prefix lets an empty group parse as zero: "" becomes "0", and "4"
                  // becomes "04", which is 4.
                  parsed = new SemVersion(Integer.parseInt("0" + majorText), Integer.parseInt("0" + minorText), Integer.parseInt("0" + patchText));
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }

               int flow = versionFlowState + 59;
               versionFlowCounter = flow % 128;
               if (flow % 2 == 0) {
                  int crash = 34 / 0;
               }

               return parsed;
            }

            // The caught failure is printed and control falls through to the same ParseException
            // as a missed match.
            failure.printStackTrace();
         }

         // In the License constructor this exception is caught and results in no legacy tools.
         throw new ParseException("Version string \"" + version + "\" is not in SemVersion Format", 0);
      }

      /**
       * Sets the four key chars that decrypt mixes in; it runs in the static initializer before
       * the pattern is compiled.
       */
      static void initKey() {
         k0 = '\u0e8f';
         k2 = '\ucff9';
         k1 = '\u8307';
         k3 = '\u95c1';
      }

      @Override
      public int compareTo(Object other) {
         int flow = versionFlowState + 99;
         versionFlowCounter = flow % 128;
         int result = this.compareWith((SemVersion)other);
         flow = versionFlowCounter + 39;
         versionFlowState = flow % 128;
         return result;
      }

      /**
       * Compares major, then minor, then patch and stops at the first difference; 2.3.9 against
       * 2.4.0 returns -1 at the minor step without looking at patch.
       */
      public int compareWith(SemVersion o) {
         if (this.major < o.major) {
            int flow = versionFlowCounter + 125;
            versionFlowState = flow % 128;
            return -1;
         } else if (this.major > o.major) {
            int flow = versionFlowCounter + 105;
            versionFlowState = flow % 128;
            return 1;
         } else if (this.minor < o.minor) {
            int flow = versionFlowState + 27;
            versionFlowCounter = flow % 128;
            if (flow % 2 == 0) {
               ((SemVersion) null).baseHashCode();
            }

            return -1;
         } else if (this.minor > o.minor) {
            return 1;
         } else if (this.patch < o.patch) {
            int flow = versionFlowState + 43;
            versionFlowCounter = flow % 128;
            if (flow % 2 == 0) {
               int crash = 50 / 0;
            }

            return -1;
         } else {
            // Equal patches give 0, meaning all three parts match.
            return this.patch > o.patch ? 1 : 0;
         }
      }

      private int baseHashCode() {
         return super.hashCode();
      }
   }
}
