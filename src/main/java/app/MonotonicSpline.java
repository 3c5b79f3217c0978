/*
 * Extends MonotonicCurveFit without adding any members of its own.
 */
package app;

import o.MonotonicCurveFit;

public interface MonotonicSpline extends MonotonicCurveFit {
}
