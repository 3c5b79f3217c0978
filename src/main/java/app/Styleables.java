/*
 * Holds static tables of attribute resource ids plus index constants, and exposes the generated
 * TwoToneCircle styleable under shorter names.
 */
package app;

public final class Styleables
{
  public static final class Styleable
  {
    public static final int INDEX_ONE = 1;
    public static final int INDEX_ZERO = 0;
    /**
     * The position of each id in an array is what an index refers to, so reordering entries
     * changes what INDEX_ZERO or INDEX_ONE reaches.
     */
    public static final int[] attrsSet1 = { 2130969322, 2130969347 };
    public static final int[] attrsSet2 = { 16843173, 16843551, 16844359, 2130968835, 2130969492 };
    public static final int[] attrsSet3 = { 2130969491, 2130970009 };
    public static final int[] attrsSet4 = { 16842931, 2130969508, 2130969509, 2130969511, 2130969560, 2130969574, 2130969575 };
    public static final int[] attrsSet5 = { 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318 };
    public static final int[] attrsSet6 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319, 2130969320, 2130969321, 2130970209 };
    public static final int[] attrsSet7 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] attrsSet8 = { 16843173, 16844052 };
  }

  public static final class TwoToneCircle
  {
    /**
     * Refers to the generated resource fields, so these values follow the resource definitions.
     */
    public static final int[] ATTRS = pl.ixvenia.prd.R.styleable.TwoToneCircle;
    public static final int FILL_COLOR = pl.ixvenia.prd.R.styleable.TwoToneCircle_fillColor;
    public static final int STROKE_COLOR = pl.ixvenia.prd.R.styleable.TwoToneCircle_strokeColor;
  }
}
