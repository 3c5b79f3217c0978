/*
 * Builder interface whose setters return the builder; build yields setPass.
 */
package o;

public interface PassBuilder extends setFinalFrame {
   PassBuilder withFlag(boolean flag);

   setPass build();

   PassBuilder withDimension(setDimension dimension);

   PassBuilder withValue(float value);
}
