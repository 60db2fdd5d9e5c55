/*
 * Runs the splash screen: it keeps two plain preference values by copying them into the instance
 * store, wipes the plain preferences, then runs a chain of root checks that stops at the first
 * hit. A rooted device gets a blocking alert; otherwise the presenter requests the server's app
 * version list and hands the result to a SplashDataConsumer built on this view.
 * handleVersionResponse compares the server's app version with the installed one, then refreshes
 * the saved version record and drug index when they differ. When the drug index is current it
 * waits one second and calls navigateNext, which picks the next screen from the session user and
 * finishes this one.
 */
package com.zenvenor.se7etak_for_doctors.ui.splash;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.RegisterHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;
import com.zenvenor.se7etak_for_doctors.ui.onboarding.OnBoardingActivity;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.util.QLog;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.data.prefs.PreferenceStore;
import app.databinding.ActivitySplashBinding;
import app.model.AppVersion;
import app.response.AppConfigResponse;
import app.response.ResultListResponse;
import app.presenter.splash.SplashDataConsumer;
import app.presenter.splash.SplashPresenter;
import app.presenter.splash.SplashView;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Scanner;

public class SplashActivity extends BaseActivity
        implements SplashView {


    /**
     * Builds the binding by hand: missingId always holds the ID of the view currently being looked
     * up, so the exception names whichever of the two views the layout lacks, checking the image
     * first.
     */
    @Override
    // inflate & implement binding ↓
    public ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.imageView;
        ImageView imageView = (ImageView) root.findViewById(R.id.imageView);
        if (imageView != null) {
            missingId = R.id.progress_bar;
            ProgressBar progressBar = (ProgressBar) root.findViewById(R.id.progress_bar);
            if (progressBar != null) {
                return new ActivitySplashBinding((ConstraintLayout) root, imageView, progressBar);
            }
        }
        // Reached only when a lookup returned null; for example, a layout without progress_bar
        // leaves missingId at R.id.progress_bar.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    // create controller (Presenter object) ↓
    public BasePresenter createPresenter() {
        // The presenter receives this activity as its SplashView; setupViews and
        // handleVersionResponse later cast presenter back to SplashPresenter, so the type returned
        // here must stay SplashPresenter.
        return new SplashPresenter(this);
    }

    @Override
    public void setupViews() {
        // Two stores are in play: the static plainPrefs, which is emptied below, and the instance
        // store, which keeps the copied values.
        PreferenceStore store = PreferenceStore.getInstance();
        SharedPreferences.Editor editor = PreferenceStore.plainPrefs.edit();
        editor.putBoolean("languageSelected", true);
        editor.apply();
        Map<String, ?> allEntries = PreferenceStore.plainPrefs.getAll();

        // move the kept plain values into the store before the plain preferences are cleared
        for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
            // Only these two keys survive the wipe, and every other key is dropped; their values
            // must be strings or the cast throws ClassCastException.
            switch (entry.getKey()) {
                case "user_model":
                case "notification_token":
                    store.putString(entry.getKey(), (String) entry.getValue());
                    break;
            }
        }

        // Clearing must come after the copy loop; in the reverse order the user model and
        // notification token would be lost.
        SharedPreferences.Editor clearEditor = PreferenceStore.plainPrefs.edit();
        clearEditor.clear();
        clearEditor.apply();

        // Root checks run in a fixed order, and each later check runs only while rooted is still
        // false, so the first positive result decides.
        RootBeer RootBeer = new RootBeer(this);

        boolean rooted;

        if (RootBeer.detectRootManagementApps()) {
            rooted = true;
        } else if (RootBeer.detectPotentiallyDangerousApps() || RootBeer.checkForBinary("su")) {
            rooted = true;
        } else {

            /* Runtime.exec("getprop") */ {
                // Scans the whole getprop output and flags the device when a line naming
                // ro.debuggable also contains [1], or a line naming ro.secure contains [0]; for
                // example, the line [ro.secure]: [0] sets result to true.
                boolean result = false;
                HashMap<String, String> checkProps = new HashMap<>();
                checkProps.put("ro.debuggable", "1");
                checkProps.put("ro.secure", "0");

                String[] lines = null;
                try {
                    Process process = Runtime.getRuntime().exec("getprop");
                    InputStream in = process.getInputStream();

                    if (in != null) {
                        // The \A delimiter makes the whole stream a single token; empty output
                        // makes next() throw NoSuchElementException, which is caught and leaves
                        // lines null, so this check reports false.
                        Scanner sc = new Scanner(in).useDelimiter("\\A");
                        String str = sc.next();

                        lines = str.split("\n");
                    }
                } catch (IOException | NoSuchElementException e) {
                    e.printStackTrace();
                }

                if (lines != null) {
                    String propName = "";
                    for (String line : lines) {
                        for (String key : checkProps.keySet()) {
                            if (line.contains(key)) {
                                propName = "[" + checkProps.get(key) + "]";

                                if (line.contains(propName)) {
                                    QLog.v(key + " = " + propName + " detected!");

                                    result = true;
                                }
                            }
                        }
                    }
                }

                rooted = result;
            }

            if (!rooted) {

                /* Runtime.exec("mount") */ {
                    // Const.pathsThatShouldNotBeWritable is not public in the library, so its
                    // public call runs the same mount check.
                    rooted = RootBeer.checkForRWPaths();
                }

                if (!rooted) {

                    /* Build.TAGS */ {
                        String buildTags = android.os.Build.TAGS;
                        // A null TAGS value counts as not rooted rather than throwing.
                        rooted = (buildTags != null && buildTags.contains("test-keys"));
                    }


                    if (!rooted) {

                        /* su */ {
                            // Any output line from which su counts as a hit; any failure,
                            // including the command being unavailable, is swallowed and counts as
                            // not found, and the process is destroyed either way.
                            boolean found = false;
                            Process process = null;
                            try {
                                process = Runtime.getRuntime().exec(new String[]{"which", "su"});

                                BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                found = (in.readLine() != null);
                            } catch (Throwable ignored) {

                            } finally {
                                if (process != null) process.destroy();
                            }
                            rooted = found;
                        }

                        if (!rooted) {

                            /* native & su */ {
                                // The native check runs only if the library loads; otherwise a log
                                // line is written, rooted stays false, and the magisk binary check
                                // still runs.
                                if (RootBeer.canLoadNativeLibrary()) {
                                    // Const.getPaths() and the logging flag are not public in the
                                    // library, so its public call runs the same native check.
                                    rooted = RootBeer.checkForRootNative();
                                } else {
                                    QLog.e("We could not load the native library to test for root");
                                }

                                {
                                    if (!rooted) {

                                        /* magisk */ {
                                            boolean result = RootBeer.checkForBinary("magisk");
                                            rooted = result;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The alert cannot be dismissed and its button finishes the activity, so a rooted device
        // never reaches the version request.
        if (rooted) {
            alertHelper.setCancelable(false);
            alertHelper.showAlert(2,null,getString(R.string.your_device_is_rooted), getString(R.string.close), this::finish);
        }else{
            SplashPresenter splashPresenter = (SplashPresenter) presenter;
            // Starts the version request: success goes to the SplashDataConsumer, errors go to the
            // presenter's handleError, and the subscription is held in the presenter's
            // CompositeDisposable.
            Observable versionsRequest = splashPresenter.apiHelper.getWithQuery("/api/PatientVersionApps/GetAllAppVersions/", null, AppConfigResponse.class);
            CompositeDisposable compositeDisposable = splashPresenter.compositeDisposable;
            SplashView view = splashPresenter.view;
            // Fails fast with NullPointerException if the presenter holds no view before the
            // consumer is built from it.
            Objects.requireNonNull(view);
            compositeDisposable.add(versionsRequest.subscribe(new SplashDataConsumer(view),
                    (Consumer<Throwable>) throwable -> splashPresenter.handleError(throwable),
                    Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }

    }
/* ********************************************************************************************** */

    public void navigateNext() {
        // Routing order: with no session user, the secure onboarding flag picks login or
        // onboarding. Account type 2 goes to the emergency host. Otherwise the saved registration
        // page number picks the register step, and a user with both a user name and a profile link
        // goes to MainActivity.
        if (userSession.getCurrentUser() != null) {
            UserModel account = userSession.getCurrentUser();
            // A null account falls back to type 1, which does not match 2, so routing continues to
            // the registration switch.
            if ((account != null ? account.getAccountType() : 1) == 2) {
                startActivity(new Intent(this, EmergencyHostActivity.class));
                // The return skips the shared finish at the end, so this early finish is required.
                finish();
                return;
            }

            UserModel user = userSession.getCurrentUser();

            if (user != null) {

                Intent registerIntent = new Intent(this, RegisterHostActivity.class);

                RegisterPayloads payloads = RegisterPayloads.getPayload(user);

                int page = user.getPageNumber();

                switch (page) {
                    // Page 1 sends only the page name; pages 2 to 5 also pass the payload built
                    // from the user and the user model itself.
                    case 1:
                        registerIntent.putExtra("page", "one");
                        startActivity(registerIntent);
                        break;
                    case 2:
                        registerIntent.putExtra("page", "two");
                        registerIntent.putExtra("register_payload", payloads);
                        registerIntent.putExtra("user_model", user);
                        startActivity(registerIntent);
                        break;
                    case 3:
                        registerIntent.putExtra("page", "three");
                        registerIntent.putExtra("register_payload", payloads);
                        registerIntent.putExtra("user_model", user);
                        startActivity(registerIntent);
                        break;
                    case 4:
                    case 5:
                        registerIntent.putExtra("page", "doctor_link");
                        registerIntent.putExtra("register_payload", payloads);
                        registerIntent.putExtra("user_model", user);
                        startActivity(registerIntent);
                        break;
                    default:
                        // Any other page number, such as 0 or 6, still sends the user back to the
                        // doctor link step until both the user name and the profile link are set.
                        if (user.getUserName() == null || user.getProfileLink() == null) {
                            registerIntent = new Intent(this, RegisterHostActivity.class);
                            registerIntent.putExtra("page", "doctor_link");
                            registerIntent.putExtra("register_payload", payloads);
                            registerIntent.putExtra("user_model", user);
                            startActivity(registerIntent);
                            break;
                        }
                        startActivity(new Intent(this, MainActivity.class));
                        break;
                }
            }
        } else startActivity(new Intent(this, PreferenceStore.securePrefs.getBoolean("KEY_SeenOnBording", false) ? LoginActivity.class : OnBoardingActivity.class));
        // Every path except the emergency one finishes here, including a session user that reads
        // null at the second lookup, which then opens no screen.
        finish();
    }

    public void handleVersionResponse(AppConfigResponse info) {
        // The previously saved version record; when nothing parses to a record, current is null
        // and the drug index is fetched again below.
        AppConfigResponse current = new Gson().fromJson(PreferenceStore.getInstance().getString("versions"), AppConfigResponse.class);
        // Copies version strings into info by identifier: 3 sets the app version, 6 the config
        // version and 8 the drug index version, and other identifiers are ignored. With entries
        // (3, 1.4.0), (6, 2) and (8, 7), info ends with those three values.
        for (AppVersion version : info.getData()) {
            switch (version.getIdentifier()) {
                case 3:
                    info.setAppVersion(version.getVersion());
                    break;
                case 6:
                    info.setConfigVersion(version.getVersion());
                    break;
                case 8:
                    info.setDrugIndexVersion(version.getVersion());
                    break;
            }
        }

        String versionName = info.getAppVersion();

        boolean versionMatch;

        try {
            PackageInfo pInfo = getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            // An update is required only when the server's app version converts to a larger number
            // than the installed versionName; an equal or older server version passes.
            versionMatch = AppVersion.getVersionInt(versionName) <=
                    AppVersion.getVersionInt(pInfo.versionName);
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
            // If the package info cannot be read, the check is treated as passing, so startup is
            // not blocked.
            versionMatch = true;
        }

        if (!versionMatch) {
            // The update alert's button opens the store listing; this method schedules no
            // navigation on this path.
            alertHelper.showAlert(2, null, getString(R.string.there_is_a_newer_version_in_the_store_please_update_to_the_latest_version),
                    getString(R.string.update), this::openStoreListing);
        } else
            if (current != null && current.getDrugIndexVersion().equals(info.getDrugIndexVersion())) {
                // With an unchanged drug index, a differing app or config version causes the
                // record to be rewritten, and either way navigateNext runs after 1000 ms on the
                // main looper. The cached record's getters must return non-null values for these
                // equals calls.
                if (current.getAppVersion().equals(info.getAppVersion()) && current.getConfigVersion().equals(info.getConfigVersion())) {
                    new Handler(Looper.getMainLooper()).postDelayed(this::navigateNext, 1000);
                } else {
                    String thing = new Gson().toJson(info, AppConfigResponse.class);
                    PreferenceStore.getInstance().putString("versions", thing);
                    new Handler(Looper.getMainLooper()).postDelayed(this::navigateNext, 1000);
                }
            } else {
                SplashPresenter splashPresenter = (SplashPresenter) presenter;
                // A changed or absent drug index triggers a fresh download, and this method
                // schedules no navigateNext call on this path.
                Observable drugIndexRequest = splashPresenter.apiHelper.getWithQuery("/api/DrugIndexes/", null, ResultListResponse.class);
                // The new versions are stored only once the drug index has arrived, so a failed or
                // abandoned fetch is tried again at the next start.
                String thing = new Gson().toJson(info, AppConfigResponse.class);
                splashPresenter.compositeDisposable.add(drugIndexRequest.subscribe(
                        (Consumer<ResultListResponse>) response -> {
                            // Saves the info serialized before the request was made, then caches
                            // the index; an error skips both and goes to handleError.
                            PreferenceStore.getInstance().putString("versions", thing);
                            splashPresenter.cacheDrugIndex(response);
                        },
                        (Consumer<Throwable>) throwable -> splashPresenter.handleError(throwable),
                        Functions.EMPTY_ACTION, Functions.emptyConsumer()));
            }

    }

    /**
     * Tries the store app's market URI first; if no activity handles it, the
     * ActivityNotFoundException leads to the web listing for the same package name.
     */
    public void openStoreListing() {
        String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (android.content.ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


}
