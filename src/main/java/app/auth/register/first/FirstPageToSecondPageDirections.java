/*
 * Navigation action from the first registration page to the second, carrying the sign-up payload
 * and the created user. The constructor checks both values and stores them in the arguments map.
 * getArguments later copies them into a Bundle under the same keys, choosing Parcelable or
 * Serializable storage from each declared class. equals, hashCode and toString all read back
 * through the typed getters, so they see the same map contents.
 */
package app.auth.register.first;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

public class FirstPageToSecondPageDirections implements NavDirections {

  /**
   * Both objects are required. A null for either throws IllegalArgumentException, and a null
   * user_model is only detected after the payload has already been put into the map.
   */
  public FirstPageToSecondPageDirections(RegisterPayloads register_payload, UserModel user_model, FirstPageArgsMarker marker) {
    if (register_payload == null) {
      throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("register_payload", register_payload);
    if (user_model == null) {
      throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("user_model", user_model);
  }

  /**
   * Keys are the argument names register_payload and user_model, the same strings used as Bundle
   * keys; values are stored untyped and cast back by the getters.
   */
  public final HashMap arguments = new HashMap();

  @NonNull
  public RegisterPayloads getRegisterPayload() {
    return (RegisterPayloads) arguments.get("register_payload");
  }

  @NonNull
  public UserModel getUserModel() {
    return (UserModel) arguments.get("user_model");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // Requires an exact class match, so a subclass instance never compares equal to this one.
    if (object == null || FirstPageToSecondPageDirections.class != object.getClass()) {
        return false;
    }
    FirstPageToSecondPageDirections that = (FirstPageToSecondPageDirections) object;
    if (arguments.containsKey("register_payload") != that.arguments.containsKey("register_payload")) {
        return false;
    }
    // Null-tolerant comparison: two null payloads count as equal, otherwise the payload's own
    // equals decides.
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
  public int getActionId() {
    return R.id.action_first_page_to_second_page;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("register_payload")) {
      RegisterPayloads register_payload = (RegisterPayloads) arguments.get("register_payload");
      // The type test looks at the declared class, not the runtime value, and a null value always
      // goes through putParcelable, so the key is still written with a null entry.
      if (Parcelable.class.isAssignableFrom(RegisterPayloads.class) || register_payload == null) {
        __result.putParcelable("register_payload", (Parcelable) Parcelable.class.cast(register_payload));
      } else if (Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
        __result.putSerializable("register_payload", (Serializable) Serializable.class.cast(register_payload));
      } else {
        // Reached only when RegisterPayloads is neither Parcelable nor Serializable, so the
        // failure shows up when getArguments is called, not at compile time.
        throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("user_model")) {
      UserModel user_model = (UserModel) arguments.get("user_model");
      if (Parcelable.class.isAssignableFrom(UserModel.class) || user_model == null) {
        __result.putParcelable("user_model", (Parcelable) Parcelable.class.cast(user_model));
      } else if (Serializable.class.isAssignableFrom(UserModel.class)) {
        __result.putSerializable("user_model", (Serializable) Serializable.class.cast(user_model));
      } else {
        throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier chain where nulls add 0. The action id is mixed in last even though
    // equals ignores it; this stays consistent because every instance returns the same id.
    result = 31 * result + (getRegisterPayload() != null ? getRegisterPayload().hashCode() : 0);
    result = 31 * result + (getUserModel() != null ? getUserModel().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionFirstPageToSecondPage(actionId=" + getActionId() + "){"
        + "registerPayload=" + getRegisterPayload()
        + ", userModel=" + getUserModel()
        + "}";
  }
}
