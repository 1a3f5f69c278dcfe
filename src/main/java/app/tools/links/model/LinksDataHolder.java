/*
 * Mutable container whose public links field holds a LinksDto.
 */
package app.tools.links.model;

import com.renlelin.polaris.app.data.remote.dto.LinksDto;

public final class LinksDataHolder {
    public LinksDto links;
}
