package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Comparator;
import java.util.List;

/**
 * The home shells' endpoints: the doctor's pending appointments, starting and cancelling one, the
 * running appointment, the emergency doctor's online status and the FAQ, answered from the tables
 * Appointments, Doctors and Faqs. An appointment is running once the doctor started it
 * (DoctorActiveTime set) and it is still Pending.
 */
public final class MainEndpoints {

    private MainEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/Appointments/GetAppointmentsByDocorId/(\\d+)/([^/]+)", r -> {
            List<JsonObject> rows = b.where("Appointments", "DoctorId", r.group(1));
            rows.removeIf(a -> !a.get("RequestStatus").getAsString().equalsIgnoreCase(r.group(2)));
            rows.sort(Comparator.comparing(a -> a.getAsJsonObject("AppointmentSlot").get("FromTime").getAsString()));
            return SchedEndpoints.data(rows);
        });
        b.route("GET", "api/Appointments/DoctorExistAppointment/(\\d+)", r -> {
            JsonObject body = new JsonObject();
            body.add("data", null);
            for (JsonObject a : b.where("Appointments", "DoctorId", r.group(1))) {
                if (a.get("RequestStatus").getAsString().equals("Pending") && a.has("DoctorActiveTime")
                        && !a.get("DoctorActiveTime").isJsonNull()) body.add("data", a);
            }
            return body;
        });
        b.route("PUT", "api/Appointments/DoctorStartAppointment/(\\d+)", r -> {
            JsonObject a = b.find("Appointments", "AppointmentId", r.group(1));
            if (a == null) return Backend.error(404, "No such appointment");
            if (!a.get("RequestStatus").getAsString().equals("Pending")) return Backend.error(400, "This appointment is " + a.get("RequestStatus").getAsString());
            a.addProperty("DoctorActiveTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")));
            return SchedEndpoints.ok("Appointment started");
        });
        // today's list posts the cancel, the emergency shift list puts it
        Backend.Handler cancel = r -> {
            JsonObject a = b.find("Appointments", "AppointmentId", r.group(1));
            if (a == null) return Backend.error(404, "No such appointment");
            if (!a.get("RequestStatus").getAsString().equals("Pending")) return Backend.error(400, "This appointment is " + a.get("RequestStatus").getAsString());
            a.addProperty("RequestStatus", "Cancelled");
            JsonObject slot = b.find("AppointmentSlots", "AppointmentSlotId", a.get("AppointmentSlotId").getAsString());
            if (slot != null) {
                slot.addProperty("IsBooked", false);
                slot.addProperty("IsPaid", false);
                return slot;
            }
            return a.getAsJsonObject("AppointmentSlot");
        };
        b.route("POST", "api/Appointments/DoctorCancelAppointment/(\\d+)", cancel);
        b.route("PUT", "api/Appointments/DoctorCancelAppointment/(\\d+)", cancel);
        b.route("PUT", "api/Doctors/PutDoctorOnline/(\\d+)/(true|false)", r -> {
            JsonObject doctor = b.find("Doctors", "doctorId", r.group(1));
            if (doctor == null) return Backend.error(404, "No such doctor");
            doctor.addProperty("IsOnline", Boolean.parseBoolean(r.group(2)));
            return SchedEndpoints.ok(Boolean.parseBoolean(r.group(2)) ? "You are online" : "You are offline");
        });
        b.route("GET", "api/Faqs/GetFaq/([^/]+)", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject faq : b.where("Faqs", "Audience", r.group(1))) list.add(faq);
            JsonObject body = new JsonObject();
            body.add("data", list);
            return body;
        });
    }
}
