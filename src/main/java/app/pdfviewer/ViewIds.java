/*
 * Holds a flat table of 807 named int constants and nothing else: no methods, no instance state,
 * and no code here that reads them. Each value equals 2131230720 plus the field's zero-based
 * position in declaration order, so the fields cover 2131230720 through 2131231526 with no gaps
 * and no repeats. Names are laid out in character-code order, uppercase before lowercase, and
 * values climb with that order, so a name's spelling fixes its number. Most fields are
 * compile-time constants that javac copies into every class that uses them. pdfView and
 * progressBar are instead blank finals filled in by the static initializer at the bottom, so
 * reading either one loads and initializes this class at run time.
 */
package app.pdfviewer;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one; an instance would carry no state, since every member is static. Because all 807
 * values differ, any set of the constant fields can share one switch statement without a
 * duplicate-label compile error.
 */
public final class ViewIds {
    /**
     * Smallest value and the base of the run: a field at zero-based position n holds 2131230720 +
     * n. For example, BT_cancel at position 4 holds 2131230724. Fields with an initializer like
     * this are constant variables, so callers compile the literal number in. A caller built
     * against an older value keeps that old number until it is recompiled itself.
     */
    public static final int ALT = 2131230720;
    /**
     * The END names sort before the START names because 'E' (69) is below 'S' (83). This gives
     * BOTTOM_END 2131230721 then BOTTOM_START 2131230722, and later TOP_END 2131230754 then
     * TOP_START 2131230755.
     */
    public static final int BOTTOM_END = 2131230721;
    public static final int BOTTOM_START = 2131230722;
    /**
     * The BT_ block spans 2131230723 to 2131230729. Uppercase letters (65 to 90) are all below
     * lowercase 'a' (97), so every name that starts with a capital sits ahead of the lowercase
     * names that begin at 2131230804. That is why BT_ is far from the bt_ and btn_ blocks near
     * 2131230892.
     */
    public static final int BT_analysis_results_attachment = 2131230723;
    public static final int BT_cancel = 2131230724;
    public static final int BT_chat = 2131230725;
    public static final int BT_end_call = 2131230726;
    public static final int BT_search_appointments = 2131230727;
    public static final int BT_start_chat = 2131230728;
    public static final int BT_view_emr = 2131230729;
    /**
     * CTRL, FUNCTION, META, SHIFT and SYM, like ALT, are all-capital names. They are interleaved
     * with the other capitalized prefixes purely by spelling, which gives CTRL 2131230730,
     * FUNCTION 2131230731 and SYM 2131230753.
     */
    public static final int CTRL = 2131230730;
    public static final int FUNCTION = 2131230731;
    public static final int IMV_user_image = 2131230732;
    /**
     * LinearLayout_ names take 2131230733 to 2131230739. Only the first character decides their
     * slot among capitalized names, so 'L' (76) places them after IMV_user_image ('I', 73) and
     * before META ('M', 77).
     */
    public static final int LinearLayout_allergies = 2131230733;
    public static final int LinearLayout_diseases = 2131230734;
    public static final int LinearLayout_family_history = 2131230735;
    public static final int LinearLayout_medical_tests = 2131230736;
    public static final int LinearLayout_medications = 2131230737;
    public static final int LinearLayout_personal_information = 2131230738;
    public static final int LinearLayout_surgeries = 2131230739;
    public static final int META = 2131230740;
    /**
     * Medications_section (2131230741) follows META (2131230740) because the second characters
     * compare 'E' (69) against 'e' (101). Comparison is by raw character code, not
     * case-insensitive, so a mixed-case name can land away from a same-spelled all-capital one.
     */
    public static final int Medications_section = 2131230741;
    /**
     * The RV_ names run from 2131230742 to 2131230751. The lowercase rv_ names are a separate run
     * from 2131231322 to 2131231326, and no suffix appears in both.
     */
    public static final int RV_allergies = 2131230742;
    public static final int RV_diseases = 2131230743;
    public static final int RV_family_history = 2131230744;
    public static final int RV_medical_tests = 2131230745;
    public static final int RV_medication_prescription = 2131230746;
    public static final int RV_my_appointments = 2131230747;
    public static final int RV_my_credit = 2131230748;
    public static final int RV_my_data = 2131230749;
    public static final int RV_surgeries = 2131230750;
    public static final int RV_today_appointments = 2131230751;
    /**
     * SHIFT (2131230752) and shift_value (2131231368) are unrelated entries 616 apart. Java
     * identifiers are case-sensitive, and the capitalized name sorts into the early block.
     */
    public static final int SHIFT = 2131230752;
    public static final int SYM = 2131230753;
    public static final int TOP_END = 2131230754;
    public static final int TOP_START = 2131230755;
    /**
     * TV_ names run from 2131230756 to 2131230803. Within them, the four names whose letter after
     * the underscore is uppercase come first, so TV_ToTime (2131230759) precedes TV_addition_notes
     * (2131230760).
     */
    public static final int TV_FromTime = 2131230756;
    public static final int TV_IsChronic = 2131230757;
    public static final int TV_RequestStatus = 2131230758;
    public static final int TV_ToTime = 2131230759;
    public static final int TV_addition_notes = 2131230760;
    public static final int TV_alcohol = 2131230761;
    public static final int TV_allergies = 2131230762;
    public static final int TV_allergy_name = 2131230763;
    public static final int TV_allergy_notes = 2131230764;
    public static final int TV_analysis_results = 2131230765;
    public static final int TV_blood_type = 2131230766;
    public static final int TV_center_name = 2131230767;
    public static final int TV_date = 2131230768;
    public static final int TV_disease_name = 2131230769;
    public static final int TV_disease_notes = 2131230770;
    public static final int TV_diseases = 2131230771;
    /**
     * TV_doc_name (2131230772) comes before TV_doctor_name (2131230773) because '_' (95) is below
     * 't' (116). The lowercase doc_name is a third, separate value, 2131230989.
     */
    public static final int TV_doc_name = 2131230772;
    public static final int TV_doctor_name = 2131230773;
    public static final int TV_dose = 2131230774;
    public static final int TV_dose_date = 2131230775;
    public static final int TV_family_history = 2131230776;
    public static final int TV_family_member = 2131230777;
    public static final int TV_family_notes = 2131230778;
    public static final int TV_fees = 2131230779;
    public static final int TV_height = 2131230780;
    public static final int TV_lab_name = 2131230781;
    public static final int TV_martial_status = 2131230782;
    public static final int TV_medical_center = 2131230783;
    /**
     * Four close spellings get four consecutive values: TV_medical_tests 2131230784,
     * TV_medicament_name 2131230785, TV_medication_name 2131230786 and TV_medications 2131230787.
     * Confusing any two picks a neighbouring but different id.
     */
    public static final int TV_medical_tests = 2131230784;
    public static final int TV_medicament_name = 2131230785;
    public static final int TV_medication_name = 2131230786;
    public static final int TV_medications = 2131230787;
    public static final int TV_part_body = 2131230788;
    /**
     * TV_patient_name (2131230789) and tv_patient_name (2131231480) differ only in case, yet they
     * are 691 apart. Matching names case-insensitively would make them collide.
     */
    public static final int TV_patient_name = 2131230789;
    public static final int TV_period = 2131230790;
    public static final int TV_period_type = 2131230791;
    public static final int TV_personal_information = 2131230792;
    public static final int TV_quantity = 2131230793;
    public static final int TV_smoker = 2131230794;
    public static final int TV_speciality = 2131230795;
    public static final int TV_surgeries = 2131230796;
    public static final int TV_surgery_name = 2131230797;
    public static final int TV_title = 2131230798;
    public static final int TV_type_medicine = 2131230799;
    public static final int TV_units = 2131230800;
    public static final int TV_user_mail = 2131230801;
    public static final int TV_user_name = 2131230802;
    public static final int TV_weight = 2131230803;
    /**
     * accessibility_action_clickable_span (2131230804) is the first lowercase name and directly
     * follows TV_weight (2131230803). The jump from capitals to lowercase leaves no gap in the
     * numbering.
     */
    public static final int accessibility_action_clickable_span = 2131230804;
    /**
     * The 32 custom_action fields for suffixes 0 to 31 occupy 2131230805 to 2131230836, ordered as
     * text rather than as numbers. Adding a suffix to _0 does not give the matching field:
     * 2131230805 + 2 is 2131230807, which is _10, not _2.
     */
    public static final int accessibility_custom_action_0 = 2131230805;
    public static final int accessibility_custom_action_1 = 2131230806;
    public static final int accessibility_custom_action_10 = 2131230807;
    public static final int accessibility_custom_action_11 = 2131230808;
    public static final int accessibility_custom_action_12 = 2131230809;
    public static final int accessibility_custom_action_13 = 2131230810;
    public static final int accessibility_custom_action_14 = 2131230811;
    public static final int accessibility_custom_action_15 = 2131230812;
    public static final int accessibility_custom_action_16 = 2131230813;
    public static final int accessibility_custom_action_17 = 2131230814;
    public static final int accessibility_custom_action_18 = 2131230815;
    public static final int accessibility_custom_action_19 = 2131230816;
    /**
     * _2 (2131230817) lands after _19 (2131230816) because the suffixes compare one character at a
     * time. "19" and "2" are decided at the first character, where '1' (49) is below '2' (50).
     */
    public static final int accessibility_custom_action_2 = 2131230817;
    public static final int accessibility_custom_action_20 = 2131230818;
    public static final int accessibility_custom_action_21 = 2131230819;
    public static final int accessibility_custom_action_22 = 2131230820;
    public static final int accessibility_custom_action_23 = 2131230821;
    public static final int accessibility_custom_action_24 = 2131230822;
    public static final int accessibility_custom_action_25 = 2131230823;
    public static final int accessibility_custom_action_26 = 2131230824;
    public static final int accessibility_custom_action_27 = 2131230825;
    public static final int accessibility_custom_action_28 = 2131230826;
    public static final int accessibility_custom_action_29 = 2131230827;
    public static final int accessibility_custom_action_3 = 2131230828;
    public static final int accessibility_custom_action_30 = 2131230829;
    public static final int accessibility_custom_action_31 = 2131230830;
    /**
     * The single-digit suffixes 4 to 9 come last, at 2131230831 to 2131230836, after _30 and _31.
     * Their first digit is larger than the '3' that starts the earlier suffixes.
     */
    public static final int accessibility_custom_action_4 = 2131230831;
    public static final int accessibility_custom_action_5 = 2131230832;
    public static final int accessibility_custom_action_6 = 2131230833;
    public static final int accessibility_custom_action_7 = 2131230834;
    public static final int accessibility_custom_action_8 = 2131230835;
    public static final int accessibility_custom_action_9 = 2131230836;
    /**
     * action0 (2131230837) precedes every action_ name because '0' (48) is below '_' (95). actions
     * (2131230861) follows them all because 's' (115) is above '_'.
     */
    public static final int action0 = 2131230837;
    public static final int action_bar = 2131230838;
    public static final int action_bar_activity_content = 2131230839;
    public static final int action_bar_container = 2131230840;
    public static final int action_bar_root = 2131230841;
    public static final int action_bar_spinner = 2131230842;
    public static final int action_bar_subtitle = 2131230843;
    public static final int action_bar_title = 2131230844;
    public static final int action_container = 2131230845;
    public static final int action_context_bar = 2131230846;
    public static final int action_divider = 2131230847;
    public static final int action_doctor_link = 2131230848;
    /**
     * The page-to-page names do not follow the page sequence they spell out: first_page
     * 2131230849, fourth_page 2131230850, second_page 2131230857, third_page 2131230859. Ordering
     * is by the word after action_, and "fi" < "fo" < "se" < "th".
     */
    public static final int action_first_page_to_second_page = 2131230849;
    public static final int action_fourth_page_to_doctorLinkFragment = 2131230850;
    public static final int action_image = 2131230851;
    public static final int action_menu_divider = 2131230852;
    public static final int action_menu_presenter = 2131230853;
    public static final int action_mode_bar = 2131230854;
    public static final int action_mode_bar_stub = 2131230855;
    public static final int action_mode_close_button = 2131230856;
    public static final int action_second_page_to_third_page = 2131230857;
    public static final int action_text = 2131230858;
    public static final int action_third_page_to_fourth_page = 2131230859;
    public static final int action_to_myCreditFragment = 2131230860;
    public static final int actions = 2131230861;
    public static final int activity_chooser_view_content = 2131230862;
    public static final int activity_video_chat_view = 2131230863;
    /**
     * add (2131230864) and add_shift (2131230865) show that a name sorts directly before any
     * longer name it is a prefix of.
     */
    public static final int add = 2131230864;
    public static final int add_shift = 2131230865;
    public static final int adjust_height = 2131230866;
    public static final int adjust_width = 2131230867;
    public static final int alertTitle = 2131230868;
    public static final int all = 2131230869;
    public static final int always = 2131230870;
    /**
     * Three spellings, three values: appBarLayout 2131230871, app_version 2131230872, appbar
     * 2131230873. The character after "app" compares 'B' (66), then '_' (95), then 'b' (98).
     */
    public static final int appBarLayout = 2131230871;
    public static final int app_version = 2131230872;
    public static final int appbar = 2131230873;
    public static final int async = 2131230874;
    public static final int auto = 2131230875;
    public static final int automatic = 2131230876;
    public static final int backgroundView = 2131230877;
    public static final int barrier = 2131230878;
    public static final int beginning = 2131230879;
    public static final int bg_delete = 2131230880;
    public static final int bg_end = 2131230881;
    public static final int bg_slots = 2131230882;
    public static final int blocking = 2131230883;
    public static final int bottom = 2131230884;
    public static final int bottom_nav_view = 2131230885;
    public static final int box_count = 2131230886;
    public static final int browser_actions_header_text = 2131230887;
    public static final int browser_actions_menu_item_icon = 2131230888;
    public static final int browser_actions_menu_item_text = 2131230889;
    public static final int browser_actions_menu_items = 2131230890;
    public static final int browser_actions_menu_view = 2131230891;
    /**
     * bt_clear and bt_close (2131230892 and 2131230893) sit just before the btn_ run because "bt_"
     * and "btn" differ at the third character, and '_' (95) is below 'n' (110).
     */
    public static final int bt_clear = 2131230892;
    public static final int bt_close = 2131230893;
    /**
     * The btn_ run holds 18 values, 2131230894 through 2131230911. Next comes button at
     * 2131230912, since "btn" sorts before "but".
     */
    public static final int btn_add = 2131230894;
    public static final int btn_confirm = 2131230895;
    public static final int btn_delete = 2131230896;
    public static final int btn_edit = 2131230897;
    public static final int btn_extend = 2131230898;
    public static final int btn_finish = 2131230899;
    public static final int btn_login = 2131230900;
    public static final int btn_mute = 2131230901;
    public static final int btn_next = 2131230902;
    public static final int btn_register = 2131230903;
    public static final int btn_resend_code = 2131230904;
    public static final int btn_save = 2131230905;
    public static final int btn_send = 2131230906;
    public static final int btn_submit = 2131230907;
    public static final int btn_switch_camera = 2131230908;
    public static final int btn_switch_camera_fram = 2131230909;
    public static final int btn_update = 2131230910;
    public static final int btn_vedio = 2131230911;
    /**
     * button 2131230912, buttonMessageImage 2131230913, buttonPanel 2131230914 and button_start
     * 2131230915. Capitals 'M' (77) and 'P' (80) both sort before '_', so the underscored name
     * comes last.
     */
    public static final int button = 2131230912;
    public static final int buttonMessageImage = 2131230913;
    public static final int buttonPanel = 2131230914;
    public static final int button_start = 2131230915;
    public static final int calendarView = 2131230916;
    public static final int cancel_action = 2131230917;
    public static final int cancel_button = 2131230918;
    public static final int cardView = 2131230919;
    public static final int cb_chronic = 2131230920;
    public static final int cb_terms = 2131230921;
    public static final int center = 2131230922;
    public static final int center_horizontal = 2131230923;
    public static final int center_vertical = 2131230924;
    public static final int chains = 2131230925;
    public static final int checkbox = 2131230926;
    public static final int checked = 2131230927;
    /**
     * chip through chip_group take 2131230928 to 2131230932. Digits sort before '_', so chip1,
     * chip2 and chip3 fall between chip and chip_group.
     */
    public static final int chip = 2131230928;
    public static final int chip1 = 2131230929;
    public static final int chip2 = 2131230930;
    public static final int chip3 = 2131230931;
    public static final int chip_group = 2131230932;
    public static final int chronometer = 2131230933;
    public static final int city_view = 2131230934;
    /**
     * The three cl_ names take 2131230935 to 2131230937 and sort ahead of clear_text (2131230938),
     * because '_' (95) is below 'e' (101).
     */
    public static final int cl_language = 2131230935;
    public static final int cl_no_emr = 2131230936;
    public static final int cl_no_prescription = 2131230937;
    public static final int clear_text = 2131230938;
    public static final int clip_horizontal = 2131230939;
    public static final int clip_vertical = 2131230940;
    public static final int collapseActionView = 2131230941;
    public static final int color = 2131230942;
    /**
     * The ten com_ names span 2131230943 to 2131230952. Inside that run, smart_instructions_0
     * (2131230948) precedes smart_instructions_or (2131230949) because '0' (48) is below 'o'
     * (111).
     */
    public static final int com_facebook_body_frame = 2131230943;
    public static final int com_facebook_button_xout = 2131230944;
    public static final int com_facebook_device_auth_instructions = 2131230945;
    public static final int com_facebook_fragment_container = 2131230946;
    public static final int com_facebook_login_fragment_progress_bar = 2131230947;
    public static final int com_facebook_smart_instructions_0 = 2131230948;
    public static final int com_facebook_smart_instructions_or = 2131230949;
    public static final int com_facebook_tooltip_bubble_view_bottom_pointer = 2131230950;
    public static final int com_facebook_tooltip_bubble_view_text_body = 2131230951;
    public static final int com_facebook_tooltip_bubble_view_top_pointer = 2131230952;
    public static final int confirm = 2131230953;
    public static final int confirm_button = 2131230954;
    public static final int confirmation_code = 2131230955;
    /**
     * container 2131230956, content 2131230957, contentPanel 2131230958 and control_panel
     * 2131230959 are decided at the fifth character: 'a' < 'e' < 'r'.
     */
    public static final int container = 2131230956;
    public static final int content = 2131230957;
    public static final int contentPanel = 2131230958;
    public static final int control_panel = 2131230959;
    public static final int coordinator = 2131230960;
    public static final int coordinator_layout = 2131230961;
    public static final int country_view = 2131230962;
    public static final int custom = 2131230963;
    public static final int customPanel = 2131230964;
    public static final int cut = 2131230965;
    public static final int cv_medical_photo = 2131230966;
    public static final int dark = 2131230967;
    public static final int date = 2131230968;
    public static final int date_picker_actions = 2131230969;
    public static final int day_layout = 2131230970;
    public static final int day_value = 2131230971;
    public static final int decor_content_parent = 2131230972;
    public static final int default_activity_button = 2131230973;
    public static final int delete_image = 2131230974;
    public static final int design_bottom_sheet = 2131230975;
    public static final int design_menu_item_action_area = 2131230976;
    public static final int design_menu_item_action_area_stub = 2131230977;
    public static final int design_menu_item_text = 2131230978;
    public static final int design_navigation_view = 2131230979;
    public static final int dialog_button = 2131230980;
    public static final int dimensions = 2131230981;
    public static final int direct = 2131230982;
    public static final int disableHome = 2131230983;
    /**
     * dislike_q_3 (2131230984) precedes dislike_q_one and dislike_q_two because '3' (51) is below
     * 'o'. The like_q_ trio repeats the pattern at 2131231163 to 2131231165, exactly 179 higher.
     */
    public static final int dislike_q_3 = 2131230984;
    public static final int dislike_q_one = 2131230985;
    public static final int dislike_q_two = 2131230986;
    public static final int dismissContainer = 2131230987;
    public static final int display_always = 2131230988;
    public static final int doc_name = 2131230989;
    public static final int doctor_link_fragment = 2131230990;
    public static final int doctor_specialty = 2131230991;
    public static final int drawer_layout = 2131230992;
    public static final int drop = 2131230993;
    public static final int dropdown_menu = 2131230994;
    public static final int edit_query = 2131230995;
    public static final int end = 2131230996;
    public static final int end_padder = 2131230997;
    public static final int enterAlways = 2131230998;
    public static final int enterAlwaysCollapsed = 2131230999;
    /**
     * The et_ run has 44 fields, 2131231000 to 2131231043. Its suffixes largely match the il_ run
     * at 2131231091, but not one to one, so a matching il_ value cannot be found by a fixed
     * offset. For account_name the gap is 91 (2131231091 minus 2131231000).
     */
    public static final int et_account_name = 2131231000;
    public static final int et_account_number = 2131231001;
    public static final int et_another_name = 2131231002;
    public static final int et_bank_name = 2131231003;
    public static final int et_bank_swift_code = 2131231004;
    public static final int et_branch_name = 2131231005;
    public static final int et_code = 2131231006;
    public static final int et_comments = 2131231007;
    public static final int et_confirm_password = 2131231008;
    public static final int et_date_of_birth = 2131231009;
    public static final int et_date_of_expiry = 2131231010;
    public static final int et_delete_date = 2131231011;
    public static final int et_description = 2131231012;
    public static final int et_description_ar = 2131231013;
    public static final int et_diagnosis = 2131231014;
    public static final int et_discount_percentage = 2131231015;
    public static final int et_discount_value = 2131231016;
    /**
     * et_dose (2131231017) has no il_ counterpart. After it, the gap between matching names drops
     * to 90; for example, il_drug 2131231108 minus et_drug 2131231018.
     */
    public static final int et_dose = 2131231017;
    public static final int et_drug = 2131231018;
    public static final int et_email = 2131231019;
    public static final int et_end_date = 2131231020;
    public static final int et_end_time = 2131231021;
    public static final int et_from_time = 2131231022;
    public static final int et_medical_number = 2131231023;
    public static final int et_name = 2131231024;
    public static final int et_name_ar = 2131231025;
    public static final int et_new_password = 2131231026;
    public static final int et_no_sessions = 2131231027;
    public static final int et_old_password = 2131231028;
    /**
     * et_other (2131231029), et_question_three (2131231032) and et_search (2131231033) also lack
     * il_ partners. Each one lowers the later gap by one, ending at 88 for user_name: 2131231131
     * minus 2131231043.
     */
    public static final int et_other = 2131231029;
    public static final int et_password = 2131231030;
    public static final int et_phone = 2131231031;
    public static final int et_question_three = 2131231032;
    public static final int et_search = 2131231033;
    public static final int et_speaking_language = 2131231034;
    public static final int et_specialty = 2131231035;
    public static final int et_start_date = 2131231036;
    public static final int et_start_time = 2131231037;
    public static final int et_sub_fees = 2131231038;
    public static final int et_title = 2131231039;
    public static final int et_title_ar = 2131231040;
    public static final int et_to_time = 2131231041;
    public static final int et_userID = 2131231042;
    public static final int et_user_name = 2131231043;
    public static final int eva = 2131231044;
    public static final int exitUntilCollapsed = 2131231045;
    public static final int expand_activities_button = 2131231046;
    public static final int expandable_layout = 2131231047;
    public static final int expanded_list = 2131231048;
    public static final int expanded_menu = 2131231049;
    public static final int fab = 2131231050;
    public static final int fab_info = 2131231051;
    public static final int facebook = 2131231052;
    public static final int fade = 2131231053;
    public static final int faq_child = 2131231054;
    public static final int faq_header = 2131231055;
    public static final int fill = 2131231056;
    public static final int fill_horizontal = 2131231057;
    public static final int fill_vertical = 2131231058;
    public static final int filled = 2131231059;
    public static final int fitToContents = 2131231060;
    public static final int fixed = 2131231061;
    public static final int floating = 2131231062;
    public static final int forever = 2131231063;
    public static final int fr_total_profit = 2131231064;
    public static final int fragment_container = 2131231065;
    public static final int fragment_container_view_tag = 2131231066;
    public static final int from = 2131231067;
    public static final int ghost_view = 2131231068;
    public static final int ghost_view_holder = 2131231069;
    public static final int globe_med = 2131231070;
    public static final int gone = 2131231071;
    public static final int group_divider = 2131231072;
    public static final int groups = 2131231073;
    public static final int hc_events_recyclerView = 2131231074;
    public static final int hc_layoutContent = 2131231075;
    public static final int hc_selector = 2131231076;
    public static final int hc_text_bottom = 2131231077;
    public static final int hc_text_middle = 2131231078;
    public static final int hc_text_top = 2131231079;
    public static final int header = 2131231080;
    public static final int hideable = 2131231081;
    public static final int home = 2131231082;
    public static final int homeAsUp = 2131231083;
    public static final int horizontal = 2131231084;
    public static final int ib_share = 2131231085;
    public static final int icon = 2131231086;
    public static final int icon_group = 2131231087;
    public static final int icon_only = 2131231088;
    public static final int icon_padding = 2131231089;
    public static final int ifRoom = 2131231090;
    /**
     * The il_ run has 41 fields, 2131231091 to 2131231131. It is three shorter than et_ because it
     * has il_frequency but none of et_dose, et_other, et_question_three or et_search.
     */
    public static final int il_account_name = 2131231091;
    public static final int il_account_number = 2131231092;
    public static final int il_another_name = 2131231093;
    public static final int il_bank_name = 2131231094;
    public static final int il_bank_swift_code = 2131231095;
    public static final int il_branch_name = 2131231096;
    public static final int il_code = 2131231097;
    public static final int il_comments = 2131231098;
    public static final int il_confirm_password = 2131231099;
    public static final int il_date_of_birth = 2131231100;
    public static final int il_date_of_expiry = 2131231101;
    public static final int il_delete_date = 2131231102;
    public static final int il_description = 2131231103;
    public static final int il_description_ar = 2131231104;
    public static final int il_diagnosis = 2131231105;
    public static final int il_discount_percentage = 2131231106;
    public static final int il_discount_value = 2131231107;
    public static final int il_drug = 2131231108;
    public static final int il_email = 2131231109;
    public static final int il_end_date = 2131231110;
    public static final int il_end_time = 2131231111;
    /**
     * il_frequency (2131231112) has no et_ partner. It pushes the gap back up from 90 to 91, so
     * il_from_time is 2131231113 against et_from_time 2131231022.
     */
    public static final int il_frequency = 2131231112;
    public static final int il_from_time = 2131231113;
    public static final int il_medical_number = 2131231114;
    public static final int il_name = 2131231115;
    public static final int il_name_ar = 2131231116;
    public static final int il_new_password = 2131231117;
    public static final int il_no_sessions = 2131231118;
    public static final int il_old_password = 2131231119;
    public static final int il_password = 2131231120;
    public static final int il_phone = 2131231121;
    public static final int il_speaking_language = 2131231122;
    public static final int il_specialty = 2131231123;
    public static final int il_start_date = 2131231124;
    public static final int il_start_time = 2131231125;
    public static final int il_sub_fees = 2131231126;
    public static final int il_title = 2131231127;
    public static final int il_title_ar = 2131231128;
    public static final int il_to_time = 2131231129;
    public static final int il_userID = 2131231130;
    public static final int il_user_name = 2131231131;
    /**
     * image 2131231132, imageView 2131231133, imageView3 2131231134 and image_view 2131231135 are
     * four distinct values. The fifth character orders them: end of name, then 'V' (86), then '_'
     * (95).
     */
    public static final int image = 2131231132;
    public static final int imageView = 2131231133;
    public static final int imageView3 = 2131231134;
    public static final int image_view = 2131231135;
    public static final int image_view_crop = 2131231136;
    public static final int image_view_logo = 2131231137;
    public static final int image_view_state_aspect_ratio = 2131231138;
    public static final int image_view_state_rotate = 2131231139;
    public static final int image_view_state_scale = 2131231140;
    /**
     * imagesPager (2131231141) falls after all the image_view_ names because 's' (115) is above
     * '_'. This puts it six places past image_view.
     */
    public static final int imagesPager = 2131231141;
    public static final int indicator = 2131231142;
    public static final int info = 2131231143;
    public static final int infoLayout = 2131231144;
    public static final int inline = 2131231145;
    public static final int input_view = 2131231146;
    public static final int invisible = 2131231147;
    public static final int italic = 2131231148;
    public static final int item_edit = 2131231149;
    public static final int item_touch_helper_previous_elevation = 2131231150;
    public static final int iv_medical_photo = 2131231151;
    public static final int iv_subscription = 2131231152;
    public static final int iv_user_photo = 2131231153;
    public static final int labeled = 2131231154;
    public static final int lan_view = 2131231155;
    public static final int large = 2131231156;
    public static final int largeLabel = 2131231157;
    public static final int layout_aspect_ratio = 2131231158;
    public static final int layout_rotate_wheel = 2131231159;
    public static final int layout_scale_wheel = 2131231160;
    public static final int left = 2131231161;
    public static final int light = 2131231162;
    public static final int like_q_3 = 2131231163;
    public static final int like_q_one = 2131231164;
    public static final int like_q_two = 2131231165;
    public static final int line = 2131231166;
    /**
     * line1 (2131231167) and line3 (2131231168) are consecutive. Values follow only the names
     * present, so no number is skipped where a line2 might sort.
     */
    public static final int line1 = 2131231167;
    public static final int line3 = 2131231168;
    public static final int linearLayout = 2131231169;
    public static final int listMode = 2131231170;
    public static final int list_item = 2131231171;
    /**
     * ll (2131231172) precedes the ten ll_ names that follow it, because a name that is a prefix
     * of another sorts first.
     */
    public static final int ll = 2131231172;
    public static final int ll_email = 2131231173;
    public static final int ll_empty = 2131231174;
    public static final int ll_login = 2131231175;
    public static final int ll_medical_photo = 2131231176;
    public static final int ll_old_password = 2131231177;
    public static final int ll_register = 2131231178;
    public static final int ll_slots = 2131231179;
    public static final int ll_specialty = 2131231180;
    public static final int ll_terms = 2131231181;
    public static final int ll_timer = 2131231182;
    public static final int local_video_view_container = 2131231183;
    public static final int lv_speaking_language = 2131231184;
    public static final int lv_specialty = 2131231185;
    public static final int lyt_action = 2131231186;
    public static final int mail = 2131231187;
    public static final int masked = 2131231188;
    public static final int media_actions = 2131231189;
    public static final int media_view = 2131231190;
    public static final int menu_bottom = 2131231191;
    public static final int menu_crop = 2131231192;
    public static final int menu_loader = 2131231193;
    public static final int menu_top = 2131231194;
    public static final int message = 2131231195;
    public static final int messenger_send_button = 2131231196;
    public static final int middle = 2131231197;
    public static final int mini = 2131231198;
    public static final int mobile_navigation = 2131231199;
    public static final int month_grid = 2131231200;
    public static final int month_navigation_bar = 2131231201;
    public static final int month_navigation_fragment_toggle = 2131231202;
    public static final int month_navigation_next = 2131231203;
    public static final int month_navigation_previous = 2131231204;
    public static final int month_title = 2131231205;
    /**
     * The 21 mtrl_ names fill 2131231206 through 2131231226, contiguous in both spelling and
     * value.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231206;
    public static final int mtrl_calendar_days_of_week = 2131231207;
    public static final int mtrl_calendar_frame = 2131231208;
    public static final int mtrl_calendar_main_pane = 2131231209;
    public static final int mtrl_calendar_months = 2131231210;
    public static final int mtrl_calendar_selection_frame = 2131231211;
    public static final int mtrl_calendar_text_input_frame = 2131231212;
    public static final int mtrl_calendar_year_selector_frame = 2131231213;
    public static final int mtrl_card_checked_layer_id = 2131231214;
    public static final int mtrl_child_content_container = 2131231215;
    public static final int mtrl_internal_children_alpha_tag = 2131231216;
    public static final int mtrl_motion_snapshot_view = 2131231217;
    public static final int mtrl_picker_fullscreen = 2131231218;
    public static final int mtrl_picker_header = 2131231219;
    public static final int mtrl_picker_header_selection_text = 2131231220;
    public static final int mtrl_picker_header_title_and_selection = 2131231221;
    public static final int mtrl_picker_header_toggle = 2131231222;
    public static final int mtrl_picker_text_input_date = 2131231223;
    public static final int mtrl_picker_text_input_range_end = 2131231224;
    public static final int mtrl_picker_text_input_range_start = 2131231225;
    public static final int mtrl_picker_title_text = 2131231226;
    public static final int multiply = 2131231227;
    public static final int myCreditFragment = 2131231228;
    public static final int my_tabLayout = 2131231229;
    /**
     * nav_ names take 2131231230 to 2131231248. navigation_ names start right after at 2131231249,
     * since "nav_" sorts before "navi".
     */
    public static final int nav_about_se7etak = 2131231230;
    public static final int nav_complete = 2131231231;
    public static final int nav_contact_us = 2131231232;
    public static final int nav_controller_view_tag = 2131231233;
    public static final int nav_coupons = 2131231234;
    public static final int nav_create_coupon = 2131231235;
    public static final int nav_faq = 2131231236;
    public static final int nav_graph_register_xml = 2131231237;
    public static final int nav_host_fragment = 2131231238;
    public static final int nav_host_fragment_container = 2131231239;
    public static final int nav_logout = 2131231240;
    public static final int nav_password = 2131231241;
    public static final int nav_privacy_policy = 2131231242;
    public static final int nav_profile = 2131231243;
    public static final int nav_share = 2131231244;
    public static final int nav_subscribers = 2131231245;
    public static final int nav_subscription = 2131231246;
    public static final int nav_terms_nnd_conditions = 2131231247;
    public static final int nav_view = 2131231248;
    public static final int navigation_appointments = 2131231249;
    public static final int navigation_calendar = 2131231250;
    public static final int navigation_credit = 2131231251;
    public static final int navigation_header_container = 2131231252;
    public static final int navigation_schedule = 2131231253;
    public static final int navigation_today_appointments = 2131231254;
    public static final int navigation_web_view = 2131231255;
    public static final int never = 2131231256;
    public static final int never_display = 2131231257;
    /**
     * no 2131231258, noScroll 2131231259, no_data 2131231260, none 2131231261. After "no", the
     * next character orders them: end of name, 'S' (83), '_' (95), 'n' (110).
     */
    public static final int no = 2131231258;
    public static final int noScroll = 2131231259;
    public static final int no_data = 2131231260;
    public static final int none = 2131231261;
    public static final int normal = 2131231262;
    public static final int notification_background = 2131231263;
    public static final int notification_main_column = 2131231264;
    public static final int notification_main_column_container = 2131231265;
    public static final int notification_view = 2131231266;
    public static final int ns_prescription = 2131231267;
    public static final int nsv = 2131231268;
    public static final int off = 2131231269;
    public static final int on = 2131231270;
    public static final int open_graph = 2131231271;
    public static final int outline = 2131231272;
    public static final int packed = 2131231273;
    public static final int page = 2131231274;
    public static final int pageIndicatorView = 2131231275;
    public static final int parallax = 2131231276;
    public static final int parent = 2131231277;
    public static final int parentPanel = 2131231278;
    public static final int parent_matrix = 2131231279;
    public static final int password_toggle = 2131231280;
    /**
     * There is no initializer here, so this is a blank final that the static block must assign
     * exactly once. javac rejects the class if that assignment is dropped or repeated. Since it is
     * not a constant variable, it cannot serve as a switch case label, unlike its neighbours.
     */
    public static final int pdfView;
    /**
     * pdf_page_container is 2131231282, one above the value the static block gives pdfView. "pdfV"
     * sorts before "pdf_" because 'V' (86) is below '_'.
     */
    public static final int pdf_page_container = 2131231282;
    public static final int peekHeight = 2131231283;
    public static final int percent = 2131231284;
    public static final int phone = 2131231285;
    public static final int pin = 2131231286;
    public static final int pres_info = 2131231287;
    public static final int profile_image = 2131231288;
    /**
     * The second blank final, assigned 2131231289 below. That number fills the slot between
     * profile_image (2131231288) and progress_bar (2131231290), so the run stays gapless.
     */
    public static final int progressBar;
    /**
     * progress_bar (2131231290) and progressBar are different ids that differ by one. Only
     * progress_bar is a constant variable that callers compile in.
     */
    public static final int progress_bar = 2131231290;
    public static final int progress_circular = 2131231291;
    public static final int progress_horizontal = 2131231292;
    public static final int radio = 2131231293;
    /**
     * The nine rb_ names occupy 2131231294 to 2131231302.
     */
    public static final int rb_delete_all = 2131231294;
    public static final int rb_delete_empty = 2131231295;
    public static final int rb_female = 2131231296;
    public static final int rb_indefinite = 2131231297;
    public static final int rb_keep_all = 2131231298;
    public static final int rb_later = 2131231299;
    public static final int rb_male = 2131231300;
    public static final int rb_specific = 2131231301;
    public static final int rb_today = 2131231302;
    public static final int rectangle = 2131231303;
    /**
     * recyclerView (2131231304) and recycler_view (2131231305) are separate values. 'V' (86) below
     * '_' (95) decides which comes first.
     */
    public static final int recyclerView = 2131231304;
    public static final int recycler_view = 2131231305;
    public static final int red_background = 2131231306;
    public static final int register_first_page_fragment = 2131231307;
    public static final int register_fourth_page_fragment = 2131231308;
    public static final int register_second_page_fragment = 2131231309;
    public static final int register_third_page_fragment = 2131231310;
    public static final int remote_video_view_container = 2131231311;
    public static final int rg_diagnose_types = 2131231312;
    public static final int rg_gender = 2131231313;
    public static final int right = 2131231314;
    public static final int right_icon = 2131231315;
    public static final int right_side = 2131231316;
    public static final int root = 2131231317;
    public static final int rootContainer = 2131231318;
    public static final int rotate_scroll_wheel = 2131231319;
    public static final int rounded = 2131231320;
    public static final int row_index_key = 2131231321;
    public static final int rv_answers = 2131231322;
    public static final int rv_coupons = 2131231323;
    public static final int rv_covid_medications = 2131231324;
    public static final int rv_medications = 2131231325;
    public static final int rv_subscribers = 2131231326;
    /**
     * The s_ names span 2131231327 to 2131231341 and come before save_non_transition_alpha
     * (2131231342), because '_' (95) is below 'a' (97).
     */
    public static final int s_city = 2131231327;
    public static final int s_consultancy = 2131231328;
    public static final int s_consultancy_days = 2131231329;
    public static final int s_country = 2131231330;
    public static final int s_dayes = 2131231331;
    public static final int s_dose_time = 2131231332;
    public static final int s_drug = 2131231333;
    public static final int s_en_title = 2131231334;
    public static final int s_fees = 2131231335;
    public static final int s_no_days = 2131231336;
    public static final int s_period_times = 2131231337;
    public static final int s_period_types = 2131231338;
    public static final int s_repeating_times = 2131231339;
    public static final int s_repeating_types = 2131231340;
    public static final int s_slot_time = 2131231341;
    public static final int save_non_transition_alpha = 2131231342;
    public static final int save_overlay_view = 2131231343;
    public static final int scale = 2131231344;
    public static final int scale_down = 2131231345;
    public static final int scale_scroll_wheel = 2131231346;
    public static final int screen = 2131231347;
    /**
     * scroll 2131231348, scrollIndicatorDown 2131231349, scrollIndicatorUp 2131231350, scrollView
     * 2131231351, scrollable 2131231352. 'I' (73) and 'V' (86) both sort ahead of lowercase 'a'.
     */
    public static final int scroll = 2131231348;
    public static final int scrollIndicatorDown = 2131231349;
    public static final int scrollIndicatorUp = 2131231350;
    public static final int scrollView = 2131231351;
    public static final int scrollable = 2131231352;
    public static final int search_badge = 2131231353;
    public static final int search_bar = 2131231354;
    public static final int search_button = 2131231355;
    public static final int search_close_btn = 2131231356;
    public static final int search_edit_frame = 2131231357;
    public static final int search_go_btn = 2131231358;
    public static final int search_mag_icon = 2131231359;
    public static final int search_plate = 2131231360;
    public static final int search_src_text = 2131231361;
    public static final int search_voice_btn = 2131231362;
    /**
     * select_dialog_listview (2131231363) precedes selected (2131231364) because the seventh
     * character compares '_' (95) against 'e' (101).
     */
    public static final int select_dialog_listview = 2131231363;
    public static final int selected = 2131231364;
    public static final int send_review = 2131231365;
    public static final int share_contact_layout = 2131231366;
    public static final int share_user_key = 2131231367;
    public static final int shift_value = 2131231368;
    public static final int shortcut = 2131231369;
    public static final int showCustom = 2131231370;
    public static final int showHome = 2131231371;
    public static final int showTitle = 2131231372;
    public static final int show_message = 2131231373;
    public static final int signal = 2131231374;
    public static final int skipCollapsed = 2131231375;
    public static final int slide = 2131231376;
    public static final int slot_grid_view = 2131231377;
    public static final int slot_value = 2131231378;
    public static final int small = 2131231379;
    public static final int smallLabel = 2131231380;
    public static final int snackbar_action = 2131231381;
    public static final int snackbar_text = 2131231382;
    public static final int snap = 2131231383;
    public static final int snapMargins = 2131231384;
    public static final int spacer = 2131231385;
    public static final int split_action_bar = 2131231386;
    public static final int spread = 2131231387;
    public static final int spread_inside = 2131231388;
    public static final int src_atop = 2131231389;
    public static final int src_in = 2131231390;
    public static final int src_over = 2131231391;
    public static final int standard = 2131231392;
    public static final int start = 2131231393;
    public static final int start_chat = 2131231394;
    public static final int state_aspect_ratio = 2131231395;
    public static final int state_rotate = 2131231396;
    public static final int state_scale = 2131231397;
    public static final int status_bar_latest_event_content = 2131231398;
    public static final int stretch = 2131231399;
    public static final int submenuarrow = 2131231400;
    public static final int submit_area = 2131231401;
    public static final int subsamplingImageView = 2131231402;
    public static final int swap = 2131231403;
    public static final int switch1 = 2131231404;
    public static final int switch_status = 2131231405;
    public static final int tabMode = 2131231406;
    /**
     * The eight tag_ names occupy 2131231407 to 2131231414.
     */
    public static final int tag_accessibility_actions = 2131231407;
    public static final int tag_accessibility_clickable_spans = 2131231408;
    public static final int tag_accessibility_heading = 2131231409;
    public static final int tag_accessibility_pane_title = 2131231410;
    public static final int tag_screen_reader_focusable = 2131231411;
    public static final int tag_transition_group = 2131231412;
    public static final int tag_unhandled_key_event_manager = 2131231413;
    public static final int tag_unhandled_key_listeners = 2131231414;
    public static final int test_checkbox_android_button_tint = 2131231415;
    public static final int test_checkbox_app_button_tint = 2131231416;
    public static final int test_radiobutton_android_button_tint = 2131231417;
    public static final int test_radiobutton_app_button_tint = 2131231418;
    /**
     * text 2131231419, text2 2131231420, textEnd 2131231421. The digit '2' (50) sorts before the
     * capital 'E' (69).
     */
    public static final int text = 2131231419;
    public static final int text2 = 2131231420;
    public static final int textEnd = 2131231421;
    public static final int textSpacerNoButtons = 2131231422;
    public static final int textSpacerNoTitle = 2131231423;
    public static final int textStart = 2131231424;
    public static final int textView2 = 2131231425;
    public static final int textView_desc = 2131231426;
    public static final int textView_skip = 2131231427;
    public static final int textView_subTitle = 2131231428;
    public static final int textView_title = 2131231429;
    /**
     * text_input_end_icon (2131231430) and textinput_counter (2131231435) use two spellings of the
     * same words. They fall in separate runs because '_' (95) sorts before 'i' (105).
     */
    public static final int text_input_end_icon = 2131231430;
    public static final int text_input_start_icon = 2131231431;
    public static final int text_send = 2131231432;
    public static final int text_view_rotate = 2131231433;
    public static final int text_view_scale = 2131231434;
    public static final int textinput_counter = 2131231435;
    public static final int textinput_error = 2131231436;
    public static final int textinput_helper_text = 2131231437;
    public static final int textinput_placeholder = 2131231438;
    public static final int textinput_prefix_text = 2131231439;
    public static final int textinput_suffix_text = 2131231440;
    public static final int thinWorm = 2131231441;
    public static final int time = 2131231442;
    public static final int title = 2131231443;
    public static final int titleDividerNoCustom = 2131231444;
    public static final int title_template = 2131231445;
    public static final int tl_items = 2131231446;
    public static final int to = 2131231447;
    public static final int toast_icon = 2131231448;
    public static final int toast_root = 2131231449;
    public static final int toast_text = 2131231450;
    public static final int toolbar = 2131231451;
    public static final int toolbar_title = 2131231452;
    public static final int top = 2131231453;
    public static final int topPanel = 2131231454;
    public static final int touch_outside = 2131231455;
    public static final int transitionImageContainer = 2131231456;
    public static final int transitionImageView = 2131231457;
    public static final int transition_current_scene = 2131231458;
    public static final int transition_layout_save = 2131231459;
    public static final int transition_position = 2131231460;
    public static final int transition_scene_layoutid_cache = 2131231461;
    public static final int transition_transform = 2131231462;
    /**
     * The lowercase tv_ run spans 2131231463 to 2131231491, far from TV_. For example, tv_fees is
     * 2131231472 while TV_fees is 2131230779.
     */
    public static final int tv_ab_ar = 2131231463;
    public static final int tv_answer = 2131231464;
    public static final int tv_consultancy = 2131231465;
    public static final int tv_coupon = 2131231466;
    public static final int tv_creation_date = 2131231467;
    public static final int tv_drug_name = 2131231468;
    public static final int tv_end_date = 2131231469;
    public static final int tv_end_time = 2131231470;
    public static final int tv_expiration_date = 2131231471;
    public static final int tv_fees = 2131231472;
    public static final int tv_first_name = 2131231473;
    public static final int tv_forget_password = 2131231474;
    public static final int tv_info = 2131231475;
    public static final int tv_last_name = 2131231476;
    public static final int tv_medical_photo = 2131231477;
    public static final int tv_name_taken = 2131231478;
    public static final int tv_no_code = 2131231479;
    public static final int tv_patient_name = 2131231480;
    public static final int tv_patient_pay = 2131231481;
    public static final int tv_product_name = 2131231482;
    public static final int tv_question = 2131231483;
    public static final int tv_register = 2131231484;
    public static final int tv_remaining_sessions = 2131231485;
    public static final int tv_start_date = 2131231486;
    public static final int tv_start_time = 2131231487;
    public static final int tv_terms = 2131231488;
    public static final int tv_timer = 2131231489;
    public static final int tv_total_profit = 2131231490;
    public static final int tv_value = 2131231491;
    public static final int ucrop = 2131231492;
    public static final int ucrop_frame = 2131231493;
    public static final int ucrop_photobox = 2131231494;
    public static final int unchecked = 2131231495;
    public static final int uniform = 2131231496;
    public static final int unknown = 2131231497;
    public static final int unlabeled = 2131231498;
    public static final int up = 2131231499;
    public static final int useLogo = 2131231500;
    public static final int value = 2131231501;
    public static final int vertical = 2131231502;
    public static final int video_btn_fram = 2131231503;
    public static final int view = 2131231504;
    /**
     * viewPager (2131231505) and vpPager (2131231510) are five apart, with the view_ and visible
     * names between them.
     */
    public static final int viewPager = 2131231505;
    public static final int view_offset_helper = 2131231506;
    public static final int view_overlay = 2131231507;
    public static final int visible = 2131231508;
    public static final int visible_removing_fragment_view_tag = 2131231509;
    public static final int vpPager = 2131231510;
    /**
     * webView (2131231511) and webview (2131231512) differ only in the case of one letter, and 'V'
     * (86) sorts before 'v' (118).
     */
    public static final int webView = 2131231511;
    public static final int webview = 2131231512;
    public static final int whatsapp = 2131231513;
    public static final int wide = 2131231514;
    /**
     * withText (2131231515) precedes withinBounds (2131231516) because 'T' (84) is below 'i'
     * (105).
     */
    public static final int withText = 2131231515;
    public static final int withinBounds = 2131231516;
    public static final int witting_image = 2131231517;
    public static final int worm = 2131231518;
    public static final int wrap = 2131231519;
    public static final int wrap_content = 2131231520;
    public static final int wrapper_controls = 2131231521;
    public static final int wrapper_reset_rotate = 2131231522;
    public static final int wrapper_rotate_by_angle = 2131231523;
    public static final int wrapper_states = 2131231524;
    public static final int yes = 2131231525;
    /**
     * The largest value, 2131231526, is 806 above ALT, which matches its place as the 807th field.
     * Every value is positive and leaves 16,252,121 of headroom below Integer.MAX_VALUE
     * (2147483647).
     */
    public static final int zero_corner_chip = 2131231526;

    static {
        // Runs once, when the class is initialized. Another class's first read of pdfView or
        // progressBar triggers it. Reading any other field here does not, because those values are
        // already compiled into the reader.
        pdfView = 2131231281;
        // 2131231289 equals profile_image plus one. Callers read progressBar and pdfView from the
        // field at run time, so a new value here reaches them when only this class is recompiled,
        // which is not true of the inlined fields.
        progressBar = 2131231289;
    }
}
