/*
 * Hosts the segmented doctor registration flow in a navigation host and picks the page it opens on
 * from the launching intent. setupViews copies the optional register payload and user model extras
 * into an arguments bundle. It then maps the "page" extra to an action-bar title and, for every
 * page but the first, to a new start destination, and reinstalls the graph with those arguments.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.DefaultPresenter;
import app.common.core.databinding.ActivityRegisterHostBinding;

public class RegisterHostActivity extends BaseActivity {

    @Override
    public ViewBinding createBinding() {
        // Inflated with no parent; the check below turns a null root into a NullPointerException
        // naming "rootView" before the cast to ConstraintLayout.
        View view = getLayoutInflater().inflate(R.layout.activity_register_host, null, false);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new ActivityRegisterHostBinding((ConstraintLayout) view);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void setupViews() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavGraph navGraph = navController.getGraph();
        // The bundle is filled from the extras here but is used only when a recognised "page"
        // extra reaches setGraph; otherwise it is dropped.
        if (getIntent() != null) {
            Bundle args = new Bundle();

            // Only extras that are present are copied, under the same keys, so a missing payload
            // or user model leaves the key absent from args.
            if (getIntent().getSerializableExtra("register_payload") != null)
                args.putSerializable("register_payload", (RegisterPayloads) getIntent().getSerializableExtra("register_payload"));

            if (getIntent().getSerializableExtra("user_model") != null)
                args.putSerializable("user_model", (UserModel) getIntent().getSerializableExtra("user_model"));

            if (getIntent().getStringExtra("page") != null) {
                String page = getIntent().getStringExtra("page");
                // The first page is the graph's default start, so the graph is only reset for the other pages
                switch (page) {
                    case "one":
                        setActionBarTitle(getString(R.string.personal_information_title));
                        // Page one returns before setGraph, so the default start page is shown and
                        // the payload and user model copied above are not passed to it.
                        return;
                    case "two":
                        setActionBarTitle(getString(R.string.personal_information_title));
                        navGraph.setStartDestination(R.id.register_second_page_fragment);
                        break;
                    case "three":
                        setActionBarTitle(getString(R.string.consultation_information_title));
                        navGraph.setStartDestination(R.id.register_third_page_fragment);
                        break;
                    case "four":
                        setActionBarTitle(getString(R.string.bank_information_title));
                        navGraph.setStartDestination(R.id.register_fourth_page_fragment);
                        // Only the fourth page receives "from_register", which defaults to false
                        // when the launcher did not set it.
                        args.putBoolean("from_register", getIntent().getBooleanExtra("from_register", false));
                        break;
                    case "doctor_link":
                        setActionBarTitle(getString(R.string.doctor_link_title));
                        navGraph.setStartDestination(R.id.doctor_link_fragment);
                        break;
                    default:
                        // An unrecognised page value leaves the title and graph untouched.
                        return;
                }
                // Reinstalling the graph makes the chosen start destination open with args as its
                // arguments.
                navController.setGraph(navGraph, args);
            }
        }
    }
}
