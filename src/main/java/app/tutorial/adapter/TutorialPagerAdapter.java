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

/**
 * The three pages are built once, from resources, in the constructor. The page count never changes
 * afterwards.
 */
public class TutorialPagerAdapter extends PagerAdapter {
	public final Context context;
	public final List<TutorialPage> pages;

	public static class TutorialPage {
		public final String description;
		public final int imageRes;
		public final String subTitle;
		public final String title;

		public TutorialPage(String str, String str2, int i, String str3) {
			this.title = str;
			this.subTitle = str2;
			this.imageRes = i;
			this.description = str3;
		}
	}

	/**
	 * Strings are resolved here with the given context, so a later language change shows only in a
	 * newly created adapter.
	 */
	public TutorialPagerAdapter(Context context2) {
		this.context = context2;
		this.pages = new ArrayList();
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header1), getString(R.string.tutorial_subTitle1), R.drawable.ic_old_doctor, getString(R.string.tutorial_desc1)));
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header2), getString(R.string.tutorial_subTitle2), R.drawable.doctor_placeholder, getString(R.string.tutorial_desc2)));
		this.pages.add(new TutorialPage(getString(R.string.tutorial_header3), getString(R.string.tutorial_subTitle3), R.drawable.ic_old_doctor, getString(R.string.tutorial_desc3)));
	}

	public final String getString(@StringRes int i) {
		return this.context.getString(i);
	}

	public void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
		viewGroup.removeView((View) obj);
	}

	public int getCount() {
		return this.pages.size();
	}

	@NonNull
	public Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
		View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_tutorial, viewGroup, false);
		TutorialPage tutorialPage = this.pages.get(i);
		ImageView imageView = (ImageView) inflate.findViewById(R.id.imageView3);
		TextView textView = (TextView) inflate.findViewById(R.id.textView_title);
		TextView textView2 = (TextView) inflate.findViewById(R.id.textView_subTitle);
		TextView textView3 = (TextView) inflate.findViewById(R.id.textView_desc);
		imageView.setImageResource(tutorialPage.imageRes);
		textView.setText(tutorialPage.title);
		textView2.setText(tutorialPage.subTitle);
		textView3.setText(tutorialPage.description);
		viewGroup.addView(inflate);
		return inflate;
	}

	public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
		return view.equals(obj);
	}
}
