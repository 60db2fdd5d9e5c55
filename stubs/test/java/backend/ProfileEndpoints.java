package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.Map;
import java.util.Random;

/**
 * The profile area's endpoints: the doctor's own record, the patient packages (subscribers) and
 * the doctor's coupons. Packages live in table "PatientPackages" (ConsultationVoucher fields),
 * coupons in table "Coupons" (Coupon's couponCode plus the request's fields and the owner).
 */
public final class ProfileEndpoints {

    private static final Random RANDOM = new Random();

    private ProfileEndpoints() {
    }

    public static void register(Backend b) {
        b.route("GET", "api/Doctors/GetDoctorById/(\\d+)", r -> {
            JsonObject doctor = b.find("Doctors", "doctorId", r.group(1));
            if (doctor == null) return Backend.error(404, "No such doctor");
            JsonObject answer = doctor.deepCopy();
            answer.remove("Password");
            // the platform's commission, as every doctor answer carries it
            for (Map.Entry<String, JsonElement> e : b.table("Commission").get(0).getAsJsonObject().entrySet()) {
                if (!answer.has(e.getKey())) answer.add(e.getKey(), e.getValue());
            }
            return answer;
        });
        b.route("GET", "api/PatientPackages/GetDoctorPackages/(\\d+)", r -> {
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject p : b.where("PatientPackages", "DoctorId", r.group(1))) {
                if (p.get("IsActive").getAsBoolean()) list.add(p.deepCopy());
            }
            body.add("data", list);
            return body;
        });
        b.route("PUT", "api/PatientPackages/ExtendPackages", r -> {
            JsonObject req = r.object();
            JsonObject pack = b.find("PatientPackages", "Id", req.get("Id").getAsInt());
            if (pack == null) return Backend.error(404, "No such package");
            LocalDate date;
            try {
                date = LocalDate.parse(req.get("ExpirationDate").getAsString());
            } catch (DateTimeParseException | NullPointerException e) {
                return Backend.error(400, "Invalid expiration date");
            }
            if (date.isBefore(LocalDate.now())) return Backend.error(400, "The expiration date is in the past");
            pack.addProperty("ExpirationDate", date + "T00:00:00");
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            list.add(pack.deepCopy());
            body.add("data", list);
            return body;
        });
        b.route("GET", "api/Coupons/GetDoctorCoupons/(\\d+)", r -> {
            JsonObject body = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonObject c : b.where("Coupons", "DoctorId", r.group(1))) list.add(c.deepCopy());
            body.add("data", list);
            return body;
        });
        // Answers in the {success, data, message} envelope that the app unwraps; a refused coupon is
        // success false with the reason.
        b.route("POST", "api/Coupons/AddDoctorPromoCode", r -> {
            JsonObject doctor = b.find("Doctors", "token", bearer(r.header("Authorization")));
            if (doctor == null) return Backend.error(401, "Unauthorized");
            JsonObject req = r.object();
            String problem = check(req);
            JsonObject body = new JsonObject();
            if (problem != null) {
                body.addProperty("success", false);
                body.addProperty("message", problem);
                return body;
            }
            JsonObject coupon = new JsonObject();
            coupon.addProperty("Id", b.nextId("Coupons", "Id"));
            coupon.addProperty("DoctorId", doctor.get("doctorId").getAsInt());
            coupon.addProperty("couponCode", code());
            coupon.add("StartDate", req.get("StartDate"));
            coupon.add("EndDate", req.get("EndDate"));
            coupon.add("discountPercentage", req.get("discountPercentage"));
            coupon.add("ceiling", req.get("ceiling"));
            coupon.addProperty("CreationDate", LocalDate.now() + "T00:00:00");
            b.table("Coupons").add(coupon);
            body.addProperty("success", true);
            body.add("data", coupon.deepCopy());
            body.addProperty("message", "Coupon added");
            return body;
        });
    }

    /** Why a coupon request is refused, or null: both dates, the end after the start, one discount. */
    static String check(JsonObject req) {
        LocalDate start, end;
        try {
            start = LocalDate.parse(req.get("StartDate").getAsString());
            end = LocalDate.parse(req.get("EndDate").getAsString());
        } catch (RuntimeException e) {
            return "Invalid dates";
        }
        if (!end.isAfter(start)) return "The end date must be after the start date";
        JsonElement pct = req.get("discountPercentage"), value = req.get("ceiling");
        boolean hasPct = pct != null && !pct.isJsonNull(), hasValue = value != null && !value.isJsonNull();
        if (hasPct == hasValue) return "Give either a discount percentage or a value";
        if (hasPct && (pct.getAsDouble() < 1 || pct.getAsDouble() > 100)) return "Invalid discount percentage";
        if (hasValue && value.getAsDouble() <= 0) return "Invalid discount value";
        return null;
    }

    private static String bearer(String header) {
        return header != null && header.startsWith("Bearer ") ? header.substring(7) : null;
    }

    private static String code() {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < 8; i++) s.append(letters.charAt(RANDOM.nextInt(letters.length())));
        return s.toString();
    }
}
