/*
 * Lets a caller register one callback that receives FocalPoint values.
 */
package o;

public interface FocalPointSource {
    void setFocalPointListener(UnaryFunction<? super FocalPoint, NoValue> listener);
}
