/*
 * Implements an immutable hash map whose keys and values sit interleaved in one array, with the
 * key of pair i at 2i and its value at 2i+1, next to a separate index table. The table is
 * open-addressed with linear probing and stores array positions of keys, using byte, short or int
 * slots depending on table size. create fills the table through buildTable, which also rejects
 * null keys, null values and duplicate keys. get probes it through findValue. The entry set, key
 * set and values are views that read the same array through an offset and a stride of 2.
 */
package o;

import com.google.common.collect.UnmodifiableIterator;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

final class FixedHashMap<K, V> extends MapBase<K, V> {
  private static final long serialVersionUID = 0L;
  /**
   * Shared instance returned by create for zero entries; it has no table and an empty array.
   */
  static final MapBase<Object, Object> EMPTY = new FixedHashMap<>(null, new Object[0], 0);
  private final transient Object table; // null or a byte[], short[] or int[]
  final transient Object[] entries;
  private final transient int entryCount;

  /**
   * entryArray holds n key/value pairs starting at index 0. Zero entries return EMPTY, and one
   * entry skips the table because findValue compares the single key directly. Before a table is
   * built, n is checked against entryArray.length >> 1, the number of pairs the array can hold.
   */
  static <K, V> FixedHashMap<K, V> create(int n, Object[] entryArray) {
    if (n == 0) {
      return (FixedHashMap<K, V>) EMPTY;
    }
    if (n == 1) {
      Object key = Objects.requireNonNull(entryArray[0]);
      Object value = Objects.requireNonNull(entryArray[1]);
      EntryChecks.checkNotNullPair(key, value);
      return new FixedHashMap<K, V>(null, entryArray, 1);
    }
    Checks.checkPositionIndex(n, entryArray.length >> 1);
    Object table = buildTable(entryArray, n, CollectionBase.chooseTableSize(n), 0);
    return new FixedHashMap<>(table, entryArray, n);
  }

  // Open-addressed index table: each slot holds the position of a key in entryArray, or -1 when empty.
  static Object buildTable(Object[] entryArray, int entryCount, int tableSize, int keyOffset) {
    // A single entry is validated but gets no table, which matches the entryCount == 1 branch in
    // findValue.
    if (entryCount == 1) {
      Object key = Objects.requireNonNull(entryArray[keyOffset]);
      Object value = Objects.requireNonNull(entryArray[keyOffset ^ 1]);
      EntryChecks.checkNotNullPair(key, value);
      return null;
    }
    // Masking with tableSize - 1 reaches every slot only if tableSize is a power of two, so
    // callers must pass one.
    int mask = tableSize - 1;
    if (tableSize <= 128) {
      byte[] table = new byte[tableSize];
      // Stored bytes are read back with & 0xff, so the -1 fill reads as 255, the empty marker, and
      // key positions from 0 to 254 round-trip through the signed byte.
      Arrays.fill(table, (byte) -1);
      for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
        int keyIndex = entryIndex * 2 + keyOffset;
        Object key = Objects.requireNonNull(entryArray[keyIndex]);
        Object value = Objects.requireNonNull(entryArray[keyIndex ^ 1]);
        EntryChecks.checkNotNullPair(key, value);
        // The smeared hash picks the first slot. Re-masking at the top of each pass wraps the
        // probe from the last slot back to 0.
        int tableIndex = Hashing.smear(key.hashCode());
        while (true) {
          tableIndex &= mask;
          int existing = table[tableIndex] & 0xff;
          if (existing == 0xff) {
            table[tableIndex] = (byte) keyIndex;
            break;
          } else if (key.equals(entryArray[existing])) {
            throw duplicateKeyException(key, value, entryArray, existing);
          }
          tableIndex++;
        }
      }
      return table;
    } else if (tableSize <= 32768) {
      short[] table = new short[tableSize];
      Arrays.fill(table, (short) -1);
      for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
        int keyIndex = entryIndex * 2 + keyOffset;
        Object key = Objects.requireNonNull(entryArray[keyIndex]);
        Object value = Objects.requireNonNull(entryArray[keyIndex ^ 1]);
        EntryChecks.checkNotNullPair(key, value);
        int tableIndex = Hashing.smear(key.hashCode());
        while (true) {
          tableIndex &= mask;
          int existing = table[tableIndex] & 0xffff;
          if (existing == 0xffff) {
            table[tableIndex] = (short) keyIndex;
            break;
          } else if (key.equals(entryArray[existing])) {
            throw duplicateKeyException(key, value, entryArray, existing);
          }
          tableIndex++;
        }
      }
      return table;
    } else {
      // Larger tables store int positions directly, with -1 as the empty marker.
      int[] table = new int[tableSize];
      Arrays.fill(table, -1);
      for (int entryIndex = 0; entryIndex < entryCount; entryIndex++) {
        int keyIndex = entryIndex * 2 + keyOffset;
        Object key = Objects.requireNonNull(entryArray[keyIndex]);
        Object value = Objects.requireNonNull(entryArray[keyIndex ^ 1]);
        EntryChecks.checkNotNullPair(key, value);
        int tableIndex = Hashing.smear(key.hashCode());
        while (true) {
          tableIndex &= mask;
          int existing = table[tableIndex];
          if (existing == -1) {
            table[tableIndex] = keyIndex;
            break;
          } else if (key.equals(entryArray[existing])) {
            throw duplicateKeyException(key, value, entryArray, existing);
          }
          tableIndex++;
        }
      }
      return table;
    }
  }

  /**
   * Positions come in pairs (2i, 2i+1), so existing ^ 1 is the partner slot holding the earlier
   * value for either key offset. The message shows both clashing pairs.
   */
  private static IllegalArgumentException duplicateKeyException(
      Object key, Object value, Object[] entryArray, int existing) {
    return new IllegalArgumentException(
        "Multiple entries with same key: "
            + key
            + "="
            + value
            + " and "
            + entryArray[existing]
            + "="
            + entryArray[existing ^ 1]);
  }

  private FixedHashMap(Object table, Object[] entries, int entryCount) {
    this.table = table;
    this.entries = entries;
    this.entryCount = entryCount;
  }

  @Override
  public int size() {
    return entryCount;
  }

  @Override
  public V get(Object key) {
    // Null means the key is absent, because the map never stores null values.
    Object value = findValue(table, entries, entryCount, 0, key);
    return (value == null) ? null : (V) value;
  }

  /**
   * A null key returns null before hashCode is called. One entry is compared directly, and a null
   * table with any other count is the empty map. Otherwise the probe starts at the smeared hash
   * and moves slot by slot until it reaches an empty marker (absent) or an equal key, whose value
   * is read at keyIndex ^ 1.
   */
  static Object findValue(
      Object table, Object[] entryArray, int entryCount, int keyOffset, Object key) {
    if (key == null) {
      return null;
    } else if (entryCount == 1) {
      return Objects.requireNonNull(entryArray[keyOffset]).equals(key) ? Objects.requireNonNull(entryArray[keyOffset ^ 1]) : null;
    } else if (table == null) {
      return null;
    }
    int mask;
    if (table instanceof byte[]) {
      byte[] bytes = (byte[]) table;
      mask = bytes.length - 1;
      for (int tableIndex = Hashing.smear(key.hashCode()); ; tableIndex++) {
        tableIndex &= mask;
        int keyIndex = bytes[tableIndex] & 0xff;
        if (keyIndex == 0xff) {
          return null;
        } else if (key.equals(entryArray[keyIndex])) {
          return entryArray[keyIndex ^ 1];
        }
      }
    } else if (table instanceof short[]) {
      short[] shorts = (short[]) table;
      mask = shorts.length - 1;
      for (int tableIndex = Hashing.smear(key.hashCode()); ; tableIndex++) {
        tableIndex &= mask;
        int keyIndex = shorts[tableIndex] & 0xffff;
        if (keyIndex == 0xffff) {
          return null;
        } else if (key.equals(entryArray[keyIndex])) {
          return entryArray[keyIndex ^ 1];
        }
      }
    } else {
      int[] ints = (int[]) table;
      mask = ints.length - 1;
      for (int tableIndex = Hashing.smear(key.hashCode()); ; tableIndex++) {
        tableIndex &= mask;
        int keyIndex = ints[tableIndex];
        if (keyIndex == -1) {
          return null;
        } else if (key.equals(entryArray[keyIndex])) {
          return entryArray[keyIndex ^ 1];
        }
      }
    }
  }

  @Override
  CollectionBase<Map.Entry<K, V>> createEntrySet() {
    // Spans the whole array from offset 0, so entry i reads key 2i and value 2i+1.
    return new EntrySet<>(this, entries, 0, entryCount);
  }

  @Override
  CollectionBase<K> createKeySet() {
    // Offset 0 with stride 2 reads only the keys, at the even positions.
    ElementList keyList = new ElementList(entries, 0, entryCount);
    return new KeySet<K>(this, (ListBase<K>) keyList);
  }

  @Override
  ValueCollection<V> createValues() {
    // Offset 1 reads only the values, at the odd positions.
    return (ValueCollection<V>) new ElementList(entries, 1, entryCount);
  }

  @Override
  boolean isPartialView() {
    return false;
  }

  static class EntrySet<K, V> extends CollectionBase<Map.Entry<K, V>> {
    private final transient MapBase<K, V> map;
    private final transient Object[] keyValues;
    private final transient int offset;
    private final transient int size;

    EntrySet(MapBase<K, V> map, Object[] keyValues, int offset, int size) {
      this.map = map;
      this.keyValues = keyValues;
      this.offset = offset;
      this.size = size;
    }

    @Override
    public UnmodifiableIterator<Map.Entry<K, V>> iterator() {
      return asList().iterator();
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
      return asList().copyIntoArray(dst, offset);
    }

    @Override
    ListBase<Map.Entry<K, V>> createAsList() {
      return new ListBase<Map.Entry<K, V>>() {
        @Override
        public Map.Entry<K, V> get(int index) {
          Checks.checkElementIndex(index, size);
          // The key is at offset + 2*index and the value at 2*index + (offset ^ 1). For example,
          // offset 0 and index 3 read key 6 and value 7.
          Object key = Objects.requireNonNull(keyValues[offset + (index * 2)]);
          Object value = Objects.requireNonNull(keyValues[(index * 2) + (offset ^ 1)]);
          // Each call builds a new immutable entry, so changes through the entry cannot reach the
          // backing array.
          return new AbstractMap.SimpleImmutableEntry<>((K) key, (V) value);
        }

        @Override
        boolean isPartialView() {
          return true;
        }

        @Override
        public int size() {
          return size;
        }
      };
    }

    @Override
    public boolean contains(Object entry) {
      if (entry instanceof Map.Entry) {
        Map.Entry<?, ?> entryValue = (Map.Entry<?, ?>) entry;
        Object key = entryValue.getKey();
        Object value = entryValue.getValue();
        // Membership is tested by looking up the key and comparing values. An entry with a null
        // value never matches, since the map holds none.
        return (value != null) && value.equals(map.get(key));
      }
      return false;
    }

    @Override
    boolean isPartialView() {
      return true;
    }

    @Override
    public int size() {
      return size;
    }
  }

  static final class KeySet<K> extends CollectionBase<K> {
    private final transient MapBase<K, ?> map;
    private final transient ListBase<K> list;

    KeySet(MapBase<K, ?> map, ListBase<K> list) {
      this.map = map;
      this.list = list;
    }

    @Override
    public UnmodifiableIterator<K> iterator() {
      return asList().iterator();
    }

    @Override
    int copyIntoArray(Object[] dst, int offset) {
      return asList().copyIntoArray(dst, offset);
    }

    @Override
    public ListBase<K> asList() {
      return list;
    }

    @Override
    public boolean contains(Object object) {
      // Uses the map's hash lookup instead of scanning the key list. This is correct because
      // stored values are never null.
      return map.get(object) != null;
    }

    @Override
    boolean isPartialView() {
      return true;
    }

    @Override
    public int size() {
      return map.size();
    }
  }

  static final class ElementList extends ListBase<Object> {
    private final transient Object[] entries;
    private final transient int offset;
    private final transient int size;

    ElementList(Object[] entries, int offset, int size) {
      this.entries = entries;
      this.offset = offset;
      this.size = size;
    }

    @Override
    public Object get(int index) {
      Checks.checkElementIndex(index, size);
      // Element i sits at 2*index + offset. For example, the values list (offset 1) reads index 2
      // from position 5.
      return Objects.requireNonNull(entries[(index * 2) + offset]);
    }

    @Override
    boolean isPartialView() {
      return true;
    }

    @Override
    public int size() {
      return size;
    }
  }
}
