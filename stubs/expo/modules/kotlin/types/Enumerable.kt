// Stand-in for Expo's types.Enumerable: marks an enum that JS passes by its value.
package expo.modules.kotlin.types

interface Enumerable
