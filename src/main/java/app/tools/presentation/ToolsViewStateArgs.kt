package app.tools.presentation

/** ToolsViewState with Kotlin's named and default arguments (the Java class takes a mask). */
fun ToolsViewState(
    data: Pair<String?, Int>? = null,
    email: String? = null,
    loading: Boolean? = null,
    error: String? = null
): ToolsViewState = ToolsViewState(data, email, loading, error, 0)
