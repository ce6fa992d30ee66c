/*
 * Memberless interface; it declares a type but requires no methods.
 */
package galtaren.smarterbus.domain.pref.usecase

interface ISettingRepository
