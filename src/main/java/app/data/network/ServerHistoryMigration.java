package app.data.network;

import o.s.c.j_2;

public final class ServerHistoryMigration extends j.y.y.a {
    public ServerHistoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(j.b0.a.b database) {
        j_2.e(database, "database");
        // IF NOT EXISTS lets this run on a database that already has the table. The two flag
        // columns are stored as INTEGER NOT NULL.
        database.execSQL("CREATE TABLE IF NOT EXISTS `server_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT, `port` TEXT, `uuid` TEXT NOT NULL, `country` TEXT, `city` TEXT, `location` TEXT, `iconUrl` TEXT, `fileUrl` TEXT, `isDefaultSelected` INTEGER NOT NULL, `isUsedRecent` INTEGER NOT NULL, `reserved` INTEGER NOT NULL)");
    }
}
