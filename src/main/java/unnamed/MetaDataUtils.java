/*
 * Reads string meta-data from the application's manifest entry. An overload without a Context
 * reads the template key through the Application that BaseApplication keeps.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.dravevel.mvvm.base.BaseApplication;

/** Reads the application's meta-data from the manifest. */
public class MetaDataUtils {

  /** The value under key, or null when the manifest has none. */
  public static String getMetaDataFromApp(Context context, String key) {
    try {
      return context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
          .metaData.getString(key);
    } catch (PackageManager.NameNotFoundException e) {
      // Reached only when the app's own package name is not found.
      return null;
    }
  }

  /** The app's template, for code that has no Context. */
  public static String getMetaDataFromApp() {
    // Goes through the stored Application, so it works only after BaseApplication.onCreate has set
    // it.
    return getMetaDataFromApp(BaseApplication.getInstance(), "APP_TEMPLATE_VLAUE");
  }
}
