/*
 * Builds results from a sequence of elements: createContainer opens an ArrayList, addElement
 * appends each element to it, and finish turns the filled list into the result. The base finish
 * returns the list itself, cast to T. Each static instance overrides finish to call its own
 * convert, which copies the list into a primitive or boxed array whose length equals the list's
 * size. Every static instance is constructed with a null reader.
 */
package o;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

// Collects elements into a list and turns it into the target array type.
// The boxed variants skip null elements.
public class ListConverter<T> extends CollectionReader<T> {
   /**
    * Each element is cast to Number and narrowed with intValue, so a Long 4294967297 becomes 1. A
    * null element throws NullPointerException and a non-Number element throws ClassCastException.
    */
   public static CollectionReader<int[]> intArray = new ListConverter<int[]>(null) {
      @Override
      public int[] finish(Object value) {
         // Unlike the base finish, this returns a converted array rather than the list.
         return convert(value);
      }

      public int[] convert(Object value) {
         List list = (List)value;
         // The array has one slot per list element and each element fills the next slot, so no
         // slot keeps its default 0.
         int[] array = new int[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            array[index] = ((Number)iterator.next()).intValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Integer[]> integerArray = new ListConverter<Integer[]>(null) {
      @Override
      public Integer[] finish(Object value) {
         return convert(value);
      }

      public Integer[] convert(Object value) {
         List list = (List)value;
         Integer[] array = new Integer[list.size()];
         int index = 0;
         // Nulls are skipped but the array keeps the list's full size, so [1, null, 3] gives {1,
         // 3, null}: the skipped slots end up as nulls at the end.
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // An Integer is stored as it is, and any other Number is narrowed, so a Long 5 becomes
            // 5 and a Double 2.9 becomes 2.
            if (element instanceof Integer) {
               array[index] = (Integer)element;
            } else {
               array[index] = ((Number)element).intValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<short[]> shortArray = new ListConverter<short[]>(null) {
      @Override
      public short[] finish(Object value) {
         return convert(value);
      }

      public short[] convert(Object value) {
         List list = (List)value;
         short[] array = new short[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // shortValue keeps the low 16 bits, so an Integer 70000 becomes 4464.
            array[index] = ((Number)iterator.next()).shortValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Short[]> shortObjectArray = new ListConverter<Short[]>(null) {
      @Override
      public Short[] finish(Object value) {
         return convert(value);
      }

      public Short[] convert(Object value) {
         List list = (List)value;
         Short[] array = new Short[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // A Short is kept as it is; other Numbers are narrowed, and an Integer 70000 again
            // becomes 4464.
            if (element instanceof Short) {
               array[index] = (Short)element;
            } else {
               array[index] = ((Number)element).shortValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<byte[]> byteArray = new ListConverter<byte[]>(null) {
      @Override
      public byte[] finish(Object value) {
         return convert(value);
      }

      public byte[] convert(Object value) {
         List list = (List)value;
         byte[] array = new byte[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // byteValue keeps the low 8 bits, so an Integer 200 becomes -56.
            array[index] = ((Number)iterator.next()).byteValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Byte[]> byteObjectArray = new ListConverter<Byte[]>(null) {
      @Override
      public Byte[] finish(Object value) {
         return convert(value);
      }

      public Byte[] convert(Object value) {
         List list = (List)value;
         Byte[] array = new Byte[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // A Byte is kept; other Numbers are narrowed, and 200 becomes -56 here too.
            if (element instanceof Byte) {
               array[index] = (Byte)element;
            } else {
               array[index] = ((Number)element).byteValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<char[]> charArray = new ListConverter<char[]>(null) {
      @Override
      public char[] finish(Object value) {
         return convert(value);
      }

      public char[] convert(Object value) {
         List list = (List)value;
         char[] array = new char[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // The char is the first character of the element's string form, so "xyz" gives 'x' and
            // an Integer 42 gives '4'. A null element throws NullPointerException.
            array[index] = iterator.next().toString().charAt(0);
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Character[]> characterArray = new ListConverter<Character[]>(null) {
      @Override
      public Character[] finish(Object value) {
         return convert(value);
      }

      public Character[] convert(Object value) {
         List list = (List)value;
         Character[] array = new Character[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // There is no instanceof shortcut: a Character also goes through toString, which
            // yields that same character.
            array[index] = element.toString().charAt(0);
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<long[]> longArray = new ListConverter<long[]>(null) {
      @Override
      public long[] finish(Object value) {
         return convert(value);
      }

      public long[] convert(Object value) {
         List list = (List)value;
         long[] array = new long[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // longValue truncates fractions, so a Double 3.7 becomes 3.
            array[index] = ((Number)iterator.next()).longValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Long[]> longObjectArray = new ListConverter<Long[]>(null) {
      @Override
      public Long[] finish(Object value) {
         return convert(value);
      }

      public Long[] convert(Object value) {
         List list = (List)value;
         Long[] array = new Long[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // A Long is kept; other Numbers go through longValue, so 3.7 becomes 3.
            if (element instanceof Long) {
               array[index] = (Long)element;
            } else {
               array[index] = ((Number)element).longValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<float[]> floatArray = new ListConverter<float[]>(null) {
      @Override
      public float[] finish(Object value) {
         return convert(value);
      }

      public float[] convert(Object value) {
         List list = (List)value;
         float[] array = new float[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // floatValue can lose precision, so a Long 16777217 becomes 16777216.0f.
            array[index] = ((Number)iterator.next()).floatValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Float[]> floatObjectArray = new ListConverter<Float[]>(null) {
      @Override
      public Float[] finish(Object value) {
         return convert(value);
      }

      public Float[] convert(Object value) {
         List list = (List)value;
         Float[] array = new Float[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            // A Float is kept; other Numbers are rounded to float in the same way.
            if (element instanceof Float) {
               array[index] = (Float)element;
            } else {
               array[index] = ((Number)element).floatValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<double[]> doubleArray = new ListConverter<double[]>(null) {
      @Override
      public double[] finish(Object value) {
         return convert(value);
      }

      public double[] convert(Object value) {
         List list = (List)value;
         double[] array = new double[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // doubleValue is exact for int values but can round longs above 2^53.
            array[index] = ((Number)iterator.next()).doubleValue();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Double[]> doubleObjectArray = new ListConverter<Double[]>(null) {
      @Override
      public Double[] finish(Object value) {
         return convert(value);
      }

      public Double[] convert(Object value) {
         List list = (List)value;
         Double[] array = new Double[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            if (element instanceof Double) {
               array[index] = (Double)element;
            } else {
               array[index] = ((Number)element).doubleValue();
            }
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<boolean[]> booleanArray = new ListConverter<boolean[]>(null) {
      @Override
      public boolean[] finish(Object value) {
         return convert(value);
      }

      public boolean[] convert(Object value) {
         List list = (List)value;
         boolean[] array = new boolean[list.size()];
         Iterator iterator = list.iterator();
         int index = 0;
         while (iterator.hasNext()) {
            // This is a plain cast and unbox: a Number element throws ClassCastException and a
            // null throws NullPointerException. The boxed variant converts Numbers instead.
            array[index] = (Boolean)iterator.next();
            index++;
         }
         return array;
      }
   };
   public static CollectionReader<Boolean[]> booleanObjectArray = new ListConverter<Boolean[]>(null) {
      @Override
      public Boolean[] finish(Object value) {
         return convert(value);
      }

      public Boolean[] convert(Object value) {
         List list = (List)value;
         Boolean[] array = new Boolean[list.size()];
         int index = 0;
         for (Object element : list) {
            if (element == null) {
               continue;
            }
            if (element instanceof Boolean) {
               array[index] = ((Boolean)element).booleanValue();
            } else {
               // An element that is neither Boolean nor Number throws a RuntimeException whose
               // message contains the element's string form.
               if (!(element instanceof Number)) {
                  String text = String.valueOf(element);
                  throw new RuntimeException("can not convert " + text + " toBoolean");
               }
               // The Number is truncated to int before it is tested: 2 gives true, 0 gives false,
               // and a Double 0.5 also gives false because intValue is 0.
               array[index] = ((Number)element).intValue() != 0;
            }
            index++;
         }
         return array;
      }
   };

   public ListConverter(ElementReader reader) {
      super(reader);
   }

   @Override
   public Object createContainer() {
      return new ArrayList<>();
   }

   @Override
   public void addElement(Object container, Object element) {
      // The container must be the List made by createContainer, or the cast fails.
      List list = (List)container;
      list.add(element);
   }

   @Override
   public T finish(Object container) {
      // The cast is unchecked because of erasure, so a wrong T shows up only where the caller uses
      // the result.
      return (T)container;
   }
}
