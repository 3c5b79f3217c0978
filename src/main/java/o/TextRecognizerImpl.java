/*
 * Runs on-device text recognition through a wrapped Detector and records telemetry for each
 * attempt. detect holds the instance lock, calls the detector, and then calls logEvent with a
 * success or error code before it returns or rethrows. logEvent sends a lazily built per-call
 * event, an aggregated event on a background executor, and a timing metric. The static isFirstCall
 * flag is shared by every instance. It marks events until the first successful detection, and
 * reset sets it again. createDetector picks the detector implementation from the installed
 * services version and the options.
 */
package o;

import android.content.Context;
import android.os.SystemClock;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_vision_text_common.zzeb;
import com.google.android.gms.internal.mlkit_vision_text_common.zzec;
import com.google.android.gms.internal.mlkit_vision_text_common.zzee;
import com.google.android.gms.internal.mlkit_vision_text_common.zzka;
import com.google.android.gms.internal.mlkit_vision_text_common.zzkd;
import com.google.android.gms.internal.mlkit_vision_text_common.zzke;
import com.google.android.gms.internal.mlkit_vision_text_common.zzki;
import com.google.android.gms.internal.mlkit_vision_text_common.zzkq;
import com.google.android.gms.internal.mlkit_vision_text_common.zzkr;
import com.google.android.gms.internal.mlkit_vision_text_common.zzks;
import com.google.android.gms.internal.mlkit_vision_text_common.zzkt;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmj;
import com.google.android.gms.internal.mlkit_vision_text_common.zzml;
import com.google.android.gms.internal.mlkit_vision_text_common.zzmm;
import com.google.android.gms.internal.mlkit_vision_text_common.zznt;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoa;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoc;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoe;
import com.google.android.gms.internal.mlkit_vision_text_common.zzog;
import com.google.android.gms.internal.mlkit_vision_text_common.zzoh;
import com.google.mlkit.common.MlKitException;

public class TextRecognizerImpl extends DetectorBase {

  // True until a detection succeeds; set again on reset
  @VisibleForTesting static boolean isFirstCall = true;

  /**
   * Every access to the detector goes through synchronized(this), so detect, close and reset never
   * overlap.
   */
  @GuardedBy("this")
  @NonNull
  private final Detector detector;
  
  private final ModelOptions options;
  private final zzoe mlKitLogger;
  private final zzog metricLogger;

  private static final ImageUtils IMAGE_UTILS = ImageUtils.getInstance();

  @KeepForSdk
  private static final DetectorOptions DEFAULT_OPTIONS = new DetectorOptions();

  TextRecognizerImpl(@NonNull zzoe mlKitLogger, @NonNull Detector detector, @NonNull ModelOptions options) {
    super(DEFAULT_OPTIONS);
    this.mlKitLogger = mlKitLogger;
    this.detector = detector;
    this.metricLogger =
        zzog.zza(ContextHolder.getInstance().getApplicationContext());
    this.options = options;
  }

  @WorkerThread
  private final void logEvent(zzkr errorCode, long startTime, InputImage inputImage) {
    // The duration is measured with the monotonic clock, so changes to the wall clock cannot
    // distort it.
    final long elapsedTime = SystemClock.elapsedRealtime() - startTime;
    // The event is only assembled if the logger decides to run this supplier.
    zzoc task = () -> {
      zzml metricInfo;
      zzmj eventInfo = new zzmj();

      zzki detectionInfo = new zzki();
      detectionInfo.zzc(elapsedTime);
      detectionInfo.zzd(errorCode);
      detectionInfo.zze(isFirstCall);
      detectionInfo.zza(true);
      detectionInfo.zzb(true);
      eventInfo.zzd(detectionInfo.zzf());

      int inputImageFormat = IMAGE_UTILS.getFormat(inputImage);
      int inputImageRotation = IMAGE_UTILS.getRotation(inputImage);

      // Maps the image format code to the logged format
      zzke inputFormat;
      // The codes match the Android ImageFormat constants; -1 is the value used here to mean a
      // Bitmap input.
      switch (inputImageFormat) {
        case -1:
          inputFormat = zzke.BITMAP;
          break;
        case 16:
          inputFormat = zzke.NV16;
          break;
        case 17:
          inputFormat = zzke.NV21;
          break;
        case 842094169:
          inputFormat = zzke.YV12;
          break;
        case 35:
          inputFormat = zzke.YUV_420_888;
          break;
        default:
          inputFormat = zzke.UNKNOWN_FORMAT;
      }

      zzkd inputImageInfo = new zzkd();
      inputImageInfo.zza(inputFormat);
      inputImageInfo.zzb(inputImageRotation);
      eventInfo.zzc(inputImageInfo.zzd());

      zzmm modelInfo = new zzmm();
      modelInfo.zza(ModelTypeConverter.convert(options.getModelType()));
      eventInfo.zze(modelInfo.zzc());
      metricInfo = eventInfo.zzf();

      zzkt eventBuilder = new zzkt();
      eventBuilder.zze(options.isThick() ? zzkq.TYPE_THICK : zzkq.TYPE_THIN);
      eventBuilder.zzh(metricInfo);

      return zzoh.zzf(eventBuilder);
    };

    mlKitLogger.zzf(task, zzks.ON_DEVICE_TEXT_DETECT);
    zzec detectionResult = new zzec();
    detectionResult.zza(errorCode);
    detectionResult.zzb(isFirstCall);
    zzmm detectionOptions = new zzmm();
    detectionOptions.zza(ModelTypeConverter.convert(options.getModelType()));
    detectionResult.zzc(detectionOptions.zzc());

    final zzee result = detectionResult.zzd();

    final LoggingCallback loggingCallback = new LoggingCallback(this);
    // Aggregated logging runs off the calling thread, with this instance passed to the callback.
    ExecutorProvider.getExecutor().execute(new zzoa(this.mlKitLogger, zzks.AGGREGATED_ON_DEVICE_TEXT_DETECTION, result, elapsedTime, loggingCallback, null));

    // The start time is worked back from wall-clock now. For example, if now is 10000 ms and
    // elapsed is 40 ms, the metric spans 9960 to 10000.
    long timeBegin = System.currentTimeMillis();
    metricLogger.zzc(options.getModelName(), errorCode.zza(), timeBegin - elapsedTime, timeBegin);
  }

  @NonNull
  @WorkerThread
  public final DetectionResult detect(@NonNull InputImage inputImage)
      throws MlKitException {
    DetectionResult detectionResult;
    synchronized (this) {
      long startTime = SystemClock.elapsedRealtime();

      try {
        detectionResult = detector.detect(inputImage);
        logEvent(zzkr.NO_ERROR, startTime, inputImage);
        // The flag is cleared only after the success has been logged, so the first successful call
        // is still reported as first.
        isFirstCall = false;
      } catch (MlKitException e) {
        int errorCode = e.getErrorCode();
        // Error code 14 is logged as a missing model; every other MlKitException is logged as
        // unknown. Either way the exception is rethrown unchanged.
        logEvent(errorCode == 14
            ? zzkr.MODEL_NOT_DOWNLOADED
            : zzkr.UNKNOWN_ERROR, startTime, inputImage);
        throw e;
      }
    }
    return detectionResult;
  }

  @Override
  @WorkerThread
  public final void close() throws MlKitException {
    synchronized (this) {
      detector.close();
    }
  }

  @Override
  @NonNull
  @WorkerThread
  public final Object process(@NonNull Input input) throws MlKitException {
    // Callers must pass an InputImage, otherwise the cast throws.
    return detect((InputImage) input);
  }

  @Override
  @WorkerThread
  public final void reset() {
    synchronized (this) {
      // Because the flag is static, a reset on any instance marks the next detection of every
      // instance as a first call.
      isFirstCall = true;
      detector.reset();
    }
  }

  /**
   * Wraps an aggregated result, plus the two extra values, into an event tagged thick or thin to
   * match the options.
   */
  final zznt buildResult(zzee result, int param, zzka param2) {
    zzkt eventBuilder = new zzkt();
    eventBuilder.zze(options.isThick() ? zzkq.TYPE_THICK : zzkq.TYPE_THIN);
    zzeb detectionInfo = new zzeb();
    detectionInfo.zza(param);
    detectionInfo.zzc(result);
    detectionInfo.zzb(param2);
    eventBuilder.zzd(detectionInfo.zze());
    return zzoh.zzf(eventBuilder);
  }

  static Detector createDetector(Context context, ModelOptions options, zzoe mlKitLogger) {
    // Thick options always get ModelDetector. Thin options get it only when the installed services
    // version reaches the threshold, and fall back to LegacyDetector otherwise.
    if (GoogleApiAvailabilityLight.getInstance().getApkVersion(context) >= 204700000 ||
        options.isThick()) {
      return new ModelDetector(context, options, mlKitLogger);
    }
    return new LegacyDetector(context);
  }
}
