/*
 * A pass-through: every caller gets back exactly the text it passed in.
 */
package unnamed;

/** Hidden strings: returned as they are, no decoding. */
public class StringUtils {
    public static String decode(String value) {
        return value;
    }
}
