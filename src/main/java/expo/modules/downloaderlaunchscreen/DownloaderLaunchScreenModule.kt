package expo.modules.downloaderlaunchscreen

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class DownloaderLaunchScreenModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("DownloaderLaunchScreen")
        Function<Any>("attach") { /* NO-OP */ }

        Function<Any>("hide") { /* NO-OP */ }

        // isShowing and adPending always return false, so callers never see a screen or ad
        // pending. Every other function does nothing.
        Function<Any>("isShowing") { false }

        Function("setLabels") { _: String, _: String, _: String, _: String, _: String, _: String -> /* NO-OP */ }

        Function<Any>("adPending") { false }

        Function("adLoading") { _: Boolean -> /* NO-OP */ }

        Function("consentOpen") { _: Boolean -> /* NO-OP */ }
    }
}
