/*
 * Static fields shared between the screen that picks an entry and mDetails.
 */
package unnamed;

/** The details entry that the details screen shows. */
public class DetailsData {
    public static String title = "";
    public static String info = "";
    public static String link = "";
    public static String itemId = "";
}
