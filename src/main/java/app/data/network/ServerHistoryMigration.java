/*
 * Room migration, between the versions passed to its constructor, that creates
 * server_history_table with an autoincrement id, a required uuid, three required integer columns
 * and nullable text for the rest.
 */
package app.data.network;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class ServerHistoryMigration extends Migration {
    public ServerHistoryMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // IF NOT EXISTS means the step does nothing when the table is already there.
        database.execSQL("CREATE TABLE IF NOT EXISTS `server_history_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `host` TEXT, `port` TEXT, `uuid` TEXT NOT NULL, `country` TEXT, `city` TEXT, `location` TEXT, `iconUrl` TEXT, `fileUrl` TEXT, `isDefaultSelected` INTEGER NOT NULL, `isUsedRecent` INTEGER NOT NULL, `reserved` INTEGER NOT NULL)");
    }
}
