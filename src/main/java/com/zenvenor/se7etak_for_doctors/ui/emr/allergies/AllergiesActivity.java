/*
 * Shows a patient's allergy list in a vertical RecyclerView, with a no-data panel when the list is
 * empty. The patient id comes from the launching Intent's "DATA" extra. setupViews passes it to
 * AllergyPresenter, which reports back through showAllergies, and onResume asks again on each
 * return to the screen. The allergies field and the adapter share the latest response, and nothing
 * is loaded or bound when the extra is absent.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.allergies;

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
import app.ui.binding.RelativeRecyclerBinding;
import app.response.WrapperListResponse;
import app.allergy.presenter.AllergyPresenter;
import app.allergy.presenter.AllergyView;
import app.allergy.adapter.AllergyAdapter;

public class AllergiesActivity extends BaseActivity implements AllergyView {

    /**
     * Created in setupViews only when a patient id was supplied; otherwise it stays null.
     */
    public AllergyAdapter adapter;

    public WrapperListResponse allergies = new WrapperListResponse();
    /**
     * -1 means no patient id was given; setupViews overwrites it from the Intent, and both load
     * paths skip the request while it is still -1.
     */
    public int dataId = -1;


    // Binds the layout's views; fails with the name of the first one that is missing.
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_emr_allergies, null, false);
        int missingId = R.id.RV_allergies;
        RecyclerView itemList = root.findViewById(R.id.RV_allergies);
        if (itemList != null) {
            missingId = R.id.TV_title;
            LinearLayout titleLayout = root.findViewById(R.id.TV_title);
            if (titleLayout != null) {
                missingId = R.id.image;
                ImageView image = root.findViewById(R.id.image);
                if (image != null) {
                    missingId = R.id.no_data;
                    RelativeLayout noDataLayout = root.findViewById(R.id.no_data);
                    if (noDataLayout != null) {
                        missingId = R.id.title;
                        TextView title = root.findViewById(R.id.title);
                        if (title != null) {
                            // The cast requires the layout's root to be a RelativeLayout; any
                            // other root type fails here with a ClassCastException rather than the
                            // missing-view error.
                            return new RelativeRecyclerBinding((RelativeLayout) root, itemList, titleLayout, image, noDataLayout, title);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new AllergyPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(this.getResources().getString(R.string.allergies));

        dataId = getIntent().getIntExtra("DATA",-1);
        if(dataId!=-1){
            ((AllergyPresenter)presenter).loadAllergies(dataId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);

            ((RelativeRecyclerBinding)binding).itemList.setLayoutManager(layoutManager);
            adapter = new AllergyAdapter();
            ((RelativeRecyclerBinding)binding).itemList.setAdapter(adapter);

            // Gives the adapter the current (initially empty) response object, so it has data to
            // read until showAllergies supplies a loaded one.
            adapter.allergies = allergies;
            adapter.notifyDataSetChanged();
        }



    }

    @Override
    public void showAllergies(WrapperListResponse response) {
        // A null response is ignored, so the panel and the list keep their previous state.
        if (response != null) {
            this.allergies = response;
            ((RelativeRecyclerBinding) binding).noDataLayout.setVisibility(response.getData() != null && response.getData().size() > 0 ? View.GONE : View.VISIBLE);
            // The panel shows for null or empty data. For example, 0 items shows the panel and
            // refreshes the adapter to an empty list, while null data shows the panel but leaves
            // the earlier items in the adapter.
            if (response.getData() != null) {
                adapter.allergies = allergies;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume(){
        // Runs on every resume when a patient id was supplied, so the list is fetched again
        // each time the screen returns to the foreground.
        super.onResume();
        if(dataId!=-1) ((AllergyPresenter)presenter).loadAllergies(dataId);
    }
}
