package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Layout with FABs, tabs and ViewPager
 */
public final class FabPagerBinding implements ViewBinding {
    /**
     * The only field this binding exposes; getRoot returns it.
     */
    @NonNull public final FrameLayout rootView;

    /**
     * Takes twenty views in a fixed order, many sharing a type (six ImageView, four FrameLayout,
     * three RelativeLayout, two FloatingActionButton). Only rootView is stored, so the first
     * argument alone decides what getRoot returns.
     */
    public FabPagerBinding(@NonNull FrameLayout rootView,
                           @NonNull Button filterFab,
                           @NonNull RelativeLayout optionsContainer,
                           @NonNull ImageView optionItem2,
                           @NonNull ImageView overlay2,
                           @NonNull FrameLayout option2Container,
                           @NonNull ImageView optionIcon,
                           @NonNull LinearLayout filterOption1,
                           @NonNull ImageView overlay1,
                           @NonNull FloatingActionButton mainFab,
                           @NonNull RelativeLayout circleContainer,
                           @NonNull FrameLayout rightMenu,
                           @NonNull View backgroundOverlay,
                           @NonNull RelativeLayout backgroundLayout,
                           @NonNull ImageView closeFab,
                           @NonNull FloatingActionButton addFab,
                           @NonNull TabLayout tabs,
                           @NonNull FrameLayout fragmentContainer,
                           @NonNull ViewPager2 viewPager,
                           @NonNull ImageView photoButton) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
