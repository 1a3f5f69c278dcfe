/*
 * Row model for news_table, with a string id and nullable title, description and link. The
 * four-argument constructor takes an explicit id. The five-argument constructor can replace the id
 * with the default "1" through bit 0 of its flags. Equality and hashing cover all four fields.
 */
package app.data.news.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class NewsTable {

    /**
     * The id is the first column that NewsDaoImpl binds on insert.
     */
    public final String id;

    public final String title;
    public final String description;
    public final String link;

    /*
     * constructors
     */

    public NewsTable(@NonNull String id, @Nullable String title,
                     @Nullable String description, @Nullable String link) {
        // This constructor does no null check, and the annotation on id is not enforced at run
        // time.
        this.id = id;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    /**
     * Bit 0 of {@code defaults} selects the default id "1"; without it the given id is used.
     */
    public NewsTable(String id, @Nullable String title,
                     @Nullable String description, @Nullable String link, int defaults) {
        String resolvedId;
        // Only bit 0 matters. defaults 1 gives id "1". defaults 0 keeps the given id; if that is null, the next check
        // throws.
        if ((defaults & 1) != 0) {
            resolvedId = "1";
        } else {
            resolvedId = id;
        }
        // This check runs after the default is applied, so a null id argument is accepted whenever
        // bit 0 is set.
        Intrinsics.checkNotNullParameter(resolvedId, "id");
        this.id = resolvedId;
        this.title = title;
        this.description = description;
        this.link = link;
    }

    /*
     * Object overrides
     */
    @Override
    public String toString() { return new StringBuilder().append("NewsTable(id=").append(this.id).append(", title=").append(this.title).append(", description=").append(this.description).append(", link=").append(this.link).append(")").toString(); }

    @Override
    public int hashCode() { return ((((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.link != null ? this.link.hashCode() : 0)); }

    @Override
    public boolean equals(Object other) { return this == other || (other instanceof NewsTable && Objects.equals(this.id, ((NewsTable)other).id) && Objects.equals(this.title, ((NewsTable)other).title) && Objects.equals(this.description, ((NewsTable)other).description) && Objects.equals(this.link, ((NewsTable)other).link)); }


}
