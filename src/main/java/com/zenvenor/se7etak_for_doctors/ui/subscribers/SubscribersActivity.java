/*
 * Shows the doctor's subscribers in a list. On setup, and again on every resume, the presenter is
 * asked for the current doctor's packages. Its answer arrives in showSubscribers, which installs a
 * fresh adapter and switches between the list and the empty layout. Tapping a row opens
 * ExtendActivity for that subscription.
 */
package com.zenvenor.se7etak_for_doctors.ui.subscribers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.ui.subscribers.extend.ExtendActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.FrameRecyclerPanelBinding;
import app.model.ConsultationVoucher;
import app.response.ItemHolderResponse;
import app.presenter.subscribers.SubscribersAdapter;
import app.presenter.subscribers.SubscribersPresenter;
import app.presenter.subscribers.SubscribersView;

public class SubscribersActivity extends BaseActivity implements SubscribersView {
    @Override
    public BasePresenter createPresenter() {
        return new SubscribersPresenter(this);
    }

    // Inflates the layout and binds its views, failing on the first missing one
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_subscribers, null, false);
        // missingId is moved forward before each lookup, so when one returns null the exception
        // below names that view; lookups run in the order empty layout, list, title.
        int missingId = R.id.ll_empty;
        LinearLayout emptyLayout = view.findViewById(R.id.ll_empty);
        if (emptyLayout != null) {
            missingId = R.id.rv_subscribers;
            RecyclerView recyclerView = view.findViewById(R.id.rv_subscribers);
            if (recyclerView != null) {
                missingId = R.id.title;
                TextView titleView = view.findViewById(R.id.title);
                if (titleView != null) {
                    return new FrameRecyclerPanelBinding((FrameLayout) view, emptyLayout, recyclerView, titleView);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.subscribers_title));
        ((SubscribersPresenter)presenter).loadDoctorPackages(userSession.getDoctorId());
    }

    @Override
    public void showSubscribers(ItemHolderResponse response) {
        // A new adapter is built for each response; its click handler ignores the position and
        // passes the tapped ConsultationVoucher to ExtendActivity.
        SubscribersAdapter adapter = new SubscribersAdapter((ConsultationVoucher subscription, int pos) ->{
            ExtendActivity.start(this, subscription);
        });
        // The adapter takes the response list itself; for an empty list the two visibility calls
        // below hide the list and show the empty layout.
        adapter.subscribers = response.getList();
        adapter.notifyDataSetChanged();

        ((FrameRecyclerPanelBinding)binding).recyclerView.setAdapter(adapter);
        ((FrameRecyclerPanelBinding)binding).recyclerView.setVisibility(response.getList().isEmpty() ? View.GONE : View.VISIBLE);
        ((FrameRecyclerPanelBinding)binding).emptyLayout.setVisibility(response.getList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onResume() {
        // Loading on every resume refreshes the list when returning from ExtendActivity, in
        // addition to the load started in setupViews.
        super.onResume();
        ((SubscribersPresenter)presenter).loadDoctorPackages(userSession.getDoctorId());
    }
}
