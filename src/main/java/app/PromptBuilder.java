/*
 * Fluent builder producing a runtime instance of the setDropDownVerticalOffset annotation from an
 * int value and a strategy. create starts a builder, withValue sets the value, and build copies
 * both into a PromptImpl.
 */
package app;

import java.lang.annotation.Annotation;

import o.setDropDownVerticalOffset;

public final class PromptBuilder
{
  private int value;
  /**
   * Stays DEFAULT because no builder method changes it.
   */
  private setDropDownVerticalOffset.extraCallbackWithResult strategy = setDropDownVerticalOffset.extraCallbackWithResult.DEFAULT;
  
  public static PromptBuilder create()
  {
    return new PromptBuilder();
  }
  
  public setDropDownVerticalOffset build()
  {
    // Each call returns a new instance, so later withValue calls do not alter objects already
    // built.
    return new PromptImpl(value, strategy);
  }
  
  public PromptBuilder withValue(int value)
  {
    this.value = value;
    return this;
  }
  
  // Runtime instance of the annotation carrying the configured tag and encoding.
  static final class PromptImpl
    implements setDropDownVerticalOffset
  {
    private final int value;
    private final setDropDownVerticalOffset.extraCallbackWithResult strategy;
    
    PromptImpl(int value, setDropDownVerticalOffset.extraCallbackWithResult strategy)
    {
      this.value = value;
      this.strategy = strategy;
    }
    
    @Override
    public Class<? extends Annotation> annotationType()
    {
      return setDropDownVerticalOffset.class;
    }
    
    @Override
    public boolean equals(Object other)
    {
      boolean result = true;
      if (this == other) {
        return true;
      }
      // Accepts any implementation of the annotation and compares through its accessor methods
      // rather than its fields.
      if (!(other instanceof setDropDownVerticalOffset)) {
        return false;
      }
      setDropDownVerticalOffset annotation = (setDropDownVerticalOffset)other;
      if ((value != annotation.ICustomTabsCallback()) || (!strategy.equals(annotation.onMessageChannelReady()))) {
        result = false;
      }
      return result;
    }
    
    @Override
    public int hashCode()
    {
      // Each member is XORed with its own fixed constant, so equal value and strategy always give
      // equal hashes; for value 1 the first term is 0xDE0D67.
      return (value ^ 0xDE0D66) + (strategy.hashCode() ^ 0x79AD669E);
    }
    
    @Override
    public String toString()
    {
      // Renders the instance in annotation-literal form, with value shown as the tag and strategy
      // as the int encoding.
      return "@com.google.firebase.encoders.proto.Protobuf(tag=" + value + ", intEncoding=" + strategy + ")";
    }
    
    @Override
    public int ICustomTabsCallback()
    {
      return value;
    }
    
    @Override
    public setDropDownVerticalOffset.extraCallbackWithResult onMessageChannelReady()
    {
      return strategy;
    }
  }
}
