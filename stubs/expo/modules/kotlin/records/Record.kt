// Stand-in for Expo's records.Record: marks a class whose fields come from a JS object.
package expo.modules.kotlin.records

interface Record
