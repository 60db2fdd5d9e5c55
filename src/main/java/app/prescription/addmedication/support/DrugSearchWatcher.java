/*
 * Runs a drug lookup in the local Room database on every text change of the search field and hands
 * the rows to the presenter, which refills the activity's drug list. The user's country id chooses
 * the column the prefix query matches, and with it the task and the presenter callback that handle
 * the result. Each query's subscription joins the presenter's compositeDisposable, and failures go
 * to handleError.
 */
package app.prescription.addmedication.support;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.room.RoomSQLiteQuery;

import com.zenvenor.se7etak_for_doctors.cache.db.AppDatabase;
import com.zenvenor.se7etak_for_doctors.ui.prescription.add_medication.AddMedicationActivity;

import app.data.drug.DrugDao;
import app.data.drug.DrugDaoImpl;
import app.data.drug.GetAllDrugsCopyTask;
import app.data.drug.GetAllDrugsTask;

import io.reactivex.Maybe;

public class DrugSearchWatcher implements TextWatcher {

    public final AddMedicationActivity activity;

    public DrugSearchWatcher(AddMedicationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        final AddMedicationPresenter presenter = (AddMedicationPresenter) activity.presenter;
        final String typedText = s.toString();
        DrugDao drugDao = AppDatabase.getInstance().getDrugDao();
        // country 1 searches drugs by trade name, the others by generic name
        if (presenter.userSession.getCurrentUser().getCountryId() == 1) {
            // The typed text is bound as the single argument and '%' is appended in SQL, so typing
            // "am" matches every value starting with "am". SQLite's LIKE ignores case for ASCII
            // letters by default.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DrugEntity WHERE tradeName LIKE ? || '%'", 1);
            if (typedText == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, typedText);
            }
            // Maybe.fromCallable runs the task only when it is subscribed to, which happens right
            // here.
            presenter.compositeDisposable.add(Maybe.fromCallable(new GetAllDrugsTask((DrugDaoImpl) drugDao, query))
                    .subscribe(array -> presenter.showDrugs(array),
                            throwable -> presenter.handleError(throwable)));
        } else {
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DrugEntity WHERE genericName LIKE ? || '%'", 1);
            if (typedText == null) {
                query.bindNull(1);
            } else {
                query.bindString(1, typedText);
            }
            presenter.compositeDisposable.add(Maybe.fromCallable(new GetAllDrugsCopyTask((DrugDaoImpl) drugDao, query))
                    .subscribe(array -> presenter.showGenericDrugs(array),
                            throwable -> presenter.handleError(throwable)));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
