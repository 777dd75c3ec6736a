/*
 * Backs the Hawk storage interface with an encrypted shared-preferences file, so Hawk's reads and
 * writes go through AES encryption of both keys and values. The constructor builds the file and
 * one editor, and every later method reuses them. Values are always written and read back as
 * strings.
 */
package be.weltedex.preference.support

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec

import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

import com.blankj.utilcode.util.AppUtils
import com.orhanobut.hawk.Storage

class EncryptedSharedPreferencesStorage(androidContext: Context) : Storage {

    private val keyGenParameterSpec: KeyGenParameterSpec = MasterKeys.AES256_GCM_SPEC
    /**
     * Gets the master key alias from the Android Keystore, creating the key on first use.
     */
    private val masterKeyAlias: String = MasterKeys.getOrCreate(keyGenParameterSpec)
    private val sharedPreferences: SharedPreferences
    private val sharedPrefsEditor: SharedPreferences.Editor

    init {

        // The file name includes the app name, so a different app name opens a different, empty
        // file.
        sharedPreferences = EncryptedSharedPreferences.create(
            "shared_preferences_${AppUtils.getAppName()}",
            masterKeyAlias,
            androidContext,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        // One editor is kept for the object's life, and each write commits synchronously.
        sharedPrefsEditor = sharedPreferences.edit()

    }

    override fun contains(key: String): Boolean {
        return sharedPreferences.contains(key)
    }

    override fun count(): Long {
        return sharedPreferences.all.size.toLong()
    }


    override fun <T> put(key: String, value: T): Boolean {
        if (value == null) {
            throw NullPointerException("value should not be null")
        }
        // Stores the value's toString(), so put(key, 5) saves "5".
        return sharedPrefsEditor
            .putString(key, value.toString())
            .commit()
    }


    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: String): T? {
        // Returns the stored String cast unchecked, so get on that key gives "5", not an Int.
        return sharedPreferences.getString(key, null) as T?
    }

    override fun deleteAll(): Boolean {
        return sharedPrefsEditor.clear().commit()
    }

    override fun delete(key: String): Boolean {
        return sharedPrefsEditor.remove(key).commit()
    }


}
