/*
 * Loads the answers a patient gave for one appointment's brief call and lists them on screen. The
 * appointment id travels in the "appointment" extra, written by start and read by setupViews.
 * setupViews builds the GET request on the presenter's api helper and adds the subscription to the
 * presenter's disposable set. Loading and completion are reported to the presenter's view, and a
 * successful response ends up in showAnswers, which fills the answer list.
 */
package com.zenvenor.se7etak_for_doctors.ui.brief_call;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.databinding.ActivityBriefAnswersBinding;
import app.response.ItemListResponse;
import app.ui.brief.AnswerAdapter;
import app.ui.brief.BriefAnswersConsumer;
import app.ui.brief.BriefCompleteAction;
import app.ui.brief.BriefCallPresenter;
import app.ui.brief.BriefCallView;
import common.net.RequestHelper;

import io.reactivex.Observable;

public class BriefAnswersActivity extends BaseActivity implements BriefCallView
{

	@Override
	public ViewBinding createBinding()
	{
		// Inflates without a parent and checks the one required child by hand, so a layout lacking
		// rv_answers fails here with the resource's name rather than later with a null list.
		View view = getLayoutInflater().inflate(R.layout.activity_brief_answers, null, false);
		RecyclerView rvAnswers = view.findViewById(R.id.rv_answers);
		if (rvAnswers == null)
		{
			String resourceName = view.getResources().getResourceName(R.id.rv_answers);
			throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
		}
		return new ActivityBriefAnswersBinding((ConstraintLayout) view, rvAnswers);
	}

	@Override
	public BasePresenter createPresenter()
	{
		return new BriefCallPresenter(this);
	}

	@Override
	public void setupViews()
	{
		setActionBarTitle(getString(R.string.brief_call_answers));

		// With no extra the id falls back to 0 and the request is sent for appointment 0.
		int appointmentId = getIntent().getIntExtra("appointment", 0);

		BriefCallPresenter briefPresenter = (BriefCallPresenter) this.presenter;
		Observable<ItemListResponse> request = RequestHelper.getById("api/PatientBriefCalls/", appointmentId,
				briefPresenter.apiHelper, null, ItemListResponse.class);
		// The loading hook runs on subscribe and the completion action runs on success and on
		// error alike, so a loading state can be cleared either way.
		briefPresenter.compositeDisposable.add(request
				.doOnSubscribe(disposable -> briefPresenter.onLoadingAnswers(disposable))
				.doFinally(new BriefCompleteAction(briefPresenter.view))
				.subscribe(new BriefAnswersConsumer(briefPresenter.view),
						error -> briefPresenter.handleError(error)));
	}

	public static void start(Context context, int appointmentId)
	{
		// The extra key must stay in step with the one read in setupViews.
		Intent intent = new Intent(context, BriefAnswersActivity.class);
		intent.putExtra("appointment", appointmentId);
		context.startActivity(intent);
	}

	public void showAnswers(ItemListResponse response)
	{
		// A response with null data leaves the list without an adapter instead of failing.
		if (response.getData() != null)
		{
			AnswerAdapter answerAdapter = new AnswerAdapter(response.getData());
			((ActivityBriefAnswersBinding) binding).itemList.setAdapter(answerAdapter);
		}
	}
}
