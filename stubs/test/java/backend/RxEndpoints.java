package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.Map;

/**
 * The prescription endpoints: diagnosis types, an appointment's medication lines (add, edit,
 * delete), the COVID medication list, and the appointment's diagnosis fields.
 */
public final class RxEndpoints {

    private static final String LINES = "PatientMedicationPrescriptions";

    private RxEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/PatientDiagnose/PatientDiagnoses", r -> CoreEndpoints.data(b, "PatientDiagnoses"));
        b.route("GET", "api/CovidMedications/GetCovidMedications", r -> CoreEndpoints.data(b, "CovidMedications"));
        b.route("GET", "api/PatientMedicationPrescriptions/GetPatientMedicationPrescriptionPerAppointmentId/(\\d+)",
                r -> list(b.where(LINES, "AppointmentId", r.group(1))));
        b.route("POST", "api/PatientMedicationPrescriptions", r -> {
            JsonObject line = r.object();
            if (!line.has("AppointmentId") || !line.has("ProductName")) return Backend.error(400, "AppointmentId and ProductName are required");
            line.addProperty("Id", b.nextId(LINES, "Id"));
            line.addProperty("IsActive", true);
            line.addProperty("CreationDate", LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            b.table(LINES).add(line);
            return item(line);
        });
        b.route("PUT", "api/PatientMedicationPrescriptions/(\\d+)", r -> {
            JsonObject line = b.find(LINES, "Id", r.group(1));
            if (line == null) return Backend.error(404, "No such prescription");
            for (Map.Entry<String, JsonElement> e : r.object().entrySet()) {
                if (!e.getKey().equals("Id")) line.add(e.getKey(), e.getValue());
            }
            return item(line);
        });
        b.route("DELETE", "api/PatientMedicationPrescriptions/(\\d+)", r -> {
            JsonObject line = b.find(LINES, "Id", r.group(1));
            if (line == null) return Backend.error(404, "No such prescription");
            b.table(LINES).remove(line);
            return line;
        });
        b.route("PUT", "api/Appointments/PatientDiagnose/(\\d+)/(\\d+)", r -> {
            JsonObject appointment = b.find("Appointments", "AppointmentId", r.group(1));
            if (appointment == null) return Backend.error(404, "No such appointment");
            if (b.find("PatientDiagnoses", "Id", r.group(2)) == null) return Backend.error(400, "No such diagnosis type");
            appointment.addProperty("PatientDiagnoseId", Integer.parseInt(r.group(2)));
            return appointment;
        });
        b.route("PUT", "api/Appointments/(\\d+)", r -> {
            JsonObject appointment = b.find("Appointments", "AppointmentId", r.group(1));
            if (appointment == null) return Backend.error(404, "No such appointment");
            JsonObject body = r.object();
            appointment.add("Diagnous", body.get("Diagnous"));
            appointment.add("OtherMedication", body.get("OtherMedication"));
            return new JsonObject();
        });
    }

    private static JsonObject list(Iterable<JsonObject> rows) {
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) data.add(row.deepCopy());
        JsonObject body = new JsonObject();
        body.add("data", data);
        return body;
    }

    private static JsonObject item(JsonObject row) {
        JsonObject body = new JsonObject();
        body.add("data", row.deepCopy());
        return body;
    }
}
