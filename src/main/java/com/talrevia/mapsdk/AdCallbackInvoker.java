/*
 * Callback adapter that forwards an event object to one of two ad SDK static methods, chosen by
 * kind, and passes the stored target along with it.
 */
package com.talrevia.mapsdk;

public final class AdCallbackInvoker implements com.naver.ads.internal.video.hu.a {

	public final int kind;
	public final Object target;

	public AdCallbackInvoker(final Object target, final int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void invoke(final Object object) {
		// Kind 0 calls hj.d with the target cast to b20, and any other kind calls m60.s with the
		// target cast to m60.g; both cast the event to g20.g.
		switch (kind) {
			case 0:
				com.naver.ads.internal.video.hj.d((com.naver.ads.internal.video.b20)target, (com.naver.ads.internal.video.g20.g)object);
				return;
			default:
				com.naver.ads.internal.video.m60.s((com.naver.ads.internal.video.m60.g)target, (com.naver.ads.internal.video.g20.g)object);
		}
	}
}
