package com.talrevia.mapsdk;

public final class Placeholder9 {
}
