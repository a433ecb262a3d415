// Stand-in for Expo's records.Field: marks a record property filled from the JS object.
package expo.modules.kotlin.records

@Retention(AnnotationRetention.RUNTIME)
annotation class Field
