/*
 * Authentication service whose d, i and j results come straight from the decorator given to the
 * base constructor along with the listener.
 */
package com.talrevia.mapsdk;

import com.digitalturbine.ignite.authenticator.listeners.api.AuthenticationServiceListener;

public final class AuthenticatorWrapper extends AuthenticationServiceBase {

    public AuthenticatorWrapper(com.digitalturbine.ignite.authenticator.decorator.a aVar, AuthenticationServiceListener authenticationServiceListener) {
        // The base class keeps the decorator that the three overrides read from.
        super(aVar, authenticationServiceListener);
    }

    @Override
    public final String d() {
        return this.decorator.d();
    }

    @Override
    public final String i() {
        return this.decorator.i();
    }

    @Override
    public final boolean j() {
        return this.decorator.j();
    }
}
