package e.c.a.doctorlink;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.authentication.doctor_link.DoctorLinkFragment;

import app.ui.binding.DialogInputBinding;

import d.a.b.b.g.h_2;

import j.a.a0.e.d.d_2;
import j.a.l_2;

/**
 * Hides the message text on every edit and may send the new text to searchSubject.
 */
public class DoctorLinkTextWatcher implements TextWatcher {

    public final DoctorLinkFragment fragment;
    /**
     * Must be a d_2.a at runtime, because onTextChanged casts it before emitting.
     */
    public final l_2 searchSubject;

    public DoctorLinkTextWatcher(DoctorLinkFragment fragment, l_2 searchSubject) {
        this.fragment = fragment;
        this.searchSubject = searchSubject;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        ((DialogInputBinding) DoctorLinkFragment.getFragmentBinding(fragment)).messageText.setVisibility(View.GONE);
        // Text is forwarded only when h_2.X(inputField) is false. The message is hidden either
        // way.
        if (!h_2.X(((DialogInputBinding) fragment.binding).inputField)) {
            ((d_2.a) searchSubject).e(charSequence.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
