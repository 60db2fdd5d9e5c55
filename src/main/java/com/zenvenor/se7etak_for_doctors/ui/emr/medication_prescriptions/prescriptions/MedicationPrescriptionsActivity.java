/*
 * Lists the prescriptions passed as the serializable extra "DATA" in a RecyclerView backed by
 * PrescriptionAdapter. createBinding inflates the layout and requires five views, throwing with
 * the first missing one. When a list is supplied, setupViews fills the adapter and hides the
 * binding's container view. When it is absent, the screen is left as inflated.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.prescriptions;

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
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.ActivityEmrMedicationsPrescriptionsBinding;
import app.response.PrescriptionListResponse;
import prescription.item.adapter.PrescriptionAdapter;

public class MedicationPrescriptionsActivity extends BaseActivity implements BaseView {

  @Override
  public BasePresenter createPresenter() {
    return new DefaultPresenter(this);
  }

  @Override
  public ViewBinding createBinding() {
    View view = getLayoutInflater().inflate(R.layout.activity_emr_medications_prescriptions, null, false);
    // missingId always names the view about to be checked, so the exception reports the first one
    // that is absent.
    int missingId = R.id.RV_medication_prescription;
    RecyclerView recyclerView = view.findViewById(R.id.RV_medication_prescription);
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
              return new ActivityEmrMedicationsPrescriptionsBinding((RelativeLayout) view, recyclerView, titleLayout, image, noData, title);
            }
          }
        }
      }
    }
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void setupViews() {

    // getSerializableExtra returns null when the extra is missing. A Serializable of another type
    // makes this cast throw ClassCastException.
    PrescriptionListResponse prescriptions = (PrescriptionListResponse) getIntent()
        .getSerializableExtra("DATA");

    // Without a list, no layout manager or adapter is set, so the RecyclerView stays empty and the
    // container view stays visible.
    if (prescriptions != null) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        ((ActivityEmrMedicationsPrescriptionsBinding) binding).recyclerView.setLayoutManager(manager);
        PrescriptionAdapter adapter = new PrescriptionAdapter();
        ((ActivityEmrMedicationsPrescriptionsBinding) binding).recyclerView.setAdapter(adapter);
        // The adapter is given its data after it is attached. notifyDataSetChanged then makes the
        // RecyclerView draw the rows.
        adapter.prescriptions = prescriptions;
        adapter.notifyDataSetChanged();
        ((ActivityEmrMedicationsPrescriptionsBinding) binding).container.setVisibility(View.GONE);
    }
  }

}
