/*
 * Tests two rules without any Android screen: how AppVersion turns a version string into a
 * comparable number, and how DefaultPresenter.handleError routes each kind of failure to its view.
 * RecordingView logs every view call as a string, so each case checks both the order of calls and
 * the message. Every handled error first hides the progress before anything else.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import app.base.BaseView;
import app.base.DefaultPresenter;
import app.model.ApiException;
import app.model.AppVersion;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import retrofit2.Response;

/** The start's version rule and the shared error path that every screen's requests end in. */
public class CoreRulesTest {

    /** What a screen was told to do, in order. */
    static class RecordingView implements BaseView {
        /**
         * Calls are appended in order, and toast messages get the prefix toast and a space.
         */
        final List<String> calls = new ArrayList<>();

        @Override public void hideProgress() { calls.add("hide"); }
        @Override public void showProgress() { calls.add("show"); }
        @Override public void showToast(String message) { calls.add("toast " + message); }
        @Override public void onSessionExpired() { calls.add("expired"); }
    }

    /**
     * A fresh view and presenter are made for each error, so the recorded lists never mix between
     * cases.
     */
    private static List<String> handle(Throwable error) {
        RecordingView view = new RecordingView();
        new DefaultPresenter(view).handleError(error);
        return view.calls;
    }

    @Test
    public void versionsCompareByTheirLastNumber() {
        // Only the last dot-separated number counts. 1.0.12 gives 12 and 1.0.9 gives 9, so 12
        // beats 9 where a plain string compare would not. A string without dots is read whole.
        assertEquals(3, AppVersion.getVersionInt("1.0.3"));
        assertTrue(AppVersion.getVersionInt("1.0.12") > AppVersion.getVersionInt("1.0.9"));
        assertEquals(4, AppVersion.getVersionInt("4"));
    }

    @Test
    public void unauthorisedEndsTheSessionAndOtherErrorsShowTheirMessage() {
        // A 401 ends the session instead of toasting, while other codes toast the exception's own
        // message. SSLPeerUnverifiedException is itself an IOException, so its separate text shows
        // the handler tells a certificate failure apart from a network one.
        assertEquals(List.of("hide", "expired"), handle(new ApiException("Unauthorized", 401)));
        assertEquals(List.of("hide", "toast This slot is taken"), handle(new ApiException("This slot is taken", 400)));
        assertEquals(List.of("hide", "toast Network Error"), handle(new IOException("refused")));
        assertEquals(List.of("hide", "toast Invalid Certificates"), handle(new SSLPeerUnverifiedException("pin")));
    }

    @Test
    public void httpErrorsShowTheMessageOfTheirBody() {
        MediaType json = MediaType.get("application/json");
        // The toast text is read from the JSON body's message field. A body that is not JSON falls
        // back to Something Went Wrong, and a 401 ends the session whatever its body says.
        HttpException withMessage = new HttpException(Response.error(400, ResponseBody.create(json, "{\"success\":false,\"message\":\"Wrong code\"}")));
        HttpException unreadable = new HttpException(Response.error(502, ResponseBody.create(json, "<html>")));
        assertEquals(List.of("hide", "toast Wrong code"), handle(withMessage));
        assertEquals(List.of("hide", "toast Something Went Wrong"), handle(unreadable));
        HttpException unauthorised = new HttpException(Response.error(401, ResponseBody.create(json, "{\"success\":false,\"message\":\"Expired\"}")));
        assertEquals(List.of("hide", "expired"), handle(unauthorised));
    }
}
