/*
 * Appends characters and text into buffers from DefaultBufferPool2.pool and hands the accumulated
 * chain out as a BufferSegment. The append overloads send text through writeText and single chars
 * through appendChar, and each returns a builder for chaining.
 */
package com.talrevia.mapsdk

import java.nio.ByteBuffer

class BytePacketWriter : BytePacketBuilderBase(
    DefaultBufferPool2.pool
) {
    /**
     * Appends the given [text].
     */
    fun writeText(text: CharSequence?) {
        super.appendSequence(text)
    }

    /**
     * Reads size() before detaching the head chain, then wraps the chain, that count and the pool
     * in a BufferSegment; with no head it returns BufferSegment.EMPTY.
     */
    fun toPacket(): BufferSegment {
        val objectPool = size()
        val bufferSegment = detachHead() ?: return BufferSegment.EMPTY
        return BufferSegment(bufferSegment, objectPool, pool)
    }

    /**
     * Empty body: buffers passed to flush are neither written nor kept.
     */
    override fun flush(source: ByteBuffer) {
    }

    override fun toString(): String {
        return "BytePacketBuilder[0x" + hashCode() + "]"
    }

	override fun append(sequence: CharSequence?): BytePacketWriter
	{
		this.writeText(sequence);
		return this;
	}

	override fun appendChar(c: Char): BytePacketBuilderBase
	{
		super.appendChar(c);
		return this;
	}

	override fun appendSequence(sequence: CharSequence?): BytePacketBuilderBase
	{
		this.writeText(sequence);
		return this;
	}

	override fun appendRange(sequence: CharSequence?, start: Int, end: Int): BytePacketBuilderBase
	{
		return super.appendRange(sequence, start, end) as BytePacketWriter;
	}

	override fun append(c: Char): BytePacketWriter
	{
		super.appendChar(c);
		return this;
	}

	override fun append(sequence: CharSequence?, start: Int, end: Int): BytePacketWriter
	{
		return super.appendRange(sequence, start, end) as BytePacketWriter;
	}
}
