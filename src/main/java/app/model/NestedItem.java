/*
 * Two-level tree node: type 0 marks a parent with a label and a child list, and type 1 a leaf with
 * a label and text. Each constructor leaves the other kind's fields null, and checked starts
 * false.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public final class NestedItem {
    public final String label;
    public final int type;
    public String text;
    public List<NestedItem> children;
    public boolean checked;

    public NestedItem(String label, ArrayList children) {
        this.type = 0;  // main item
        this.label = label;
        this.children = children;
        this.checked = false;
    }

    public NestedItem(String label, String text) {
        this.type = 1;  // sub item
        this.label = label;
        this.text = text;
    }
}
