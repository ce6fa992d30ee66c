/*
 * Forwards sample data to a TrackOutput, passing 0 as the sample data part in both calls.
 */
package com.talrevia.mapsdk;

import androidx.media3.common.DataReader;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class TrackOutputHelper {
	public static int readSampleData(TrackOutput output, DataReader data, int amount, boolean allowEndOfInput) throws IOException {
		// Returns whatever sampleData reports for the read from data, with allowEndOfInput passed
		// through.
		return output.sampleData(data, amount, allowEndOfInput, 0);
	}

	public static void writeSampleData(TrackOutput output, ParsableByteArray buffer, int length) {
		output.sampleData(buffer, length, 0);
	}
}
