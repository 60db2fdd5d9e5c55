/*
 * Hosts a PrescriptionFragment for the appointment id passed as the int extra "Data". The window
 * is laid out right to left and gets an up arrow. If the id is 0 or absent, no fragment is added
 * and the container stays empty. onSupportNavigateUp makes the up arrow behave like the back
 * button.
 */
package com.zenvenor.se7etak_for_doctors.ui.emr.medication_prescriptions.prescription_view;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.zenvenor.se7etak_for_doctors.R;

import app.appointment.prescription.PrescriptionFragment;

public class PrescriptionViewActivity extends AppCompatActivity {

    public int appointmentId = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescription_view);
        setTitle(getString(R.string.medication_prescription));

        // getSupportActionBar returns null when the theme provides no action bar, so these calls
        // require a theme that has one.
        getSupportActionBar().setElevation(0F);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Forces right-to-left layout whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(android.util.LayoutDirection.RTL);

        appointmentId = getIntent().getIntExtra("Data", 0);

        if (appointmentId != 0) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            PrescriptionFragment fragment = new PrescriptionFragment(appointmentId);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fragment_container, fragment);
            transaction.commit();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Delegates to back handling, so up and back leave the screen the same way.
        onBackPressed();
        return true;
    }

}
