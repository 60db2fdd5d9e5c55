/*
 * Lists one patient's surgeries. setupViews reads the patient id from the "DATA" extra, asks
 * PatientSurgeriesPresenter to load the surgeries and attaches a SurgeryAdapter to the
 * RecyclerView. onResume repeats the load. showSurgeries receives the response, shows or hides the
 * empty-state overlay and gives the data to the adapter. An id of -1 means no patient, and then
 * nothing is loaded and no adapter is created.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.surgeries;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.RecyclerOverlayBinding;
import app.response.SurgeryListResponse;
import surgeries.presenter.PatientSurgeriesPresenter;
import surgeries.presenter.SurgeriesView;
import surgeries.item.adapter.SurgeryAdapter;

public class SurgeriesActivity extends BaseActivity implements SurgeriesView {
    /**
     * -1 means no patient id was supplied; setupViews and onResume both test for it before
     * loading.
     */
    public int patientId = -1;

    /**
     * Created only in setupViews, and only when a patient id is present.
     */
    public SurgeryAdapter adapter;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_emr_surgeries, null, false);
        // Every view is required; the id of the first missing one is reported.
        int missingId = R.id.RV_surgeries;
        RecyclerView recyclerView = view.findViewById(R.id.RV_surgeries);
        if (recyclerView != null) {
            missingId = R.id.TV_title;
            LinearLayout titleLayout = view.findViewById(R.id.TV_title);
            if (titleLayout != null) {
                missingId = R.id.image;
                ImageView image = view.findViewById(R.id.image);
                if (image != null) {
                    missingId = R.id.no_data;
                    RelativeLayout noData = view.findViewById(R.id.no_data);
                    if (noData != null) {
                        missingId = R.id.title;
                        TextView title = view.findViewById(R.id.title);
                        if (title != null) {
                            return new RecyclerOverlayBinding((RelativeLayout) view, recyclerView, titleLayout, image, noData, title);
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
        // setupViews and onResume cast this presenter back to PatientSurgeriesPresenter to call
        // loadSurgeries.
        return new PatientSurgeriesPresenter(this);
    }

    public void showSurgeries(SurgeryListResponse model) {
        if (model != null) {
            RecyclerOverlayBinding binding = (RecyclerOverlayBinding) this.binding;
            // The overlay is hidden only for a non-empty list: a null list or a size of 0 shows
            // it, and 3 items hide it.
            binding.container.setVisibility(model.getData() != null && model.getData().size() > 0 ? View.GONE : View.VISIBLE);
            if (model.getData() != null) {
                // The adapter is given the whole response object, and notifyDataSetChanged redraws
                // every row.
                adapter.surgeries = model;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getResources().getString(R.string.surgeries));
        patientId = getIntent().getIntExtra("DATA", -1);
        // Loading, the layout manager and the adapter are all skipped when no patient id was
        // passed.
        if (patientId != -1) {
            RecyclerOverlayBinding binding = (RecyclerOverlayBinding) this.binding;
            ((PatientSurgeriesPresenter) presenter).loadSurgeries(patientId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            binding.recyclerView.setLayoutManager(layoutManager);
            adapter = new SurgeryAdapter();
            binding.recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void onResume() {
        // Surgeries are requested again on every resume when a patient id was supplied, so the
        // list reflects changes made on other screens.
        super.onResume();
        if (patientId != -1) ((PatientSurgeriesPresenter) presenter).loadSurgeries(patientId);
    }
}
