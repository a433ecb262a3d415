/*
 * Record carrying an optional maximum width and height for loading an image, each null when not
 * provided, plus its shared introspection data.
 */
package expo.modules.imagemanipulator

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

import unnamed.ImageLoadOptionsIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

class ImageLoadOptions : Record, Introspectable {
  @Field var maxWidth: Int? = null
  @Field var maxHeight: Int? = null

  override fun getIntrospectionData(): IntrospectionData = ImageLoadOptionsIntrospection.data
}
