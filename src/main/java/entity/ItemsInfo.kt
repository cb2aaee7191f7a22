package entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * One saved area of table items_info: a name, a value in one area unit, the selection time
 * (favorite, 0 when not selected) and the list order (sort, highest first).
 */
@Entity(tableName = "items_info")
class ItemsInfo : Cloneable {
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "_id")
    var id: Long = 0
    var name: String = ""
    @ColumnInfo(name = "area_unit")
    var areaUnit: Int = 0
    var value: Double = 0.0
    var favorite: Long = 0
    var sort: Int = 0
    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP")
    var timestamp: Date = Date()

    public override fun clone(): ItemsInfo = super.clone() as ItemsInfo
}
