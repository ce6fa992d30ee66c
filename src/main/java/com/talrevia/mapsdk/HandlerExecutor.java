/*
 * Executor that runs each task by posting it to the wrapped Handler, so tasks run on that
 * Handler's thread in the order posted; post's return value is ignored.
 */
package com.talrevia.mapsdk;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {

	public final Handler handler;

	public HandlerExecutor(final Handler handler) {
		this.handler = handler;
	}

	@Override
	public final void execute(final Runnable r) {
		this.handler.post(r);
	}
}
