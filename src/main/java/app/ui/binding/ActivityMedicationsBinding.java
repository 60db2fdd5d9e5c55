/*
 * Holds final references to the medications screen's views: the ConstraintLayout root returned by
 * getRoot, the RecyclerView, the TabLayout, the RelativeLayout no-data panel and its TextView. The
 * constructor stores each argument in the field of the same name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the medications screen: one list shared by two tabs and a no-data panel with its title.
 */
public final class ActivityMedicationsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final RecyclerView RVMyData;
    @NonNull public final TabLayout myTabLayout;
    @NonNull public final RelativeLayout noData;
    @NonNull public final TextView title;

    /**
     * Every parameter has a different type, so a reordered call fails to compile rather than
     * binding the wrong view.
     */
    public ActivityMedicationsBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView RVMyData,
            @NonNull ImageView image, @NonNull TabLayout myTabLayout, @NonNull RelativeLayout noData,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.RVMyData = RVMyData;
        this.myTabLayout = myTabLayout;
        this.noData = noData;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
