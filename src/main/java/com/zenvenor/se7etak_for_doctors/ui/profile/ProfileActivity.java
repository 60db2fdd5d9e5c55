/*
 * Shows a doctor's stored profile and lets the doctor edit and save it. setupViews fills the form
 * from the session user, then starts four presenter requests for the doctor record, examination
 * fees, countries and languages; their replies go to UserModelConsumer, ExaminationFeesConsumer
 * and similar objects built on the presenter's view. onCurrentDataLoaded saves a fresh record to
 * UserSession and refills the form. The edit menu item toggles editable, and updateEditState
 * enables or disables inputs to match; the fee spinners price a doctor's fee for the patient
 * through calculatePatientAmount, using rates read from user. Saving validates, uploads a newly
 * cropped photo if there is one, and PUTs a RegisterPayloads built from the session user, the form
 * text and the fields set by the spinners and the language picker.
 */
package com.zenvenor.se7etak_for_doctors.ui.profile;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.language.LanguageActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.squareup.picasso.Picasso;

import common.util.CommonUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import com.miguelbcr.ui.rx_paparazzo2.RxPaparazzo;
import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Options;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;
import com.miguelbcr.ui.rx_paparazzo2.entities.size.CustomMaxSize;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.data.prefs.UserSession;
import app.databinding.ActivityProfileBinding;
import app.model.City;
import app.model.ConsultationPeriod;
import app.model.Country;
import app.model.DoctorTitle;
import app.model.Fee;
import app.model.PaymentSummary;
import app.model.SlotDuration;
import app.response.GroupListResponse;
import app.response.LanguageSelection;
import app.response.ValueResponse;
import app.profile.CitySpinnerListener;
import app.profile.CountriesConsumer;
import app.profile.EmptySpinnerListener;
import app.profile.ExaminationFeesConsumer;
import app.profile.HideProgressAction;
import app.profile.LanguagesConsumer;
import app.profile.ProfilePresenter;
import app.profile.ProfileView;
import app.profile.SlotSpinnerListener;
import app.profile.TitleSpinnerListener;
import app.profile.UserModelConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * Holds the form state shared between spinner listeners, the language picker result and the save
 * request; the fields are public, and the listener classes are given this activity.
 */
public class ProfileActivity extends BaseActivity
        implements ProfileView {

    /**
     * The edit menu item, stored only once it is tapped; until then it is null and updateEditState
     * skips the icon change.
     */
    public MenuItem edit;
    /**
     * Image picked and cropped by openImageCropper; while null, saving skips the upload and
     * resends the stored image path.
     */
    public File medicalPhotoFile;
    /**
     * Copied into the payload's slot time on save; null until assigned.
     */
    public String slotTime;
    /**
     * Examination fee list; while null, setupFeeSpinners leaves both fee spinners untouched.
     */
    public GroupListResponse examinationFees;
    /**
     * Backing list for consultancySpinner: five fixed fees followed by the examination fees. It is
     * final, so each fill clears and refills it instead of replacing it.
     */
    public final ArrayList<Fee> consultancyFees = new ArrayList<>();
    /**
     * Selected title; validateInput rejects a null one, and onPhotoUploaded reads its English and
     * Arabic names.
     */
    public DoctorTitle doctorTitle;
    /**
     * Doctor taken from UserSession; calculatePatientAmount reads its commission and VAT rates, so
     * it must be set before any fee is priced.
     */
    public UserModel user;
    /**
     * Edit mode flag, flipped by the menu item and cleared when a valid save starts.
     */
    public boolean editable = false;
    /**
     * Position in City.getCities() for citySpinner; cityId is read from the same list at this
     * position.
     */
    public int cityIndex = 0;
    /**
     * Id sent as the city; -1 fails validation, and countries other than id 1 set it to 0.
     */
    public int cityId;
    /**
     * The chosen examination fee; updateExaminationFee sets it, and 0 fails validation.
     */
    public int doctorGet = 0;
    /**
     * Patient price for the examination, kept in step with doctorGet by updateExaminationFee.
     */
    public int pay = 0;
    /**
     * These are the consultancy counterparts of doctorGet and pay, where 0 means free.
     */
    public int consultancyDoctorGet = 0;
    public int consultancyPay = 0;
    /**
     * Language list holding the doctor's selection; replaced by setupLanguageSelection and by the
     * result returned from LanguageActivity.
     */
    public LanguageSelection languageSelection = new LanguageSelection();
    /**
     * Selected language ids, English names and Arabic names as joined strings, sent as they are on
     * save; they stay empty until setupLanguageSelection or a picker result fills them.
     */
    public String lan_ids = "";
    public String lan_en = "";
    public String lan_ar = "";

    /**
     * Inflates activity_profile without a parent and looks up every view by hand. Each step stores
     * the ID in id before the lookup, so a break out of the labelled block leaves id naming the
     * view that was not found. On success the root is cast to ScrollView, and all views go to the
     * ActivityProfileBinding constructor.
     */
    @Override
    public ViewBinding createBinding() {
        View rootView = getLayoutInflater().inflate(R.layout.activity_profile, null, false);
        int id;
        // Every view is required; the first missing one is reported by its ID
        missingId:
        {
            id = R.id.btn_update;
            AppCompatButton btnUpdate = rootView.findViewById(id);
            if (btnUpdate == null) break missingId;
            id = R.id.cardView;
            FrameLayout cardView = rootView.findViewById(id);
            if (cardView == null) break missingId;
            id = R.id.city_view;
            LinearLayout cityView = rootView.findViewById(id);
            if (cityView == null) break missingId;
            id = R.id.country_view;
            LinearLayout countryView = rootView.findViewById(id);
            if (countryView == null) break missingId;
            id = R.id.cv_medical_photo;
            CardView cvMedicalPhoto = rootView.findViewById(id);
            if (cvMedicalPhoto == null) break missingId;
            id = R.id.et_date_of_birth;
            TextInputEditText etDateOfBirth = rootView.findViewById(id);
            if (etDateOfBirth == null) break missingId;
            id = R.id.et_description;
            TextInputEditText etDescription = rootView.findViewById(id);
            if (etDescription == null) break missingId;
            id = R.id.et_description_ar;
            TextInputEditText etDescriptionAr = rootView.findViewById(id);
            if (etDescriptionAr == null) break missingId;
            id = R.id.et_email;
            TextInputEditText etEmail = rootView.findViewById(id);
            if (etEmail == null) break missingId;
            id = R.id.et_medical_number;
            TextInputEditText etMedicalNumber = rootView.findViewById(id);
            if (etMedicalNumber == null) break missingId;
            id = R.id.et_name;
            TextInputEditText etName = rootView.findViewById(id);
            if (etName == null) break missingId;
            id = R.id.et_name_ar;
            TextInputEditText etNameAr = rootView.findViewById(id);
            if (etNameAr == null) break missingId;
            id = R.id.et_phone;
            TextInputEditText etPhone = rootView.findViewById(id);
            if (etPhone == null) break missingId;
            id = R.id.et_speaking_language;
            TextInputEditText etSpeakingLanguage = rootView.findViewById(id);
            if (etSpeakingLanguage == null) break missingId;
            id = R.id.et_specialty;
            TextInputEditText etSpecialty = rootView.findViewById(id);
            if (etSpecialty == null) break missingId;
            id = R.id.et_userID;
            TextInputEditText etUserID = rootView.findViewById(id);
            if (etUserID == null) break missingId;
            id = R.id.il_date_of_birth;
            TextInputLayout ilDateOfBirth = rootView.findViewById(id);
            if (ilDateOfBirth == null) break missingId;
            id = R.id.il_description;
            TextInputLayout ilDescription = rootView.findViewById(id);
            if (ilDescription == null) break missingId;
            id = R.id.il_description_ar;
            TextInputLayout ilDescriptionAr = rootView.findViewById(id);
            if (ilDescriptionAr == null) break missingId;
            id = R.id.il_email;
            TextInputLayout ilEmail = rootView.findViewById(id);
            if (ilEmail == null) break missingId;
            id = R.id.il_medical_number;
            TextInputLayout ilMedicalNumber = rootView.findViewById(id);
            if (ilMedicalNumber == null) break missingId;
            id = R.id.il_name;
            TextInputLayout ilName = rootView.findViewById(id);
            if (ilName == null) break missingId;
            id = R.id.il_name_ar;
            TextInputLayout ilNameAr = rootView.findViewById(id);
            if (ilNameAr == null) break missingId;
            id = R.id.il_phone;
            TextInputLayout ilPhone = rootView.findViewById(id);
            if (ilPhone == null) break missingId;
            id = R.id.il_speaking_language;
            TextInputLayout ilSpeakingLanguage = rootView.findViewById(id);
            if (ilSpeakingLanguage == null) break missingId;
            id = R.id.il_specialty;
            TextInputLayout ilSpecialty = rootView.findViewById(id);
            if (ilSpecialty == null) break missingId;
            id = R.id.il_userID;
            TextInputLayout ilUserID = rootView.findViewById(id);
            if (ilUserID == null) break missingId;
            id = R.id.iv_medical_photo;
            ImageView ivMedicalPhoto = rootView.findViewById(id);
            if (ivMedicalPhoto == null) break missingId;
            id = R.id.iv_user_photo;
            CircleImageView ivUserPhoto = rootView.findViewById(id);
            if (ivUserPhoto == null) break missingId;
            id = R.id.lan_view;
            LinearLayout lanView = rootView.findViewById(id);
            if (lanView == null) break missingId;
            id = R.id.ll_medical_photo;
            LinearLayout llMedicalPhoto = rootView.findViewById(id);
            if (llMedicalPhoto == null) break missingId;
            id = R.id.rb_female;
            RadioButton rbFemale = rootView.findViewById(id);
            if (rbFemale == null) break missingId;
            id = R.id.rb_male;
            RadioButton rbMale = rootView.findViewById(id);
            if (rbMale == null) break missingId;
            id = R.id.rg_gender;
            RadioGroup rgGender = rootView.findViewById(id);
            if (rgGender == null) break missingId;
            id = R.id.s_city;
            Spinner sCity = rootView.findViewById(id);
            if (sCity == null) break missingId;
            id = R.id.s_consultancy;
            Spinner sConsultancy = rootView.findViewById(id);
            if (sConsultancy == null) break missingId;
            id = R.id.s_consultancy_days;
            Spinner sConsultancyDays = rootView.findViewById(id);
            if (sConsultancyDays == null) break missingId;
            id = R.id.s_country;
            Spinner sCountry = rootView.findViewById(id);
            if (sCountry == null) break missingId;
            id = R.id.s_en_title;
            Spinner sEnTitle = rootView.findViewById(id);
            if (sEnTitle == null) break missingId;
            id = R.id.s_fees;
            Spinner sFees = rootView.findViewById(id);
            if (sFees == null) break missingId;
            id = R.id.s_slot_time;
            Spinner sSlotTime = rootView.findViewById(id);
            if (sSlotTime == null) break missingId;
            id = R.id.tv_ab_ar;
            TextView tvAbAr = rootView.findViewById(id);
            if (tvAbAr == null) break missingId;
            id = R.id.tv_consultancy;
            TextView tvConsultancy = rootView.findViewById(id);
            if (tvConsultancy == null) break missingId;
            id = R.id.tv_fees;
            TextView tvFees = rootView.findViewById(id);
            if (tvFees == null) break missingId;
            id = R.id.tv_medical_photo;
            TextView tvMedicalPhoto = rootView.findViewById(id);
            if (tvMedicalPhoto == null) break missingId;
            // Arguments follow the order of the lookups above, which must match the binding
            // constructor's parameter order.
            return new ActivityProfileBinding((ScrollView) rootView, btnUpdate, cardView,
                    cityView, countryView, cvMedicalPhoto, etDateOfBirth, etDescription,
                    etDescriptionAr, etEmail, etMedicalNumber, etName, etNameAr,
                    etPhone, etSpeakingLanguage, etSpecialty, etUserID, ilDateOfBirth,
                    ilDescription, ilDescriptionAr, ilEmail, ilMedicalNumber,
                    ilName, ilNameAr, ilPhone, ilSpeakingLanguage,
                    ilSpecialty, ilUserID, ivMedicalPhoto, ivUserPhoto,
                    lanView, llMedicalPhoto, rbFemale, rbMale,
                    rgGender, sCity, sConsultancy, sConsultancyDays,
                    sCountry, sEnTitle, sFees, sSlotTime,
                    tvAbAr, tvConsultancy, tvFees, tvMedicalPhoto);
        }
        // Reached only through a break; getResourceName gives the full name in package:type/entry
        // form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The presenter takes this activity as its view; setupViews and the save path cast it back to
     * ProfilePresenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return new ProfilePresenter(this);
    }

    /**
     * Fills the form at once from the session user, then starts four requests whose replies arrive
     * later and in no fixed order. Each request shows progress on subscribe and hides it in
     * doFinally, on both success and error.
     */
    @Override
    public void setupViews() {
        setActionBarTitle(getString(R.string.profile));
        // user must be set before the requests and populateFields, because both read it.
        user = UserSession.instance.getCurrentUser();
        ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
        // Fetches the doctor record by its doctor id; errors from this and the other requests go
        // to the presenter's handleError.
        profilePresenter.compositeDisposable.add(profilePresenter.apiHelper
                .getWithQuery("api/Doctors/GetDoctorById/" + user.getDoctorId(), null, UserModel.class)
                .doOnSubscribe(disposable -> profilePresenter.onLoadingUser(disposable))
                .doFinally(new HideProgressAction(profilePresenter.view))
                .subscribe(new UserModelConsumer(profilePresenter.view),
                        throwable -> profilePresenter.handleError(throwable)));
        profilePresenter.compositeDisposable.add(profilePresenter.apiHelper
                .getWithQuery("api/ExaminationFees/", null, GroupListResponse.class)
                .doOnSubscribe(disposable -> profilePresenter.onLoadingFees(disposable))
                .doFinally(new HideProgressAction(profilePresenter.view))
                .subscribe(new ExaminationFeesConsumer(profilePresenter.view),
                        throwable -> profilePresenter.handleError(throwable)));
        // Countries arrive as a LanguageSelection, the same type used for languages, which is the
        // type setupCountrySpinner takes.
        profilePresenter.compositeDisposable.add(profilePresenter.apiHelper
                .getWithQuery("api/Countries", null, LanguageSelection.class)
                .doOnSubscribe(disposable -> profilePresenter.onLoadingCountries(disposable))
                .doFinally(new HideProgressAction(profilePresenter.view))
                .subscribe(new CountriesConsumer(profilePresenter.view),
                        throwable -> profilePresenter.handleError(throwable)));
        // Language list; setupLanguageSelection takes this type and passes the doctor's stored ids
        // to it.
        profilePresenter.compositeDisposable.add(profilePresenter.apiHelper
                .getWithQuery("api/Languages", null, LanguageSelection.class)
                .doOnSubscribe(disposable -> profilePresenter.onLoadingLanguages(disposable))
                .doFinally(new HideProgressAction(profilePresenter.view))
                .subscribe(new LanguagesConsumer(profilePresenter.view),
                        throwable -> profilePresenter.handleError(throwable)));
        // Runs before any reply arrives, so the fee spinners stay empty while examinationFees is
        // null; a later populateFields from onCurrentDataLoaded fills them if the fees have
        // arrived by then.
        populateFields();
        // Applies the read-only state at start, since editable begins false.
        updateEditState();
        ((ActivityProfileBinding) binding).saveButton.setOnClickListener(v -> {
            // On an invalid form validateInput has already shown a toast, and nothing else
            // happens.
            if (validateInput()) {
                // Leaving edit mode first disables the inputs and hides the save button while the
                // request runs.
                editable = false;
                updateEditState();
                // With no new photo the payload keeps user's image path; otherwise the upload's
                // reply reaches onSuccess, which calls onPhotoUploaded with it.
                if (medicalPhotoFile == null) {
                    onPhotoUploaded(null);
                } else {
                    ((ProfilePresenter) presenter).uploadImage(medicalPhotoFile);
                }
            }
        });


    }

    /**
     * Writes the session user into the fields and rebuilds every spinner's adapter and listener,
     * so calling it again after new data replaces any unsaved edits.
     */
    public void populateFields() {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;

        user = UserSession.instance.getCurrentUser();
        // Images load only when a path exists; otherwise the image views keep their current
        // picture.
        String photo = user.getImagePath();
        if (user.getImagePath() != null) {
            Picasso.get().load(photo).into(binding.userPhotoImage, null);
        }

        if (user.getMedicalIdPath() != null) {
            Picasso.get().load(user.getMedicalIdPath()).into(binding.medicalPhotoImage, null);
        }


        // validateInput and onPhotoUploaded read the same fields.
        setTextOrEmpty(binding.nameInput, user.getFullName());
        setTextOrEmpty(binding.arNameInput, user.getArFullName());
        setTextOrEmpty(binding.emailInput, user.getEmail());
        setTextOrEmpty(binding.phoneInput, user.getPhone());

        // The raw birthdate is set first so that it stays visible if the parsing below fails.
        setTextOrEmpty(binding.birthDateInput, user.getBirthdate());
        setTextOrEmpty(binding.descriptionInput, user.getDescription());
        setTextOrEmpty(binding.arDescriptionInput, user.getArDescription());

        setTextOrEmpty(binding.medicalNumberInput, user.getMedicalId());
        setTextOrEmpty(binding.userIdInput, user.getGeneratedUserId());
        // Without a specialty object, specialtyInput keeps whatever text it had.
        if (user.getSpecialty() != null)
            setTextOrEmpty(binding.specialtyInput, user.getSpecialtyValue());

        try {
            String dateStr = user.getBirthdate();
            SimpleDateFormat curFormater = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
            // This expects the form "1990-05-17T00:00:00". On ParseException the raw text set
            // above stays; a missing birthdate is parsed as empty text, so its field stays empty.
            Date dateObj = curFormater.parse(dateStr != null ? dateStr : "");
            // Output such as "17 May 1990", with month names taken from the default locale.
            SimpleDateFormat postFormater = new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault());

            String newDateStr = postFormater.format(dateObj);
            setTextOrEmpty(binding.birthDateInput, newDateStr);
        } catch (ParseException e) {
            // A parse failure is only logged, and the rest of the form still loads.
            e.printStackTrace();
        }


        //Gender
        if (user.getGender() != null &&
                user.getGender().equals("female")) {
            // A "female" gender checks femaleButton. Any other value, including null, checks
            // maleButton.
            binding.femaleButton.setChecked(true);
            binding.maleButton.setChecked(false);
        } else {
            binding.femaleButton.setChecked(false);
            binding.maleButton.setChecked(true);
        }

        // The spoken languages' row, languageRow, is hidden when the stored
        // list is empty.
        if (user.getSpokenLanguageEn().isEmpty()) {
            binding.languageRow.setVisibility(View.GONE);
        } else {
            binding.speakingLanguageInput.setText(user.getSpokenLanguageEn());
            binding.languageRow.setVisibility(View.VISIBLE);
        }

        // Opens LanguageActivity only once the language list has loaded. The field is disabled
        // outside edit mode, so the click only has an effect while editing.
        binding.speakingLanguageInput.setOnClickListener(v -> {
            if (languageSelection.getData() != null) {
                Intent intent = new Intent(this, LanguageActivity.class);
                intent.putExtra("DATA", languageSelection);
                // Request code 600 is the one onActivityResult checks.
                startActivityForResult(intent, 600);
            }
        });

        // citySpinner lists cities. cityIndex is the position in that list, and cityId the id of
        // the city at it.
        ArrayAdapter<City> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, City.getCities());
        binding.citySpinner.setAdapter(adapter);
        // City.getCityIndex maps the stored city id to a list position; cityId is then read back
        // from that position instead of being copied from user.
        cityIndex = City.getCityIndex(user.getCityId());
        cityId = City.getCities().get(cityIndex).getId();
        binding.citySpinner.setSelection(cityIndex);
        binding.citySpinner.setOnItemSelectedListener(new CitySpinnerListener(this));

        ArrayAdapter<ConsultationPeriod> periodArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                ConsultationPeriod.getData());
        // consultancyDaysSpinner lists consultation periods. updateEditState keeps it disabled even in edit
        // mode.
        binding.consultancyDaysSpinner.setAdapter(periodArrayAdapter);
        // The starting position comes from the stored consultancy days value.
        binding.consultancyDaysSpinner.setSelection(ConsultationPeriod.getConsolationIndex(user.getConsultancyDaysWithin()));
        binding.consultancyDaysSpinner.setOnItemSelectedListener(new EmptySpinnerListener(this));
        // The fee spinners are set up after user is reread, because their prices use its rates.
        setupFeeSpinners();

        ArrayAdapter<SlotDuration> adapterSlots = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, SlotDuration.getSlots());
        // slotTimeSpinner lists slot durations.
        binding.slotTimeSpinner.setAdapter(adapterSlots);
        binding.slotTimeSpinner.setSelection(SlotDuration.getSlotIndex(user.getSlotTime()));
        binding.slotTimeSpinner.setOnItemSelectedListener(new SlotSpinnerListener(this));


        ArrayAdapter<DoctorTitle> roleArray = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, DoctorTitle.getTitles());
        // titleSpinner lists doctor titles.
        binding.titleSpinner.setAdapter(roleArray);
        // The starting title is found from both the English and the Arabic stored titles.
        binding.titleSpinner.setSelection(DoctorTitle.getTitleIndex(user.getEnTitle(), user.getArTitle()));
        binding.titleSpinner.setOnItemSelectedListener(new TitleSpinnerListener(this));
    }

    /**
     * Builds the examination and consultancy fee spinners from examinationFees and sets their
     * labels and amounts for the stored fees. It does nothing until the fee list has arrived, so
     * it is safe to call from populateFields at any time.
     */
    public final void setupFeeSpinners() {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;

        if (examinationFees != null) {

            ArrayList<Fee> data = examinationFees.getData();
            // Index in data of the doctor's stored examination fee, used for both the label and
            // the spinner selection.
            int feeSelectedIndex = Fee.getFeesFromList(data, user.getDoctorGet());
            // This sets doctorGet and the label before the listener is attached, so both match the
            // stored fee from the start.
            updateExaminationFee(data.get(feeSelectedIndex));
            ArrayAdapter<Fee> examinationArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                    data);
            binding.feesSpinner.setAdapter(examinationArrayAdapter);
            binding.feesSpinner.setSelection(feeSelectedIndex);

            binding.feesSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Reads examinationFees at selection time, so it follows whatever list the
                    // field holds then.
                    updateExaminationFee(examinationFees.getData().get(position));
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The consultancy list is five fixed fees, 0 to 40, followed by the examination fees.
            // Its positions are therefore shifted by five against feesSpinner. Each refill starts
            // it afresh.
            consultancyFees.clear();
            consultancyFees.add(new Fee(0));
            consultancyFees.add(new Fee(10));
            consultancyFees.add(new Fee(20));
            consultancyFees.add(new Fee(30));
            consultancyFees.add(new Fee(40));
            consultancyFees.addAll(data);
            // Index in the combined list, so it already includes the shift of five places.
            int consultancyFeeSelectedIndex = Fee.getFeesFromList(consultancyFees, user.getConsultancyDoctorGet());
            // Sets consultancyDoctorGet and consultancyPay from the stored fee before the listener
            // is attached.
            updatePatientPayText(consultancyFees.get(consultancyFeeSelectedIndex).getDoctorAsk());
            ArrayAdapter<Fee> consultancyFeesArrayAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item,
                    consultancyFees);
            binding.consultancySpinner.setAdapter(consultancyFeesArrayAdapter);
            binding.consultancySpinner.setSelection(consultancyFeeSelectedIndex);

            binding.consultancySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes consultancyFees, the same list the adapter shows.
                    updatePatientPayText(consultancyFees.get(position).getDoctorAsk());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        }
    }

    /**
     * Stores the fee's doctor amount in doctorGet, prices it for the patient into pay, and shows
     * pay after the patient_pays_le text. With commission ratio 10, fixed part 0 and VAT 10, a fee
     * of 100 shows 120. A fee of 0 is priced too, giving 10 when the fixed part is 0, though
     * validateInput rejects a doctorGet of 0.
     */
    @SuppressLint("SetTextI18n")
    public final void updateExaminationFee(Fee fee) {
        doctorGet = fee.getDoctorAsk();
        pay = calculatePatientAmount(doctorGet);
        ((ActivityProfileBinding) binding).feesText.setText(getString(R.string.patient_pays_le) + " " + pay);
    }

    /**
     * A fee of 0 is a free consultation and keeps consultancyPay at 0, because
     * calculatePatientAmount(0) would add the rounding step and return 10 when the fixed
     * commission is 0.
     */
    @SuppressLint("SetTextI18n")
    public final void updatePatientPayText(int fee) {
        consultancyDoctorGet = fee;
        if (fee == 0)
            consultancyPay = fee;
        else
            consultancyPay = calculatePatientAmount(fee);
        ((ActivityProfileBinding) binding).consultancyText.setText(getString(R.string.patient_pays_le) + " " + consultancyPay);
    }

    // Doctor's fee plus commission and VAT, rounded up to a multiple of 10
    public int calculatePatientAmount(int doctorAmount) {

        // Builds a local PaymentSummary step by step; the figures below follow a fee of 100 with
        // commission ratio 10, fixed part 0 and VAT 10.
        PaymentSummary paymentSummary = new PaymentSummary();
        paymentSummary.DoctorAmount = doctorAmount;
        // The commission is a percentage of the doctor's fee plus a fixed part. With ratio 10, fix
        // 0 and a fee of 100, commission is 10.
        double ratioPart = user.getEvaCommissionRatio();
        ratioPart = ratioPart / 100.0;
        ratioPart = ratioPart * doctorAmount;
        double commission = ratioPart;
        commission = commission + user.getEvaCommissionFix();
        paymentSummary.OrginalCommission = commission;

        // total starts as fee plus commission, 110 in the example.
        double share = paymentSummary.DoctorAmount + paymentSummary.OrginalCommission;
        double total = share;
        // share becomes 5% of that sum, 5.5 in the example, and is stored as PaymentAmount until
        // it is replaced below once the patient amount is known.
        share = share * 0.05;

        paymentSummary.PaymentAmount = share + 0.0;

        // VAT is charged on the commission only, not on the doctor's fee. With VAT 10, total
        // becomes 110 + 1 = 111.
        total = total + (user.getVatcommissionRatio() / 100.0 * commission);
        // This is the gap up to the next multiple of 10, always in (0, 10]. For total = 111 it is
        // 9, and a total already on a multiple of 10 gains a full 10: 100 gives 110.
        paymentSummary.RoudingAmount = (10.0 - (total % 10.0));

        // The cast truncates toward zero; in the example 111 + 9 gives 120.
        paymentSummary.PatientAmount = (int) (total + paymentSummary.RoudingAmount);

        // 5% of the rounded patient amount, 6 for 120, replaces the earlier PaymentAmount.
        double patientShare = paymentSummary.PatientAmount * 0.05;
        paymentSummary.PaymentAmount = patientShare + 0.0;

        // VAT on commission plus rounding, 0.1 × 19 = 1.9 in the example, is replaced below by a
        // figure taken from the final amount.
        commission = commission + paymentSummary.RoudingAmount;
        double vat = user.getVatcommissionRatio() / 100.0 * commission;
        paymentSummary.TotalVAT = vat;

        // Commission is recomputed as everything above the doctor's fee: 120 − 100 = 20.
        commission = paymentSummary.PatientAmount - paymentSummary.DoctorAmount;
        paymentSummary.EvaCommission = commission;
        // Treats that 20 as including VAT and takes out the VAT part: 20 / 110 × 10 ≈ 1.82.
        vat = commission / (100 + user.getVatcommissionRatio());
        vat = vat * user.getVatcommissionRatio();
        paymentSummary.TotalVAT = vat;

        // Net commission after VAT and the 5% share: 20 − 1.82 − 6 ≈ 12.18.
        paymentSummary.EvaCommission = (paymentSummary.EvaCommission - (vat + paymentSummary.PaymentAmount));

        // Only PatientAmount is returned. Every input besides doctorAmount comes from user, so
        // user must be loaded first.
        return paymentSummary.PatientAmount;
    }

    /**
     * Sets the enabled state of the editable inputs from editable. Email, phone, birthdate,
     * medical number, user id, specialty and gender are not touched here, so they keep the state
     * the layout gives them. The save button and the photo click exist only in edit mode.
     */
    public final void updateEditState() {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;

        // edit is null until the menu item is first tapped, so the icon change is skipped before
        // that.
        if (edit != null)
            edit.setIcon(editable ? R.drawable.ic_round_close_24 : R.drawable.ic_round_edit_24);

        binding.titleSpinner.setEnabled(editable);
        binding.nameInput.setEnabled(editable);
        binding.arNameInput.setEnabled(editable);
        binding.descriptionInput.setEnabled(editable);
        binding.arDescriptionInput.setEnabled(editable);
        binding.feesSpinner.setEnabled(editable);
        binding.slotTimeSpinner.setEnabled(editable);
        binding.countrySpinner.setEnabled(editable);
        binding.citySpinner.setEnabled(editable);
        binding.speakingLanguageInput.setEnabled(editable);

        binding.consultancyDaysSpinner.setEnabled(false);
        binding.consultancySpinner.setEnabled(editable);

        binding.saveButton.setVisibility(editable ? View.VISIBLE : View.GONE);
        // Passing null removes the click listener, so the photo cannot be changed outside edit
        // mode.
        binding.userPhotoImage.setOnClickListener(editable ? (view -> openImageCropper()) : null);
    }

    /**
     * Runs its checks in a fixed order and keeps only the first failing message, which is shown as
     * a toast; true means every check passed. The title, city, language and fee checks read fields
     * rather than views.
     */
    public final boolean validateInput() {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;
        String msg = null;
        if (doctorTitle == null)
            msg = getString(R.string.enter_a_valid_title);
        else if (CommonUtils.isEmpty(binding.nameInput) || CommonUtils.isEmpty(binding.arNameInput))
            msg = getString(R.string.enter_valid_name);
        else if (CommonUtils.isEmpty(binding.descriptionInput))
            msg = getString(R.string.enter_your_english_description);
        else if (CommonUtils.isEmpty(binding.arDescriptionInput))
            msg = getString(R.string.enter_your_arabic_description);
        else if (cityId == -1)
            msg = getString(R.string.enter_valid_city);
        else if (languageSelection.selectedLanguagesList.isEmpty())
            msg = getString(R.string.select_at_least_one_language);
        else if (doctorGet == 0)
            msg = getString(R.string.enter_valid_fees);

        if (msg != null)
            showToast(msg);

        return msg == null;
    }

    /**
     * Handles only the language picker's result, code 600 with RESULT_OK; every result still goes
     * to the superclass first.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 600 && resultCode == RESULT_OK) {
            // The whole selection is replaced by the returned object, and the three joined strings
            // are rebuilt from empty from its selected list.
            languageSelection = (LanguageSelection) data.getSerializableExtra("result");
            lan_en = "";
            lan_ar = "";
            lan_ids = "";
            // Each name ends in "-" and each id in ",". Ids 3 and 7 give "3,7," before CommonUtils.dropLastChar
            // runs.
            for (Country c : languageSelection.selectedLanguagesList) {
                lan_en += c.getEnName() + "-";
                lan_ar += c.getArName() + "-";
                lan_ids += c.getId() + ",";
            }
            lan_en = CommonUtils.dropLastChar(lan_en);
            lan_ar = CommonUtils.dropLastChar(lan_ar);
            lan_ids = CommonUtils.dropLastChar(lan_ids);
            ((ActivityProfileBinding) binding).speakingLanguageInput.setText(lan_en);
        }
    }

    /**
     * Adds the item from edit_menu; returning true shows the menu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.edit_menu, menu);
        return true;
    }

    /**
     * Each tap on item_edit flips editable and keeps the item so that updateEditState can swap its
     * icon. Leaving edit mode this way does not reload the fields, so unsaved edits stay on
     * screen. Other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (R.id.item_edit == item.getItemId()) {
            editable = !editable;
            edit = item;
            updateEditState();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the toString of any non-null value, so numbers and other objects can be passed, and
     * clears the field for null.
     */
    public final void setTextOrEmpty(EditText input, Object text) {
        input.setText(text != null ? text.toString() : "");
    }

    /**
     * Lets the doctor pick a gallery image, cropped square and limited by CustomMaxSize(1000). The
     * picker runs on the io scheduler and reports on the main thread; the result goes to the
     * static onImageCropResult, and errors go to a toast with their message.
     */
    @SuppressLint("CheckResult")
    public final void openImageCropper() {
        Options cropOptions = new Options();
        cropOptions.setAspectRatio(1.0F, 1.0F);
        cropOptions.setActiveWidgetColor(getResources().getColor(R.color.colorSecondary));
        cropOptions.setToolbarColor(getResources().getColor(R.color.colorPrimary));
        cropOptions.setStatusBarColor(getResources().getColor(R.color.colorPrimary));

        RxPaparazzo.SingleSelectionBuilder<ProfileActivity> picker = RxPaparazzo.single(this);
        picker.crop(cropOptions);
        picker.size(new CustomMaxSize(1000));
        picker.usingGallery()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileActivity::onImageCropResult, error -> showToast(error.getMessage()));

    }

    /**
     * Works on the activity returned by targetUI, since the method is static. A result other than
     * RESULT_OK, such as a cancel, changes nothing.
     */
    public static void onImageCropResult(Response<ProfileActivity, FileData> activityResult) {
        if (activityResult.resultCode() != RESULT_OK) {
            return;
        }

        ProfileActivity activity = activityResult.targetUI();
        FileData result = activityResult.data();
        // Storing the file makes the next save upload it before the profile PUT.
        activity.medicalPhotoFile = result.getFile();
        Picasso.get().setLoggingEnabled(true);
        // Dropping Picasso's cached entry for this file URI makes it reload the file instead of
        // showing an older bitmap cached for the same path.
        Picasso.get().invalidate("file://" + result.getFile());
        Picasso.get().load("file://" + result.getFile()).into(((ActivityProfileBinding) activity.binding).userPhotoImage, null);
    }

    /**
     * Called with the upload reply; its value becomes the payload's image path.
     */
    @Override
    public void onSuccess(ValueResponse response) {
        onPhotoUploaded(response);
    }

    /**
     * Starts from RegisterPayloads.getPayload(user), overwrites the fields the form can change,
     * then PUTs the payload to the doctor's PutSignUpDoctor endpoint and passes the returned
     * UserModel to the presenter's saveUser. doctorTitle must not be null here; the save button
     * reaches this only after validateInput has checked it.
     */
    public final void onPhotoUploaded(ValueResponse response) {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;

        RegisterPayloads payloads = RegisterPayloads.getPayload(user);
        payloads.setEnTitle(doctorTitle.getNameEn());
        payloads.setArTitle(doctorTitle.getNameAr());
        payloads.setFullName(CommonUtils.getText(binding.nameInput));
        payloads.setArFullName(CommonUtils.getText(binding.arNameInput));
        payloads.setDescription(CommonUtils.getText(binding.descriptionInput));
        payloads.setARDescription(CommonUtils.getText(binding.arDescriptionInput));
        // With no upload, response is null and the stored image path is resent.
        payloads.setImagePath(response != null ? response.getV() : user.getImagePath());
        payloads.setSlotTime(slotTime);
        // pay and doctorGet are the examination amounts, while consultancyPay and
        // consultancyDoctorGet are the consultancy ones.
        payloads.setPatientPay(pay);
        payloads.setDoctorGet(doctorGet);

        payloads.setConsultancyDoctorGet(consultancyDoctorGet);
        payloads.setConsultancyPatientPay(consultancyPay);

        // cityId and countryId hold what the spinners last set; countryId is 0 until the country
        // spinner reports a selection.
        payloads.setCityId(cityId);
        payloads.setCountryId(countryId);

        // These are the user's stored strings from setupLanguageSelection or the picker's result;
        // they stay empty if neither has run.
        payloads.setSpokenLanguageIds(lan_ids);
        payloads.setSpokenLanguageEn(lan_en);
        payloads.setSpokenLanguageAr(lan_ar);

        ProfilePresenter profilePresenter = (ProfilePresenter) presenter;
        profilePresenter.compositeDisposable.add(profilePresenter.apiHelper
                .putJson("api/Doctors/PutSignUpDoctor/" + payloads.getDoctorId(), payloads, UserModel.class)
                .doOnSubscribe(disposable -> profilePresenter.onUpdatingUser(disposable))
                .doFinally(new HideProgressAction(profilePresenter.view))
                .subscribe(model -> profilePresenter.saveUser(model),
                        throwable -> profilePresenter.handleError(throwable)));
    }

    @Override
    public void onCurrentDataLoaded(UserModel data) {
        // The user is saved before populateFields because that method rereads user from UserSession.
        UserSession.instance.saveUser(data);
        populateFields();
    }

    /**
     * Keeps the fetched language list and seeds the lan_ strings from user, so a save without
     * opening the picker resends the stored languages; the stored ids are then passed to
     * data.updateMyLanguages.
     */
    @Override
    public void setupLanguageSelection(LanguageSelection data) {
        languageSelection = data;
        lan_ar = user.getSpokenLanguageAr();
        lan_en = user.getSpokenLanguageEn();
        lan_ids = user.getSpokenLanguageIds();
        data.updateMyLanguages(lan_ids);
    }

    /**
     * Fills countrySpinner from the fetched list and starts it at the user's stored country id.
     */
    @Override
    public void setupCountrySpinner(LanguageSelection data) {
        ActivityProfileBinding binding = (ActivityProfileBinding) this.binding;
        ArrayAdapter<Country> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, data.getData());
        binding.countrySpinner.setAdapter(adapter);
        binding.countrySpinner.setSelection(data.getCountryIndex(user.countryId));
        binding.countrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Only country id 1 shows the city view and takes the city from citySpinner's
                // current position. Any other country sends cityId 0.
                countryId = data.getData().get(position).getId();
                if (countryId == 1) {
                    binding.cityRow.setVisibility(View.VISIBLE);
                    // Uses the current cityIndex, so choosing country 1 again restores the city at
                    // that position.
                    cityId = City.getCities().get(cityIndex).getId();
                } else {
                    binding.cityRow.setVisibility(View.GONE);
                    cityId = 0;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Country id sent on save; only the country spinner's listener sets it, and it stays 0 until
     * then.
     */
    public int countryId = 0;

}
