/*
 * Lists a patient's medical tests and opens a test's result file when the adapter reports action 1
 * for it. The patient id from the Intent's "DATA" extra is passed to
 * MedicalTestsPresenter.loadTests in setupViews and on every onResume. Results arrive in
 * showTests, which toggles the no-data panel and gives the response straight to the adapter, with
 * no copy kept in the activity. A result path ending in ".pdf" opens in MyPdfViewActivity as a web
 * URL; any other path goes to ImageViewActivity.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.emr.medical_tests.pdf.ImageViewActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.RecyclerPanelBinding;
import app.response.EntryListResponse;
import ui.emr.medical_tests.MedicalTestsPresenter;
import ui.emr.medical_tests.MedicalTestsView;
import ui.emr.medical_tests.adapter.MedicalTestsAdapter;

public class MedicalTestsActivity extends BaseActivity implements MedicalTestsView {
    /**
     * Built in setupViews only when a patient id was supplied, and null otherwise.
     */
    public MedicalTestsAdapter adapter;
    /**
     * -1 stands for "no patient id"; both load calls are skipped while it holds that value.
     */
    public int dataId = -1;

    // Binds the layout's views; fails with the name of the first one that is missing.
    @Override
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_emr_medical_tests, null, false);
        int missingId = R.id.RV_medical_tests;
        RecyclerView recyclerView = root.findViewById(R.id.RV_medical_tests);
        if (recyclerView != null) {
            missingId = R.id.TV_title;
            LinearLayout titleLayout = root.findViewById(R.id.TV_title);
            if (titleLayout != null) {
                missingId = R.id.image;
                ImageView image = root.findViewById(R.id.image);
                if (image != null) {
                    missingId = R.id.no_data;
                    RelativeLayout container = root.findViewById(R.id.no_data);
                    if (container != null) {
                        missingId = R.id.title;
                        TextView title = root.findViewById(R.id.title);
                        if (title != null) {
                            // The root must be a RelativeLayout for this cast to succeed;
                            // otherwise a ClassCastException is thrown instead of the missing-view
                            // error.
                            return new RecyclerPanelBinding((RelativeLayout) root, recyclerView, titleLayout, image, container, title);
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
        return new MedicalTestsPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(this.getResources().getString(R.string.medical_tests));

        dataId = getIntent().getIntExtra("DATA",-1);
        if(dataId!=-1){
            ((MedicalTestsPresenter)presenter).loadTests(dataId);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            ((RecyclerPanelBinding)binding).recyclerView.setLayoutManager(layoutManager);
            // The adapter receives no initial response here; it gets one only when showTests
            // delivers non-null data.
            adapter = new MedicalTestsAdapter(((test, action) -> {
                // Only action 1 opens a result; any other action value, or a test with no result
                // path, does nothing.
                if (action == 1) {
                    if (test.getTestResultPath() != null) {
                        // The suffix check is case-sensitive and runs on the untrimmed path. For
                        // example, "scan.pdf" opens the PDF viewer, while "scan.PDF" or "scan.pdf
                        // " with a trailing space goes to the image viewer.
                        if(test.getTestResultPath().endsWith(".pdf")){
                            Intent in=new Intent(this, MyPdfViewActivity.class);
                            // The "ViewType" value "internet" tells the PDF viewer that the "url"
                            // extra holds a remote address; the path is trimmed before it is
                            // passed.
                            in.putExtra("ViewType","internet");
                            in.putExtra("url",test.getTestResultPath().trim());
                            startActivity(in);
                        }else{
                            Intent intent=new Intent(this, ImageViewActivity.class);
                            // The image viewer gets the path as stored, untrimmed, under the key
                            // "DATA".
                            intent.putExtra("DATA",test.getTestResultPath());
                            startActivity(intent);
                        }
                    }
                }  }));
            ((RecyclerPanelBinding)binding).recyclerView.setAdapter(adapter);
        }

    }

    @Override
    public void showTests(EntryListResponse response) {
        // Null responses are ignored. Otherwise the panel is hidden only when at least one test
        // exists.
        if (response != null) {
            ((RecyclerPanelBinding)binding).container.setVisibility(response.getData() != null && response.getData().size()>0 ? View.GONE : View.VISIBLE);
            // When data is null, the panel shows but the adapter keeps its previous response and
            // items.
            if (response.getData() != null) {
                adapter.response = response;
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume(){
        // Runs on every resume when a patient id was supplied, so the tests are fetched again
        // each time the screen returns to the foreground.
        super.onResume();
        if(dataId!=-1) ((MedicalTestsPresenter)presenter).loadTests(dataId);
    }
}
