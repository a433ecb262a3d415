/*
 * Exposes a JavaScript-callable module, DownloaderLaunchScreen, whose functions each forward their
 * arguments to the LaunchScreen object; setLabels alone needs the app's React context and bundles
 * its six strings, in order, into a LaunchLabels value.
 */
package expo.modules.downloaderlaunchscreen

import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition
import unnamed.LaunchLabels

class DownloaderLaunchScreenModule : Module() {
    override fun definition() = ModuleDefinition {
        Name("DownloaderLaunchScreen")
        Function<Any>("attach") { LaunchScreen.register() }

        Function<Any>("hide") { LaunchScreen.hide() }

        Function<Any>("isShowing") { LaunchScreen.isShowing() }

        Function("setLabels") { word: String, failedTitle: String, restart: String, almostReady: String, newVersion: String, version: String ->
            val context = appContext.reactContext ?: return@Function
            LaunchScreen.setLabels(context, LaunchLabels(word, failedTitle, restart, almostReady, newVersion, version))
        }

        Function<Any>("adPending") { LaunchScreen.adPending() }

        Function("adLoading") { open: Boolean -> LaunchScreen.adLoading(open) }

        Function("consentOpen") { open: Boolean -> LaunchScreen.consentOpen(open) }
    }
}
