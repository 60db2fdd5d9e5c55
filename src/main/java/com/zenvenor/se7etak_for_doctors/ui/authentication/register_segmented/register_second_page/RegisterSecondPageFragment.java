/*
 * Collects the second page of a doctor's sign-up (profile photo, Arabic name, birth date, English
 * and Arabic descriptions, medical number, medical ID photo, country, city and spoken languages)
 * and sends it to the server. setupViews wires the inputs and starts two requests, one for
 * countries and one for languages, whose responses go to consumers built on the presenter's view.
 * When the Next button is pressed, validateInputs gates a call to the presenter's uploadImages.
 * submitRegistration takes the two uploaded paths, merges every field into the payload from the
 * navigation arguments and PUTs it. navigateToNextStep then stores the returned user and moves to
 * the third page. The fields below are shared state: listeners and picker callbacks write them,
 * and validation and submission read them.
 */
package com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page;

import common.util.CommonUtils;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.language.LanguageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.ui.binding.FormEditBinding;
import app.model.City;
import app.model.Country;
import app.response.LanguageSelection;
import app.register.secondpage.ActionSecondPageToThirdPage;
import app.register.secondpage.CountriesConsumer;
import app.register.secondpage.HideLoadingAction;
import app.register.secondpage.LanguagesConsumer;
import app.register.secondpage.RegisterSecondPageFragmentArgs;
import app.register.secondpage.RegisterSecondPagePresenter;
import app.register.secondpage.RegisterSecondPageView;
import app.register.secondpage.TextUpdateListener;
import app.register.secondpage.UserModelConsumer;
import app.ui.common.DatePickerHelper;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;

public class RegisterSecondPageFragment extends BaseFragment implements RegisterSecondPageView {

     /**
      * Assigned only in submitRegistration, from the navigation arguments; it is null until then,
      * and navigateToNextStep passes it on to the next page as it stands.
      */
     public RegisterPayloads payloads;
     /**
      * Set in onViewCreated; navigateToNextStep skips navigation while it is null.
      */
     public NavController navController;
     /**
      * Starts at the first city in setupViews and follows the city spinner. The country listener
      * overwrites it, setting it to 0 when the country id is not 1.
      */
     public int cityId;
     /**
      * Stays 0 until the country spinner's listener fires with a selection.
      */
     public int countryId;
     /**
      * Written by the static picker callbacks on this fragment instance. validateInputs requires
      * both files to be non-null before upload.
      */
     public File userPhotoFile;
     public File medicalPhotoFile;
     /**
      * Read by showDatePicker, validateInputs and submitRegistration; validation fails while it is
      * null.
      */
     public String birthdate;
     private UserModel userModel = new UserModel();
     /**
      * Matched against the request code in onActivityResult to recognise the language picker's
      * result.
      */
     public int languageRequestCode = 600;
     /**
      * Starts empty and is replaced wholesale by the language picker's result. validateInputs
      * requires its selectedLanguagesList to be non-empty.
      */
     public LanguageSelection selectedLanguages = new LanguageSelection();

     /**
      * These three strings are rebuilt together in onActivityResult and copied into the payload on
      * submit.
      */
     public String spokenLanguageIds = "";
     public String spokenLanguageEn = "";
     public String spokenLanguageAr = "";

     @Override
     public ViewBinding createBinding() {
          // Inflated without a parent, so every lookup below may return null if the layout lacks
          // that id; the check chain that follows turns any such gap into an exception.
          View view = getLayoutInflater().inflate(R.layout.fragment_register_second_page, null, false);
          Button btnNext = view.findViewById(R.id.btn_next);
          CardView cardView = view.findViewById(R.id.cardView);
          LinearLayout cityView = view.findViewById(R.id.city_view);
          LinearLayout countryView = view.findViewById(R.id.country_view);
          CardView cvMedicalPhoto = view.findViewById(R.id.cv_medical_photo);
          TextInputEditText etDateOfBirth = view.findViewById(R.id.et_date_of_birth);
          TextInputEditText etDescription = view.findViewById(R.id.et_description);
          TextInputEditText etDescriptionAr = view.findViewById(R.id.et_description_ar);
          TextInputEditText etMedicalNumber = view.findViewById(R.id.et_medical_number);
          TextInputEditText etNameAr = view.findViewById(R.id.et_name_ar);
          TextInputLayout ilDateOfBirth = view.findViewById(R.id.il_date_of_birth);
          TextInputLayout ilDescription = view.findViewById(R.id.il_description);
          TextInputLayout ilDescriptionAr = view.findViewById(R.id.il_description_ar);
          TextInputLayout ilMedicalNumber = view.findViewById(R.id.il_medical_number);
          TextInputLayout ilNameAr = view.findViewById(R.id.il_name_ar);
          ImageView ivMedicalPhoto = view.findViewById(R.id.iv_medical_photo);
          ImageView ivUserPhoto = view.findViewById(R.id.iv_user_photo);
          LinearLayout llMedicalPhoto = view.findViewById(R.id.ll_medical_photo);
          TextView lvSpeakingLanguage = view.findViewById(R.id.lv_speaking_language);
          Spinner sCity = view.findViewById(R.id.s_city);
          Spinner sCountry = view.findViewById(R.id.s_country);
          TextView tvMedicalPhoto = view.findViewById(R.id.tv_medical_photo);

          // the first view that is missing is the one reported
          int missingId;
          if (btnNext == null) {
               missingId = R.id.btn_next;
          } else if (cardView == null) {
               missingId = R.id.cardView;
          } else if (cityView == null) {
               missingId = R.id.city_view;
          } else if (countryView == null) {
               missingId = R.id.country_view;
          } else if (cvMedicalPhoto == null) {
               missingId = R.id.cv_medical_photo;
          } else if (etDateOfBirth == null) {
               missingId = R.id.et_date_of_birth;
          } else if (etDescription == null) {
               missingId = R.id.et_description;
          } else if (etDescriptionAr == null) {
               missingId = R.id.et_description_ar;
          } else if (etMedicalNumber == null) {
               missingId = R.id.et_medical_number;
          } else if (etNameAr == null) {
               missingId = R.id.et_name_ar;
          } else if (ilDateOfBirth == null) {
               missingId = R.id.il_date_of_birth;
          } else if (ilDescription == null) {
               missingId = R.id.il_description;
          } else if (ilDescriptionAr == null) {
               missingId = R.id.il_description_ar;
          } else if (ilMedicalNumber == null) {
               missingId = R.id.il_medical_number;
          } else if (ilNameAr == null) {
               missingId = R.id.il_name_ar;
          } else if (ivMedicalPhoto == null) {
               missingId = R.id.iv_medical_photo;
          } else if (ivUserPhoto == null) {
               missingId = R.id.iv_user_photo;
          } else if (llMedicalPhoto == null) {
               missingId = R.id.ll_medical_photo;
          } else if (lvSpeakingLanguage == null) {
               missingId = R.id.lv_speaking_language;
          } else if (sCity == null) {
               missingId = R.id.s_city;
          } else if (sCountry == null) {
               missingId = R.id.s_country;
          } else if (tvMedicalPhoto == null) {
               missingId = R.id.tv_medical_photo;
          } else {
               // Reached only when every lookup succeeded. The root is cast to ScrollView, and the
               // arguments must stay in the order FormEditBinding's constructor expects.
               return new FormEditBinding((ScrollView) view, btnNext, cardView, cityView, countryView,
                   cvMedicalPhoto, etDateOfBirth, etDescription, etDescriptionAr, etMedicalNumber, etNameAr,
                   ilDateOfBirth, ilDescription, ilDescriptionAr, ilMedicalNumber, ilNameAr, ivMedicalPhoto,
                   ivUserPhoto, llMedicalPhoto, lvSpeakingLanguage, sCity, sCountry, tvMedicalPhoto);
          }
          // getResourceName gives the full "package:type/name" form, so the exception message
          // names the missing view rather than a bare integer.
          String resourceName = view.getResources().getResourceName(missingId);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
     }

     @Override
     public BasePresenter createPresenter() {
          // The presenter receives this fragment as its view; the cast-based calls below rely on
          // it being a RegisterSecondPagePresenter.
          return new RegisterSecondPagePresenter(this);
     }

     @Override
     public void setupViews() {
          Calendar calendar = Calendar.getInstance();
          int year = calendar.get(Calendar.YEAR);
          int month = calendar.get(Calendar.MONTH);
          int day = calendar.get(Calendar.DAY_OF_MONTH);

          ((FormEditBinding) binding).avatarView.setOnClickListener(v -> pickUserPhoto());

          ((FormEditBinding) binding).birthDateInput.setOnClickListener(v -> showDatePicker(v));
          ((FormEditBinding) binding).medicalPhotoRow.setOnClickListener(v -> pickMedicalPhoto());

          // The adapter and the listener both index City.getCities(), so a spinner position maps
          // straight to the same list entry.
          ArrayAdapter<City> cityAdapter = new ArrayAdapter<City>(getContext(), android.R.layout.simple_spinner_dropdown_item, City.getCities());
          ((FormEditBinding) binding).citySpinner.setAdapter(cityAdapter);
          // Takes the first city up front so an untouched spinner still yields a city id; an empty
          // city list would throw here.
          cityId = City.getCities().get(0).getId();
          ((FormEditBinding) binding).citySpinner.setSelection(0);
          ((FormEditBinding) binding).citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
               @Override
               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // For example, picking position 2 stores the id of the third entry in
                    // City.getCities().
                    RegisterSecondPageFragment.this.cityId = City.getCities().get(position).getId();
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {
               }
          });
          ((FormEditBinding) binding).submitButton.setOnClickListener(v -> {
               // The upload starts only after every check passes, so both files are non-null when
               // they reach uploadImages.
               if (validateInputs()) {
                    ((RegisterSecondPagePresenter) presenter).uploadImages(userPhotoFile, medicalPhotoFile);
               }
          });

          // Arguments are optional here; without them userModel keeps the empty instance it was
          // initialised with.
          if (getArguments() != null) {
               RegisterSecondPageFragmentArgs data = RegisterSecondPageFragmentArgs.fromBundle(getArguments());
               userModel = data.getUserModel();
          }

          // load the countries, showing the loading state while the request runs
          RegisterSecondPagePresenter countriesPresenter = (RegisterSecondPagePresenter) presenter;
          // The response is handled by CountriesConsumer, and any error goes to the presenter's
          // handleError.
          Observable countriesRequest = countriesPresenter.apiHelper.getWithQuery("api/Countries", null, LanguageSelection.class);
          // doOnSubscribe shows the loading state as the request starts. doFinally runs on
          // completion, error or disposal, so the loading state is hidden in every case.
          Observable countriesObservable = countriesRequest
              .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> countriesPresenter.showLoadingOnSubscribe(disposable))
              .doFinally(new HideLoadingAction(countriesPresenter.secondPageView));
          // Adding the subscription to the presenter's compositeDisposable ties its lifetime to
          // the presenter.
          countriesPresenter.compositeDisposable.add(countriesObservable.subscribe(new CountriesConsumer(countriesPresenter.secondPageView),
              (io.reactivex.functions.Consumer<Throwable>) throwable -> countriesPresenter.handleError(throwable)));

          // load the spoken languages the same way
          RegisterSecondPagePresenter languagesPresenter = (RegisterSecondPagePresenter) presenter;
          // The languages request decodes into the same LanguageSelection type but uses its own
          // loading hook, showLoadingOnLanguages.
          Observable languagesRequest = languagesPresenter.apiHelper.getWithQuery("api/Languages", null, LanguageSelection.class);
          Observable languagesObservable = languagesRequest
              .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> languagesPresenter.showLoadingOnLanguages(disposable))
              .doFinally(new HideLoadingAction(languagesPresenter.secondPageView));
          languagesPresenter.compositeDisposable.add(languagesObservable.subscribe(new LanguagesConsumer(languagesPresenter.secondPageView),
              (io.reactivex.functions.Consumer<Throwable>) throwable -> languagesPresenter.handleError(throwable)));

          ((FormEditBinding) binding).speakingLanguageText.setOnClickListener(v -> {
               // The picker opens only once language data has arrived; until then taps do nothing.
               // The current selection is sent under "DATA", so the picker can start from it.
               if (selectedLanguages.getData() != null) {
                    Intent intent = new Intent(getContext(), LanguageActivity.class);
                    intent.putExtra("DATA", selectedLanguages);
                    startActivityForResult(intent, languageRequestCode);
               }
          });
     }

     /**
      * The helper receives the current birthdate and a listener wrapping this fragment. The
      * picker's upper limit is a fixed calendar date; set(year, month, day) keeps the current
      * time-of-day fields.
      */
     public void showDatePicker(View view) {
          final DatePickerHelper helper = new DatePickerHelper(getContext(), birthdate, new TextUpdateListener(
              this));
          Calendar calendar = Calendar.getInstance();
          calendar.set(2018, Calendar.FEBRUARY, 1);
          helper.picker.setMaxDate(calendar.getTimeInMillis());
          helper.dialog.show();
     }

     /**
      * Nothing is sent when the fragment has no arguments. Otherwise the earlier pages' payload is
      * reread from the arguments on each call, so their values carry through and the fields from
      * this page overwrite their slots.
      */
     public void submitRegistration(String imagePath, String medicalIdPath) {
          if (getArguments() != null) {
               RegisterSecondPageFragmentArgs data = RegisterSecondPageFragmentArgs.fromBundle(getArguments());
               payloads = data.getRegisterPayload();
               payloads.setArFullName(CommonUtils.getText(((FormEditBinding) binding).arNameInput));
               payloads.setBirthdate(birthdate);
               payloads.setDescription(CommonUtils.getText(((FormEditBinding) binding).descriptionInput));
               payloads.setARDescription(CommonUtils.getText(((FormEditBinding) binding).arDescriptionInput));
               payloads.setMedicalId(CommonUtils.getText(((FormEditBinding) binding).medicalNumberInput));
               payloads.setCityId(cityId);
               payloads.setImagePath(imagePath);
               payloads.setMedicalIdPath(medicalIdPath);
               payloads.setPageNumber(3);
               payloads.setCountryId(countryId);
               payloads.setSpokenLanguageIds(spokenLanguageIds);
               payloads.setSpokenLanguageEn(spokenLanguageEn);
               payloads.setSpokenLanguageAr(spokenLanguageAr);

               RegisterSecondPagePresenter submitPresenter = (RegisterSecondPagePresenter) presenter;
               int doctorId = payloads.getDoctorId();
               // The doctor id from the earlier payload becomes the last path segment; an id of 42
               // gives "api/Doctors/PutSignUpDoctor/42". A successful response goes to
               // UserModelConsumer and errors go to handleError.
               Observable signUpRequest = submitPresenter.apiHelper.putJson("api/Doctors/PutSignUpDoctor/" + doctorId, payloads, UserModel.class);
               Observable signUpObservable = signUpRequest
                   .doOnSubscribe((io.reactivex.functions.Consumer<Disposable>) disposable -> submitPresenter.showLoadingOnSignUp(disposable))
                   .doFinally(new HideLoadingAction(submitPresenter.secondPageView));
               submitPresenter.compositeDisposable.add(signUpObservable.subscribe(new UserModelConsumer(submitPresenter.secondPageView),
                   (io.reactivex.functions.Consumer<Throwable>) throwable -> submitPresenter.handleError(throwable)));
          }
     }

     /**
      * A null user is ignored with no navigation. Otherwise the user is saved to the session
      * before navigating, and the next page receives the payload built in submitRegistration
      * together with that user.
      */
     public void navigateToNextStep(UserModel userModel) {
          if (userModel == null) return;
          userSession.saveUser(userModel);

          if (navController != null)
               navController.navigate(new ActionSecondPageToThirdPage(payloads, userModel, null));
     }

     public final boolean validateInputs() {
          // -1 means no error. The checks run in a fixed order and only the first failure is
          // shown: with a photo picked but an empty Arabic name, enter_valid_name is toasted and
          // the later checks are skipped.
          int errorMessage = -1;

          if (userPhotoFile == null) {
               errorMessage = R.string.select_your_photo;
          } else if (CommonUtils.isEmpty(((FormEditBinding) binding).arNameInput)) {
               errorMessage = R.string.enter_valid_name;
          }
          else if (birthdate == null) {
               errorMessage = R.string.select_dob;
          }
          else if (CommonUtils.isEmpty(((FormEditBinding) binding).descriptionInput)) {
               errorMessage = R.string.enter_your_english_description;
          }
          else if (CommonUtils.isEmpty(((FormEditBinding) binding).arDescriptionInput)) {
               errorMessage = R.string.enter_your_arabic_description;
          }
          else if (medicalPhotoFile == null) {
               errorMessage = R.string.select_medical_id;
          }
          else if (cityId == -1) {
               errorMessage = R.string.enter_valid_city;
          }

          else if (selectedLanguages.selectedLanguagesList.isEmpty()) {
               errorMessage = R.string.select_at_least_one_language;
          }


          if (errorMessage != -1) {
               showToast(getString(errorMessage));
               return false;
          }
          return true;
     }

     @SuppressLint("CheckResult")
     public final void pickUserPhoto() {
          Options options = new Options();
          // The profile photo is cropped to a square; the three colours style the crop screen's
          // widgets, toolbar and status bar.
          options.setAspectRatio(1.0F, 1.0F);
          int activeWidgetColor = getResources().getColor(R.color.colorSecondary);
          // These options take uCrop's keys, so the crop screen takes the app's colours.
          options.setActiveWidgetColor(activeWidgetColor);
          int toolbarColor = getResources().getColor(R.color.colorPrimary);
          options.setToolbarColor(toolbarColor);
          int statusBarColor = getResources().getColor(R.color.colorPrimary);
          options.setStatusBarColor(statusBarColor);

          RxPaparazzo.SingleSelectionBuilder<RegisterSecondPageFragment> builder = RxPaparazzo.single(this);
          // The same size limit object is used for both pickers.
          CustomMaxSize sizeLimit = new CustomMaxSize(1000);
          builder.size(sizeLimit);

          // crop the picked photo with the options above
          builder.crop(options);

          // The picking work is subscribed on the io scheduler and observed on the main thread,
          // because the callback touches views. The handler is a static method that recovers the
          // fragment from the response, and errors are shown as a toast of their message.
          builder.usingGallery().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(RegisterSecondPageFragment::onUserPhotoResult, throwable -> this.showToast(throwable.getMessage()));

     }

     @SuppressLint("CheckResult")
     public final void pickMedicalPhoto() {
          RxPaparazzo.SingleSelectionBuilder<RegisterSecondPageFragment> builder = RxPaparazzo.single(this);
          CustomMaxSize sizeLimit = new CustomMaxSize(1000);
          builder.size(sizeLimit);
          // Unlike the profile photo, the medical ID photo is taken without crop options, so no
          // aspect ratio is enforced.
          builder.usingGallery().subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(RegisterSecondPageFragment::onMedicalPhotoResult, throwable -> this.showToast(throwable.getMessage()));
     }

     /**
      * A result other than RESULT_OK, such as a cancelled pick, returns early and leaves the
      * previous file and preview unchanged.
      */
     public static void onMedicalPhotoResult(Response result) {
          if (result.resultCode() != Activity.RESULT_OK) return;
          final RegisterSecondPageFragment fragment = (RegisterSecondPageFragment) result.targetUI();
          final FileData imageResult = (FileData) result.data();

          fragment.medicalPhotoFile = imageResult.getFile();
          Picasso.get().setLoggingEnabled(true);
          // Invalidating the file URI before loading stops Picasso from showing a cached bitmap
          // when a new pick reuses the same path.
          Picasso.get().invalidate("file://" + imageResult.getFile());
          Picasso.get().load("file://" + imageResult.getFile())
              .into(((FormEditBinding) fragment.binding).medicalPhotoImage, null);
          ((FormEditBinding) fragment.binding).medicalPhotoCard.setBackground(fragment.getActivity().getDrawable(R.drawable.outline_background));
     }

     /**
      * Same flow as the medical handler, minus the background change: a non-OK result is ignored,
      * otherwise the file is stored and previewed in the avatar view.
      */
     public static void onUserPhotoResult(Response result) {
          if (result.resultCode() != Activity.RESULT_OK) return;
          final RegisterSecondPageFragment fragment = (RegisterSecondPageFragment) result.targetUI();
          final FileData imageResult = (FileData) result.data();

          fragment.userPhotoFile = imageResult.getFile();
          Picasso.get().setLoggingEnabled(true);
          Picasso.get().invalidate("file://" + imageResult.getFile());
          Picasso.get().load("file://" + imageResult.getFile())
              .into(((FormEditBinding) fragment.binding).avatarView, null);

     }

     @Override
     public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
          super.onViewCreated(view, savedInstanceState);
          // The NavController is looked up from this view, which requires the fragment to be
          // hosted in a navigation graph.
          navController = Navigation.findNavController(view);
     }

     @Override
     public void setupCountrySpinner(LanguageSelection model) {
          // The adapter and the listener both index model.getData(), so positions map directly to
          // countries.
          ArrayAdapter<Country> countryAdapter = new ArrayAdapter<Country>(
              getContext(),
              android.R.layout.simple_spinner_dropdown_item,
              model.getData());
          ((FormEditBinding) binding).countrySpinner.setAdapter(countryAdapter);
          // Resets the city to the first entry whenever the country list is (re)built.
          cityId = City.getCities().get(0).getId();
          ((FormEditBinding) binding).countrySpinner.setSelection(model.getEgyptIndex());
          ((FormEditBinding) binding).countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {


               @Override
               public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    countryId = model.getData().get(position).getId();
                    // Country id 1 shows the city row and reads the city from the spinner's
                    // current position; for example, position 2 gives the third city's id. Any
                    // other id hides the row and sets cityId to 0.
                    if (countryId == 1) {
                         ((FormEditBinding) RegisterSecondPageFragment.this.binding).cityLayout.setVisibility(View.VISIBLE);
                         cityId = City.getCities().get(((FormEditBinding) RegisterSecondPageFragment.this.binding).citySpinner.getSelectedItemPosition()).getId();
                    } else {
                         ((FormEditBinding) RegisterSecondPageFragment.this.binding).cityLayout.setVisibility(View.GONE);
                         cityId = 0;
                    }
               }

               @Override
               public void onNothingSelected(AdapterView<?> parent) {
               }
          });
     }

     @Override
     public void onActivityResult(int requestCode, int resultCode, Intent data) {
          super.onActivityResult(requestCode, resultCode, data);
          // Only an OK result for the language request code is handled; any other result leaves
          // the previous selection and strings untouched.
          if (requestCode == languageRequestCode) {
               if (resultCode == Activity.RESULT_OK) {
                    selectedLanguages = (LanguageSelection) data.getSerializableExtra("result");
                    // The three strings are cleared before the loop so repeated picks replace the
                    // earlier selection instead of appending to it.
                    spokenLanguageEn = "";
                    spokenLanguageAr = "";
                    spokenLanguageIds = "";
                    // Each entry appends its name plus "-" and its id plus ",". For ids 3 and 5
                    // named English and French, this gives "English-French-" and "3,5," before
                    // dropLastChar is applied to each string.
                    for (Country country : selectedLanguages.selectedLanguagesList) {
                         spokenLanguageEn += country.getEnName() + "-";
                         spokenLanguageAr += country.getArName() + "-";
                         spokenLanguageIds += country.getId() + ",";
                    }
                    spokenLanguageEn = CommonUtils.dropLastChar(spokenLanguageEn);
                    spokenLanguageAr = CommonUtils.dropLastChar(spokenLanguageAr);
                    spokenLanguageIds = CommonUtils.dropLastChar(spokenLanguageIds);
                    ((FormEditBinding) binding).speakingLanguageText.setText(spokenLanguageEn);
               }
          }
     }


}
