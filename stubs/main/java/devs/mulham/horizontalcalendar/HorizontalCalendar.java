// Stand-in for devs.mulham.horizontalcalendar.HorizontalCalendar and its Builder (HorizontalCalendar library,
// not served): fills the HorizontalCalendarView found under the root view with one cell a day (weekday, day of
// month, month) from the range's start to its end, a given number of cells across, today selected first; a tap
// on a cell selects that date and tells the listener.
package devs.mulham.horizontalcalendar;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import devs.mulham.horizontalcalendar.utils.HorizontalCalendarListener;

public final class HorizontalCalendar {

    private final HorizontalCalendarView calendarView;
    private final List<Calendar> dates = new ArrayList<>();
    private final int numberOfDatesOnScreen;
    private int selectedPosition;
    private HorizontalCalendarListener calendarListener;

    private HorizontalCalendar(Builder builder) {
        calendarView = builder.rootView.findViewById(builder.viewId);
        numberOfDatesOnScreen = builder.numberOfDatesOnScreen;
        // With no range set, this fails on the null start date, where the library's build throws
        // an IllegalStateException naming the missing range.
        Calendar day = (Calendar) builder.startDate.clone();
        while (!day.after(builder.endDate)) {
            if (sameDay(day, builder.defaultSelectedDate)) selectedPosition = dates.size();
            dates.add((Calendar) day.clone());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        calendarView.setHasFixedSize(true);
        calendarView.setLayoutManager(new HorizontalLayoutManager(calendarView.getContext(), false));
        calendarView.setAdapter(new DateAdapter());
        calendarView.scrollToPosition(selectedPosition);
    }

    public void setCalendarListener(HorizontalCalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    /**
     * Selects in place with no scroll, where the library scrolls the tapped date to the middle of
     * the strip.
     */
    private void select(int position) {
        int old = selectedPosition;
        selectedPosition = position;
        calendarView.getAdapter().notifyItemChanged(old);
        calendarView.getAdapter().notifyItemChanged(position);
        if (calendarListener != null) calendarListener.onDateSelected((Calendar) dates.get(position).clone(), position);
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private final class DateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout cell = new LinearLayout(parent.getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            int width = parent.getWidth() > 0 ? parent.getWidth() / numberOfDatesOnScreen : ViewGroup.LayoutParams.WRAP_CONTENT;
            cell.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            cell.setPadding(16, 8, 16, 8);
            for (int i = 0; i < 3; i++) {
                TextView text = new TextView(parent.getContext());
                text.setGravity(Gravity.CENTER);
                cell.addView(text);
            }
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            LinearLayout cell = (LinearLayout) holder.itemView;
            Calendar date = dates.get(position);
            String[] patterns = {"EEE", "dd", "MMM"};
            boolean selected = position == selectedPosition;
            for (int i = 0; i < 3; i++) {
                TextView text = (TextView) cell.getChildAt(i);
                text.setText(new SimpleDateFormat(patterns[i], Locale.ENGLISH).format(date.getTime()));
                text.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
            }
            cell.setBackgroundColor(selected ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
            cell.setOnClickListener(v -> select(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    public static class Builder {
        final View rootView;
        final int viewId;
        Calendar startDate;
        Calendar endDate;
        /**
         * Always today here; the library's Builder also takes this date from the caller.
         */
        Calendar defaultSelectedDate = Calendar.getInstance();
        int numberOfDatesOnScreen = 5;

        public Builder(View rootView, int viewId) {
            this.rootView = rootView;
            this.viewId = viewId;
        }

        public Builder range(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder datesNumberOnScreen(int numberOfItemsOnScreen) {
            this.numberOfDatesOnScreen = numberOfItemsOnScreen;
            return this;
        }

        public HorizontalCalendar build() {
            if (numberOfDatesOnScreen <= 0) numberOfDatesOnScreen = 5;
            return new HorizontalCalendar(this);
        }
    }
}
