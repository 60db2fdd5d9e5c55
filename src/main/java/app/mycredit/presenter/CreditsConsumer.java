/*
 * RxJava Consumer of a raw Object: each emitted item is cast to ListEnvelopeResponse and handed to
 * showCredits, so any other item type throws ClassCastException.
 */
package app.mycredit.presenter;

import com.zenvenor.se7etak_for_doctors.ui.mycredit.MyCreditFragment;

import app.response.ListEnvelopeResponse;

import io.reactivex.functions.Consumer;

/**
 * Passes a loaded list to the screen. The view must be a MyCreditFragment, or accept throws
 * ClassCastException.
 */
public final class CreditsConsumer implements Consumer {
	public final MyCreditView view;

	public CreditsConsumer(MyCreditView myCreditView) {
		this.view = myCreditView;
	}

	@Override
	public final void accept(Object obj) {
		((MyCreditFragment) this.view).showCredits((ListEnvelopeResponse) obj);
	}
}
