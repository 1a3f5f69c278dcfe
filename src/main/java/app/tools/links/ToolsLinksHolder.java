package app.tools.links;

import app.tools.links.model.LinksDataHolder;

import o.s.c.j_2;

/**
 * Shares the given LinksDataHolder by reference, so later changes to it show here.
 */
public final class ToolsLinksHolder {
    public final LinksDataHolder links;

    public ToolsLinksHolder(LinksDataHolder localDateSource) {
        j_2.e(localDateSource, "localDateSource");
        links = localDateSource;
    }
}
