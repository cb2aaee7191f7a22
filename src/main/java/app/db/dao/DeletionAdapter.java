/*
 * Supplies the delete statement for items_info rows and binds each entity's id as its only
 * parameter, so rows are matched by id alone.
 */
package app.db.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.internal.Intrinsics;

import entity.ItemsInfo;

public final class DeletionAdapter extends EntityDeleteOrUpdateAdapter {
    public void bind(SQLiteStatement statement, ItemsInfo entity) {
        Intrinsics.checkNotNullParameter(statement, "statement");
        Intrinsics.checkNotNullParameter(entity, "entity");
        statement.bindLong(1, entity.getId());
    }

    @Override
    public String createQuery() {
        return "DELETE FROM `items_info` WHERE `_id` = ?";
    }

    /**
     * Untyped entry point that casts to ItemsInfo, so any other object fails with
     * ClassCastException.
     */
    @Override
    public void bind(SQLiteStatement statement, Object entity) {
        this.bind(statement, (ItemsInfo) entity);
    }
}
