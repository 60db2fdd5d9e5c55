/*
 * Supplies the three pages of an appointment's tab pager: EMR, a placeholder and a prescription
 * page. Both public fields are read only when a page is created, so they must be set before the
 * pager asks for pages. Pages created earlier keep the values they were given at that time.
 */
package app.home.tabs;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.ItemCallback;
import app.emr.EmrFragment;
import app.model.Appointment;
import app.prescription.presenter.PrescriptionFragment;

public class AppointmentsPagerAdapter extends FragmentStateAdapter {
    public Appointment appointment;
    public ItemCallback<Appointment> listener;

    public AppointmentsPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }

    @Override
    @NonNull
    public Fragment createFragment(int position) {
        if (position == 0) {
            return new EmrFragment(this.appointment);
        }
        if (position == 1) {
            return new PlaceholderFragment();
        }
        if (position != 2) {
            return null;
        }
        // Only the prescription page receives the listener, so it is the page that can report an
        // Appointment back.
        return new PrescriptionFragment(this.appointment, this.listener);
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
