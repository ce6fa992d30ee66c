package galtaren.smarterbus.interfaces;

/**
 * 설정이 변경되었다고 알리는 콜백.
 */
public interface OnSettingChangeListener {
    /**
     * Passes no details, so receivers must read the settings again themselves.
     */
    void onSettingChanged();
}
