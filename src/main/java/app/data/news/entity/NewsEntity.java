/*
 * Immutable news item made of a title, description and link, any of which may be null, with value
 * equality over all three fields.
 */
package app.data.news.entity;

import androidx.annotation.Nullable;

import java.util.Objects;

public final class NewsEntity {


    public final String title;
    public final String description;
    public final String link;

    /*
     * constructor
     */

    public NewsEntity(@Nullable String title, @Nullable String description, @Nullable String link) {
        this.title = title;
        this.description = description;
        this.link = link;
    }

    /*
     * Object overrides
     */
    @Override
    public String toString() { return new StringBuilder().append("NewsEntity(title=").append(this.title).append(", description=").append(this.description).append(", link=").append(this.link).append(")").toString(); }
    @Override
    public int hashCode() { return (((this.title != null ? this.title.hashCode() : 0) * 31 + (this.description != null ? this.description.hashCode() : 0)) * 31 + (this.link != null ? this.link.hashCode() : 0)); }
    @Override
    public boolean equals(Object other) { return this == other || (other instanceof NewsEntity && Objects.equals(this.title, ((NewsEntity)other).title) && Objects.equals(this.description, ((NewsEntity)other).description) && Objects.equals(this.link, ((NewsEntity)other).link)); }


}
