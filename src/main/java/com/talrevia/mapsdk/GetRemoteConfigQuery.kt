/*
 * Apollo query that sends one RemoteConfigInput variable and reads back the remote config record:
 * display tag, macro, active flag, resAt and player version. The client writes the variables
 * through serializeVariables, sends document(), and parses the response with adapter() into Data.
 */
package com.talrevia.mapsdk

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("RedundantVisibilityModifier", "UNUSED_PARAMETER", "DEPRECATION", "DEPRECATED_IDENTITY_EQUALS", "KotlinRedundantDiagnosticSuppress", "LocalVariableName", "REDUNDANT_PROJECTION", "RemoveRedundantBackticks")
data class GetRemoteConfigQuery(
  public val input: RemoteConfigInput
) : Query<GetRemoteConfigQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "GetRemoteConfig"

  public override fun id(): String =
      "a862a4db4a5aa16fd1dbf4f8e881e07916bb484b0dd3d63ffb35bd4092c93495"

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // The key must match the $input variable declared in OPERATION_DOCUMENT.
    writer.name("input")
    RemoteConfigInputAdapter.obj().toJson(writer, customScalarAdapters, input)
  }

  public override fun adapter(): Adapter<Data> = DataAdapter.obj()

  /**
   * getRemoteConfig is null when the response carries no config object.
   */
  public data class Data(
    /**
     * 리모트 컨피그 조회
     */
    public val getRemoteConfig: GetRemoteConfig?
  ) : Query.Data {
    public data class GetRemoteConfig(
      /**
       * 디스플레이태그
       */
      public val displayTag: String,
      /**
       * 디스플레이태그 매크로
       */
      public val displayTagMacro: String,
      public val active: Boolean,
      public val resAt: Any?,
      public val playerVersion: String?,
    )
  }

  public companion object {
    /**
     * ${'$'} yields a literal dollar sign, which keeps $input out of Kotlin string templates.
     */
    private const val OPERATION_DOCUMENT: String =
        "query GetRemoteConfig(${'$'}input: RemoteConfigInput!) { getRemoteConfig(input: ${'$'}input) { displayTag displayTagMacro active resAt playerVersion } }"
  }
}
