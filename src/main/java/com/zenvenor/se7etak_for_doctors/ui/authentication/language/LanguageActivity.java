/*
 * Lets the user pick one or more languages from a list and returns the picks to the calling
 * activity. setupViews loads a LanguageSelection from the DATA extra into languageData. It shows
 * that object's data in a one-column list, gives the adapter the selected list, and routes each
 * adapter callback into updateSelectedLanguage, which edits that selected list in place. The send
 * button returns the same languageData object under the result extra with RESULT_OK, but only when
 * at least one language is selected.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.language;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.base.BaseView;
import app.base.DefaultPresenter;
import app.ui.binding.LinearRecyclerButtonBinding;
import app.model.Country;
import app.response.LanguageSelection;
import app.auth.country.CountryListAdapter;

public class LanguageActivity extends BaseActivity implements BaseView {

    /**
     * Default instance, replaced in setupViews by the object passed under DATA.
     */
    public LanguageSelection languageData = new LanguageSelection();


    @Override
    public ViewBinding createBinding() {
        // inflates the layout and binds its views, failing on the first missing one
        View root = getLayoutInflater().inflate(R.layout.activity_language, null, false);
        int missingId = R.id.btn_send;
        Button sendButton = (Button) root.findViewById(R.id.btn_send);
        if (sendButton != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                return new LinearRecyclerButtonBinding((LinearLayout) root, sendButton, recyclerView);
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public BasePresenter createPresenter() {
        return new DefaultPresenter(this);
    }

    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.language_title));

        // From here on, every read and edit goes to the object the caller sent, not the field
        // initializer's instance.
        languageData = (LanguageSelection) getIntent().getSerializableExtra("DATA");

        // A span count of 1 lays the items out in a single column.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 1);
        ((LinearRecyclerButtonBinding) binding).recyclerView.setLayoutManager(mLayoutManager);
        CountryListAdapter adapter = new CountryListAdapter(languageData.getData(), languageData.getSelectedLanguagesList());
        ((LinearRecyclerButtonBinding) binding).recyclerView.setAdapter(adapter);
        // The listener's second argument decides the action: the value 2 removes the language, and
        // any other value adds it.
        adapter.listener = (item, position) -> updateSelectedLanguage(item, position != 2);

        ((LinearRecyclerButtonBinding) binding).button.setOnClickListener(v -> {
            // With nothing selected the screen stays open after the toast.
            if (languageData.getSelectedLanguagesList().isEmpty()) {
                showToast(getString(R.string.select_at_least_one_language));
            } else {
                Intent result = new Intent();
                // The whole LanguageSelection goes back under result, including its data list as
                // well as the selections.
                result.putExtra("result", languageData);
                setResult(RESULT_OK, result);
                finish();
            }
        });

    }

    /**
     * Languages are matched by getId().equals, so two Country objects with the same id count as
     * one. Removal deletes only the first match and stops. Adding skips ids already present, so no
     * id is added twice. Example: with selected ids [3, 7], deselecting 7 leaves [3], selecting 3
     * again changes nothing, and selecting 9 gives [3, 9].
     */
    public void updateSelectedLanguage(Country language, boolean isSelected) {
        if (!isSelected) {
            for (int i = 0; i < languageData.getSelectedLanguagesList().size(); i++) {
                if (languageData.getSelectedLanguagesList().get(i).getId().equals(language.getId())) {
                    languageData.getSelectedLanguagesList().remove(i);
                    break;
                }
            }
        } else {
            boolean isExist = false;
            for (int i = 0; i < languageData.getSelectedLanguagesList().size(); i++) {
                if (languageData.getSelectedLanguagesList().get(i).getId().equals(language.getId())) {
                    isExist = true;
                    break;
                }
            }
            if (!isExist) {
                languageData.getSelectedLanguagesList().add(language);
            }
        }
    }
}
