/*
 * Fetches the doctor's FAQ categories from the API and lists them in a RecyclerView. createBinding
 * checks the single list view. setupViews builds the request through the FaqPresenter's apiHelper,
 * hooks the presenter's subscription and error handling into it, and stores the subscription in
 * the presenter's CompositeDisposable. showFaqs attaches a layout manager and a FaqAdapter for a
 * response that has data.
 */
package com.zenvenor.se7etak_for_doctors.ui.main.faq;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.ui.binding.ActivityFaqBinding;
import app.response.CategoryListResponse;
import app.faq.FaqAdapter;
import app.faq.FaqPresenter;
import app.faq.FaqResultConsumer;
import app.faq.FaqHideProgressAction;
import app.faq.FaqView;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FaqActivity extends BaseActivity implements FaqView {

    @Override
    public ViewBinding createBinding() {
        // Only the expanded list view is required; without it the exception names
        // R.id.expanded_list.
        View view = getLayoutInflater().inflate(R.layout.activity_faq, null, false);
        RecyclerView expandedList = view.findViewById(R.id.expanded_list);
        if (expandedList == null) {
            String resourceName = view.getResources().getResourceName(R.id.expanded_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new ActivityFaqBinding((ConstraintLayout) view, expandedList);
    }

    @Override
    public BasePresenter createPresenter() {
        return new FaqPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle("FAQ");

        // fetch the FAQ list; loading and errors are reported through the presenter
        FaqPresenter faqPresenter = (FaqPresenter) presenter;
        // The subscription handle goes to the presenter's onSubscribe and is kept in the
        // presenter's disposables; results go to FaqResultConsumer with the presenter's view, and
        // failures go to handleError.
        Observable request = faqPresenter.apiHelper.getWithQuery("api/Faqs/GetFaq/Doctor", null, CategoryListResponse.class);
        CompositeDisposable disposables = faqPresenter.compositeDisposable;
        Observable subscribedRequest = request.doOnSubscribe((Consumer<Disposable>) disposable -> faqPresenter.onSubscribe(disposable));
        // doFinally runs FaqHideProgressAction once, after success, after an error or on disposal.
        Observable finishedRequest = subscribedRequest.doFinally(new FaqHideProgressAction(faqPresenter.view));
        // Adding the subscription to the presenter's CompositeDisposable lets the presenter cancel
        // the request through that container.
        disposables.add(finishedRequest.subscribe(new FaqResultConsumer(faqPresenter.view),
                (Consumer<Throwable>) error -> faqPresenter.handleError(error)));
    }

    public void showFaqs(CategoryListResponse categoryListResponse) {
        // With null data, no layout manager or adapter is set and the list shows nothing. A
        // non-null empty list still gets an adapter, which shows no rows.
        if (categoryListResponse.getData() != null) {
            ((ActivityFaqBinding) binding).recyclerView.setLayoutManager(new LinearLayoutManager(FaqActivity.this));
            ((ActivityFaqBinding) binding).recyclerView.setAdapter(new FaqAdapter(categoryListResponse.getData()));
        }
    }
}
