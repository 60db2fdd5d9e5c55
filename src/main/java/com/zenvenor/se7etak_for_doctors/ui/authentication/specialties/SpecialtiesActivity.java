/*
 * Shows doctor specialties fetched from the server in a searchable single-column list and returns
 * the tapped one to the caller. setupViews wires the list, starts the request and attaches the
 * search field and clear button. onSpecialtiesLoaded fills allSpecialties with the full list and
 * filteredSpecialties with what is shown. Every search, clear or load rebuilds filteredSpecialties
 * from allSpecialties and hands it to the adapter, so searches find nothing until a load has
 * filled allSpecialties. Tapping an item sets RESULT_OK with that item under the "result" extra
 * and closes the activity.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.specialties;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.google.android.material.appbar.AppBarLayout;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.SearchListBinding;
import app.model.Specialty;
import app.response.SpecialtyListResponse;
import app.specialties.SpecialtiesHideAction;
import app.specialties.SpecialtiesLoadedConsumer;
import app.specialties.SpecialtyPresenter;
import app.specialties.SpecialtyView;
import app.specialties.ui.SpecialtyAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the view that its own SpecialtyPresenter is built with in createPresenter.
 */
public class SpecialtiesActivity extends BaseActivity implements SpecialtyView {

    public SpecialtyAdapter specialtiesAdapter;
    /**
     * Full list from the last load; only onSpecialtiesLoaded replaces it, and searches read it
     * without changing it.
     */
    public List<Specialty> allSpecialties = new ArrayList<>();
    /**
     * The subset on screen; the same list object is cleared, refilled and passed to the adapter
     * each time.
     */
    public List<Specialty> filteredSpecialties = new ArrayList<>();

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_specialties, null, false);
        // Each required view is looked up in turn, with missingId tracking the current one, so a
        // null names the first absent view; the root must be a ConstraintLayout for the cast
        // below.
        int missingId = R.id.appbar;
        AppBarLayout appBar = view.findViewById(R.id.appbar);
        if (appBar != null) {
            missingId = R.id.bt_clear;
            ImageButton clearButton = view.findViewById(R.id.bt_clear);
            if (clearButton != null) {
                missingId = R.id.et_search;
                EditText queryInput = view.findViewById(R.id.et_search);
                if (queryInput != null) {
                    missingId = R.id.recyclerView;
                    RecyclerView resultList = view.findViewById(R.id.recyclerView);
                    if (resultList != null) {
                        missingId = R.id.search_bar;
                        CardView searchBar = view.findViewById(R.id.search_bar);
                        if (searchBar != null) {
                            return new SearchListBinding((ConstraintLayout) view, appBar, clearButton, queryInput,
                                    resultList, searchBar);
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new SpecialtyPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.specialties_title));
        // A span count of 1 lays the grid out as a single column.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        ((SearchListBinding) binding).resultList.setLayoutManager(layoutManager);
        // The tapped item goes back as the "result" extra with RESULT_OK, and finish closes the
        // picker, so one tap ends the screen.
        specialtiesAdapter = new SpecialtyAdapter((item, index) -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("result", item);
            setResult(Activity.RESULT_OK, returnIntent);
            finish();
        });
        ((SearchListBinding) binding).resultList.setAdapter(specialtiesAdapter);
        SpecialtyPresenter specialtyPresenter = (SpecialtyPresenter) presenter;
        Observable specialtiesRequest = specialtyPresenter.apiHelper.getWithQuery("api/DoctorSpecialties/GetAllDoctorSpecialty", null,
                SpecialtyListResponse.class);
        CompositeDisposable disposables = specialtyPresenter.compositeDisposable;
        // Progress is shown on subscribe, SpecialtiesHideAction runs in doFinally after success or
        // error, errors go to handleError and results go to SpecialtiesLoadedConsumer.
        Observable trackedRequest = specialtiesRequest.doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> specialtyPresenter.showProgressOnSubscribe(disposable));
        Observable finishingRequest = trackedRequest.doFinally(new SpecialtiesHideAction(specialtyPresenter.view));
        disposables.add(finishingRequest.subscribe(new SpecialtiesLoadedConsumer(specialtyPresenter.view),
                (io.reactivex.functions.Consumer<Throwable>) throwable -> specialtyPresenter.handleError(throwable)));
        ((SearchListBinding) binding).clearButton.setOnClickListener(view -> {
            // Restores the full list and hides the keyboard.
            filteredSpecialties.clear();
            filteredSpecialties.addAll(allSpecialties);
            specialtiesAdapter.setItems(filteredSpecialties);
            hideKeyboard();
        });
        ((SearchListBinding) binding).queryInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, so each keystroke rebuilds the shown list.
                searchSpecialties(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

    }

    /**
     * An empty keyword shows everything; otherwise an item is kept when getFilteredData contains
     * the lowercased keyword anywhere, for example typing "Card" looks for "card".
     */
    private void searchSpecialties(String keyword) {
        filteredSpecialties.clear();
        if (keyword.isEmpty()) {
            filteredSpecialties.addAll(allSpecialties);

        } else {
            for (Specialty item : allSpecialties) {
                if (item.getFilteredData().contains(keyword.toLowerCase())) {
                    filteredSpecialties.add(item);
                }
            }
        }
        // The adapter gets the rebuilt list even when nothing matched, so an unmatched search
        // shows an empty list.
        specialtiesAdapter.setItems(filteredSpecialties);
    }

    public void onSpecialtiesLoaded(SpecialtyListResponse response) {
        // Null data leaves both lists and the screen as they were; otherwise both lists are
        // replaced by the response, so any filter typed before the load stops applying.
        if (response.getData() != null) {
            filteredSpecialties.clear();
            allSpecialties.clear();
            allSpecialties.addAll(response.getData());
            filteredSpecialties.addAll(response.getData());
            specialtiesAdapter.setItems(filteredSpecialties);
        }
    }
}
