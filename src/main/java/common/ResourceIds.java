/*
 * Groups fixed int resource identifiers and int array attribute tables into nested classes, one
 * per leading name prefix. Each group's name matches the start of its constant names, so range7f0a
 * holds every res7f0a constant. The int constants are constant expressions, so Java copies their
 * values into each class that uses them, and changing one needs those classes rebuilt. The arrays
 * and the Styleable alias are set when their class is first initialized.
 */
package common;

// Resource identifiers and styleable attribute tables
public final class ResourceIds {

   public static final class range7f12 {

      public static final int res7f1206b8 = 2131887800;
      public static final int res7f1206b9 = 2131887801;
      public static final int res7f1206b7 = 2131887799;


   }

   /**
    * Arrays whose names end in CountN hold exactly N entries; attrs0101019dCount12, for example,
    * lists twelve values. Entries in every array are in ascending order; keep them sorted when
    * editing, since Android's obtainStyledAttributes expects a sorted attribute array.
    */
   public static final class styleable {

      public static final int index1a = 1;
      public static final int index2b = 2;
      /**
       * Shares values with attrs01010003Count3, but positions differ: 16842961 sits at index 1
       * here and at index 2 there, so an index is only meaningful with its own array.
       */
      public static final int[] attrs01010003Count2 = new int[]{16842755, 16842961};
      public static final int index0a = 0;
      public static final int[] attrs7f0406a0Count5 = new int[]{2130970272, 2130970274, 2130970277, 2130970278, 2130970279};
      public static final int[] attrs7f0406a3Count1 = new int[]{2130970275};
      /**
       * Position constants such as index1a and index1b can share a value; index4 is valid only for
       * arrays with at least five entries.
       */
      public static final int index4 = 4;
      public static final int index1b = 1;
      public static final int[] attrs0101019dCount12 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051};
      public static final int index3a = 3;
      public static final int[] attrs01010532Count10 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969310, 2130969319,
            2130969320, 2130969321, 2130970209};
      public static final int index2a = 2;
      public static final int index3b = 3;
      public static final int index0c = 0;
      public static final int[] attrs010101a5Count2 = new int[]{16843173, 16844052};
      public static final int index0b = 0;
      public static final int[] attrs7f040507Count2 = new int[]{2130969863, 2130969942};
      public static final int[] attrs010101a5Count5 = new int[]{16843173, 16843551, 16844359, 2130968835, 2130969492};
      public static final int[] attrs7f0402e0Count7 = new int[]{2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317,
            2130969318};
      public static final int[] attrs01010003Count3 = new int[]{16842755, 16842960, 16842961};
      public static final int[] attrs7f04069eCount4 = new int[]{2130970270, 2130970271, 2130970273, 2130970276};


   }

   public static final class range7f11 {

      public static final int res7f110016 = 2131820566;


   }

   public static final class range7f0d {

      public static final int res7f0d02dd = 2131559133;
      public static final int res7f0d02dc = 2131559132;


   }

   public static final class range7f0a {

      public static final int res7f0a09de = 2131364318;
      public static final int res7f0a09dd = 2131364317;
      public static final int res7f0a09e1 = 2131364321;
      public static final int res7f0a09e0 = 2131364320;
      public static final int res7f0a09dc = 2131364316;
      public static final int res7f0a09d8 = 2131364312;
      public static final int res7f0a09da = 2131364314;
      public static final int res7f0a09db = 2131364315;
      public static final int res7f0a09d7 = 2131364311;
      public static final int res7f0a09d9 = 2131364313;
      public static final int res7f0a09d6 = 2131364310;
      public static final int res7f0a09df = 2131364319;
   }

   public static final class range7f06 {

      public static final int res7f060338 = 2131100472;
      public static final int res7f06033b = 2131100475;
      public static final int res7f060337 = 2131100471;
      public static final int res7f06033c = 2131100476;
   }

   public static final class Styleable {
      /**
       * Refers to the same array object as the R table, not a copy, so writing into it changes
       * both.
       */
      public static final int[] SEARCH_VIEW = pl.ixvenia.prd.R.styleable.AppSearchView;
   }
}
