/*
 * Opens two SharedPreferences files, a plain private one and one encrypted under an AES-256 GCM
 * key kept in the Android Keystore, and stores them in static fields. Every construction reassigns
 * those fields, and getInstance builds the single instance lazily on its first call. The remove,
 * putString and getString methods use only the encrypted file, and construction needs the
 * application instance to exist already.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKey;

import com.zenvenor.se7etak_for_doctors.Se7etakApp;

import java.io.IOException;
import java.security.GeneralSecurityException;

public class PreferenceStore {

    public static PreferenceStore instance;
    public static SharedPreferences securePrefs, plainPrefs;

    public PreferenceStore(){

        Context context = Se7etakApp.instance.getApplicationContext();
        plainPrefs = context.getSharedPreferences("app.sharedPref", Context.MODE_PRIVATE);
        MasterKey masterKey = null;
        // Under the library's default alias, the key is a 256-bit AES key in GCM mode with no
        // padding, usable for both encrypting and decrypting.
        KeyGenParameterSpec keySpec = new KeyGenParameterSpec.Builder(MasterKey.DEFAULT_MASTER_KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build();
        try {
            masterKey = new MasterKey.Builder(Se7etakApp.instance.getApplicationContext()).
                    setKeyGenParameterSpec(keySpec).build();
        } catch (GeneralSecurityException | IOException e) {
            // If the key cannot be built, masterKey stays null and the encrypted file is never
            // opened, which leaves securePrefs unchanged (null on first construction).
            e.printStackTrace();
        }

        if (masterKey != null) {
            SharedPreferences preferences = null;
            try {
                // AES256_SIV is deterministic, so a given key name always maps to the same stored
                // entry and lookups still match. Values use AES256_GCM.
                preferences = EncryptedSharedPreferences.create(
                                context,
                                "app.secure.pref",
                                masterKey,
                                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
            }catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
                // A file that cannot be opened (corrupted, or written under another key) is
                // emptied and created afresh, so the stored session is lost and the user logs in
                // again.
                context.getSharedPreferences("app.secure.pref", Context.MODE_PRIVATE).edit().clear().commit();
                // The wipe above uses commit, which writes synchronously, so the file is already
                // empty on disk when this second attempt opens it.
                try {
                    preferences = EncryptedSharedPreferences.create(
                                    context,
                                    "app.secure.pref",
                                    masterKey,
                                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);
                } catch (GeneralSecurityException | IOException again) {
                    again.printStackTrace();
                }
            }
            // Set to null when even the fresh file cannot be created.
            securePrefs = preferences;
        }
    }

    public static PreferenceStore getInstance() {
        if(instance == null){
            instance = new PreferenceStore();
        }
        return  instance;
    }

    public void remove(String key) {
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.remove(key);
        // apply updates memory at once and writes to disk in the background, so a read made right
        // afterwards already sees the change.
        editor.apply();
    }

    public void putString(String key,String value) {
        SharedPreferences.Editor editor = securePrefs.edit();
        editor.putString(key,value);
        editor.apply();
    }

    public String getString(String key){
        // Returns null for a key that was never stored or has been removed.
        return securePrefs.getString(key, null);
    }

}
