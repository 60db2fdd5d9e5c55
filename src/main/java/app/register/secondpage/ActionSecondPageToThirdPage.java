/*
 * Carries the registration payload and user model from the second registration page to the third
 * as a Navigation Component action. The constructor stores both values in the arguments map under
 * the keys register_payload and user_model, and it refuses null for either. getArguments copies
 * them into a Bundle that the third page reads back by those same keys. getActionId ties the
 * object to the navigation graph action, while equals, hashCode and toString all read through the
 * two getters.
 */
package app.register.secondpage;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import java.io.Serializable;
import java.util.HashMap;

public class ActionSecondPageToThirdPage
implements NavDirections {
    /**
     * Keyed by argument name. The constructor puts both keys and every other method reads them
     * from here, so a renamed key must change in all of them.
     */
    public final HashMap arguments = new HashMap();

    public ActionSecondPageToThirdPage(RegisterPayloads registerPayloads, UserModel userModel, RegisterSecondPageFragmentDirections directions) {
        // Nulls are refused here rather than at navigation time. The payload is checked first, so
        // if both are null the message names register_payload.
        if (registerPayloads == null) {
            throw new IllegalArgumentException("Argument \"register_payload\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("register_payload", registerPayloads);
        if (userModel == null) {
            throw new IllegalArgumentException("Argument \"user_model\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("user_model", userModel);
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
        // Requires the exact same class, so subclasses never compare equal. Each key's presence
        // and then its value are compared, and null equals only null.
        if (object != null && ActionSecondPageToThirdPage.class == object.getClass()) {
            ActionSecondPageToThirdPage actionSecondPageToThirdPage = (ActionSecondPageToThirdPage)object;
            if (this.arguments.containsKey("register_payload") != actionSecondPageToThirdPage.arguments.containsKey("register_payload")) {
                return false;
            }
            if (this.getRegisterPayload() != null ? !this.getRegisterPayload().equals(actionSecondPageToThirdPage.getRegisterPayload()) : actionSecondPageToThirdPage.getRegisterPayload() != null) {
                return false;
            }
            if (this.arguments.containsKey("user_model") != actionSecondPageToThirdPage.arguments.containsKey("user_model")) {
                return false;
            }
            UserModel userModel = this.getUserModel();
            UserModel otherUserModel = actionSecondPageToThirdPage.getUserModel();
            boolean userModelsDiffer = userModel != null ? !userModel.equals(otherUserModel) : otherUserModel != null;
            if (userModelsDiffer) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public int getActionId() {
        // Fixed for every instance: the generated resource id of this action in the navigation
        // graph.
        return R.id.action_second_page_to_third_page;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("register_payload")) {
            RegisterPayloads registerPayloads = (RegisterPayloads)this.arguments.get("register_payload");
            // The type test is on the declared class, not on the value. Parcelable is preferred,
            // Serializable is the fallback, and a type that is neither throws
            // UnsupportedOperationException. A null value takes the Parcelable path, since casting
            // null succeeds.
            if (Parcelable.class.isAssignableFrom(RegisterPayloads.class) || registerPayloads == null) {
                bundle.putParcelable("register_payload", (Parcelable)Parcelable.class.cast(registerPayloads));
            } else if (Serializable.class.isAssignableFrom(RegisterPayloads.class)) {
                bundle.putSerializable("register_payload", (Serializable)Serializable.class.cast(registerPayloads));
            } else {
                throw new UnsupportedOperationException(RegisterPayloads.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (this.arguments.containsKey("user_model")) {
            UserModel userModel = (UserModel)this.arguments.get("user_model");
            if (Parcelable.class.isAssignableFrom(UserModel.class) || userModel == null) {
                bundle.putParcelable("user_model", (Parcelable)Parcelable.class.cast(userModel));
                // Returning here is the same as falling through, since user_model is the last key
                // written.
                return bundle;
            }
            if (Serializable.class.isAssignableFrom(UserModel.class)) {
                bundle.putSerializable("user_model", (Serializable)Serializable.class.cast(userModel));
                return bundle;
            }
            throw new UnsupportedOperationException(UserModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public int hashCode() {
        RegisterPayloads registerPayloads = this.getRegisterPayload();
        int userModelHash = 0;
        int prime = 31;
        int payloadTerm = (registerPayloads != null ? this.getRegisterPayload().hashCode() : 0) + 31;
        UserModel userModel = this.getUserModel();
        if (userModel != null) {
            userModelHash = this.getUserModel().hashCode();
        }
        // Computes 31 * ((payloadHash + 31) * 31 + userModelHash) + actionId, with int overflow
        // wrapping. For hashes 1 and 2 and action id 5 that is 31 * (32 * 31 + 2) + 5 = 31 * 994 +
        // 5 = 30819. Equal objects share both value hashes and the fixed action id, so the
        // contract with equals holds.
        return prime * (payloadTerm * prime + userModelHash) + this.getActionId();
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ActionSecondPageToThirdPage(actionId=").append(this.getActionId()).append("){registerPayload=").append(this.getRegisterPayload()).append(", userModel=").append(this.getUserModel()).append("}").toString();
    }
}
