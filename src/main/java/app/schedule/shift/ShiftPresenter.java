package app.schedule.shift;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.my_schedule.shift.ShiftActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.ApiResponse;
import app.response.ScheduleSlotListResponse;
import app.request.ScheduleSlotListPayload;
import app.model.schedule.ScheduleSlot;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class ShiftPresenter extends BasePresenter {

    public final ShiftView view;

    public ShiftPresenter(ShiftView view) {
        super(view);
        this.view = view;
    }

    public void onSubscribe(Disposable disposable) {
        ((BaseActivity) view).showProgress();
    }

    /**
     * Success is routed through onDeleteShiftSuccess. The activity logs "DeleteShiftAction"
     * with this slot's bundle and then closes.
     */
    public void updateShiftEndDate(final ScheduleSlot shift, int deleteOption) {
        Observable<ApiResponse> request =
                apiHelper.putJson("/api/AppointmentsShcedule/UpdateAppointmentsShceduleEndDate/" + deleteOption,
                        shift,
                        ApiResponse.class);
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> ((BaseActivity) view).showProgress())
                .doFinally(new ShiftHideProgressAction(view))
                .subscribe(responseBody -> onDeleteShiftSuccess(shift, responseBody),
                        this::handleError));
    }

    /**
     * The payload's first element must exist and be a ScheduleSlot; only its bundle is sent.
     */
    public void onAddShiftSuccess(ScheduleSlotListPayload payload, ScheduleSlotListResponse responseBody) {
        ShiftActivity activity = (ShiftActivity) view;
        // Analytics match on the exact event name, so renaming it breaks them.
        activity.logEvent("AddShiftAction", payload.getData().get(0).getBundle());
        activity.showSnackbar(activity.getString(R.string.shifts_added_successfully));
        // Finishes only after the event and the message, so both are issued while the activity
        // is alive.
        activity.finish();
    }

    public void onDeleteShiftSuccess(ScheduleSlot shift, ApiResponse responseBody) {
        ShiftActivity activity = (ShiftActivity) view;
        activity.logEvent("DeleteShiftAction", shift.getBundle());
        activity.showSnackbar(activity.getString(R.string.the_shift_deleted_successfully));
        activity.finish();
    }

}
