package com.talrevia.mapsdk

import com.ironsource.m2
import com.ironsource.t1

/**
 * IronSource 광고 관련 확장 함수 (아무 동작도 하지 않음)
 */
fun m2.noOp() {
}

/**
 * Takes adUnitCallback but never calls or stores it.
 */
fun m2.noOpWithAdUnitCallback(adUnitCallback: t1) {
}
