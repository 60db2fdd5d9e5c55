package app.appointment.slots;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model.SlotSchedule;

import j.a.a0.b.a;
import j.a.k_2;

public class DeleteSlotPresenter extends BasePresenter {

    public final AppointmentSlotsView view;

    public DeleteSlotPresenter(AppointmentSlotsView view) {
        super(view);
        this.view = view;
    }

    /**
     * The id is concatenated into the path as is, so a null id yields a path ending in "null".
     */
    public void deleteSlot(Integer id) {
        k_2<SlotSchedule> stringObservable = apiHelper.delete("api/AppointmentSlots/DeleteAppointmentSlots/" + id, null, SlotSchedule.class);

        // The progress callbacks cast the view to BaseActivity, so only activity views can use
        // this presenter.
        compositeDisposable.c(stringObservable
                .i(disposable -> ((BaseActivity) view).showProgress())
                .h(new SlotsRefreshAction(view))
                .o(new SlotConsumer(view),
                        this::handleError,
                        a.c,
                        a.d));
    }


}
