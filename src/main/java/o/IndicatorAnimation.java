/*
 * Animation styles that an indicator can use, from NONE to SCALE_DOWN.
 */
package o;

public enum IndicatorAnimation {

  NONE,
  COLOR,
  SCALE,
  WORM,
  SLIDE,
  FILL,
  THIN_WORM,
  DROP,
  SWAP,
  SCALE_DOWN
}
