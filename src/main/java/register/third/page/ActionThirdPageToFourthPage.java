/*
 * Packs the registration payload, user model and from-register flag into navigation arguments for
 * the action whose id is R.id.action_third_page_to_fourth_page. The constructor checks the values
 * and stores them in a map keyed by argument name. Getters cast entries back out, and getArguments
 * copies them into a Bundle for the navigation library. equals, hashCode and toString work over
 * the same three values, and hashCode and toString also mix in the action id.
 */
package register.third.page;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

public class ActionThirdPageToFourthPage implements NavDirections {
    /**
     * Raw HashMap keyed by argument name, so every getter has to cast its entry back to the
     * declared type.
     */
    public final HashMap arguments;

    public ActionThirdPageToFourthPage(RegisterPayloads registerPayloads, UserModel userModel, boolean fromRegister, ActionMarker marker) {
        this.arguments = new HashMap();
        // The payload is checked first, so if both objects are null the payload error is the one
        // reported; the flag needs no check because it is a primitive.
        if (registerPayloads == null) {
            throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("register_payload", registerPayloads);
        if (userModel == null) {
            throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("user_model", userModel);
        this.arguments.put("from_register", Boolean.valueOf(fromRegister));
    }

    public boolean getFromRegister() {
        // Unboxes the stored Boolean; the constructor always stores this key, so for an instance
        // built by it the lookup never yields null.
        return ((Boolean) this.arguments.get("from_register")).booleanValue();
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
        boolean flagDiffers = false;
        if (this == object) {
            return true;
        }
        boolean sameFlag = true;
        // Only an object of exactly this class can be equal, since subclasses fail the getClass
        // test. Each argument is compared by key presence first, then by null-aware equals.
        if (object != null && ActionThirdPageToFourthPage.class == object.getClass()) {
            ActionThirdPageToFourthPage that = (ActionThirdPageToFourthPage) object;
            if (this.arguments.containsKey("register_payload") != that.arguments.containsKey("register_payload")) {
                return false;
            }
            if (getRegisterPayload() == null ? that.getRegisterPayload() != null : !getRegisterPayload().equals(that.getRegisterPayload())) {
                return false;
            }
            if (this.arguments.containsKey("user_model") != that.arguments.containsKey("user_model")) {
                return false;
            }
            if (getUserModel() == null ? that.getUserModel() != null : !getUserModel().equals(that.getUserModel())) {
                return false;
            }
            if (this.arguments.containsKey("from_register") != that.arguments.containsKey("from_register")) {
                return false;
            }
            // The two flag variables only carry the comparison result: equal flags leave
            // flagDiffers false, so true is returned.
            if (getFromRegister() != that.getFromRegister()) {
                sameFlag = false;
            }
            if (!sameFlag) {
                flagDiffers = true;
            }
            return !flagDiffers;
        }
        return false;
    }

    @Override
    public int getActionId() {
        return R.id.action_third_page_to_fourth_page;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("register_payload")) {
            RegisterPayloads registerPayload = (RegisterPayloads) this.arguments.get("register_payload");
            // A null value takes the Parcelable branch, because casting null never fails, and is
            // stored as a null Parcelable. A non-null value goes in as Parcelable if the class is
            // one, else as Serializable, else UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(RegisterPayloads.class) || registerPayload == null) {
                __result.putParcelable("register_payload", (Parcelable) Parcelable.class.cast(registerPayload));
            } else if (Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
                __result.putSerializable("register_payload", (Serializable) Serializable.class.cast(registerPayload));
            } else {
                throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("user_model")) {
            UserModel userModel = (UserModel) this.arguments.get("user_model");
            if (Parcelable.class.isAssignableFrom(UserModel.class) || userModel == null) {
                __result.putParcelable("user_model", (Parcelable) Parcelable.class.cast(userModel));
            } else if (Serializable.class.isAssignableFrom(UserModel.class)) {
                __result.putSerializable("user_model", (Serializable) Serializable.class.cast(userModel));
            } else {
                throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // Stored as a primitive boolean under the same key that the fragment's arguments use.
        if (this.arguments.containsKey("from_register")) {
            __result.putBoolean("from_register", ((Boolean) this.arguments.get("from_register")).booleanValue());
        }
        return __result;
    }

    @Override
    public int hashCode() {
        int flagHash;
        // With payload hash 1, user hash 2 and a true flag: ((1+31)*31+2)*31 = 30814, then
        // (30814+1)*31 = 955265, plus the action id; int arithmetic wraps on overflow.
        int hash = ((((getRegisterPayload() != null ? getRegisterPayload().hashCode() : 0) + 31) * 31) + (getUserModel() != null ? getUserModel().hashCode() : 0)) * 31;
        if (getFromRegister()) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }
        hash = ((hash + flagHash) * 31) + R.id.action_third_page_to_fourth_page;
        return hash;
    }

    @Override
    public String toString() {
        return "ActionThirdPageToFourthPage(actionId=" + R.id.action_third_page_to_fourth_page + "){registerPayload=" + getRegisterPayload() + ", userModel=" + getUserModel() + ", fromRegister=" + getFromRegister() + "}";
    }
}
