package e.a.b.a;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.network.ApiRepository;

import io.reactivex.Observable;

import java.util.Map;

/**
 * The app's own static helpers for building request URLs and inflating rows.
 */
public class a {

    /** GET of prefix + id. */
    public static <T> Observable<T> w(String prefix, Object id, ApiRepository api, Map<String, Object> params, Class<T> clazz) {
        return api.getWithQuery(prefix + id, params, clazz);
    }

    /** prefix + id + suffix. */
    public static String d(String prefix, int id, String suffix) {
        return prefix + id + suffix;
    }

    /** Inflates a layout with the parent's context. */
    public static View v(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
