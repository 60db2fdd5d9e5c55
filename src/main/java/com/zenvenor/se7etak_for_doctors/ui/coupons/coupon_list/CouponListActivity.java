/*
 * Shows the signed-in doctor's coupons, or an empty-state layout when there are none. setupViews
 * requests the coupons for the doctor id held in the presenter's user session and adds the
 * subscription to the presenter's disposable set. Loading and completion go to the presenter's
 * view, errors go to handleError, and a successful response ends up in showCoupons. showCoupons
 * sets the adapter and switches between the list and the empty layout according to whether the
 * data is empty.
 */
package com.zenvenor.se7etak_for_doctors.ui.coupons.coupon_list;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.databinding.ActivityCouponListBinding;
import app.response.SectionListResponse;
import app.ui.coupons.list.CouponAdapter;
import app.ui.coupons.list.CouponFetchAction;
import app.ui.coupons.list.CouponListConsumer;
import app.ui.coupons.list.CouponListPresenter;
import app.ui.coupons.list.CouponListView;
import common.net.RequestHelper;

import io.reactivex.Observable;

public class CouponListActivity extends BaseActivity implements CouponListView
{

	@Override
	public ViewBinding createBinding()
	{
		View view = getLayoutInflater().inflate(R.layout.activity_coupon_list, null, false);
		// missingId is moved forward before each lookup, so the thrown message names the first
		// required view the layout lacks.
		int missingId = R.id.ll_empty;
		LinearLayout llEmpty = view.findViewById(R.id.ll_empty);
		if (llEmpty != null)
		{
			missingId = R.id.rv_coupons;
			RecyclerView rvCoupons = view.findViewById(R.id.rv_coupons);
			if (rvCoupons != null)
			{
				missingId = R.id.title;
				TextView title = view.findViewById(R.id.title);
				if (title != null)
				{
					return new ActivityCouponListBinding((FrameLayout) view, llEmpty, rvCoupons, title);
				}
			}
		}
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public BasePresenter createPresenter()
	{
		return new CouponListPresenter(this);
	}

	@Override
	public void setupViews()
	{
		setActionBarTitle(getString(R.string.coupon_list_title));
		CouponListPresenter couponPresenter = (CouponListPresenter) this.presenter;
		// The doctor id comes from the presenter's session, not from an intent extra, so the
		// screen always shows the current doctor's coupons.
		Observable<SectionListResponse> request = RequestHelper.getById("/api/Coupons/GetDoctorCoupons/",
				couponPresenter.userSession.getDoctorId(), couponPresenter.apiHelper, null,
				SectionListResponse.class);
		// The completion action runs on both success and error, so whatever the loading hook
		// started can be ended either way.
		couponPresenter.compositeDisposable.add(request
				.doOnSubscribe(disposable -> couponPresenter.onLoadingCoupons(disposable))
				.doFinally(new CouponFetchAction(couponPresenter.view))
				.subscribe(new CouponListConsumer(couponPresenter.view),
						error -> couponPresenter.handleError(error)));
	}

	public void showCoupons(SectionListResponse response)
	{
		// The adapter is set even for an empty list; visibility alone decides what the user sees.
		CouponAdapter adapter = new CouponAdapter(this, response.getData());
		((ActivityCouponListBinding) binding).recyclerView.setAdapter(adapter);

		((ActivityCouponListBinding) binding).recyclerView.setVisibility(
				response.getData().isEmpty() ? View.GONE :
						View.VISIBLE);
		((ActivityCouponListBinding) binding).emptyLayout.setVisibility(
				response.getData().isEmpty() ? View.VISIBLE :
						View.GONE);
	}
}
