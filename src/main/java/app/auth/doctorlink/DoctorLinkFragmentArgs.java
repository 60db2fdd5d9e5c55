/*
 * Holds the navigation arguments for the doctor-link screen in a raw map keyed register_payload
 * and user_model. The constructor leaves the map empty, and callers fill it directly. The getters
 * cast whatever is stored under those keys, so an absent key reads as null and a value of another
 * type throws ClassCastException. equals, hashCode and toString are all built from these two
 * entries.
 */
package app.auth.doctorlink;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.util.HashMap;

public class DoctorLinkFragmentArgs implements NavArgs {
    public final HashMap arguments;

    public DoctorLinkFragmentArgs() {
        arguments = new HashMap();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public RegisterPayloads getRegisterPayload() {
        return (RegisterPayloads) arguments.get("register_payload");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserModel getUserModel() {
        return (UserModel) arguments.get("user_model");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object)
            return true;
        if (object == null || DoctorLinkFragmentArgs.class != object.getClass())
            return false;

        DoctorLinkFragmentArgs that = (DoctorLinkFragmentArgs) object;
        // Key presence is compared before the values. So a map holding register_payload mapped to
        // null differs from one that lacks the key, though both give the same hash.
        if (arguments.containsKey("register_payload") != that.arguments.containsKey("register_payload")) {
            return false;
        }
        if (getRegisterPayload() != null ? !getRegisterPayload().equals(that.getRegisterPayload()) : that.getRegisterPayload() != null) {
            return false;
        }
        if (arguments.containsKey("user_model") != that.arguments.containsKey("user_model")) {
            return false;
        }
        if (getUserModel() != null ? !getUserModel().equals(that.getUserModel()) : that.getUserModel() != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the two values with the multiplier 31, with null counting as 0. This agrees
        // with equals because equal objects have equal values.
        result = 31 * result + (getRegisterPayload() != null ? getRegisterPayload().hashCode() : 0);
        return 31 * result + (getUserModel() != null ? getUserModel().hashCode() : 0);
    }

    @SuppressWarnings("unchecked")
    @Override
    public String toString() {
        return "DoctorLinkFragmentArgs{" + "registerPayload=" + getRegisterPayload() + ", userModel=" + getUserModel() + "}";
    }
}
