package app.videochat;

import androidx.viewpager2.widget.ViewPager2;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

/**
 * Shows the activity's rootLayout only while the second page is selected.
 */
public class PageVisibilityCallback extends ViewPager2.OnPageChangeCallback {
    public final VideoChatViewActivity activity;

    public PageVisibilityCallback(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
        super.onPageScrollStateChanged(i);
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
        super.onPageScrolled(i, f, i2);
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        // 0 is View.VISIBLE and 8 is View.GONE, so page index 1 shows rootLayout and every other
        // page removes it from layout.
        this.activity.rootLayout.setVisibility(i == 1 ? 0 : 8);
    }
}
