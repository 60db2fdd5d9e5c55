package backend;

import com.google.gson.JsonObject;

/** The start's endpoints: the app versions and the drug index, answered from their tables. */
public final class CoreEndpoints {

    private CoreEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/PatientVersionApps/GetAllAppVersions", r -> data(b, "AppVersions"));
        b.route("GET", "api/DrugIndexes", r -> data(b, "DrugIndexes"));
    }

    /** A table as the app's list envelopes carry it: {"data": [...]}. */
    public static JsonObject data(Backend b, String table) {
        JsonObject body = new JsonObject();
        body.add("data", b.table(table).deepCopy());
        return body;
    }
}
