package com.talrevia.mapsdk

import io.ktor.client.request.HttpRequestBuilder

/**
 * Pipeline for outgoing [HttpRequestBuilder]s with the phases Before, State, Transform,
 * Render and Send, in that order.
 *
 * @property developmentMode whether the pipeline runs in development mode
 */
public class HttpRequestPipeline(
    developmentMode: Boolean
) : HttpPipeline<Any, HttpRequestBuilder>(
    beforePhase,
    statePhase,
    transformPhase,
    renderPhase,
    sendPhase
) {

  /**
   * Whether the pipeline runs in development mode
   */
  override val developmentMode: Boolean = developmentMode

  /**
   * Every instance shares the same phase objects, and interceptors are attached to these values.
   * Run order comes from the constructor argument order: Before, State, Transform, Render, Send.
   */
  public companion object {

    /**
     * First phase of the pipeline.
     */
    public val beforePhase: PipelinePhase = PipelinePhase("Before")

    /**
     * Phase that follows [beforePhase].
     */
    public val statePhase: PipelinePhase = PipelinePhase("State")

    /**
     * Phase that follows [statePhase].
     */
    public val transformPhase: PipelinePhase = PipelinePhase("Transform")

    /**
     * Phase that follows [transformPhase].
     */
    public val renderPhase: PipelinePhase = PipelinePhase("Render")

    /**
     * Last phase of the pipeline.
     */
    public val sendPhase: PipelinePhase = PipelinePhase("Send")
  }
}
