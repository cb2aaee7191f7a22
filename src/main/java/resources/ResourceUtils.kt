/*
 * Reads a string array resource through the given context.
 */
package resources

import android.content.Context

object ResourceUtils {
    fun getStringArray(context: Context, id: Int): Array<String> = context.resources.getStringArray(id)
}
