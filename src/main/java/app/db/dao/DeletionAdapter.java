package app.db.dao;

import L0.e_2;

import entity.ItemsInfo;

public final class DeletionAdapter extends e_2 {
    public void bind(U0.e_2 statement, ItemsInfo entity) {
        Z5.l_2.f(statement, "statement");
        Z5.l_2.f(entity, "entity");
        statement.i(1, entity.getId());
    }

    @Override
    public String b() {
        return "DELETE FROM `items_info` WHERE `_id` = ?";
    }

    @Override
    public void a(U0.e_2 statement, Object entity) {
        this.bind(statement, (ItemsInfo) entity);
    }
}
