package app.db.sqlite;

import V0.e_2;

public final class SqliteOpenHelperFactory implements e_2.c_2 {
    @Override
    public e_2 a(e_2.b_2 configuration) {
        Z5.l_2.f(configuration, "configuration");
        return new SqliteOpenHelper(configuration.a, configuration.b, configuration.c, configuration.d, configuration.e);
    }
}
