/*
 * Replaces the local drug cache with a drug list response and groups the same medicines by shape
 * in the user session. cacheDrugIndex first deletes all cached drugs, and only when that completes
 * does it run insertDrugIndex. That method inserts the converted entities and then lets the splash
 * view navigate on. Each step shows progress on subscribe and hides it on completion, and both
 * subscriptions go into the shared compositeDisposable.
 */
package app.presenter.splash;

import android.os.Build;

import com.zenvenor.se7etak_for_doctors.cache.db.AppDatabase;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.data.drug.DrugDao;
import app.data.drug.DrugDaoImpl;
import app.data.drug.InsertDrugsTask;
import app.data.drug.DeleteAllDrugsTask;
import app.data.prefs.UserSession;
import app.model.Medicine;
import app.db.entity.MedicationEntity;
import app.response.ResultListResponse;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class SplashPresenter extends BasePresenter {
    public final SplashView view;

    public SplashPresenter(SplashView view) {
        super(view);
        this.view=view;
    }

    public void insertDrugIndex(ResultListResponse response) {
        DrugDao drugDao = AppDatabase.getInstance().getDrugDao();
        List<MedicationEntity> entities = MedicationEntity.toEntity(response.getData());
        // Show progress on subscribe, hide it once the insert completes
        Completable completable = Completable.fromCallable(new InsertDrugsTask((DrugDaoImpl) drugDao, entities))
                .doOnSubscribe(d -> ((BaseActivity)view).showProgress())
                .doOnComplete(new SplashCompleteAction(view));
        // Navigation runs only after the insert completes; on an error, handleError runs instead
        // and there is no navigation.
        Disposable observer = completable.subscribe(new SplashNavigateAction(view), this::handleError);
        compositeDisposable.add(observer);
    }

    /**
     * Clears every cached drug and hands insertDrugIndex to the delete's observer, so the insert
     * is chained to the delete and not called directly.
     */
    public void cacheDrugIndex(ResultListResponse response) {
        DrugDao drugDao = AppDatabase.getInstance().getDrugDao();
        // Show progress on subscribe, hide it once the delete completes
        Completable completable = Completable.fromCallable(new DeleteAllDrugsTask((DrugDaoImpl) drugDao))
                .doOnSubscribe(d -> ((BaseActivity)view).showProgress())
                .doOnComplete(new SplashCompleteAction(view));
        // Starting the insert from this completion callback orders it after the delete; if the
        // delete fails, the insert never runs.
        Disposable observer = completable.subscribe(() -> insertDrugIndex(response), this::handleError);
        compositeDisposable.add(observer);

        // Group the medicines by shape
        for (Medicine medicine : response.getData()) {
            // Both branches do the same thing: they find or create the shape's list and append to
            // it. computeIfAbsent needs API 24 (N), so older devices use get, create on null, and
            // put.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                userSession.itemsByKey.computeIfAbsent(medicine.getShape(), UserSession::createEmptyList).add(medicine);
            else {
                ArrayList<Medicine> medicines = userSession.itemsByKey.get(medicine.getShape());
                if (medicines == null)
                    medicines = new ArrayList<>();
                medicines.add(medicine);
                userSession.itemsByKey.put(medicine.getShape(), medicines);
            }
        }
    }
}
