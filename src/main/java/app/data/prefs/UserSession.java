/*
 * Keeps the signed-in user's state in one eagerly built instance. It holds a static cached
 * UserModel, parsed with Gson from the JSON that is stored under "user_model" in the encrypted
 * preferences, and it stores the notification token there too.
 */
package app.data.prefs;

import com.zenvenor.se7etak_for_doctors.model.UserModel;

import app.model.Medicine;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

public class UserSession {

    public static final UserSession instance = new UserSession();

    public HashMap<String,ArrayList<Medicine>> itemsByKey;
    // cached user, parsed lazily from the stored JSON
    public static UserModel currentUser;

    public UserSession(){
        itemsByKey = new HashMap<>();
    }

    public void clear(){
        // The KEY_SeenOnBording entry is removed along with the user and token. Nulling the cache
        // makes the next getCurrentUser read storage again, where it will find nothing.
        PreferenceStore.getInstance().remove("user_model");
        PreferenceStore.getInstance().remove("notification_token");
        PreferenceStore.getInstance().remove("KEY_SeenOnBording");
        currentUser = null;
    }

    public static ArrayList createEmptyList(String key){
        return new ArrayList();
    }



    public int getDoctorId(){
        UserModel currentUser = getCurrentUser();
        if(currentUser != null)
            return currentUser.getDoctorId();

        // -1 is returned when no user is stored or parsed.
        return -1;
    }

    public String getNotificationToken(){
        return PreferenceStore.getInstance().getString("notification_token");
    }

    public UserModel getCurrentUser() {
        if(currentUser == null) {
            String serializedString = PreferenceStore.getInstance().getString("user_model");
            // Gson returns null for a null string, so when nothing is stored the cache stays null
            // and storage is read again on every call.
            currentUser = new Gson().fromJson(serializedString, UserModel.class);
        }

        return currentUser;
    }

    public void saveUser(UserModel userModel){
        String serializedString = new Gson().toJson(userModel, UserModel.class);
        PreferenceStore.getInstance().putString("user_model",serializedString);
        currentUser = null; //for calculate all the values if needed
        // Re-parsing makes the cached user the copy read back from storage rather than the object
        // that was passed in.
        currentUser = getCurrentUser();
    }

    public void saveNotificationToken(String token){
        PreferenceStore.getInstance().putString("notification_token",token);
    }


}
