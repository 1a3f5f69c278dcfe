/*
 * Holds the AppDatabase instance supplied at construction and exposes it as a public final field.
 */
package app.data.news.dao;

import androidx.annotation.NonNull;

import com.renlelin.polaris.app.data.AppDatabase;

public final class NewsDatabaseHolder {

    public final AppDatabase appDatabase;

    public NewsDatabaseHolder(@NonNull AppDatabase appDatabase){
        this.appDatabase = appDatabase;
    }
}
