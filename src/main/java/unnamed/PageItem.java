/*
 * An immutable tab-page record; PageRegistry sets id to the page's index, so it equals the page's
 * position in the list.
 */
package unnamed;

/** One of Main's tab pages: its title, its icon and the category it lists. */
public class PageItem {
    public final String title;
    public final int icon;
    public final int id;

    public PageItem(String title, int icon, int id) {
        this.title = title;
        this.icon = icon;
        this.id = id;
    }
}
