/*
 * Hosts the doctor's main screens: a toolbar, a bottom navigation bar and a side drawer are bound
 * to one navigation controller. That controller's nav_host_fragment switches between the
 * today-appointments, appointments and credit destinations. setupViews connects them, and
 * onSupportNavigateUp uses the shared appBarConfiguration to choose between going back and opening
 * the drawer. Drawer items are routed through onNavigationItemSelected to separate activities,
 * using the signed-in user from userSession for the doctor id, profile data and header text.
 */
package com.zenvenor.se7etak_for_doctors.ui.emergency;

import android.content.Context;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.MyPdfViewActivity;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.about.AboutActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.contact_us.ContactUsActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;
import com.zenvenor.se7etak_for_doctors.ui.profile.change_password.ChangePasswordActivity;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

import app.base.DefaultPresenter;
import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.ui.binding.DrawerMainBinding;

public class EmergencyHostActivity extends BaseActivity implements BaseView {

    /**
     * Built in setupViews and reused in onSupportNavigateUp; it stays null until setupViews runs.
     */
    public AppBarConfiguration appBarConfiguration;

    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_emergemcy_host, null, false);
        // id of the view that is looked up; reported if it is missing
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.bottom_nav_view;
            BottomNavigationView bottomNavView = view.findViewById(R.id.bottom_nav_view);
            if (bottomNavView != null) {
                // The inflated root itself is the DrawerLayout, so it is passed to the binding
                // both as the root view and as the drawer. A root of any other type would throw
                // ClassCastException here.
                DrawerLayout drawerLayout = (DrawerLayout) view;
                missingId = R.id.nav_view;
                NavigationView navView = view.findViewById(R.id.nav_view);
                if (navView != null) {
                    missingId = R.id.toolbar;
                    Toolbar toolbar = view.findViewById(R.id.toolbar);
                    if (toolbar != null) {
                        return new DrawerMainBinding(drawerLayout, appBarLayout, bottomNavView, drawerLayout, navView, toolbar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    /**
     * Each recognised item starts one screen, then the drawer is closed. An id not listed in the
     * switch only closes the drawer, and true is returned for every item, so it shows as selected.
     */
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {

            case R.id.nav_password:
                ChangePasswordActivity.start(this, false, userSession.getDoctorId());
                break;
            case R.id.nav_faq:
                intent = new Intent(this, FaqActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_contact_us:
                intent = new Intent(this, ContactUsActivity.class);
                startActivity(intent);
                break;
            case R.id.nav_about_se7etak:
                intent = new Intent(this, AboutActivity.class);
                intent.putExtra("Type", 1);
                startActivity(intent);
                break;

            // Reopens registration at page "four" for the current user, passing the user, a
            // payload derived from it, and from_register set to false.
            case R.id.nav_complete:
                UserModel user = userSession.getCurrentUser();
                RegisterPayloads payload = RegisterPayloads.getPayload(user);
                Intent registerIntent = new Intent(this, RegisterHostActivity.class);
                registerIntent.putExtra("page", "four");
                registerIntent.putExtra("register_payload", payload);
                registerIntent.putExtra("user_model", user);
                registerIntent.putExtra("from_register", false);
                startActivity(registerIntent);
                break;

            // The session is cleared before the login screen starts, and finish removes this
            // screen so back does not return to it.
            case R.id.nav_logout:
                userSession.clear();
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                break;

            // Both document items open the same viewer with ViewType "assets" and differ only in
            // the file number: 2 here and 1 for the privacy policy.
            case R.id.nav_terms_nnd_conditions:
                intent = new Intent(this, MyPdfViewActivity.class);
                intent.putExtra("ViewType", "assets");
                intent.putExtra("file", 2);
                startActivity(intent);
                break;

            case R.id.nav_privacy_policy:
                intent = new Intent(this, MyPdfViewActivity.class);
                intent.putExtra("ViewType", "assets");
                intent.putExtra("file", 1);
                startActivity(intent);
                break;
            // Shares the user's generated id as plain text, and the text begins with a space; for
            // example, a generated id of 42 becomes " User ID: 42".
            case R.id.share_user_key:
                String shareText = " User ID: " + userSession.getCurrentUser().getGeneratedUserId();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                sendIntent.setType("text/plain");

                Intent shareIntent = Intent.createChooser(sendIntent, null);
                startActivity(shareIntent);
                break;
        }
        ((DrawerMainBinding) binding).drawerLayout.close();
        return true;
    }

    /**
     * NEW_TASK together with CLEAR_TASK makes this activity the root of a fresh task and removes
     * every activity already in it. As a result, back from here leaves the app instead of
     * returning to the caller.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, EmergencyHostActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * setSupportActionBar must run before setupActionBarWithNavController, which updates the
     * action bar's title and Up button as destinations change. The bottom bar is then linked to
     * the same controller so both stay in step.
     */
    @Override
    public void setupViews() {
        setSupportActionBar(((DrawerMainBinding) binding).toolbar);

        ((DrawerMainBinding) binding).navView.setNavigationItemSelectedListener(this::onNavigationItemSelected);

        // Passing each menu ID as a set of Ids because each
        // menu should be considered as top level destinations.
        appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_today_appointments, R.id.navigation_appointments, R.id.navigation_credit)
                .setDrawerLayout(((DrawerMainBinding) binding).drawerLayout)
                .build();
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(((DrawerMainBinding) binding).bottomNav, navController);
    }

    /**
     * With appBarConfiguration, Up on one of the three top-level destinations opens the drawer,
     * and elsewhere it navigates back. The default handling runs only if neither happens.
     */
    @Override
    public boolean onSupportNavigateUp() {
        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        return NavigationUI.navigateUp(navController, appBarConfiguration)
                || super.onSupportNavigateUp();
    }

    /**
     * No menu is inflated; this only fills the drawer header's name and email. Null values are
     * shown as empty text, and any header view that findViewById did not find is skipped.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        UserModel user = userSession.getCurrentUser();
        if (user != null) {
            TextView userName = findViewById(R.id.TV_user_name);
            TextView userMail = findViewById(R.id.TV_user_mail);
            if (userName != null)
                userName.setText(user.getFullName() == null ? "" : user.getFullName());
            if (userMail != null)
                userMail.setText(user.getEmail() == null ? "" : user.getEmail());
        }
        return true;
    }

    /**
     * Returns false for every item, so no item is consumed here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }
}
