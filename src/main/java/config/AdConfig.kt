package config

/**
 * App-wide numbers: every how many returns an app-open ad is shown, and the area unit factors in
 * square metres per unit, in the order of R.array.text_units_area (and R.array.units_entries).
 */
object AdConfig {

    val interstitialInterval = 4

    // ㎡, ㎢, a, ha, ft², yd², ac, mi², 평 (pyeong = 400/121 ㎡)
    val factors = doubleArrayOf(
        1.0, 1000000.0, 100.0, 10000.0, 0.09290304, 0.83612736, 4046.8564224, 2589988.110336, 400.0 / 121.0
    )
}
