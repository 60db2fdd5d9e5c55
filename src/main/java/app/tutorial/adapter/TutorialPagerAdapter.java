/*
 * Supplies a fixed three-page tutorial to a ViewPager. The constructor resolves every title,
 * subtitle and description from the context and pairs each page with a drawable. instantiateItem
 * inflates item_tutorial, fills it from the page at that position, adds it to the container and
 * returns the view as the page key. isViewFromObject compares against that key, and destroyItem
 * removes it.
 */
package app.tutorial.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.viewpager.widget.PagerAdapter;

import com.zenvenor.se7etak_for_doctors.R;

import java.util.ArrayList;
import java.util.List;

public class TutorialPagerAdapter extends PagerAdapter {
	public final Context context;
	/**
	 * Filled once in the constructor, so getCount always returns 3.
	 */
	public final List<TutorialPage> pages;

	public static class TutorialPage {
		public final String description;
		public final int imageRes;
		public final String subTitle;
		public final String title;

		public TutorialPage(String title, String subTitle, int imageRes, String description) {
			this.title = title;
			this.subTitle = subTitle;
			this.imageRes = imageRes;
			this.description = description;
		}
	}

	public TutorialPagerAdapter(Context context) {
		this.context = context;
		this.pages = new ArrayList();
		// Strings are read once here, so a later locale change shows only in a new adapter.
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header1), getString(R.string.tutorial_subTitle1), R.drawable.ic_old_doctor, getString(R.string.tutorial_desc1)));
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header2), getString(R.string.tutorial_subTitle2), R.drawable.doctor_placeholder, getString(R.string.tutorial_desc2)));
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header3), getString(R.string.tutorial_subTitle3), R.drawable.ic_old_doctor, getString(R.string.tutorial_desc3)));
	}

	public final String getString(@StringRes int resId) {
		return this.context.getString(resId);
	}

	public void destroyItem(@NonNull ViewGroup viewGroup, int position, @NonNull Object object) {
		viewGroup.removeView((View) object);
	}

	public int getCount() {
		return this.pages.size();
	}

	@NonNull
	public Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
		// attachToRoot is false because this method adds the page to the container itself below,
		// as PagerAdapter expects.
		View pageView = LayoutInflater.from(this.context).inflate(R.layout.item_tutorial, viewGroup, false);
		TutorialPage tutorialPage = this.pages.get(position);
		// These lookups are not null-checked, so a layout lacking any of these ids throws
		// NullPointerException on the set calls.
		ImageView imageView = (ImageView) pageView.findViewById(R.id.imageView3);
		TextView titleText = (TextView) pageView.findViewById(R.id.textView_title);
		TextView subTitleText = (TextView) pageView.findViewById(R.id.textView_subTitle);
		TextView descriptionText = (TextView) pageView.findViewById(R.id.textView_desc);
		imageView.setImageResource(tutorialPage.imageRes);
		titleText.setText(tutorialPage.title);
		subTitleText.setText(tutorialPage.subTitle);
		descriptionText.setText(tutorialPage.description);
		viewGroup.addView(pageView);
		// Returning the view as the key lets isViewFromObject use plain equality and destroyItem
		// remove the view directly.
		return pageView;
	}

	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		return view.equals(object);
	}
}
