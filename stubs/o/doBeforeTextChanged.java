// Stands in for ZXing's PDF417 BarcodeValue (com.google.zxing.pdf417.decoder, package-private in the served library)
// under the release's protected name o.doBeforeTextChanged, for o.ReflectorRowFilter: ICustomTabsCallback is
// setValue (one more vote for a value), extraCallback getValue (the values with the most votes).
package o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class doBeforeTextChanged {
    private final Map<Integer, Integer> votes = new HashMap<>();

    void ICustomTabsCallback(int value) {
        Integer count = votes.get(value);
        votes.put(value, count == null ? 1 : count + 1);
    }

    int[] extraCallback() {
        int best = -1;
        List<Integer> winners = new ArrayList<>();
        for (Map.Entry<Integer, Integer> entry : votes.entrySet()) {
            if (entry.getValue() > best) {
                best = entry.getValue();
                winners.clear();
            }
            if (entry.getValue() == best) {
                winners.add(entry.getKey());
            }
        }
        int[] result = new int[winners.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = winners.get(i);
        }
        return result;
    }
}
