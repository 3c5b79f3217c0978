/*
 * Starts a camera. The public entry point throws if the camera is already started. Otherwise it
 * runs the internal start and, when a config is given, applies it through CameraAttributes; a
 * CameraException from either step goes to onError instead of propagating. The internal start
 * prepares the camera, opens its session and sets the orientation state. It then copies the scale
 * type and preview resolution into the camera's parameters, wires an optional focal-point listener
 * that schedules frame processing on the camera's executor, and finally attaches the preview
 * display and starts the preview.
 */
package o;

import io.fotoapparat.exception.camera.CameraException;

import java.io.IOException;

public final class CameraStarter {
   /**
    * The IllegalStateException is thrown before the try block, so it reaches the caller rather
    * than onError. Only CameraException is caught; any other runtime exception propagates.
    */
   public static final void start(Camera $this$start, CameraConfig config, Function1<? super CameraException, Unit> onError) {
      Intrinsics.ICustomTabsCallback($this$start, "");
      Intrinsics.ICustomTabsCallback(onError, "");
      if ($this$start.isStarted()) {
         throw new IllegalStateException("Camera has already started!");
      } else {
         try {
            start($this$start, config);
            if (config != null) {
               CameraAttributes.apply($this$start, config);
            }
         } catch (CameraException e) {
            onError.invoke(e);
         }

      }
   }

   public static final void start(Camera $this$startInternal, CameraConfig config) {
      Intrinsics.ICustomTabsCallback($this$startInternal, "");
      // Steps run in this sequence: prepare the camera, fetch and open its session, then let
      // CameraPreparer work on the opened session. Orientation and preview settings are read from
      // the session only after that.
      $this$startInternal.prepare();
      CameraSession cameraSession = $this$startInternal.getSession();
      cameraSession.open();
      CameraPreparer.prepare($this$startInternal, cameraSession);
      if (config != null) {
         cameraSession.setOrientationState(config.getOrientationState());
      } else {
         // Without a config, orientation falls back to the Default kind paired with the camera's
         // current screen orientation.
         ScreenOrientation.Kind.Default kind = ScreenOrientation.Kind.Default.INSTANCE;
         ScreenOrientation orientation = $this$startInternal.getScreenOrientation();
         cameraSession.setOrientationState(new OrientationState(kind, orientation));
      }

      PreviewSize previewResolution = cameraSession.getPreviewResolution();
      CameraParameters parameters = $this$startInternal.getParameters();
      parameters.setScaleType($this$startInternal.getScaleType());
      parameters.setPreviewResolution(previewResolution);
      FocalPointSource focalPointSource = $this$startInternal.getFocalPointSource();
      // Each focal-point event wraps processFrame in a PreviewTask and hands it to the camera's
      // executor, so frame processing is not done inside the listener callback itself.
      if (focalPointSource != null) {
         final class FocalPointHandler extends Lambda implements Function1 {
            public final void onFocalPoint(PreviewFrame frame) {
               Intrinsics.ICustomTabsCallback(frame, "");
               final class PreviewTask extends Lambda implements Function0 {
                  public final PreviewResult compute() {
                     return PreviewHelper.processFrame($this$startInternal, frame);
                  }

                  PreviewTask() {
                     super(0);
                  }

                  @Override
                  public Object invoke() {
                     return this.compute();
                  }
               }
               $this$startInternal.getExecutor().execute(new Result.Operation<>(true, new PreviewTask()));
            }

            FocalPointHandler() {
               super(1);
            }

            @Override
            public Object invoke(Object p) {
               this.onFocalPoint((PreviewFrame)p);
               return Unit.INSTANCE;
            }
         }

         focalPointSource.setFocalPointListener(new FocalPointHandler());
      }

      // A failure to attach the preview display or start the preview is only logged as an
      // IOException. start still returns normally and onError is not called.
      try {
         cameraSession.setPreviewDisplay($this$startInternal.getParameters().getPreview());
         cameraSession.startPreview();
      } catch (IOException e) {
         $this$startInternal.getLogger().log("Can't start preview because of the exception: " + e);
      }

   }
}
