/*
 * Record with a single integer corner radius that defaults to 0, exposing shared introspection
 * data for this type.
 */
package expo.modules.ui

import expo.modules.kotlin.records.Field
import expo.modules.kotlin.records.Record

import unnamed.CornerRadiusParamsIntrospection
import unnamed.Introspectable
import unnamed.IntrospectionData

data class CornerRadiusParams(
  @Field
  var radius: Int = 0
) : Record, Introspectable {
  override fun getIntrospectionData(): IntrospectionData = CornerRadiusParamsIntrospection.data
}
