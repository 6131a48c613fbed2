/*
 * Builds text ids from the current time in milliseconds, written in a 64-symbol alphabet. When two
 * calls fall in the same millisecond, the later ones get a counter suffix. encode does the base-64
 * conversion and nextId adds the suffix, using static state that all callers share.
 */
package app.ids;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class IdGenerator {
    /**
     * Digit order of the encoding: the symbol at index n stands for the value n.
     */
    private static char[] alphabet  = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_".toCharArray();
    private static int    alphabetSize  = alphabet.length;  // = 64 = 2^6
    /**
     * Counts the extra ids issued within the millisecond held in lastId, and goes back to zero
     * when a new millisecond begins.
     */
    private static int    sameSecondCount = 0;
    private static String lastId;
    private static Map<Character,Integer> digitIndex = new HashMap<>(alphabetSize);
    static {
        for (int x=0;x<alphabetSize;x++)
            digitIndex.put(alphabet[x], x);
    }

    // Encode a long as a string of alphabet symbols, most significant first
    public static String encode(long value) {
        StringBuilder sb = new StringBuilder();
        do {
            // Takes the lowest base-64 digit and puts it at the front; for 130 the result is "2"
            // and then "22". The do-while makes 0 encode as "0".
            sb.insert(0, alphabet[(int) (value % alphabetSize)]);
            value /= alphabetSize;
        } while (value > 0);
        return sb.toString();
    }

    /**
     * Within one millisecond the first call returns the bare time string, and the later calls
     * return it with ".0", ".1" and so on after it.
     */
    public static String nextId() {
        String id = encode((new Date()).getTime());
        if (!id.equals(lastId)) {
            sameSecondCount = 0;
            lastId          = id;
            return id;
        } else
            return id+"."+encode(sameSecondCount++);
    }
}
