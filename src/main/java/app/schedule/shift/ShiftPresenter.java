package app.schedule.shift;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.my_schedule.shift.ShiftActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.model2.RecordResponse;
import app.request2.RecordListPayload;
import app.model.schedule.ScheduleSlot;

import j.a.a0.b.a;
import j.a.k_2;
import j.a.x.c;

public class ShiftPresenter extends BasePresenter {

    public final ShiftView view;

    public ShiftPresenter(ShiftView view) {
        super(view);
        this.view = view;
    }

    public void onSubscribe(c d) {
        ((BaseActivity) view).showProgress();
    }

    /**
     * Success is routed through onDeleteShiftSuccess. The activity broadcasts "DeleteShiftAction"
     * with this slot's bundle and then closes.
     */
    public void updateShiftEndDate(final ScheduleSlot model2, int shiftId) {
        k_2<ApiResponse> submitShiftObservable =
                apiHelper.update("/api/AppointmentsShcedule/UpdateAppointmentsShceduleEndDate/" + shiftId,
                        model2,
                        ApiResponse.class);
        compositeDisposable.c(submitShiftObservable
                .i(disposable -> ((BaseActivity) view).showProgress())
                .h(new ShiftReloadAction(view))
                .o(responseBody -> onDeleteShiftSuccess(model2, responseBody),
                        this::handleError,
                        a.c,
                        a.d));
    }

    /**
     * The payload's first element must exist and be a ScheduleSlot; only its bundle is sent.
     */
    public void onAddShiftSuccess(RecordListPayload model, RecordResponse responseBody) {
        ShiftActivity activity = (ShiftActivity) view;
        // Receivers match on the exact action string, so renaming it breaks them.
        activity.sendAction("AddShiftAction", ((ScheduleSlot) model.getData().get(0)).getBundle());
        activity.showMessage(activity.getString(R.string.shifts_added_successfully));
        // Finishes only after the broadcast and the message, so both are issued while the activity
        // is alive.
        activity.finish();
    }

    public void onDeleteShiftSuccess(ScheduleSlot model, ApiResponse responseBody) {
        ShiftActivity activity = (ShiftActivity) view;
        activity.sendAction("DeleteShiftAction", model.getBundle());
        activity.showMessage(activity.getString(R.string.the_shift_deleted_successfully));
        activity.finish();
    }

}
