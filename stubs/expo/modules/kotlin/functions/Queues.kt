// Stand-in for Expo's module core functions.Queues, the same queues under their other import.
package expo.modules.kotlin.functions

typealias Queues = expo.modules.kotlin.Queues
