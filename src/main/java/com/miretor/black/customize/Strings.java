/*
 * Supplies the dialog's title, subtitle, message, button labels, link and switch label, each
 * rebuilt at call time from a literal rather than stored as plain text. Some getters decode
 * big-endian UTF-16 byte arrays and others decode Base64; any failure in the UTF-16 path goes
 * through rethrow unchanged.
 */
package com.miretor.black.customize;

import android.util.Base64;

public class Strings {
    public static String getTitle() {
        try {
            // Big-endian UTF-16 takes two bytes per character, so these 22 bytes give an
            // 11-character string.
            byte[] bs = {6, 42, 6, 55, 6, 40, 6, 74, 6, 66, 6, 39, 6, 42, 0, 32, 0, 52, 0, 48, 0, 52};
            return new String(bs, "UTF-16BE");
        } catch (Throwable e) {
            // The charset-name String constructor declares a checked encoding exception, so the
            // call has to be wrapped here.
            throw rethrow(e);
        }
    }
    public static String getIconName() { return "avatar.png"; }
    public static String getSubtitle() {
        try {
            byte[] bs = {0, 52, 0, 48, 0, 52, 0, 32, 0, 77, 0, 79, 0, 68};
            return new String(bs, "UTF-16BE");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public static String getMessage() {
        // A flag of 0 selects Base64's default decoding mode.
        byte[] bs = Base64.decode("Sm9pbiBvdXIgVGVsZWdyYW0gY2hhbm5lbCB0byBkb3dubG9hZCBNT0QgYXBwcw==", 0);
        // With no charset argument, the decoded bytes are read in the platform's default charset.
        return new String(bs);
    }
    public static String getNegativeButton(){
        try {
            byte[] bs = {6, 39, 6, 58, 6, 68, 6, 39, 6, 66};
            return new String(bs, "UTF-16BE");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public static String getPositiveButton(){
        try {
            byte[] bs = {6, 39, 6, 70, 6, 54, 6, 69, 6, 39, 6, 69};
            return new String(bs, "UTF-16BE");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    public static String getPositiveButtonLink(){
        byte[] bs = Base64.decode("aHR0cHM6Ly90Lm1lL2MxX3gy", 0);
        return new String(bs);
    }
    public static String getSwitch(){
        try {
            // These 34 bytes form 17 two-byte pairs, so the result is 17 characters long.
            byte[] bs = {0, 68, 0, 111, 0, 110, 0, 39, 0, 116, 0, 32, 0, 83, 0, 104, 0, 111, 0, 119, 0, 32, 0, 65, 0,
                    103, 0, 97, 0, 105, 0, 110};
            return new String(bs, "UTF-16BE");
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because T is inferred at each call site and the cast is erased, the original throwable
        // leaves unwrapped. The RuntimeException return type is never actually produced; it lets
        // callers write throw rethrow(e), so the compiler knows the catch block cannot fall
        // through.
        throw (T) thrown;
    }
}
