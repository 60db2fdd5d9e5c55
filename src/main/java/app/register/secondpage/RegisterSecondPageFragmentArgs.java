/*
 * Rebuilds the second registration page's navigation arguments from a Bundle and exposes them as a
 * register payload and a user model. fromBundle is the shown code that fills the arguments map.
 * For each of the two keys in turn, it checks that the key is present, that its declared type fits
 * in a Bundle and that its value is not null. Any failure throws before an instance is returned,
 * and later methods read the map through the same keys.
 */
package app.register.secondpage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

public class RegisterSecondPageFragmentArgs
implements NavArgs {
    /**
     * Holds the two arguments under the same keys that the action class writes into its Bundle.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    public static RegisterSecondPageFragmentArgs fromBundle(@NonNull Bundle bundle) {
        RegisterSecondPageFragmentArgs registerSecondPageFragmentArgs = new RegisterSecondPageFragmentArgs();
        // Bundle needs a class loader that can see the app's model classes in order to unparcel
        // them, so it is set before the first get.
        bundle.setClassLoader(RegisterSecondPageFragmentArgs.class.getClassLoader());
        // Checks run in a fixed order, payload before user model. A missing key throws
        // IllegalArgumentException, and a stored null throws the same type with a different
        // message. A type that is neither Parcelable nor Serializable throws
        // UnsupportedOperationException before the value is read.
        if (bundle.containsKey("register_payload")) {
            if (!Parcelable.class.isAssignableFrom(RegisterPayloads.class) && !Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
                throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A value of another type under this key fails the cast with ClassCastException.
            RegisterPayloads registerPayloads = (RegisterPayloads)bundle.get("register_payload");
            if (registerPayloads == null) {
                throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
            }
            registerSecondPageFragmentArgs.arguments.put("register_payload", registerPayloads);
        } else {
            throw new IllegalArgumentException("Required argument \"register_payload\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("user_model")) {
            if (!Parcelable.class.isAssignableFrom(UserModel.class) && !Serializable.class.isAssignableFrom(UserModel.class)) {
                throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserModel userModel = (UserModel)bundle.get("user_model");
            if (userModel == null) {
                throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
            }
            registerSecondPageFragmentArgs.arguments.put("user_model", userModel);
        } else {
            throw new IllegalArgumentException("Required argument \"user_model\" is missing and does not have an android:defaultValue");
        }
        return registerSecondPageFragmentArgs;
    }

    @NonNull
    public RegisterPayloads getRegisterPayload() {
        return (RegisterPayloads)this.arguments.get("register_payload");
    }

    @NonNull
    public UserModel getUserModel() {
        return (UserModel)this.arguments.get("user_model");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Equality needs the exact same class and, key by key, the same presence and equal values,
        // with null matching only null.
        if (object != null && RegisterSecondPageFragmentArgs.class == object.getClass()) {
            RegisterSecondPageFragmentArgs registerSecondPageFragmentArgs = (RegisterSecondPageFragmentArgs)object;
            if (this.arguments.containsKey("register_payload") != registerSecondPageFragmentArgs.arguments.containsKey("register_payload")) {
                return false;
            }
            if (this.getRegisterPayload() != null ? !this.getRegisterPayload().equals(registerSecondPageFragmentArgs.getRegisterPayload()) : registerSecondPageFragmentArgs.getRegisterPayload() != null) {
                return false;
            }
            if (this.arguments.containsKey("user_model") != registerSecondPageFragmentArgs.arguments.containsKey("user_model")) {
                return false;
            }
            UserModel userModel = this.getUserModel();
            UserModel otherUserModel = registerSecondPageFragmentArgs.getUserModel();
            boolean userModelsDiffer = userModel != null ? !userModel.equals(otherUserModel) : otherUserModel != null;
            if (!userModelsDiffer) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        RegisterPayloads registerPayloads = this.getRegisterPayload();
        int payloadHash = registerPayloads != null ? this.getRegisterPayload().hashCode() : 0;
        UserModel userModel = this.getUserModel();
        int userModelHash = userModel != null ? this.getUserModel().hashCode() : 0;
        // Computes 31 * (payloadHash + 31) + userModelHash, so for hashes 1 and 2 the result is 31
        // * 32 + 2 = 994. Unlike ActionSecondPageToThirdPage.hashCode, it has no outer multiply
        // and no action id term.
        return 31 * (payloadHash + 31) + userModelHash;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("RegisterSecondPageFragmentArgs{registerPayload=").append(this.getRegisterPayload()).append(", userModel=").append(this.getUserModel()).append("}").toString();
    }
}
