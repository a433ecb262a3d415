/*
 * Maps the string values "none", "memory" and "all" to which cache sources skip the transition;
 * any CacheType other than MEMORY or DISK never skips.
 */
package expo.modules.image.enums

import expo.modules.kotlin.types.Enumerable

import unnamed.CacheType

enum class ImageTransitionCacheSkip(val value: String) : Enumerable {
  None("none"),
  Memory("memory"),
  All("all");

  fun skips(cacheType: CacheType): Boolean = when (this) {
    None -> false
    Memory -> cacheType == CacheType.MEMORY
    All -> cacheType == CacheType.MEMORY || cacheType == CacheType.DISK
  }
}
