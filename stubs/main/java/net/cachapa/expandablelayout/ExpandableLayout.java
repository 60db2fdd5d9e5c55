// Stand-in for net.cachapa.expandablelayout.ExpandableLayout (the ExpandableLayout library, not
// served by any registry): a FrameLayout that shows its children as laid out. The app's code
// calls none of its members; the FAQ and brief-answer rows toggle their own child views.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {

    public ExpandableLayout(Context context) {
        super(context);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
