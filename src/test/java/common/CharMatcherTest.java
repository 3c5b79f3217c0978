package common;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// A single-character matcher describes itself with the character's unicode escape.
public class CharMatcherTest {

    @Test
    public void aSingleCharacterMatcherNamesItsCharacter() {
        assertEquals("CharMatcher.is('\\u0061')", CharMatcher.is('a').toString());
    }
}
