/*
 * Configures a chooser from AudioSettings.instance() at INFO level with verbose output, and reads
 * neither p1 nor p2.
 */
package o

internal object ChooserListenerFactory : ((fireTrigger, setupMotionViews) -> ChooserListener) {
  override operator fun invoke(p1: fireTrigger, p2: setupMotionViews): ChooserListener {
    val audioSettings = AudioSettings.instance()
    val builder = ChooserBuilder.forAudio(audioSettings)
    builder.setLevel(ChooserLogging.Level.INFO)
    builder.setVerbose(true)
    // build() runs last so that both the level and the verbose setting reach the returned chooser.
    val chooser = builder.build()
    return chooser
  }
}
