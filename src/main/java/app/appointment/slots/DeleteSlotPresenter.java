/*
 * Sends a slot delete request and routes its result back to the screen, showing progress while it
 * runs.
 */
package app.appointment.slots;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.SlotSchedule;

import io.reactivex.Observable;

public class DeleteSlotPresenter extends BasePresenter {

    public final AppointmentSlotsView view;

    public DeleteSlotPresenter(AppointmentSlotsView view) {
        super(view);
        this.view = view;
    }

    public void deleteSlot(Integer id) {
        Observable<SlotSchedule> request = apiHelper.delete("api/AppointmentSlots/DeleteAppointmentSlots/" + id, null, SlotSchedule.class);

        // Progress is hidden in doFinally, so it clears on success and on error alike; the view
        // must be a BaseActivity for the cast in doOnSubscribe.
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> ((BaseActivity) view).showProgress())
                .doFinally(new SlotsHideProgressAction(view))
                .subscribe(new SlotConsumer(view),
                        this::handleError));
    }


}
