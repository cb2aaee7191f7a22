package emptyview

/**
 * What an empty list shows: a text and an icon.
 */
class EmptyViewData(var text: String) {
    var iconRes: Int = 0
}
