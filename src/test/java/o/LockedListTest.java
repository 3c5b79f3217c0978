package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// A list that several threads share: a loop over it that stops early leaves the others free to change it.
public class LockedListTest {

    @Test
    public void anotherThreadCanAddAfterALoopStopsEarly() throws Exception {
        LockedList<String> list = new LockedList<String>() {};
        list.add("a");
        list.add("b");
        for (String item : list) {
            break;
        }

        Thread other = new Thread(() -> list.add("c"));
        other.setDaemon(true);
        other.start();
        other.join(2000);

        assertEquals(3, list.items.size());
    }
}
