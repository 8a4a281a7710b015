/*
 * Wraps two named private SharedPreferences files holding strings. Each factory call makes a new
 * wrapper, but Android returns the same preferences object per name, so every wrapper sees the
 * others' writes at once.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravevel.mvvm.base.BaseApplication;

/** The app's key-value stores, each over SharedPreferences that Android keeps once per name. */
public class PreferenceStore {

  private final SharedPreferences preferences;

  private PreferenceStore(String name) {
    preferences = BaseApplication.getInstance().getSharedPreferences(name, Context.MODE_PRIVATE);
  }

  public static PreferenceStore getInstance() {
    return new PreferenceStore("app_store");
  }

  /** The store that survives clearing the app's data on sign-out. */
  public static PreferenceStore getNoClearInstance() {
    return new PreferenceStore("app_store_no_clear");
  }

  public String getString(String key) {
    // A missing key reads as an empty string, never as null.
    return preferences.getString(key, "");
  }

  public void put(String key, String value) {
    // apply updates memory at once and writes to disk in the background. A getString right after
    // sees the value, but the process dying before the write can lose it.
    preferences.edit().putString(key, value).apply();
  }
}
