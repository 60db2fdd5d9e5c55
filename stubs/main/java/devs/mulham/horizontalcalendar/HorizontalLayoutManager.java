// Stand-in for devs.mulham.horizontalcalendar.HorizontalLayoutManager (HorizontalCalendar library, not served):
// a horizontal LinearLayoutManager for the date strip.
package devs.mulham.horizontalcalendar;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class HorizontalLayoutManager extends LinearLayoutManager {

    public HorizontalLayoutManager(Context context, boolean reverseLayout) {
        super(context, HORIZONTAL, reverseLayout);
    }
}
