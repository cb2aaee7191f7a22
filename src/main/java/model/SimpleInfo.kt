package model

/**
 * The data of a simple row.
 */
class SimpleInfo {
    var name: String? = null
}
