/*
 * Reads the fourth registration page's arguments back out of a navigation Bundle. fromBundle
 * requires register_payload, user_model and from_register, rejects missing keys and null objects,
 * and copies the values into the arguments map. The typed getters, equals, hashCode and toString
 * all work from that map, so an instance returned by fromBundle holds all three keys.
 */
package app.auth.register.fourth;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class RegisterFourthPageArgs implements NavArgs {
  /**
   * Untyped map keyed by the argument names; the getters cast each value back and rely on
   * fromBundle having filled every key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  @NonNull
  public static RegisterFourthPageArgs fromBundle(@NonNull Bundle bundle) {
    RegisterFourthPageArgs __result = new RegisterFourthPageArgs();
    // Setting this class's loader lets the Bundle unmarshal the app's own model classes when their
    // values are read below.
    bundle.setClassLoader(RegisterFourthPageArgs.class.getClassLoader());
    if (bundle.containsKey("register_payload")) {
      // Checked against the declared class before reading, so an unsupported type fails with
      // UnsupportedOperationException rather than a later cast error.
      if (!Parcelable.class.isAssignableFrom(RegisterPayloads.class)
          && !Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
        throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      RegisterPayloads register_payload = (RegisterPayloads) bundle.get("register_payload");
      // A key that is present but mapped to null is rejected, just like a missing key.
      if (register_payload == null) {
        throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("register_payload", register_payload);
    } else {
      throw new IllegalArgumentException("Required argument \"register_payload\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_model")) {
      if (!Parcelable.class.isAssignableFrom(UserModel.class)
          && !Serializable.class.isAssignableFrom(UserModel.class)) {
        throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserModel user_model = (UserModel) bundle.get("user_model");
      if (user_model == null) {
        throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_model", user_model);
    } else {
      throw new IllegalArgumentException("Required argument \"user_model\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("from_register")) {
      // Primitive read, so a value found here is never null; false is stored as a real entry.
      boolean from_register = bundle.getBoolean("from_register");
      __result.arguments.put("from_register", from_register);
    } else {
      throw new IllegalArgumentException("Required argument \"from_register\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getFromRegister() {
    // Unboxes the stored Boolean. On an instance made with the default constructor the key is
    // absent, so this throws NullPointerException.
    return (boolean) arguments.get("from_register");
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

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || RegisterFourthPageArgs.class != object.getClass()) {
        return false;
    }
    RegisterFourthPageArgs that = (RegisterFourthPageArgs) object;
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
    if (arguments.containsKey("from_register") != that.arguments.containsKey("from_register")) {
        return false;
    }
    if (getFromRegister() != that.getFromRegister()) {
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getRegisterPayload() != null ? getRegisterPayload().hashCode() : 0);
    result = 31 * result + (getUserModel() != null ? getUserModel().hashCode() : 0);
    // true adds 1 and false adds 0 on top of the 31-multiplier chain of the two objects.
    result = 31 * result + (getFromRegister() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterFourthPageFragmentArgs{"
        + "registerPayload=" + getRegisterPayload()
        + ", userModel=" + getUserModel()
        + ", fromRegister=" + getFromRegister()
        + "}";
  }
}
