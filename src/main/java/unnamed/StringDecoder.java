/*
 * Both overloads return their input unchanged as text, and the byte form ignores key.
 */
package unnamed;

/** Hidden strings: returned as they are; the byte form does no decoding. */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }

    public static String decode(byte[] value, byte[] key) {
        // The bytes become text in the platform's default charset.
        return new String(value);
    }
}
