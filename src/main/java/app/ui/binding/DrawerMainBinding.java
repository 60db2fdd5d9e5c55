/*
 * Holds the main shell views: a DrawerLayout root, bottom and drawer navigation views, and a
 * toolbar. The constructor takes six views and keeps five of them, leaving out the AppBarLayout.
 * getRoot returns rootView.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;

/**
 * Drawer layout with app bar and bottom navigation
 */
public final class DrawerMainBinding implements ViewBinding {
    @NonNull public final DrawerLayout rootView;
    @NonNull public final BottomNavigationView bottomNav;
    /**
     * rootView and drawerLayout are both DrawerLayout and come from separate arguments. A caller
     * may pass one instance to both, and a swap at the call site compiles unnoticed.
     */
    @NonNull public final DrawerLayout drawerLayout;
    @NonNull public final NavigationView navView;
    /**
     * This is the AppCompat Toolbar, not android.widget.Toolbar. That is the type an AppCompat
     * activity expects when it is set as the action bar.
     */
    @NonNull public final Toolbar toolbar;

    public DrawerMainBinding(@NonNull DrawerLayout rootView,
                             @NonNull AppBarLayout appBarLayout,
                             @NonNull BottomNavigationView bottomNav,
                             @NonNull DrawerLayout drawerLayout,
                             @NonNull NavigationView navView,
                             @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.bottomNav = bottomNav;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
