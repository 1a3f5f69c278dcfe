package app.server.cache.db

/**
 * Kotlin's copy(...) for the Java ServerTable, with the named arguments its Kotlin callers pass;
 * every other column keeps this row's value.
 */
fun ServerTable.copy(
    isDefaultSelected: Boolean = this.isDefaultSelected,
    isUsedRecent: Boolean = this.isUsedRecent,
    type: ServerSelectionType = this.type
) = ServerTable(host, port, uuid, country, city, location, iconUrl, fileUrl, isDefaultSelected, isUsedRecent, type)
