/*
 * Wraps one of two deferred calls, chosen by type. Type 0 passes target and the String argument to
 * com.ironsource.el.s, and any other value passes target and an AppLovin SdkInitializationListener
 * to com.applovin.impl.sdk.j.a.
 */
package com.talrevia.mapsdk;

import com.applovin.sdk.AppLovinSdk;

public final class InitRunnable implements Runnable
{
    public final Object target;
    public final Object argument;
    public final int type;
    
    public InitRunnable(final int type, final Object target, final Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }
    
    @Override
    public final void run() {
        switch (this.type) {
            // The casts throw ClassCastException if target and argument do not match the chosen
            // type.
            case 0: {
                final com.ironsource.el source = (com.ironsource.el)this.target;
                final String s = (String)this.argument;
                com.ironsource.el.s(source, s);
                return;
            }
            default: {
                com.applovin.impl.sdk.j.a((com.applovin.impl.sdk.j)this.target,
                        (AppLovinSdk.SdkInitializationListener)this.argument);
                return;
            }
        }
    }
}
