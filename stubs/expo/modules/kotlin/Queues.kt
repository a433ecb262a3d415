// Stand-in for Expo's module core Queues: where an async function body runs. Not Expo's code.
package expo.modules.kotlin

enum class Queues { MAIN, DEFAULT }
