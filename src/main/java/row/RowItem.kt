package row

/**
 * The data of a result row.
 */
class RowItem
