package ly.img.android.pesdk.utils;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

// A set of listeners that several threads share: a loop over it that stops early leaves the others free to add.
public class WeakCallSetTest {

    @Test
    public void anotherThreadCanAddAfterALoopStopsEarly() throws Exception {
        WeakCallSet<String> set = new WeakCallSet<String>() {};
        String first = "a";
        String second = "b";
        set.add(first);
        for (String item : set) {
            break;
        }

        Thread other = new Thread(() -> set.add(second));
        other.setDaemon(true);
        other.start();
        other.join(2000);

        List<String> items = new ArrayList<>();
        for (String item : set) {
            items.add(item);
        }
        assertEquals(List.of(first, second), items);
    }
}
