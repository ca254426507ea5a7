/*
 * Animatable float property that applies one alpha value to every current child of a view group
 * and stores it in a tag on the group, so reads return the last value set instead of inspecting
 * the children.
 */
package app.motion;

import android.util.Property;
import android.view.ViewGroup;

import com.tl.job.resume.maker.biodatamaker.R;

/**
 * Property for the alpha of all children of a view group, kept in a tag of the group.
 */
public class ChildrenAlphaProperty extends Property<ViewGroup, Float> {

    public static final Property<ViewGroup, Float> CHILDREN_ALPHA =
            new ChildrenAlphaProperty("childrenAlpha");
    public ChildrenAlphaProperty(String name) {
        super(Float.class, name);
    }

    @Override
    public Float get(ViewGroup viewGroup) {
        Float alpha = (Float) viewGroup.getTag(R.id.mtrl_internal_children_alpha_tag);
        // Before the first set the tag is absent, so a group reads as fully opaque (1).
        return alpha != null ? alpha : 1f;
    }

    @Override
    public void set(ViewGroup viewGroup, Float alpha) {
        // Unboxing here throws NullPointerException if a null alpha is passed.
        float alphaValue = alpha;
        viewGroup.setTag(R.id.mtrl_internal_children_alpha_tag, alphaValue);

        int numChildren = viewGroup.getChildCount();
        // Only children present at this moment are updated; a child added later keeps its own
        // alpha.
        for (int i = 0; i < numChildren; i++) {
            viewGroup.getChildAt(i).setAlpha(alphaValue);
        }
    }
}
