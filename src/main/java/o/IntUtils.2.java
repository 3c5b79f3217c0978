package o;

public class IntUtils
{
  public static final Object LOCK = new Object();

  public static int counterA = 0;
  public static int counterB = 0;
  public static int counterC = 0;

  /**
   * Reverses in place, and the middle element of an odd length stays put, e.g. [1,2,3] becomes
   * [3,2,1].
   */
  public static void reverse(int[] array)
  {
    for (int i = 0; i < array.length / 2; i++)
    {
      int temp = array[i];
      array[i] = array[array.length - i - 1];
      array[array.length - i - 1] = temp;
    }
  }

  // Mixes one entry of each of the four tables, indexed by the bytes of the word.
  public static int tableLookup(int word)
  {
    SubstitutionTables tables = SubstitutionTables.INSTANCE;
    // The unsigned shift leaves the top byte in 0..255, so it needs no mask. The sums wrap on int
    // overflow.
    return ((tables.sBoxes[0][(word >>> 24)]
           + tables.sBoxes[1][(word >>> 16) & 0xFF])
           ^ tables.sBoxes[2][(word >>> 8) & 0xFF])
           + tables.sBoxes[3][word & 0xFF];
  }
}
