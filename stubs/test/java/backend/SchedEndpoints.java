package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Appointment history and earnings, calendar slots, the weekly schedule and its shifts, answered from the
 * tables Appointments, AppointmentSlots and Schedules. Dates in paths are "yyyy-MM-dd", optionally followed by a
 * time; stored times are "yyyy-MM-ddTHH:mm:ss". A slot's DayNo and a schedule's DayNo count from 0 = Sunday.
 */
public final class SchedEndpoints {

    private SchedEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/Appointments/GetAppointmentsByDocorIdAndDates/(\\d+)/([^/]+)/([^/]+)/([^/]+)", r -> {
            LocalDate from = day(r.group(2)), to = day(r.group(3));
            if (from == null || to == null) return Backend.error(400, "Invalid dates");
            String status = r.group(4);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : b.where("Appointments", "DoctorId", r.group(1))) {
                LocalDate on = day(fromTime(a));
                if (on == null || on.isBefore(from) || on.isAfter(to)) continue;
                if (status.equals("All") || status.equalsIgnoreCase(text(a, "RequestStatus"))) rows.add(a);
            }
            rows.sort(Comparator.comparing(SchedEndpoints::fromTime));
            return data(rows);
        });
        b.route("GET", "api/Appointments/GetAppointmentsBySlotId/(\\d+)", r -> {
            JsonObject a = bookedOn(b, r.group(1));
            return a == null ? Backend.error(404, "No appointment on this slot") : a;
        });
        b.route("GET", "api/AppointmentSlots/GetAppointmentsByDate_ID/(\\d+)/([^/]+)", r -> {
            LocalDate on = day(r.group(2));
            if (on == null) return Backend.error(400, "Invalid date");
            return data(slotsOn(b, r.group(1), on));
        });
        b.route("PUT", "api/AppointmentSlots/ActiveAppointmentSlot/(\\d+)", r -> {
            JsonObject slot = b.find("AppointmentSlots", "AppointmentSlotId", r.group(1));
            if (slot == null) return Backend.error(404, "No such slot");
            activate(slot);
            return ok("Slot activated");
        });
        b.route("DELETE", "api/AppointmentSlots/DeleteAppointmentSlots/(\\d+)", r -> {
            JsonObject slot = b.find("AppointmentSlots", "AppointmentSlotId", r.group(1));
            if (slot == null) {
                // the appointment screen sends its appointment's id: the slot is the one it is booked on
                JsonObject a = b.find("Appointments", "AppointmentId", r.group(1));
                if (a != null) slot = b.find("AppointmentSlots", "AppointmentSlotId", a.get("AppointmentSlotId").getAsString());
            }
            if (slot == null) return Backend.error(404, "No such slot");
            deactivate(b, slot);
            return slot;
        });
        b.route("PUT", "api/AppointmentSlots/ActiveAllAppointmentSlotsPerDay/(\\d+)/([^/]+)", r -> {
            LocalDate on = day(r.group(2));
            if (on == null) return Backend.error(400, "Invalid date");
            for (JsonObject slot : slotsOn(b, r.group(1), on)) activate(slot);
            return ok("Day activated");
        });
        b.route("DELETE", "api/AppointmentSlots/DeleteAllAppointmentSlotsPerDay/(\\d+)/([^/]+)", r -> {
            LocalDate on = day(r.group(2));
            if (on == null) return Backend.error(400, "Invalid date");
            for (JsonObject slot : slotsOn(b, r.group(1), on)) deactivate(b, slot);
            return ok("Day deactivated");
        });
        b.route("GET", "api/AppointmentsShcedule/GetAppointmentsShcedule/(\\d+)", r -> {
            List<JsonObject> rows = b.where("Schedules", "DoctorId", r.group(1));
            rows.sort(Comparator.comparing((JsonObject s) -> s.get("DayNo").getAsInt())
                    .thenComparing(s -> s.get("FromHour").getAsDouble()));
            return data(rows);
        });
        b.route("POST", "api/AppointmentsShcedule", r -> {
            JsonArray added = new JsonArray();
            for (JsonElement e : r.object().getAsJsonArray("data")) {
                JsonObject s = e.getAsJsonObject().deepCopy();
                if (!s.has("StartDate") || day(s.get("StartDate").getAsString()) == null) return Backend.error(400, "Start date is required");
                s.addProperty("ShceduleId", b.nextId("Schedules", "ShceduleId"));
                s.addProperty("StartDate", day(s.get("StartDate").getAsString()) + "T00:00:00");
                if (s.has("EndDate") && !s.get("EndDate").isJsonNull()) s.addProperty("EndDate", day(s.get("EndDate").getAsString()) + "T00:00:00");
                s.addProperty("CreationDate", LocalDate.now() + "T00:00:00");
                b.table("Schedules").add(s);
                added.add(s);
            }
            JsonObject body = new JsonObject();
            body.add("data", added);
            return body;
        });
        // option 0 keeps the slots after the new end date, 1 deletes them all, -1 deletes the unbooked ones
        b.route("PUT", "api/AppointmentsShcedule/UpdateAppointmentsShceduleEndDate/(-?\\d+)", r -> {
            JsonObject sent = r.object();
            JsonObject s = sent.has("ShceduleId") ? b.find("Schedules", "ShceduleId", sent.get("ShceduleId").getAsString()) : null;
            LocalDate end = sent.has("EndDate") ? day(sent.get("EndDate").getAsString()) : null;
            if (s == null) return Backend.error(404, "No such schedule");
            if (end == null) return Backend.error(400, "End date is required");
            s.addProperty("EndDate", end + "T00:00:00");
            int option = Integer.parseInt(r.group(1));
            if (option != 0) {
                double from = s.get("FromHour").getAsDouble(), to = s.get("ToHour").getAsDouble();
                for (JsonObject slot : b.where("AppointmentSlots", "DoctorId", s.get("DoctorId").getAsString())) {
                    String time = slot.get("FromTime").getAsString();
                    LocalDate on = day(time);
                    double hour = Integer.parseInt(time.substring(11, 13)) + Integer.parseInt(time.substring(14, 16)) / 60.0;
                    boolean booked = slot.has("IsBooked") && !slot.get("IsBooked").isJsonNull() && slot.get("IsBooked").getAsBoolean();
                    if (on.isAfter(end) && on.getDayOfWeek().getValue() % 7 == s.get("DayNo").getAsInt()
                            && hour >= from && hour < to && (option == 1 || !booked)) {
                        deactivate(b, slot);
                        b.table("AppointmentSlots").remove(slot);
                    }
                }
            }
            return ok("Schedule updated");
        });
    }

    static String text(JsonObject row, String field) {
        JsonElement e = row.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An appointment's slot start, or "" when the row has no slot. */
    static String fromTime(JsonObject appointment) {
        JsonElement slot = appointment.get("AppointmentSlot");
        return slot == null || !slot.isJsonObject() ? "" : text(slot.getAsJsonObject(), "FromTime");
    }

    /** The date at the start of a path value or a stored time, or null when there is none. */
    static LocalDate day(String text) {
        try {
            return LocalDate.parse(text.substring(0, 10));
        } catch (RuntimeException e) {
            return null;
        }
    }

    static List<JsonObject> slotsOn(Backend b, String doctorId, LocalDate on) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject slot : b.where("AppointmentSlots", "DoctorId", doctorId)) {
            if (on.equals(day(slot.get("FromTime").getAsString()))) rows.add(slot);
        }
        rows.sort(Comparator.comparing(s -> s.get("FromTime").getAsString()));
        return rows;
    }

    /** The appointment booked on a slot and not cancelled, or null. */
    static JsonObject bookedOn(Backend b, String slotId) {
        for (JsonObject a : b.where("Appointments", "AppointmentSlotId", slotId)) {
            if (!"Cancelled".equals(text(a, "RequestStatus"))) return a;
        }
        return null;
    }

    /** An active slot with no booking carries no IsBooked, as the seeded free slots. */
    static void activate(JsonObject slot) {
        slot.addProperty("IsActive", true);
        JsonElement booked = slot.get("IsBooked");
        if (booked != null && !booked.isJsonNull() && !booked.getAsBoolean()) slot.add("IsBooked", com.google.gson.JsonNull.INSTANCE);
    }

    /** A deactivated slot is free again; the appointment booked on it is cancelled. */
    static void deactivate(Backend b, JsonObject slot) {
        JsonObject a = bookedOn(b, slot.get("AppointmentSlotId").getAsString());
        if (a != null) a.addProperty("RequestStatus", "Cancelled");
        slot.addProperty("IsActive", false);
        slot.addProperty("IsBooked", false);
        slot.addProperty("IsPaid", false);
    }

    static JsonObject data(List<JsonObject> rows) {
        JsonArray list = new JsonArray();
        rows.forEach(list::add);
        JsonObject body = new JsonObject();
        body.add("data", list);
        return body;
    }

    static JsonObject ok(String message) {
        JsonObject body = new JsonObject();
        body.addProperty("success", true);
        body.addProperty("message", message);
        return body;
    }
}
