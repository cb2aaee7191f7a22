/*
 * Gathers stateless helpers in a companion object, so callers use them without an instance. They
 * cover date and number formatting, dp conversion, the app version, preferences, toasts, sharing,
 * store pages, string lookup by name, and display and banner sizing. Every preference accessor
 * opens the same private preferences file by name, so a value written by a put method is read back
 * by the matching get method. Most helpers take a nullable context or activity. When it is null,
 * they do nothing or return a fixed fallback instead of the given default.
 */
package common.utils

import util.isNull

import com.google.android.gms.ads.AdSize

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Display
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date

abstract class AppUtils {
    companion object Helper {

        fun formatDateOrEmpty(timeInMilliseconds: Long): String {
            // A zero timestamp is treated as absent and yields an empty string. Any other value is
            // formatted as year.month.day separated by dots.
            return if (timeInMilliseconds != 0L) formatDate(timeInMilliseconds, "yyyy.MM.dd") else ""
        }

        fun formatDate(timeInMilliseconds: Long, dateFormat: String?): String {
            // A new SimpleDateFormat is built on each call, using the default locale and time
            // zone.
            val sdf = SimpleDateFormat(dateFormat)
            val date = Date(timeInMilliseconds)
            return sdf.format(date)
        }

        fun formatNumber(value: Double): String {
            // The pattern groups the integer part in threes and keeps at most eight fraction
            // digits, with trailing zeros dropped. Rounding uses DecimalFormat's default half-even
            // mode, so 1234.5 becomes "1,234.5" and 0.123456789 becomes "0.12345679".
            val formatter = DecimalFormat("#,###.########")
            return formatter.format(value)
        }

        fun formatDecimal(value: Double): String {
            // This is the same as formatNumber but without grouping, so 1234.5 becomes "1234.5".
            val formatter = DecimalFormat("#.########")
            return formatter.format(value)
        }

        @JvmStatic
        fun dpToPx(context: Context?, dp: Float): Int {
            // A null context yields 0. Otherwise dp is scaled by the screen density and truncated,
            // so 1.5 dp at density 3 gives 4.5, which becomes 4.
            if (context.isNull()) {
                return 0
            }
            val displayMetrics = context?.resources?.displayMetrics
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                displayMetrics
            ).toInt()
        }

        @JvmStatic
        fun getAppVersion(context: Context?): String {
            if (context != null) {
                try {
                    // This returns the installed versionName. A null context or any lookup failure
                    // returns the fixed fallback string instead.
                    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
                    return packageInfo.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                    return "1.0.2"
                } catch (e: Exception) {
                    e.printStackTrace()
                    return "1.0.2"
                }
            } else {
                return "1.0.2"
            }
        }

        fun putPrefBoolean(context: Context?, key: String?, value: Boolean) {
            if (context != null) {
                val pref = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                val edit = pref?.edit()
                edit?.putBoolean(key, value)
                // commit writes synchronously on the calling thread, and its success result is
                // discarded. The same holds for the other put methods.
                edit?.commit()
            }
        }

        fun getPrefBoolean(context: Context?, key: String?, defValue: Boolean): Boolean {
            return if (context != null) {
                val prefs = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                prefs.getBoolean(key, defValue)
            } else {
                // A null context returns false, not defValue.
                false
            }
        }

        fun putPrefInt(context: Context?, key: String?, value: Int) {
            if (context != null) {
                val pref = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                val edit = pref?.edit()
                edit?.putInt(key, value)
                edit?.commit()
            }
        }

        fun getPrefInt(context: Context?, key: String?, defValue: Int): Int {
            return if (context != null) {
                val prefs = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                prefs.getInt(key, defValue)
            } else {
                // A null context returns 0, not defValue.
                0
            }
        }

        fun putPrefString(context: Context?, key: String?, value: String?) {
            if (context != null) {
                val pref = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                val edit = pref?.edit()
                edit?.putString(key, value)
                edit?.commit()
            }
        }

        fun getPrefString(context: Context?, key: String?, defValue: String?): String? {
            return if (context != null) {
                val prefs = context.getSharedPreferences(
                    "com.meldatro.apps.areacalculator",
                    Activity.MODE_PRIVATE
                )
                // This can return null when the key is missing and defValue is null. A null
                // context returns an empty string instead.
                prefs.getString(key, defValue)
            } else {
                ""
            }
        }

        fun showToast(context: Context?, message: String?) {
            // Nothing is shown when the context is null or the message is null or empty.
            if (context != null && !TextUtils.isEmpty(message)) {
                val toast = Toast.makeText(context, message, Toast.LENGTH_SHORT)
                val view = toast.view
                // The toast's view can be null, in which case the text keeps its default
                // background.
                if (view != null) {
                    val textView = view.findViewById<TextView>(android.R.id.message)
                    if (textView != null) {
                        textView.setBackgroundResource(android.R.color.transparent)
                    }
                }

                toast.duration = Toast.LENGTH_SHORT
                toast.show()
            }
        }

        fun shareText(activity: Activity?, title: String?, content: String?) {
            if (activity != null) {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, content)
                    type = "text/plain"
                }
                // The title labels the system chooser, so the user picks the target app for the
                // plain-text content.
                val shareIntent = Intent.createChooser(sendIntent, title)
                activity.startActivity(shareIntent)
            }
        }

        fun openPlayStore(activity: Activity?, isDevPage: Boolean = false) {
            if (activity != null) {
                try {
                    val url = StringBuffer()
                    // isDevPage selects a publisher search on the store. Otherwise, the details
                    // page for this app's own package is opened. Both use the market scheme.
                    if (isDevPage) {
                        url.append("market://search?q=")
                        url.append("pub:")
                        url.append("samplepublisher")
                    } else {
                        url.append("market://details?id=")
                        url.append(activity.packageName)
                    }
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                    // Passing zero for both animations suppresses the transition when leaving the
                    // activity.
                    activity.overridePendingTransition(0, 0)
                } catch (e: ActivityNotFoundException) {
                    // If no app handles the market URI, the exception is logged and nothing opens.
                    e.printStackTrace()
                }
            }
        }

        fun openDeveloperPage(activity: Activity?) {
            if (activity != null) {
                try {
                    val url = StringBuffer()
                    url.append("https://play.google.com/store/apps/dev?id=")
                    url.append("DEVELOPER_ID")
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The web URL is restricted to the Play Store package. If that app is absent,
                    // ActivityNotFoundException is caught and nothing opens.
                    intent.setPackage("com.android.vending")
                    activity.startActivity(intent)
                    activity.overridePendingTransition(0, 0)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
            }
        }

        //resource_id로 해당하는 string 값을 얻음
        fun getStringByName(context: Context?, name: String?): String {
            // A null context or null resources yields an empty string.
            if (context.isNull() ||
                context?.resources.isNull()
            ) {
                return ""
            }

            // getIdentifier searches the app's own string resources by name and returns 0 when
            // none matches.
            val resId =
                context?.resources?.getIdentifier(name, "string", context?.packageName)
            //no resource_id related with
            if (resId == 0) {
                return ""
            }
            return context?.getString(resId!!)!!
        }

        fun getAdBannerSize(appCompatActivity: AppCompatActivity): AdSize {
            val display: Display = appCompatActivity.windowManager.defaultDisplay
            val outMetrics = DisplayMetrics()
            display.getMetrics(outMetrics)

            val widthPixels = outMetrics.widthPixels.toFloat()
            val density = outMetrics.density

            // The width in dp is pixels divided by density, truncated. For example, 1080 px at
            // density 2.75 is 392.7, which becomes 392. The adaptive anchored banner is then sized
            // to that width in the current orientation.
            val adWidth = (widthPixels / density).toInt()
            return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(appCompatActivity, adWidth)
        }

        fun getDisplayMetrics(context: Context): DisplayMetrics {
            var displayMetrics = DisplayMetrics()
            var wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // On API 30 and above, the context's own display gives real metrics, including system
            // decoration areas. Older versions fall back to the window manager's default display,
            // which reports metrics through getMetrics.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val display = context.display
                display!!.getRealMetrics(displayMetrics)
            } else {
                val display = wm.defaultDisplay
                display.getMetrics(displayMetrics)

            }
            return displayMetrics
        }
    }
}
