package expo.modules.downloaderanalytics

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class DownloaderAnalyticsModule : Module() {

    override fun definition() = ModuleDefinition {

        // JS looks this module up by this name, so renaming it breaks those lookups. Both
        // functions ignore their arguments and always return true.
        Name("DownloaderAnalytics")

        // ── consent ───────────────────────────────────────────────────────────
        // Receives the user's consent choice for each analytics category.
        Function("applyConsent") { analytics: Boolean,
                                   performance: Boolean,
                                   crashlytics: Boolean,
                                   fbCustomizedEvents: Boolean ->
            true
        }

        // ── logEvent ──────────────────────────────────────────────────────────
        // Receives a named event with a flat map of string properties.
        Function("logEvent") { name: String, properties: Map<String, String> ->
            true
        }
    }
}
