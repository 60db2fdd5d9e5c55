package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The patient's medical record: the patient, the record's sections by patient id, the files of the
 * medical tests, the patient's finished appointments and one appointment.
 */
public final class EmrEndpoints {

    private EmrEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/Patients/(\\d+)", r -> {
            JsonObject patient = b.find("Patients", "patientId", r.group(1));
            return patient == null ? Backend.error(404, "No such patient") : patient;
        });
        section(b, "api/PatientAllergies/(-?\\d+)", "PatientAllergies");
        section(b, "api/PatientDiseases/(-?\\d+)", "PatientDiseases");
        section(b, "api/PatientFamilyHistories/(-?\\d+)", "PatientFamilyHistories");
        section(b, "api/PatientSurgeries/(-?\\d+)", "PatientSurgeries");
        section(b, "api/PatientMedications/(-?\\d+)", "PatientMedications");
        b.route("GET", "api/PatientMedicalTests/(-?\\d+)", r -> {
            JsonObject body = list(b, "PatientMedicalTests", r.group(1));
            // Files are stored under a path of this server; the app gets their full address.
            if (body.get("data").isJsonArray()) for (com.google.gson.JsonElement e : body.getAsJsonArray("data")) {
                JsonObject test = e.getAsJsonObject();
                if (!test.get("TestResultPath").isJsonNull())
                    test.addProperty("TestResultPath", b.url() + test.get("TestResultPath").getAsString());
            }
            return body;
        });
        b.route("GET", "uploads/medical-tests/([\\w.-]+)", r -> {
            try (InputStream in = EmrEndpoints.class.getResourceAsStream("/backend/emr-files/" + r.group(1))) {
                return in == null ? Backend.error(404, "No such file") : new Backend.Reply(200, readAll(in), "application/octet-stream");
            }
        });
        b.route("GET", "api/Appointments/GetAppointmentsByPatient/(\\d+)/(\\w+)", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject a : b.where("Appointments", "PatientId", r.group(1))) {
                if (r.group(2).equals(a.has("RequestStatus") ? a.get("RequestStatus").getAsString() : null)) data.add(a.deepCopy());
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return body;
        });
        b.route("GET", "api/Appointments/(\\d+)", r -> {
            JsonObject appointment = b.find("Appointments", "AppointmentId", r.group(1));
            return appointment == null ? Backend.error(404, "No such appointment") : appointment;
        });
    }

    private static void section(Backend b, String path, String table) {
        b.route("GET", path, r -> list(b, table, r.group(1)));
    }

    /**
     * A section's rows of one patient, as {"data": [...]}; a patient without rows gets an empty list,
     * and a patient without a medical record (no email, as the record screen reads it) null.
     */
    private static JsonObject list(Backend b, String table, String patientId) {
        JsonArray data = new JsonArray();
        for (JsonObject row : b.where(table, "PatientId", patientId)) data.add(row.deepCopy());
        JsonObject body = new JsonObject();
        JsonObject patient = b.find("Patients", "patientId", patientId);
        body.add("data", patient != null && !patient.has("email") ? null : data);
        return body;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
