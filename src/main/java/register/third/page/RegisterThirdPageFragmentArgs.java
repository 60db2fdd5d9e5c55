/*
 * Rebuilds the registration payload and user model that a Bundle carries into the third
 * registration page. fromBundle fills the map: it requires both keys with non-null values and
 * throws IllegalArgumentException otherwise. The getters cast map entries back to their types.
 * equals and hashCode use only these two values, with no flag or action id.
 */
package register.third.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterThirdPageFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    @NonNull
    public static RegisterThirdPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterThirdPageFragmentArgs __result = new RegisterThirdPageFragmentArgs();
        // The class loader must be set before any get so the app's own model classes can be
        // unmarshalled; with a default loader, reading them can fail with ClassNotFoundException.
        bundle.setClassLoader(RegisterThirdPageFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("register_payload")) {
            RegisterPayloads registerPayload;
            // Both branches read the value the same way; the type test only decides whether to
            // throw UnsupportedOperationException for a class that is neither Parcelable nor
            // Serializable.
            if (!Parcelable.class.isAssignableFrom(RegisterPayloads.class)) {
                if (Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
                    registerPayload = (RegisterPayloads) bundle.get("register_payload");
                } else {
                    throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                registerPayload = (RegisterPayloads) bundle.get("register_payload");
            }
            // A key that is present but mapped to null is rejected, just as a null constructor
            // argument is.
            if (registerPayload == null) {
                throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("register_payload", registerPayload);
            if (bundle.containsKey("user_model")) {
                UserModel userModel;
                if (!Parcelable.class.isAssignableFrom(UserModel.class)) {
                    if (Serializable.class.isAssignableFrom(UserModel.class)) {
                        userModel = (UserModel) bundle.get("user_model");
                    } else {
                        throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    userModel = (UserModel) bundle.get("user_model");
                }
                if (userModel == null) {
                    throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
                }
                __result.arguments.put("user_model", userModel);
                return __result;
            }
            // Reached when the payload key is present and valid but the user_model key is absent.
            throw new IllegalArgumentException("Required argument \"user_model\" is missing and does not have an android:defaultValue");
        }
        // Reached when register_payload is absent; user_model is never looked at in that case, so
        // a bundle missing both keys reports the payload.
        throw new IllegalArgumentException("Required argument \"register_payload\" is missing and does not have an android:defaultValue");
    }

    @NonNull
    public RegisterPayloads getRegisterPayload() {
        return (RegisterPayloads) this.arguments.get("register_payload");
    }

    @NonNull
    public UserModel getUserModel() {
        return (UserModel) this.arguments.get("user_model");
    }

    @Override
    public boolean equals(Object object) {
        boolean sameUserModelKey = true;
        if (this == object) {
            return true;
        }
        boolean userModelsDiffer = false;
        if (object == null || RegisterThirdPageFragmentArgs.class != object.getClass()) {
            return false;
        }
        RegisterThirdPageFragmentArgs that = (RegisterThirdPageFragmentArgs) object;
        // A mismatch in key presence returns false before any value comparison.
        if (this.arguments.containsKey("register_payload") != that.arguments.containsKey("register_payload")) {
            return false;
        }
        if (getRegisterPayload() == null ? that.getRegisterPayload() != null : !getRegisterPayload().equals(that.getRegisterPayload())) {
            return false;
        }
        if (this.arguments.containsKey("user_model") != that.arguments.containsKey("user_model")) {
            sameUserModelKey = false;
        }
        if (!sameUserModelKey) {
            return false;
        }
        if (getUserModel() == null ? that.getUserModel() != null : !getUserModel().equals(that.getUserModel())) {
            userModelsDiffer = true;
        }
        return !userModelsDiffer;
    }

    @Override
    public int hashCode() {
        // With payload hash 1 and user hash 2: (1+31)*31+2 = 994.
        return (((getRegisterPayload() != null ? getRegisterPayload().hashCode() : 0) + 31) * 31) + (getUserModel() != null ? getUserModel().hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RegisterThirdPageFragmentArgs{registerPayload=" + getRegisterPayload() + ", userModel=" + getUserModel() + "}";
    }
}
