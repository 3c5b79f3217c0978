package common;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The export's progress over its stages: each stage reports its progress with its weight, and the
 * whole is the weighted mean of the stages reported so far (0 to 1).
 */
public class ProgressTracker {
    private final Map<Integer, Float> stages = new LinkedHashMap<>();

    public synchronized void update(int weight, long progress, long maxProgress) {
        float part = maxProgress > 0 ? Math.min(1f, Math.max(0f, progress / (float) maxProgress)) : 1f;
        stages.put(weight, part);
    }

    public synchronized float getProgress() {
        float total = 0f;
        float done = 0f;
        for (Map.Entry<Integer, Float> stage : stages.entrySet()) {
            total += stage.getKey();
            done += stage.getKey() * stage.getValue();
        }
        return total > 0f ? done / total : 0f;
    }

    public synchronized void reset() {
        stages.clear();
    }
}
