/*
 * Declares the item operations on ItemsInfo entities: insert, read all, update, delete, delete all
 * and set favorite.
 */
package app.db.dao;

import entity.ItemsInfo;

import java.util.List;

public interface ItemDao {

    void delete(ItemsInfo item);

    void deleteAll();

    List<ItemsInfo> getAll();

    Long insert(ItemsInfo item);

    void update(ItemsInfo item);

    void updateAll(List<ItemsInfo> itemList);

    void updateFavorite(Long id, long favorite);
}
