package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * The video consultation's endpoints: ending an appointment as the doctor, the follow-up
 * consultancy, and the brief-call answers of an appointment.
 */
public final class VideoEndpoints {

    private VideoEndpoints() {
    }

    public static void register(Backend b) {
        b.route("PUT", "api/Appointments/EndAppointment/(\\d+)/(Doctor|Patient)", r -> {
            JsonObject appointment = b.find("Appointments", "AppointmentId", r.group(1));
            if (appointment == null) return Backend.error(404, "No such appointment");
            appointment.addProperty("RequestStatus", "Finished");
            appointment.addProperty("EndBy", r.group(2));
            return status("Appointment ended");
        });
        b.route("POST", "api/Consultancies/Consultancy", r -> {
            JsonObject body = r.object();
            if (!body.has("patientId") || !body.has("doctorId") || !body.has("expiryDate")) {
                return Backend.error(400, "patientId, doctorId and expiryDate are required");
            }
            SimpleDateFormat format = new SimpleDateFormat("MM-dd-yyyy");
            format.setLenient(false);
            try {
                format.parse(body.get("expiryDate").getAsString());
            } catch (ParseException e) {
                return Backend.error(400, "expiryDate is not MM-dd-yyyy");
            }
            JsonObject row = body.deepCopy();
            row.addProperty("Id", b.nextId("Consultancies", "Id"));
            b.table("Consultancies").add(row);
            return status("Consultancy added");
        });
        b.route("GET", "api/PatientBriefCalls/(\\d+)", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject row : b.where("PatientBriefCalls", "AppointmentId", r.group(1))) data.add(row.deepCopy());
            JsonObject body = new JsonObject();
            body.add("data", data);
            return body;
        });
    }

    private static JsonObject status(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", message);
        return body;
    }
}
