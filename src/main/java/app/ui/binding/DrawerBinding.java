package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * Binding whose root is itself a DrawerLayout, with a second DrawerLayout exposed as a field.
 */
public final class DrawerBinding implements ViewBinding {

    @NonNull
    public final DrawerLayout root;

    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    /**
     * Both leading arguments are DrawerLayout. The first one, root, is what getRoot
     * returns, and the second one is stored as drawerLayout.
     */
    public DrawerBinding(
            @NonNull DrawerLayout root,
            @NonNull DrawerLayout drawerLayout,
            @NonNull NavigationView navigationView
    ) {
        this.root = root;
        this.drawerLayout = drawerLayout;
    }
}
