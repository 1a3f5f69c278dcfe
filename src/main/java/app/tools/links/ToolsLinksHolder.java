/*
 * Holds the LinksDataHolder supplied at construction, rejecting null through the Kotlin parameter
 * check.
 */
package app.tools.links;

import app.tools.links.model.LinksDataHolder;

import kotlin.jvm.internal.Intrinsics;

public final class ToolsLinksHolder {
    public final LinksDataHolder links;

    public ToolsLinksHolder(LinksDataHolder localDateSource) {
        Intrinsics.checkNotNullParameter(localDateSource, "localDateSource");
        links = localDateSource;
    }
}
