/*
 * RxJava consumer that passes a response, cast to ItemListResponse, to showAnswers. The view must
 * be a BriefAnswersActivity or the cast throws.
 */
package app.ui.brief;

import com.zenvenor.se7etak_for_doctors.ui.brief_call.BriefAnswersActivity;

import app.response.ItemListResponse;

import io.reactivex.functions.Consumer;

public final class BriefAnswersConsumer implements Consumer {

    public final BriefCallView activity;

    public BriefAnswersConsumer(BriefCallView activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object response) {
        ((BriefAnswersActivity)activity)
                .showAnswers((ItemListResponse)response);
    }
}
