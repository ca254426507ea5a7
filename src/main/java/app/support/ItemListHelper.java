/*
 * Appends one TemplateItem, built from the layout id and image id, to the end of the given list.
 */
package app.support;

import java.util.ArrayList;

import app.resume.ui.TemplateItem;

public final class ItemListHelper {

    public static void addItem(String layoutId, int imageId, ArrayList<TemplateItem> list) {
        list.add(new TemplateItem(layoutId, imageId));
    }
}
