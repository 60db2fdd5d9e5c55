/*
 * Holds typed references to the views of a calendar layout under a ConstraintLayout root that
 * getRoot returns. The views are a horizontal calendar, a RecyclerView of slots, a Switch and a
 * RelativeLayout for the no-data state. The fields are final and set once in the constructor,
 * whose arguments are matched by position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import devs.mulham.horizontalcalendar.HorizontalCalendarView;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalCalendarView calendarView;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final RecyclerView slotList;

  @NonNull
  public final Switch switchView;

  public CalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalCalendarView calendarView, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull RecyclerView slotList,
      @NonNull Switch switchView, @NonNull TextView dayActiveLabel, @NonNull TextView warningTv) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.noDataLayout = noDataLayout;
    this.slotList = slotList;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
