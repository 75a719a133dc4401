/*
 * A pass-through: every caller gets back exactly the text it passed in.
 */
package unnamed;

/** Hidden strings: returned as they are, no decoding. */
public class Strings {
    public static String get(String value) {
        return value;
    }
}
