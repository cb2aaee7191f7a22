package model

/**
 * The data of a simple row.
 */
class SimpleInfo {
    var str1: String? = null
}
