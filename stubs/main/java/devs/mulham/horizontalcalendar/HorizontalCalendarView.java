// Stand-in for devs.mulham.horizontalcalendar.HorizontalCalendarView (HorizontalCalendar library, not served):
// the RecyclerView that a layout declares and that HorizontalCalendar fills with a strip of dates.
package devs.mulham.horizontalcalendar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalCalendarView extends RecyclerView {

    public HorizontalCalendarView(Context context) {
        super(context);
    }

    public HorizontalCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
