/*
 * Registers the doctor sign-in and registration routes on the Backend; their handlers look up, add
 * or change rows of the Doctors table and answer doctors through view. update copies payload
 * fields into a row and skips nulls, Password and doctorId; it lower-cases the first letter of
 * each key except the fee and package keys, so FullName becomes fullName while PatientPay stays.
 * view answers a deep copy without Password and ResetCode, sets unset int columns to 0, and adds
 * the fields of the first Commission row that the doctor lacks.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Sign-in and registration endpoints: log in, device token, password reset and change, the four
 * registration pages (POST api/Doctors/, PUT PutSignUpDoctor), the profile link check, image upload
 * and the pickers' lists. Doctor rows live in table "Doctors" (UserModel's field names plus a
 * backend-only "Password"); the pickers' lists in Countries, Languages, ExaminationFees and
 * Specialties; the platform's commission in Commission (auth.json).
 */
public final class AuthEndpoints {

    /** Doctor columns the server always answers, 0 when a doctor has not set them. */
    private static final String[] INT_COLUMNS = {"cityId", "specialtyId", "PatientPay", "DoctorGet",
            "ConsultancyPatientPay", "ConsultancyDoctorGet", "consultancyDaysWithin", "pageNumber", "AccountType"};

    private static final Random RANDOM = new Random();

    private AuthEndpoints() {
    }

    public static void register(Backend b) {
        b.route("POST", "api/Doctors/GetDoctorByUsername", r -> {
            JsonObject body = r.object();
            JsonObject doctor = b.find("Doctors", "email", text(body, "Email"));
            if (doctor == null || !text(body, "Password").equals(text(doctor, "Password"))) {
                return Backend.error(400, "Invalid email or password");
            }
            return view(b, doctor);
        });
        b.route("PUT", "api/Doctors/PutDoctorToken/(\\d+)", r -> {
            JsonObject doctor = doctor(b, r.group(1));
            if (doctor == null) return Backend.error(404, "No such doctor");
            doctor.add("deviceTokenId", r.object().get("DeviceTokenId"));
            return new JsonObject();
        });
        b.route("PUT", "api/Doctors/ResetPassword/([^/]+)", r -> {
            JsonObject doctor = b.find("Doctors", "email", r.group(1));
            if (doctor == null) return Backend.error(404, "No doctor has this email");
            String code = String.valueOf(1000 + RANDOM.nextInt(9000));
            doctor.addProperty("ResetCode", code);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", code);
            answer.add("id", doctor.get("doctorId"));
            return answer;
        });
        b.route("PUT", "api/Doctors/(\\d+)", r -> {
            JsonObject doctor = doctor(b, r.group(1));
            if (doctor == null) return Backend.error(404, "No such doctor");
            doctor.add("Password", r.object().get("Password"));
            return new JsonObject();
        });
        b.route("POST", "api/Doctors", r -> {
            JsonObject payload = r.object();
            if (b.find("Doctors", "email", text(payload, "Email")) != null) {
                return Backend.error(400, "This email is already registered");
            }
            JsonObject doctor = new JsonObject();
            int id = b.nextId("Doctors", "doctorId");
            doctor.addProperty("doctorId", id);
            doctor.add("Password", payload.get("Password"));
            doctor.addProperty("token", "token-" + id + "-" + UUID.randomUUID());
            doctor.addProperty("AccountType", 1);
            doctor.addProperty("generatedUserId", "D" + (1000 + id));
            update(doctor, payload);
            b.table("Doctors").add(doctor);
            return view(b, doctor);
        });
        b.route("PUT", "api/Doctors/PutSignUpDoctor/(\\d+)", r -> {
            JsonObject doctor = doctor(b, r.group(1));
            if (doctor == null) return Backend.error(404, "No such doctor");
            update(doctor, r.object());
            return view(b, doctor);
        });
        b.route("POST", "api/Doctors/UploadImage", r -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("v", b.storeFile(UUID.randomUUID() + ".jpg", r.filePart()));
            return answer;
        });
        b.route("GET", "api/Doctors/DoctorNameExist/([^/]+)", r -> {
            boolean taken = false;
            for (JsonElement e : b.table("Doctors")) {
                JsonElement name = e.getAsJsonObject().get("userName");
                taken |= name != null && !name.isJsonNull() && name.getAsString().equalsIgnoreCase(r.group(1));
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("Result", taken);
            return answer;
        });
        b.route("GET", "api/Countries", r -> CoreEndpoints.data(b, "Countries"));
        b.route("GET", "api/Languages", r -> CoreEndpoints.data(b, "Languages"));
        b.route("GET", "api/ExaminationFees", r -> CoreEndpoints.data(b, "ExaminationFees"));
        b.route("GET", "api/DoctorSpecialties/GetAllDoctorSpecialty", r -> CoreEndpoints.data(b, "Specialties"));
    }

    private static JsonObject doctor(Backend b, String id) {
        return b.find("Doctors", "doctorId", id);
    }

    private static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /**
     * Writes the sent registration fields (RegisterPayloads' names, e.g. "FullName") into the row
     * under UserModel's names ("fullName"); unset (null) values and the password are left alone. A
     * user name gives the doctor's profile link.
     */
    private static void update(JsonObject doctor, JsonObject payload) {
        for (Map.Entry<String, JsonElement> e : payload.entrySet()) {
            String key = e.getKey();
            if (e.getValue().isJsonNull() || key.equals("Password") || key.equals("doctorId")) continue;
            String column = key.matches("PatientPay|DoctorGet|Consultancy.*|Package.*|IsPackaged")
                    ? key : Character.toLowerCase(key.charAt(0)) + key.substring(1);
            doctor.add(column, e.getValue());
        }
        if (payload.has("userName") && !payload.get("userName").isJsonNull()) {
            doctor.addProperty("profileLink", "https://clinic.test/" + payload.get("userName").getAsString());
        }
    }

    /** A doctor as the server answers it: every int column set, the platform's commission, no password. */
    public static JsonObject view(Backend b, JsonObject doctor) {
        JsonObject answer = doctor.deepCopy();
        answer.remove("Password");
        answer.remove("ResetCode");
        for (String column : INT_COLUMNS) {
            if (!answer.has(column) || answer.get(column).isJsonNull()) answer.addProperty(column, 0);
        }
        for (Map.Entry<String, JsonElement> e : b.table("Commission").get(0).getAsJsonObject().entrySet()) {
            if (!answer.has(e.getKey())) answer.add(e.getKey(), e.getValue());
        }
        return answer;
    }
}
