/*
 * Page-change callback for a ViewPager2 in VideoChatViewActivity that shows the activity's
 * rootLayout only on one page; the scroll overrides simply defer to the base class.
 */
package app.videochat;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

public class PageVisibilityCallback extends ViewPager2.OnPageChangeCallback {
    public final VideoChatViewActivity activity;

    public PageVisibilityCallback(VideoChatViewActivity videoChatViewActivity) {
        this.activity = videoChatViewActivity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        super.onPageScrollStateChanged(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Page index 1 shows rootLayout and every other page removes it from layout.
        this.activity.rootLayout.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
