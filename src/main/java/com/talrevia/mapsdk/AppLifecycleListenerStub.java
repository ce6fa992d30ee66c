package com.talrevia.mapsdk;

import com.google.firebase.FirebaseAppLifecycleListener;

/**
 * Declares the Firebase app lifecycle listener interface and adds no members.
 */
public final class AppLifecycleListenerStub implements FirebaseAppLifecycleListener {}
