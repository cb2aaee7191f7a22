/*
 * Maps a theme preference value to AppCompat's app-wide night mode.
 */
package ui

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies a value of R.array.theme_values through AppCompatDelegate's night mode.
 */
object ThemeManager {

    fun applyTheme(value: String) {
        // Any value other than light or dark, an unknown one included, makes the theme follow the
        // system setting.
        when (value) {
            "light" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            "dark" -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            else -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        }
    }
}
