/*
 * Holds the layout resource id of one resume template.
 */
package app.resume.ui;

public class TemplateItem {
    public int layoutId;


    public TemplateItem() {
    }

    public TemplateItem(String title, int layoutId) {
        this.layoutId = layoutId;
    }

}
