/*
 * Holds one weekday's id and display value together with the schedule slots that fall on that day.
 */
package app.model.schedule;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DaySchedule implements Serializable {

    public Integer dayId;
    public String dayValue;
    public List<ScheduleSlot> dataList = new ArrayList<>();

    public DaySchedule(Integer dayId, String dayValue){
        this.dayId = dayId;
        this.dayValue = dayValue;
    }

}
