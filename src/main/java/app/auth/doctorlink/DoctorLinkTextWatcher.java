/*
 * Feeds the doctor-name input into an Rx emitter. On each text change it hides the message view
 * and, when the input field is not empty, emits the current text. The fragment's binding must be a
 * DialogInputBinding.
 */
package app.auth.doctorlink;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.authentication.doctor_link.DoctorLinkFragment;

import app.ui.binding.DialogInputBinding;

import common.util.CommonUtils;

import io.reactivex.ObservableEmitter;

public class DoctorLinkTextWatcher implements TextWatcher {

    public final DoctorLinkFragment fragment;
    /**
     * The emitter of the debounced user-name stream.
     */
    public final ObservableEmitter searchSubject;

    public DoctorLinkTextWatcher(DoctorLinkFragment fragment, ObservableEmitter searchSubject) {
        this.fragment = fragment;
        this.searchSubject = searchSubject;
    }

    /**
     * Only onTextChanged does any work; TextWatcher requires the other two callbacks.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        ((DialogInputBinding) fragment.binding).messageText.setVisibility(View.GONE);
        // Text is forwarded only when CommonUtils.isEmpty(inputField) is false. The message is hidden either
        // way.
        if (!CommonUtils.isEmpty(((DialogInputBinding) fragment.binding).inputField)) {
            // toString takes a snapshot, because the given CharSequence can be the live editable
            // buffer that keeps changing.
            searchSubject.onNext(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
