/*
 * Passes each CategoryListResponse from an RxJava stream to FaqActivity.showFaqs. Because accept
 * casts the stored view, it must be a FaqActivity.
 */
package app.faq;

import com.zenvenor.se7etak_for_doctors.ui.main.faq.FaqActivity;

import app.response.CategoryListResponse;

import io.reactivex.functions.Consumer;

public final class FaqResultConsumer implements Consumer<CategoryListResponse> {
    public final FaqView view;

    public FaqResultConsumer(FaqView view) {

        this.view = view;
    }

    @Override
    public void accept(CategoryListResponse categoryListResponse) {
        ((FaqActivity) view).showFaqs(categoryListResponse);
    }
}
