/*
 * Takes the twenty views of a screen with call controls, floating buttons, tabs and a ViewPager2,
 * but keeps only the FrameLayout root as a field. Code holding this binding reaches every other
 * view through rootView, because no other field exists. getRoot returns that root.
 */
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
 * Layout with FABs, tabItems and ViewPager
 */
public final class FabPagerBinding implements ViewBinding {
    /**
     * The binding's only field, and the view that getRoot returns.
     */
    @NonNull public final FrameLayout rootView;

    public FabPagerBinding(@NonNull FrameLayout rootView,
                           @NonNull Button endCallButton,
                           @NonNull RelativeLayout chatViewLayout,
                           @NonNull ImageView muteButton,
                           @NonNull ImageView switchCameraButton,
                           @NonNull FrameLayout switchCameraFrame,
                           @NonNull ImageView videoButton,
                           @NonNull LinearLayout controlPanel,
                           @NonNull ImageView evaImage,
                           @NonNull FloatingActionButton infoFab,
                           @NonNull RelativeLayout iconPadding,
                           @NonNull FrameLayout localContainer,
                           @NonNull View notification,
                           @NonNull RelativeLayout remoteContainer,
                           @NonNull ImageView signal,
                           @NonNull FloatingActionButton startChatFab,
                           @NonNull TabLayout tabItems,
                           @NonNull FrameLayout videoButtonFrame,
                           @NonNull ViewPager2 viewPager,
                           @NonNull ImageView waitingImage) {
        this.rootView = rootView;
    }

    /**
     * Returns the FrameLayout stored at construction, the same instance each time.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
