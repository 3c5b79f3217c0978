/*
 * Counts how often each int occurs and reports every value tied for the highest count.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

final class MostFrequentCounter {

  private final Map<Integer, Integer> counts = new HashMap<>();

  void increment(int number) {
    Integer count = counts.get(number);
    if (count == null) {
      count = 0;
    }
    counts.put(number, count + 1);
  }

  /**
   * Example: after increments of 3, 3, 5, 5 and 7, the counts are 3→2, 5→2 and 7→1, so 3 and 5 are
   * returned in HashMap iteration order. With no increments, the collection passed on is empty.
   */
  int[] getMostFrequent() {
    Collection<Integer> mostFrequents = new ArrayList<>();
    int max = -1;
    for (Map.Entry<Integer, Integer> entry : counts.entrySet()) {
      if (entry.getValue() > max) {
        max = entry.getValue();
        mostFrequents.clear();
        mostFrequents.add(entry.getKey());
      } else if (entry.getValue() == max) {
        mostFrequents.add(entry.getKey());
      }
    }
    return IntArrays.toIntArray(mostFrequents);
  }
}
